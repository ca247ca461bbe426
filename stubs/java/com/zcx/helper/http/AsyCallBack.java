// Stand-in for the zcx helper library (not served by any registry): what a request calls back with, on
// the main thread.
package com.zcx.helper.http;

public class AsyCallBack<T> {

    /** @param o the request that produced t */
    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
    }

    /** The request failed, or its parser returned null. */
    public void onFail(String toast, int type) throws Exception {
    }
}
