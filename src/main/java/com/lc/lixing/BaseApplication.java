package com.lc.lixing;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends Application {

    public static BaseApplication INSTANCE;

    /**
     * The callbacks that screens registered, each under the screen's class.
     */
    private final Map<Class<?>, Object> appCallBacks = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
    }

    public void setAppCallBack(Class<?> screen, Object callBack) {
        appCallBacks.put(screen, callBack);
    }

    public Object getAppCallBack(Class<?> screen) {
        return appCallBacks.get(screen);
    }

    public static class BasePreferences {

        /**
         * The id of the user signed in on this device, "" when none is stored.
         */
        public static String readUid() {
            return INSTANCE.getSharedPreferences("lixing", Context.MODE_PRIVATE).getString("uid", "");
        }
    }
}
