// Stand-in for the zcx helper library's GET request (not served by any registry), written from this
// app's callers: execute sends the request's public fields as parameters from a background thread,
// parses the JSON reply, and calls back on the main thread.
package com.zcx.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public abstract class AsyGet<T> {
    /** The text to show for the reply; the parser may set it. */
    protected String TOAST;
    private final String address;
    private final AsyCallBack<T> callBack;

    /** @param address the API address that the class's HttpInlet path is under */
    public AsyGet(String address, AsyCallBack<T> callBack) {
        this.address = address;
        this.callBack = callBack;
    }

    protected abstract T parser(JSONObject data) throws Exception;

    protected HttpURLConnection send(String url, String parameters) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(parameters.isEmpty() ? url : url + "?" + parameters).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return connection;
    }

    public void execute(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = address + getClass().getAnnotation(HttpInlet.class).value();
        final String parameters = parameters();
        new Thread(() -> {
            T result = null;
            try {
                HttpURLConnection connection = send(url, parameters);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; )
                        body.write(buffer, 0, n);
                    result = parser(new JSONObject(body.toString("UTF-8")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final T t = result;
            main.post(() -> {
                try {
                    if (t != null) {
                        callBack.onSuccess(TOAST, 0, this, t);
                    } else {
                        if (TOAST != null && !TOAST.isEmpty())
                            Toast.makeText(context, TOAST, Toast.LENGTH_SHORT).show();
                        callBack.onFail(TOAST, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }).start();
    }

    /** The public instance fields that are set, as an encoded form. */
    private String parameters() {
        StringBuilder form = new StringBuilder();
        try {
            for (Field field : getClass().getFields()) {
                Object value = field.get(this);
                if (Modifier.isStatic(field.getModifiers()) || value == null)
                    continue;
                form.append(form.length() == 0 ? "" : "&").append(field.getName()).append('=')
                        .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return form.toString();
    }
}
