/*
 * Robolectric tests of HotActivity and HotSaleActivity against the shop server started by the App
 * class rule. Each screen's list is the first child of its content frame. The looper runs until
 * the expected number of rows is attached, then taps are checked through the intents the activity
 * started.
 */
package com.lc.lixing;

import static com.lc.lixing.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lc.lixing.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hot-market and hot-sale screens, against the shop stand-in's sample catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h8000dp")
public class HotTest {
    @ClassRule
    public static final App shop = new App();

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void hotMarketShowsBannersAcrossAndTypesInThreeColumns() throws Exception {
        HotActivity activity = Robolectric.buildActivity(HotActivity.class).setup().get();
        RecyclerView list = list(activity);
        // The eight rows are the market banners followed by the market types.
        await(() -> list.getChildCount() == 8);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        // Span 3 makes position 0 a full-width banner row in the three-column grid. Position 4, a
        // type, takes one column.
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(4));
        list.getChildAt(1).performClick();
        Intent shopDetails = shadowOf(activity).getNextStartedActivity();
        // Class name and id are joined so that a single assertion reports both.
        assertEquals(ShopDetailsActivity.class.getName() + " 101", shopDetails.getComponent().getClassName() + " " + shopDetails.getStringExtra("id"));
        list.getChildAt(6).performClick();
        Intent type = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotTypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("数码市场 m3", type.getStringExtra("title") + " " + type.getStringExtra("id"));
    }

    @Test
    public void hotSaleShowsSectionsThenTabsThenTheSelectedTabsGoods() throws Exception {
        HotSaleActivity activity = Robolectric.buildActivity(HotSaleActivity.class).setup().get();
        RecyclerView list = list(activity);
        // The four rows are the weekly section, the tab row, then the two goods of the first tab,
        // which is selected on load.
        await(() -> list.getChildCount() == 4);
        assertEquals("本周热卖 | ¥39.90 | ¥89.00", texts(list.getChildAt(0)));
        assertEquals("水果 | 数码运动", texts(list.getChildAt(1)));
        assertTrue(find(list.getChildAt(1), "水果").isSelected());
        assertEquals("红富士苹果 5斤 | ¥39.90 | 已售1200", texts(list.getChildAt(2)));
        assertEquals("赣南脐橙 10斤 | ¥59.00 | 已售860", texts(list.getChildAt(3)));

        // Clicking the second tab reloads the goods rows. The await holds until the first of those
        // rows shows the new tab's good.
        find(list.getChildAt(1), "数码运动").performClick();
        await(() -> texts(list.getChildAt(2)).startsWith("轻跑运动鞋"));
        assertTrue(find(list.getChildAt(1), "数码运动").isSelected());
        assertEquals("蓝牙耳机 | ¥89.00 | 已售2040", texts(list.getChildAt(3)));

        ((View) find(list.getChildAt(0), "¥89.00").getParent()).performClick();
        // The click went to the parent of the ¥89.00 price, the section's good cell, which opens
        // g4.
        assertEquals("g4", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
