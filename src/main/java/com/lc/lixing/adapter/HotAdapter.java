/*
 * Binds the hot market's two row kinds: SkipItem banners and HotTypeItem cells. The constructor
 * maps each item class to its holder, so the adapter picks a holder by the item's class. A banner
 * tap goes to a web page, a shop or a goods screen, depending on skip_type. A cell tap opens
 * HotTypeActivity. HotActivity reads SkipItem.span to size the grid columns.
 */
package com.lc.lixing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.lixing.R;
import com.lc.lixing.activity.HelpCenterWebActivity;
import com.lc.lixing.activity.HotTypeActivity;
import com.lc.lixing.activity.NormalGoodDetailsActivity;
import com.lc.lixing.activity.ShopDetailsActivity;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.glide.GlideLoader;

/**
 * The hot market: banners, then the market types.
 */
public class HotAdapter extends AppRecyclerAdapter {

    public HotAdapter(Object object) {
        super(object);
        // An item class with no mapping here would have no holder.
        addItemHolder(SkipItem.class, SkipView.class);
        addItemHolder(HotTypeItem.class, HotTypeView.class);
    }

    public static class SkipItem extends AppRecyclerAdapter.Item {
        /**
         * The grid columns it spans; 0 spans one.
         */
        public int span;
        /**
         * The web address, shop id or goods id, depending on skip_type.
         */
        public String linkUrl;
        public String picUrl;
        /**
         * Picks the banner's target: "url", "shop" or "goods".
         */
        public String skip_type;
    }

    public static class HotTypeItem extends AppRecyclerAdapter.Item {
        public String id;
        public String title;
        public String picUrl;
    }

    public static class SkipView extends AppRecyclerAdapter.ViewHolder<SkipItem> {
        @BoundView(R.id.hot_skip_image)
        private ImageView image;

        public SkipView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_hot_skip;
        }

        @Override
        public void load(int position, final SkipItem skipItem) {
            GlideLoader.getInstance().get(object, skipItem.picUrl, image);
            // Set on each bind, so a reused holder opens its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As the home banner: other values of skip_type do nothing.
                    switch (skipItem.skip_type) {
                        case "url":
                            // A url banner passes linkUrl as the "id" extra, which is the key
                            // HelpCenterWebActivity reads, and shows it under a fixed title.
                            context.startActivity(new Intent(context, HelpCenterWebActivity.class)
                                    .putExtra("id", skipItem.linkUrl)
                                    .putExtra("title", "详情介绍"));
                            break;
                        case "shop":
                            // Here linkUrl is the shop id.
                            ShopDetailsActivity.StartActivity(context, skipItem.linkUrl);
                            break;
                        case "goods":
                            // Goods open with an empty type, linkUrl as the id and the banner's
                            // picture.
                            NormalGoodDetailsActivity.StartActivity(context, "", skipItem.linkUrl, skipItem.picUrl);
                            break;
                    }
                }
            });
        }
    }

    public static class HotTypeView extends AppRecyclerAdapter.ViewHolder<HotTypeItem> {
        @BoundView(R.id.cell_image)
        private ImageView image;
        @BoundView(R.id.cell_text)
        private TextView title;

        public HotTypeView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_cell;
        }

        @Override
        public void load(int position, final HotTypeItem hotTypeItem) {
            GlideLoader.getInstance().get(object, hotTypeItem.picUrl, image);
            title.setText(hotTypeItem.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the type's title and id as extras.
                    HotTypeActivity.StartActivity(context, hotTypeItem.title, hotTypeItem.id);
                }
            });
        }
    }
}
