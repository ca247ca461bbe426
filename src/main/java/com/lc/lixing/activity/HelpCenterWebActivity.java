package com.lc.lixing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Loads the address passed as "id" under the passed title.
 */
public class HelpCenterWebActivity extends Activity {

    /**
     * The extra that holds the address.
     */
    protected String urlKey = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(urlKey));
    }
}
