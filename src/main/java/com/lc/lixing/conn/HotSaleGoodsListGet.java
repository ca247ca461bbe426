/*
 * Parses the hot sale goods response, a JSON array, into an Info holder. Each element becomes one
 * GoodItem, added in response order.
 */
package com.lc.lixing.conn;

import com.lc.lixing.recycler.item.GoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("hot_sale/goods_list")
@HttpFinish(true)
public class HotSaleGoodsListGet extends BaseAsyGet<HotSaleGoodsListGet.Info> {
    public HotSaleGoodsListGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public String parenTid = "";


    @Override
    protected Info parserData(JSONArray data) {
        Info info = new Info();
        // A null array still returns an Info, whose list is empty rather than null.
        if (data != null){
            for (int i = 0; i < data.length(); i++) {
                JSONObject goods = data.optJSONObject(i);
                GoodItem item = new GoodItem();
                item.id = goods.optString("id");
                item.title = goods.optString("title");
                item.price = goods.optString("price");
                // The thumbnail path from the response is relative, so the fixed host prefix is
                // put in front of it.
                item.thumb_img = "http://shop.example/"+ goods.optString("thumb_img");
                item.sale_number = goods.optString("sale_number");
                item.rebate_percentage = goods.optString("rebate_percentage");
                info.list.add(item);
            }
        }
        return info;
    }
    /**
     * Holds the parsed goods. The list is created with the holder, so it is never null even when
     * nothing was parsed.
     */
    public static class Info{
        public List<AppRecyclerAdapter.Item> list = new ArrayList<>();
    }
}
