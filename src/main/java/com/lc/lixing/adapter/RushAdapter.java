/*
 * Binds flash-sale goods, one RushItem per row, showing the picture, title, price and a
 * struck-through old price. A tap opens the goods detail screen.
 */
package com.lc.lixing.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.lixing.R;
import com.lc.lixing.activity.NormalGoodDetailsActivity;
import com.lc.lixing.recycler.item.RushItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.glide.GlideLoader;

/**
 * The flash-sale goods.
 */
public class RushAdapter extends AppRecyclerAdapter {

    public RushAdapter(Object object) {
        super(object);
        addItemHolder(RushItem.class, RushView.class);
    }

    public static class RushView extends AppRecyclerAdapter.ViewHolder<RushItem> {
        @BoundView(R.id.rush_image)
        private ImageView image;
        @BoundView(R.id.rush_title)
        private TextView title;
        @BoundView(R.id.rush_price)
        private TextView price;
        @BoundView(R.id.rush_old_price)
        private TextView oldPrice;

        public RushView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_rush;
        }

        @Override
        public void load(int position, final RushItem rushItem) {
            GlideLoader.getInstance().get(object, rushItem.thumb_img, image);
            title.setText(rushItem.title);
            // Example: price "9.9" and oldprice "19.9" show as ¥9.9 and a struck-through ¥19.9.
            price.setText("¥" + rushItem.price);
            oldPrice.setText("¥" + rushItem.oldprice);
            // Reapplied on each bind, since the holder is reused.
            oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the goods by goods_id, not the item's own id, with an empty type and
                    // the row's picture.
                    NormalGoodDetailsActivity.StartActivity(context, "", rushItem.goods_id, rushItem.thumb_img);
                }
            });
        }
    }
}
