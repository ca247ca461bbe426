/*
 * Opens a BaseActivity screen for one hot type, passing its title and id as extras through
 * StartActivity.
 */
package com.lc.lixing.activity;

import android.content.Context;
import android.content.Intent;

public class HotTypeActivity extends BaseActivity {

    public static void StartActivity(Context context, String title, String id) {
        context.startActivity(new Intent(context, HotTypeActivity.class)
                .putExtra("title", title)
                .putExtra("id", id));
    }
}
