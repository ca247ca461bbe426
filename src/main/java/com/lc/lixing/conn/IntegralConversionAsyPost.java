/*
 * Sends a points-goods exchange request and reads its reply. Public fields hold the user id, read
 * from preferences when the object is created, plus recipient and goods details that start empty.
 * The parser copies code and message into Info whatever the code is.
 */
package com.lc.lixing.conn;

import com.lc.lixing.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral_goods/integral_conversion")
public class IntegralConversionAsyPost extends BaseAsyPost<IntegralConversionAsyPost.Info> {
    public IntegralConversionAsyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Read once when the object is constructed, so a change of login afterwards is not picked up
     * by this instance.
     */
    public String user_id = BaseApplication.BasePreferences.readUid();
    public String name = "";
    public String phone = "";
    public String area_info = "";
    public String address = "";
    public String goods_id = "";
    public String title = "";
    public String number = "";
    public String picUrl = "";



    @Override
    protected Info parser(JSONObject data) throws Exception {
        Info info = new Info();
        info.code = data.optInt("code");
        // The message goes to both TOAST and Info. There is no code check, so the caller must
        // inspect info.code to tell success from failure.
        TOAST = info.message = data.optString("message");

        return info;
    }

    public static class Info{
        public int code;
        public String message;
    }
}
