package com.lc.lixing.recycler.item;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class GoodItem extends AppRecyclerAdapter.Item {
    public String id;
    public String title;
    public String price;
    public String thumb_img;
    public String rebate_percentage;
    public String recommend;
    public String sale_number;
    /**
     * The last of its run: no divider under it.
     */
    public boolean last;
}
