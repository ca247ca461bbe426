package com.lc.lixing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A screen that shows its title (the "title" extra, else its label) and the extras it was started
 * with.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.getString("title") != null)
                setTitle(extras.getString("title"));
            for (String key : extras.keySet())
                text.append(key + ": " + extras.get(key) + "\n");
        }
        setContentView(text);
    }
}
