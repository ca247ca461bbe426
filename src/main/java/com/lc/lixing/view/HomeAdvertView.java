/*
 * A Carousel of home banners. For each banner it builds a new ImageView, centre-cropped so the
 * picture fills the page, and loads the banner's picUrl into it through GlideLoader.
 */
package com.lc.lixing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lc.lixing.adapter.HomeAdapter;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.pager.Carousel;

/**
 * The home banners, each showing its picture.
 */
public class HomeAdvertView extends Carousel<HomeAdapter.BannerItem.Banner> {

    public HomeAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View itemView(HomeAdapter.BannerItem.Banner banner) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideLoader.getInstance().get(getContext(), banner.picUrl, image);
        return image;
    }
}
