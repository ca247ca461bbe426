/*
 * Parses a paged hot sale response into an Info holding the paging numbers and a two-level list.
 * Each hot sale section is one HotSaleItem that carries its own GoodItem children. The page field
 * starts at 1 and is not changed here.
 */
package com.lc.lixing.conn;

import com.lc.lixing.adapter.HotSaleAdapter;
import com.lc.lixing.recycler.item.GoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("hot_sale/hot_list")
@HttpFinish(true)
public class HotSaleHotListGet extends BaseAsyGet<HotSaleHotListGet.Info> {

    public HotSaleHotListGet(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }
    /**
     * Starts at 1. Nothing in this class advances it, so the caller must set it for later pages.
     */
    public int page = 1;
    @Override
    protected Info parserData(JSONObject data) {
      Info info = new Info();
      // optInt returns 0 for absent keys, so missing paging fields read as 0 instead of failing.
      info.total = data.optInt("total");
      info.per_page = data.optInt("per_page");
      info.current_page = data.optInt("current_page");
        JSONArray hotSales = data.optJSONArray("data");
        if (hotSales != null){
            for (int i = 0; i < hotSales.length(); i++) {
                JSONObject hotSale = hotSales.optJSONObject(i);
                HotSaleAdapter.HotSaleItem hotSaleItem = new HotSaleAdapter.HotSaleItem();
                hotSaleItem.id = hotSale.optString("id");
                hotSaleItem.title = hotSale.optString("title");
                // Goods are nested inside each section. A section without a "goods" array is still
                // added, with an empty goods list.
                JSONArray goods = hotSale.optJSONArray("goods");
                if (goods != null){
                    for (int k = 0; k < goods.length(); k++) {
                        JSONObject good = goods.optJSONObject(k);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = good.optString("id");
                        // Only id, thumbnail, price and rebate are read for nested goods. Title
                        // and sale count stay at their defaults.
                        goodItem.thumb_img = "http://shop.example/"+good.optString("thumb_img");
                        goodItem.price = good.optString("price");
                        goodItem.rebate_percentage = good.optString("rebate_percentage");
                        hotSaleItem.list.add(goodItem);
                    }
                }
                info.list.add(hotSaleItem);
            }
        }
        return info;
    }
    public static class Info {
        public int total,per_page,current_page;
        public List<AppRecyclerAdapter.Item> list = new ArrayList<>();
    }
}
