/*
 * Parses one page of points detail records into an Info with paging numbers and one
 * IntegralDetailsItem per record. The user id is read from preferences when the object is created.
 * The type and page fields have no default and are null until assigned.
 */
package com.lc.lixing.conn;

import com.lc.lixing.BaseApplication;
import com.lc.lixing.adapter.IntegralDetailsAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral_goods/integral_detail")
public class IntegralDetailsListGet extends BaseAsyGet<IntegralDetailsListGet.Info> {
    public IntegralDetailsListGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public String user_id = BaseApplication.BasePreferences.readUid();
    /**
     * Null unless assigned before use, like page below.
     */
    public String type;
    public String page;

    @Override
    protected Info parserData(JSONObject data) {
        Info info = new Info();
        // optInt returns 0 for absent paging keys, so a bare response reads as 0 total, 0 per
        // page, page 0.
        info.total = data.optInt("total");
        info.per_page = data.optInt("per_page");
        info.current_page = data.optInt("current_page");
        JSONArray arrays =data.optJSONArray("data");
        // A missing "data" array leaves the list empty. The paging numbers are still set.
        if (arrays != null){
            for (int i = 0; i < arrays.length(); i++) {
               JSONObject datas = arrays.optJSONObject(i);
                IntegralDetailsAdapter.IntegralDetailsItem integralDetailsItem = new IntegralDetailsAdapter.IntegralDetailsItem();
                integralDetailsItem.title = datas.optString("title");
                integralDetailsItem.id = datas.optString("id");
                integralDetailsItem.type_id = datas.optString("type_id");
                // Points and creation time are kept as the strings sent, with no numeric or date
                // parsing.
                integralDetailsItem.integral = datas.optString("integral");
                integralDetailsItem.create_time = datas.optString("create_time");
                info.list.add(integralDetailsItem);
            }
        }
        return info;
    }

    /**
     * Holds the paging numbers and detail items. The list is created with the holder, so it is
     * never null.
     */
    public static class Info {
        public int total, per_page, current_page;
        public List<AppRecyclerAdapter.Item> list = new ArrayList<>();
    }
}
