// Stand-in for the zcx helper library's screen scaling (not served by any registry): sizes are given
// for a design 750 pixels wide and scaled to the screen's width.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class ScaleScreenHelperFactory {
    private static final ScaleScreenHelper HELPER = new ScaleScreenHelper();

    public static ScaleScreenHelper getInstance() {
        return HELPER;
    }

    public static class ScaleScreenHelper {

        public float getWidthHeight(int designSize) {
            return designSize * Resources.getSystem().getDisplayMetrics().widthPixels / 750f;
        }

        /** Sets a TextView's text size to the scaled design size. */
        public void loadViewSize(View view, int designSize) {
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthHeight(designSize));
        }
    }
}
