/*
 * Turns the hot market response into one flat list of recycler items, with banner entries first
 * and type entries after them. The parser override copies the message into TOAST and builds the
 * list only when the code is 200.
 */
package com.lc.lixing.conn;

import com.lc.lixing.adapter.HotAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("hot_market/market_type")
@HttpFinish(true)
public class HotMarketMarketTypeGet extends BaseAsyGet <List<AppRecyclerAdapter.Item>> {
    public HotMarketMarketTypeGet(AsyCallBack<List<AppRecyclerAdapter.Item>> callBack) {
        super(callBack);
    }

    @Override
    protected List<AppRecyclerAdapter.Item> parser(JSONObject data) throws Exception {
        // Stays null unless the code is 200, so a failed response gives the callback null rather
        // than an empty list.
        List<AppRecyclerAdapter.Item> list = null;
        TOAST = data.optString("message");
        if (data.optInt("code") == 200 ){
            list = new ArrayList<>();
           // Each element of the "data" array becomes a SkipItem spanning 3 columns. A missing
           // array skips the banner step, and the type step still runs.
           JSONArray banners = data.optJSONArray("data");
            if (banners != null) {
                for (int i = 0; i < banners.length(); i++) {
                    JSONObject banner = banners.optJSONObject(i);
                    HotAdapter.SkipItem itemBanner = new HotAdapter.SkipItem();
                    itemBanner.span = 3;
                    itemBanner.linkUrl = banner.optString("linkUrl");
                    // The relative picture path is joined onto a fixed host prefix. An absent
                    // picUrl gives an empty string from optString, leaving just the prefix.
                    itemBanner.picUrl = "http://shop.example/" + banner.optString("picUrl");
                    itemBanner.skip_type = banner.optString("skip_type");
                    list.add(itemBanner);
                }
            }
            // Types are appended after every banner in the same list, so all banners come before
            // all types.
            JSONArray types = data.optJSONArray("type");
            if (types != null){
                for (int i = 0; i < types.length(); i++) {
                    JSONObject type = types.optJSONObject(i);
                    HotAdapter.HotTypeItem typeItem = new HotAdapter.HotTypeItem();
                    typeItem.id = type.optString("id");
                    typeItem.title = type.optString("title");
                    typeItem.picUrl = "http://shop.example/"+type.optString("picUrl");
                    list.add(typeItem);
                }
            }
        }
        return list;
    }
}
