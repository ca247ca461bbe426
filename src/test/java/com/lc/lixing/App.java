package com.lc.lixing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: as a class rule, the shop stand-in on a free port with the sample catalogue,
 * the API address pointed at it; and a look at what a screen shows.
 */
public class App extends ExternalResource {
    private Process shop;

    @Override
    protected void before() throws IOException {
        shop = new ProcessBuilder("python3", "stubs/shop/shop_server.py", "0", "stubs/shop/catalogue.json")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String port = new BufferedReader(new InputStreamReader(shop.getInputStream())).readLine();
        System.setProperty("lixing.server", "http://127.0.0.1:" + port + "/");
    }

    @Override
    protected void after() {
        shop.destroy();
    }

    /**
     * Runs what is due on the main looper until done holds, 20 s at most.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The texts of the shown TextViews under view, in order, joined by " | ".
     */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return "";
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                if (!text.isEmpty())
                    texts.append(texts.length() > 0 ? " | " : "").append(text);
            }
        return texts.toString();
    }

    /**
     * The first view under root that shows text.
     */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
