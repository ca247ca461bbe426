/*
 * Shows the hot market as a three-column grid. onCreate sets up the RecyclerView, HotAdapter and
 * grid, then starts HotMarketMarketTypeGet. The reply becomes both the adapter's list and the list
 * field. The span lookup reads that field, so the two must hold the same items or positions would
 * not match.
 */
package com.lc.lixing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lc.lixing.adapter.HotAdapter;
import com.lc.lixing.conn.HotMarketMarketTypeGet;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot market in a grid of three columns.
 */
public class HotActivity extends Activity {

    /**
     * Starts empty and is replaced by the reply, which keeps span lookups in step with the
     * adapter.
     */
    private List<AppRecyclerAdapter.Item> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        final HotAdapter hotAdapter = new HotAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each item is as wide as its span, 1 when it sets none.
                AppRecyclerAdapter.Item item = list.get(position);
                // Example: a SkipItem with span 3 fills a whole row, while a HotTypeItem, or a
                // SkipItem with span 0, takes one of the three columns.
                int span = item instanceof HotAdapter.SkipItem ? ((HotAdapter.SkipItem) item).span : 0;
                return span > 0 ? span : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(hotAdapter);
        new HotMarketMarketTypeGet(new AsyCallBack<List<AppRecyclerAdapter.Item>>() {
            @Override
            public void onSuccess(String toast, int type, Object o, List<AppRecyclerAdapter.Item> items) throws Exception {
                // Sets the field and the adapter in one step, so the lookup never reads a stale
                // list.
                hotAdapter.setList(list = items);
            }
        }).execute(this);
    }
}
