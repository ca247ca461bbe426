// Stand-in for the zcx helper library's image loader (not served by any registry): hands on to Glide.
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {
    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /** Loads url into imageView; object is the Context (or screen) the load belongs to. */
    public void get(Object object, String url, ImageView imageView) {
        Context context = object instanceof Context ? (Context) object : imageView.getContext();
        Glide.with(context).load(url).into(imageView);
    }
}
