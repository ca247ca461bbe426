/*
 * Opens the goods detail screen. StartActivity passes type, id and picture address as extras, and
 * BaseActivity lists them on screen.
 */
package com.lc.lixing.activity;

import android.content.Context;
import android.content.Intent;

public class NormalGoodDetailsActivity extends BaseActivity {

    public static void StartActivity(Context context, String type, String id, String picUrl) {
        context.startActivity(new Intent(context, NormalGoodDetailsActivity.class)
                .putExtra("type", type)
                .putExtra("id", id)
                .putExtra("picUrl", picUrl));
    }
}
