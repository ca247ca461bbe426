/*
 * Builds a two-level category tree from the type list array. Each top element becomes a
 * ClassilyItem tab, and its "classify" children become ClassilyItems in that tab's list. All tabs
 * are collected in one ClassilyTabItem.
 */
package com.lc.lixing.conn;

import com.lc.lixing.recycler.item.ClassilyItem;
import com.lc.lixing.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("hot_sale/type_list")
@HttpFinish(true)
public class HotSaleTypeListGet extends BaseAsyGet<ClassilyTabItem> {
    public HotSaleTypeListGet(AsyCallBack<ClassilyTabItem> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ClassilyTabItem parserData(JSONArray data) {
        ClassilyTabItem classilyTabItem = new ClassilyTabItem();
        // A null array gives a ClassilyTabItem with no tabs.
        if (data != null){
           for (int i = 0; i < data.length(); i++) {
                 JSONObject tip = data.optJSONObject(i);
                 ClassilyItem tab = new ClassilyItem();
                 tab.id = tip.optString("id");
                 tab.parenTid = tip.optString("parenTid");
                 tab.title = tip.optString("title");
                 // Only the tab at index 0 is marked selected. For example, with three tabs only
                 // the first has isSelect true, and an empty array leaves no tab selected.
                 tab.isSelect = i == 0;
                JSONArray classifys = tip.optJSONArray("classify");
                 if (classifys != null){
                     for (int k = 0; k < classifys.length(); k++) {
                            JSONObject classify = classifys.optJSONObject(k);
                            ClassilyItem classilyItem = new ClassilyItem();
                            classilyItem.id = classify.optString("id");
                            // Each child keeps the parenTid sent in its own JSON, not one derived
                            // from the tab's id.
                            classilyItem.parenTid = classify.optString("parenTid");
                            classilyItem.title = classify.optString("title");
                            tab.list.add(classilyItem);
                     }
                 }
                 classilyTabItem.list.add(tab);
           }
        }
        return classilyTabItem;
    }
}
