/*
 * Opens the shop screen through StartActivity, with the shop id as its only extra.
 */
package com.lc.lixing.activity;

import android.content.Context;
import android.content.Intent;

public class ShopDetailsActivity extends BaseActivity {

    public static void StartActivity(Context context, String id) {
        context.startActivity(new Intent(context, ShopDetailsActivity.class).putExtra("id", id));
    }
}
