package com.lc.lixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseAsyGet<T> extends AsyGet<T> {

    /**
     * The shop's API address. The system property lixing.server points it elsewhere.
     */
    public static String service() {
        return System.getProperty("lixing.server", "http://mall.example/index.php/interfaces/");
    }

    public BaseAsyGet(AsyCallBack<T> asyCallBack) {
        super(service(), asyCallBack);
    }

    /**
     * Replies are {"code":200,"message":…,"data":…}. Any other code gives null, so the callback
     * fails with the message. An object in data goes to parserData(JSONObject), anything else to
     * parserData(JSONArray), null when data holds no array.
     */
    @Override
    protected T parser(JSONObject data) throws Exception {
        TOAST = data.optString("message");
        if (data.optInt("code") != 200)
            return null;
        JSONObject object = data.optJSONObject("data");
        return object != null ? parserData(object) : parserData(data.optJSONArray("data"));
    }

    protected T parserData(JSONObject data) throws Exception {
        return null;
    }

    protected T parserData(JSONArray data) throws Exception {
        return null;
    }
}
