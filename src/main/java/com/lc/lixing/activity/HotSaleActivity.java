/*
 * Builds one list from three requests: the hot-sale sections, the tab row and the goods of the
 * selected tab. Each callback stores its part in a field and calls show(), which rebuilds the
 * whole list in a fixed order, so the replies may arrive in any order. A tab is picked either from
 * the type reply or by a tap through the adapter's onTabSelect. Both go through select(), which
 * marks the tab and fetches its goods.
 */
package com.lc.lixing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lc.lixing.adapter.HotSaleAdapter;
import com.lc.lixing.conn.HotSaleGoodsListGet;
import com.lc.lixing.conn.HotSaleHotListGet;
import com.lc.lixing.conn.HotSaleTypeListGet;
import com.lc.lixing.recycler.item.ClassilyItem;
import com.lc.lixing.recycler.item.ClassilyTabItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot-sale sections, then a row of tabs and the goods of the selected tab.
 */
public class HotSaleActivity extends Activity {

    private HotSaleAdapter hotSaleAdapter;
    private List<AppRecyclerAdapter.Item> sections = new ArrayList<>();
    /**
     * Null until the type list arrives, and show() leaves the tab row out until then.
     */
    private ClassilyTabItem tabs;
    private List<AppRecyclerAdapter.Item> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotSaleAdapter = new HotSaleAdapter(this) {
            @Override
            public void onTabSelect(ClassilyItem tab) {
                // Rebuilds at once so the tab colors change before the new goods arrive.
                select(tab);
                show();
            }
        });
        new HotSaleHotListGet(new AsyCallBack<HotSaleHotListGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, Object o, HotSaleHotListGet.Info info) throws Exception {
                sections = info.list;
                show();
            }
        }).execute(this);
        new HotSaleTypeListGet(new AsyCallBack<ClassilyTabItem>() {
            @Override
            public void onSuccess(String toast, int type, Object o, ClassilyTabItem classilyTabItem) throws Exception {
                tabs = classilyTabItem;
                // Only the first tab the server marks as selected is loaded, because select()
                // clears isSelect on every other tab and the loop then skips them. If no tab is
                // marked, no goods load.
                for (ClassilyItem tab : tabs.list)
                    if (tab.isSelect)
                        select(tab);
                show();
            }
        }).execute(this);
    }

    /**
     * Selects the tab and loads its goods in place of the ones shown.
     */
    private void select(ClassilyItem selected) {
        // Leaves exactly one tab marked, and the tab row takes its colors from these flags.
        for (ClassilyItem tab : tabs.list)
            tab.isSelect = tab == selected;
        HotSaleGoodsListGet goodsListGet = new HotSaleGoodsListGet(new AsyCallBack<HotSaleGoodsListGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, Object o, HotSaleGoodsListGet.Info info) throws Exception {
                goods = info.list;
                show();
            }
        });
        // The goods request is filtered by the tab's id, which is sent as parenTid.
        goodsListGet.parenTid = selected.id;
        goodsListGet.execute(this);
    }

    private void show() {
        // Copies sections so that adding tabs and goods never changes the stored list. Example:
        // two sections, the tab row and three goods give six rows.
        List<AppRecyclerAdapter.Item> list = new ArrayList<>(sections);
        if (tabs != null)
            list.add(tabs);
        list.addAll(goods);
        hotSaleAdapter.setList(list);
    }
}
