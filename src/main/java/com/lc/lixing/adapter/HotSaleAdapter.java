/*
 * Binds the hot-sale screen's three row kinds: section cards, one tab row and goods rows. Section
 * cards list their goods as cells made by FindShopNewView.addGoods, and goods rows use LikesView.
 * The class is abstract, so whoever creates it must implement onTabSelect. The tab row calls that
 * method on each tap, and the adapter itself changes no tab state.
 */
package com.lc.lixing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.lixing.R;
import com.lc.lixing.activity.NormalGoodDetailsActivity;
import com.lc.lixing.recycler.item.ClassilyItem;
import com.lc.lixing.recycler.item.ClassilyTabItem;
import com.lc.lixing.recycler.item.GoodItem;
import com.lc.lixing.recycler.view.FindShopNewView;
import com.lc.lixing.recycler.view.LikesView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot-sale sections, the tab row and the goods of the selected tab.
 */
public abstract class HotSaleAdapter extends AppRecyclerAdapter {

    public HotSaleAdapter(Object object) {
        super(object);
        addItemHolder(HotSaleItem.class, HotSaleView.class);
        addItemHolder(ClassilyTabItem.class, ClassilyTabView.class);
        addItemHolder(GoodItem.class, LikesView.class);
    }

    /**
     * A tap on a tab.
     */
    public abstract void onTabSelect(ClassilyItem tab);

    public static class HotSaleItem extends AppRecyclerAdapter.Item {
        public String id;
        public String title;
        /**
         * Starts as an empty list, which gives a card with a title and no cells.
         */
        public List<GoodItem> list = new ArrayList<>();
    }

    public static class HotSaleView extends AppRecyclerAdapter.ViewHolder<HotSaleItem> {
        @BoundView(R.id.hot_sale_title)
        private TextView title;
        @BoundView(R.id.hot_sale_goods)
        private LinearLayout goods;

        public HotSaleView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_hot_sale;
        }

        @Override
        public void load(int position, HotSaleItem hotSaleItem) {
            title.setText(hotSaleItem.title);
            // Holders are reused, so the old cells are cleared first; otherwise they would pile up
            // under the new section.
            goods.removeAllViews();
            for (final GoodItem goodItem : hotSaleItem.list) {
                // Example: price "12.5" shows as ¥12.5, and each cell opens its goods with an
                // empty type.
                FindShopNewView.addGoods(goods, object, goodItem.thumb_img, "¥" + goodItem.price)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NormalGoodDetailsActivity.StartActivity(context, "", goodItem.id, goodItem.thumb_img);
                            }
                        });
            }
        }
    }

    public static class ClassilyTabView extends AppRecyclerAdapter.ViewHolder<ClassilyTabItem> {
        @BoundView(R.id.classily_tabs)
        private LinearLayout tabs;
        /**
         * Kept as a HotSaleAdapter so taps can reach onTabSelect. Because of the cast in the
         * constructor, this holder works only inside a HotSaleAdapter.
         */
        private final HotSaleAdapter adapter;

        public ClassilyTabView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
            this.adapter = (HotSaleAdapter) adapter;
        }

        @Override
        public int resourceId() {
            return R.layout.item_classily_tab;
        }

        @Override
        public void load(int position, ClassilyTabItem classilyTabItem) {
            // Rebuilt on each bind, so after a tap and a new list the colors follow the current
            // isSelect flags.
            tabs.removeAllViews();
            for (final ClassilyItem tab : classilyTabItem.list) {
                TextView view = new TextView(context);
                view.setText(tab.title);
                view.setPadding(24, 16, 24, 16);
                view.setSelected(tab.isSelect);
                // Selected tabs take tab_selected and the rest take s21.
                view.setTextColor(context.getResources().getColor(tab.isSelect ? R.color.tab_selected : R.color.s21));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only reports the tap; marking the tab and reloading are left to the
                        // subclass.
                        adapter.onTabSelect(tab);
                    }
                });
                tabs.addView(view);
            }
        }
    }
}
