// Stand-in for the zcx helper library's POST request (not served by any registry): as AsyGet, with the
// public fields sent as a form body.
package com.zcx.helper.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public abstract class AsyPost<T> extends AsyGet<T> {

    public AsyPost(String address, AsyCallBack<T> callBack) {
        super(address, callBack);
    }

    @Override
    protected HttpURLConnection send(String url, String parameters) throws IOException {
        HttpURLConnection connection = super.send(url, "");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(parameters.getBytes("UTF-8"));
        }
        return connection;
    }
}
