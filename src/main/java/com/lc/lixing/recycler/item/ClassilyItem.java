/*
 * A category node with a title, a selection flag and its child categories in list.
 */
package com.lc.lixing.recycler.item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyItem {
    public String id;
    public String parenTid;
    public String title;
    public boolean isSelect;
    public List<ClassilyItem> list = new ArrayList<>();
}
