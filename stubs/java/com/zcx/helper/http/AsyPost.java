// Stand-in for the zcx helper library's POST request (not served by any registry): as AsyGet, with the
// public fields sent as a form body.
package com.zcx.helper.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class AsyPost<T> extends AsyGet<T> {

    public AsyPost(String address, AsyCallBack<T> callBack) {
        super(address, callBack);
    }

    @Override
    protected HttpURLConnection send(String url, String parameters) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(parameters.getBytes("UTF-8"));
        }
        return connection;
    }
}
