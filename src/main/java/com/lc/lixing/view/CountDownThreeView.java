package com.lc.lixing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The flash-sale row's countdown, which opens the flash sale.
 */
public class CountDownThreeView extends TextView {

    public CountDownThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
