package com.lc.lixing.recycler;

import com.lc.lixing.recycler.item.GoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import java.util.ArrayList;

public class BaseArrayList extends ArrayList<AppRecyclerAdapter.Item> {

    /**
     * last marks the final good of a run, whose holder draws no divider under it.
     */
    public boolean add(GoodItem item, boolean last) {
        item.last = last;
        return add(item);
    }
}
