/*
 * Binds a shop row: logo, title, description and a strip of goods cells. load() rebuilds the strip
 * from the item's list. The "-1" entry becomes the 'more' cell, which has a label and no picture
 * and opens the shop; every other entry opens its goods. addGoods is static, and HotSaleAdapter
 * also uses it to make the same cells.
 */
package com.lc.lixing.recycler.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.lixing.R;
import com.lc.lixing.activity.NormalGoodDetailsActivity;
import com.lc.lixing.activity.ShopDetailsActivity;
import com.lc.lixing.recycler.item.FindShopNewItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.glide.GlideLoader;

/**
 * A shop: logo, title, description and a strip of its goods, ending in a 'more' cell.
 */
public class FindShopNewView extends AppRecyclerAdapter.ViewHolder<FindShopNewItem> {
    @BoundView(R.id.find_shop_logo)
    private ImageView logo;
    @BoundView(R.id.find_shop_title)
    private TextView title;
    @BoundView(R.id.find_shop_description)
    private TextView description;
    @BoundView(R.id.find_shop_goods)
    private LinearLayout goods;

    public FindShopNewView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_find_shop_new;
    }

    @Override
    public void load(int position, final FindShopNewItem findShopNewItem) {
        GlideLoader.getInstance().get(object, findShopNewItem.logo, logo);
        title.setText(findShopNewItem.title);
        description.setText(findShopNewItem.description);
        // The holder is reused, so without clearing, the cells of earlier shops would stay.
        goods.removeAllViews();
        for (final FindShopNewItem.HomeFindShopBean bean : findShopNewItem.list) {
            // The "-1" entry is the 'more' cell, which opens the shop.
            final boolean more = bean.id.equals("-1");
            // The 'more' cell passes a null picture, so addGoods hides its image. Other cells show
            // ¥ and the price, for example ¥35.
            addGoods(goods, object, more ? null : bean.thumb_img, more ? "更多" : "¥" + bean.price)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The 'more' cell opens the shop by the bean's member_id, and the
                            // others open their goods with an empty type.
                            if (more)
                                ShopDetailsActivity.StartActivity(context, bean.member_id);
                            else
                                NormalGoodDetailsActivity.StartActivity(context, "", bean.id, bean.thumb_img);
                        }
                    });
        }
        // A tap anywhere else on the row opens the shop by the item's member_id.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopDetailsActivity.StartActivity(context, findShopNewItem.member_id);
            }
        });
    }

    /**
     * Adds a goods cell, its picture (none when picUrl is null) over its text, to a strip.
     */
    public static View addGoods(LinearLayout strip, Object object, String picUrl, String text) {
        // Inflated with the strip as parent but not attached, so the strip's layout params apply;
        // addView attaches it below.
        View cell = LayoutInflater.from(strip.getContext()).inflate(R.layout.item_cell, strip, false);
        ImageView image = cell.findViewById(R.id.cell_image);
        if (picUrl == null)
            image.setVisibility(View.GONE);
        else
            GlideLoader.getInstance().get(object, picUrl, image);
        ((TextView) cell.findViewById(R.id.cell_text)).setText(text);
        strip.addView(cell);
        // Returned so that callers can set the tap action.
        return cell;
    }
}
