/*
 * Shows HomeAdapter.HotTypeItem.Type entries in an ArrayAdapter grid. Each is a picture over a
 * title and opens HotTypeActivity when tapped.
 */
package com.lc.lixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.lixing.R;
import com.lc.lixing.activity.HotTypeActivity;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * The hot-market types in a grid: picture and title; a tap opens the type.
 */
public class HotTypeAdapter extends ArrayAdapter<HomeAdapter.HotTypeItem.Type> {

    public HotTypeAdapter(Context context, List<HomeAdapter.HotTypeItem.Type> list) {
        // The resource is 0 because getView inflates item_cell itself.
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given. The listener is reset below, so a reused cell
        // opens its current type.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.item_cell, parent, false);
        final HomeAdapter.HotTypeItem.Type type = getItem(position);
        GlideLoader.getInstance().get(getContext(), type.picUrl, (ImageView) view.findViewById(R.id.cell_image));
        ((TextView) view.findViewById(R.id.cell_text)).setText(type.title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotTypeActivity.StartActivity(getContext(), type.title, type.id);
            }
        });
        return view;
    }
}
