/*
 * Fetches the promotion list and turns the array in data into PromotionItem entries that hold an
 * id and a title.
 */
package com.lc.lixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@HttpInlet("promotion/pro_list")
public class PromotionProListGet extends BaseAsyGet<PromotionProListGet.Info> {
    public PromotionProListGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parserData(JSONArray data) {
        Info info = new Info();
        // When data holds no array, this returns an empty list rather than null, so the callback
        // still succeeds.
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject pro = data.optJSONObject(i);
                PromotionItem item = new PromotionItem();
                // optString gives an empty string for a missing key.
                item.id = pro.optString("id");
                item.title = pro.optString("title");
                info.list.add(item);
            }
        }
        return info;
    }

    public static class Info {
        public List<PromotionItem> list = new ArrayList<>();
    }

    /**
     * Serializable, so that it travels in an Intent extra.
     */
    public static class PromotionItem implements Serializable {
        public String id;
        public String title;

        /**
         * Returns the title, so any view that prints an item with toString shows the title.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
