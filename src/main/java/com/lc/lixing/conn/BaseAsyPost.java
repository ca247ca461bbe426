/*
 * Base for POST requests, which go to the same server address as BaseAsyGet.
 */
package com.lc.lixing.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

public abstract class BaseAsyPost<T> extends AsyPost<T> {

    public BaseAsyPost(AsyCallBack<T> asyCallBack) {
        super(BaseAsyGet.service(), asyCallBack);
    }
}
