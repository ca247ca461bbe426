package com.lc.lixing;

import android.support.v7.widget.RecyclerView;

import com.lc.lixing.activity.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start under Robolectric, run by start.sh (not a test): the launcher against the API
 * address of lixing.server, printing what the home screen shows, a line per row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h8000dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        final RecyclerView home = activity.findViewById(R.id.navigation_home);
        App.await(() -> home.getChildCount() > 0);
        System.out.println("Home screen, " + home.getChildCount() + " rows:");
        for (int i = 0; i < home.getChildCount(); i++) {
            String texts = App.texts(home.getChildAt(i));
            System.out.println((i + 1) + ". " + (texts.isEmpty() ? "(pictures)" : texts));
        }
    }
}
