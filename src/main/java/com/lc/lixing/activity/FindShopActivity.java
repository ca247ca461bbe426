/*
 * Adds nothing to BaseActivity, so it shows only its title and extras.
 */
package com.lc.lixing.activity;

public class FindShopActivity extends BaseActivity {
}
