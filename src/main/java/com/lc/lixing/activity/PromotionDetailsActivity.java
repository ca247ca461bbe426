package com.lc.lixing.activity;

/**
 * Shows the promotion passed as "PromotionItem".
 */
public class PromotionDetailsActivity extends BaseActivity {
}
