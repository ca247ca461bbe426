package com.lc.lixing.recycler.item;

import com.zcx.helper.adapter.AppRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindShopNewItem extends AppRecyclerAdapter.Item {
    public String member_id;
    public String title;
    public String description;
    public String type;
    public String logo;
    /**
     * The shop's goods, then an entry with id "-1" that stands for all of them.
     */
    public List<HomeFindShopBean> list = new ArrayList<>();

    public static class HomeFindShopBean {
        public String id;
        public String thumb_img;
        public String price;
        public String member_id;
    }
}
