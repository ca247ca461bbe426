/*
 * A flash-sale entry whose prices and text are kept as strings, while its three times are kept as
 * longs.
 */
package com.lc.lixing.recycler.item;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class RushItem extends AppRecyclerAdapter.Item {
    public String id;
    public String parenTid;
    public String goods_id;
    public String title;
    public String price;
    public String oldprice;
    public String status;
    public String thumb_img;
    public String rebate_percentage;
    public long create_time, end_time, current_time;
}
