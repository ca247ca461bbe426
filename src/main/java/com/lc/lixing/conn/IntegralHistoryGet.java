/*
 * Parses one page of points-goods exchange records into an Info with paging numbers and one
 * RecordShopItem per record. The user id is read from preferences when the object is created.
 */
package com.lc.lixing.conn;

import com.lc.lixing.BaseApplication;
import com.lc.lixing.adapter.RecordHistoryAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("integral_goods/goods_list")
public class IntegralHistoryGet extends BaseAsyGet<IntegralHistoryGet.Info> {
    /**
     * Takes a raw AsyCallBack, so the compiler does not check that the callback expects Info.
     */
    public IntegralHistoryGet(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    public String user_id = BaseApplication.BasePreferences.readUid();

    @Override
    protected Info parserData(JSONObject data) {
        Info info = new Info();
        // An empty object skips all parsing and returns an Info with zero paging values and an
        // empty list.
        if (data.length() > 0) {
            info.total = data.optInt("total");
            info.per_page = data.optInt("per_page");
            info.current_page = data.optInt("current_page");
            JSONArray arrays = data.optJSONArray("data");
            if (arrays != null && arrays.length() > 0) {
                for (int i = 0; i < arrays.length(); i++) {
                    JSONObject datas = arrays.optJSONObject(i);
                    RecordHistoryAdapter.RecordShopItem recordShopItem = new RecordHistoryAdapter.RecordShopItem();
                    recordShopItem.id = datas.optString("id");
                    recordShopItem.title = datas.optString("title");
                    // The picture path is relative and gets the fixed host prefix. An absent path
                    // yields just the prefix.
                    recordShopItem.picUrl = "http://shop.example/" + datas.optString("picUrl");
                    recordShopItem.express_value = datas.optString("express_value");
                    recordShopItem.status = datas.optString("status");
                    // Creation time, status, tracking number, count and points are all kept as raw
                    // strings.
                    recordShopItem.create_time = datas.optString("create_time");
                    recordShopItem.tracking_number = datas.optString("tracking_number");
                    recordShopItem.number = datas.optString("number");
                    recordShopItem.integral = datas.optString("integral");
                    info.list.add(recordShopItem);
                }
            }
        }
        return info;
    }

    /**
     * Not static, so every Info is tied to an enclosing IntegralHistoryGet and can only be created
     * through such an instance.
     */
    public class Info {
        public int total, per_page, current_page;
        public List<AppRecyclerAdapter.Item> list = new ArrayList<>();
    }
}
