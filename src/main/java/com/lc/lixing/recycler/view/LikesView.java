/*
 * Binds a GoodItem into an item_likes row. The picture loads through GlideLoader, and the title,
 * the price (prefixed with ¥) and the sales (prefixed with 已售) are set as text. The divider line
 * depends on the item's last flag. Tapping the row starts NormalGoodDetailsActivity with an empty
 * first argument, the good's id and its thumbnail.
 */
package com.lc.lixing.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.lixing.R;
import com.lc.lixing.activity.NormalGoodDetailsActivity;
import com.lc.lixing.recycler.item.GoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.glide.GlideLoader;

/**
 * A good in a list: picture, title, price and sales; a tap opens its details.
 */
public class LikesView extends AppRecyclerAdapter.ViewHolder<GoodItem> {
    @BoundView(R.id.likes_image)
    private ImageView image;
    @BoundView(R.id.likes_title)
    private TextView title;
    @BoundView(R.id.likes_price)
    private TextView price;
    @BoundView(R.id.likes_sales)
    private TextView sales;
    @BoundView(R.id.likes_line)
    private View line;

    public LikesView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_likes;
    }

    @Override
    public void load(int position, final GoodItem goodItem) {
        GlideLoader.getInstance().get(object, goodItem.thumb_img, image);
        title.setText(goodItem.title);
        price.setText("¥" + goodItem.price);
        sales.setText("已售" + goodItem.sale_number);
        // Only the item flagged last hides its divider. In HomeTest, row 10 keeps its line VISIBLE
        // while row 12, the last liked good, is GONE.
        line.setVisibility(goodItem.last ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is set again on each bind, so a recycled row always opens the
                // good it currently shows.
                NormalGoodDetailsActivity.StartActivity(context, "", goodItem.id, goodItem.thumb_img);
            }
        });
    }
}
