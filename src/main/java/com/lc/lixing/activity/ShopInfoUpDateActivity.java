package com.lc.lixing.activity;

/**
 * The merchant sign-up page: loads the address passed as "url".
 */
public class ShopInfoUpDateActivity extends HelpCenterWebActivity {
    {
        urlKey = "url";
    }
}
