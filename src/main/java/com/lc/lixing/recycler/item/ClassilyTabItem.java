/*
 * Wraps the categories of one tab row as a single list item.
 */
package com.lc.lixing.recycler.item;

import com.zcx.helper.adapter.AppRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs.
 */
public class ClassilyTabItem extends AppRecyclerAdapter.Item {
    public List<ClassilyItem> list = new ArrayList<>();
}
