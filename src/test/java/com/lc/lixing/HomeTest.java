/*
 * Robolectric tests of the home tab of NavigationActivity, run against the local shop server that
 * the App class rule starts once for the class. Before each test the activity is built and set up,
 * and the main looper runs until the home RecyclerView has rows. Tests read row texts with
 * App.texts, tap views with tap, which returns the next started Intent, and check screen classes
 * and extras. Timed posts, such as the banner turns and the promotion scroller, run only when
 * waitSeconds moves the looper's clock. The tall screen qualifier makes RecyclerView lay out all
 * thirteen rows as children.
 */
package com.lc.lixing;

import static com.lc.lixing.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lc.lixing.activity.*;
import com.lc.lixing.adapter.HomeAdapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The home screen as the launcher starts it, against the shop stand-in's sample catalogue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h8000dp")
public class HomeTest {
    @ClassRule
    public static final App shop = new App();
    private ActivityController<NavigationActivity> controller;
    private RecyclerView home;


    @Before
    public void start() throws Exception {
        controller = Robolectric.buildActivity(NavigationActivity.class).setup();
        home = controller.get().findViewById(R.id.navigation_home);
        // Rows appear only after the index request returns, so the looper is run until the first
        // row is attached. App.await fails after 20 s.
        await(() -> home.getChildCount() > 0);
    }

    private View row(int position) {
        return home.getChildAt(position);
    }

    /** Clicks the view (the cell, for a text in one) and returns the screen it started. */
    private Intent tap(View view) {
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started itself. It gives null when a tap started nothing, as the fourth banner and the
        // guess-you-like title expect.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The address that a web screen loads. */
    private static String loaded(Class<? extends Activity> screen, Intent intent) {
        Activity web = Robolectric.buildActivity(screen, intent).setup().get();
        // The web screen's WebView is taken as the first child of its content frame. Its shadow
        // records the last URL passed to loadUrl.
        return shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    private static void waitSeconds(int seconds) {
        // Moves the main looper's clock forward and runs every post that has become due, such as
        // the carousel's turn or the scroller's next text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void homeShowsEveryRow() {
        // The thirteen rows are: banners with category tiles, promotions, flash sale, plate,
        // hot-market title, two hot-market rows, shop title, one shop, guess-you-like title and
        // three liked goods.
        assertEquals(13, home.getChildCount());
        assertTrue(texts(row(0)).startsWith("超市便利 | 服装鞋包"));
        assertEquals("满199减30 | 更多 ›", texts(row(1)));
        assertEquals("限时抢购 › | 轻跑运动鞋 | ¥149.00 | ¥199.00", texts(row(2)));
        assertEquals(View.VISIBLE, row(3).findViewById(R.id.home_plate_hot_sale).getVisibility());
        assertEquals("热门市场 | ›", texts(row(4)));
        assertEquals("水果市场 | 水果市场 | 服装市场 | 服装市场", texts(row(5)));
        assertEquals("水果市场 | 服装市场 | 数码市场 | 家居市场", texts(row(6)));
        assertEquals("发现好店 | ›", texts(row(7)));
        // The shop without goods is left out.
        assertEquals("鲜果坊 | 产地直发的新鲜水果 | ¥39.90 | ¥59.00 | 更多", texts(row(8)));
        assertEquals("猜你喜欢", texts(row(9)));
        assertEquals("红富士苹果 5斤 | ¥39.90 | 已售1200", texts(row(10)));
        assertEquals(View.VISIBLE, row(10).findViewById(R.id.likes_line).getVisibility());
        assertEquals(View.GONE, row(12).findViewById(R.id.likes_line).getVisibility());
    }

    @Test
    public void aReplyNotOkShowsItsMessageAndNoRows() throws Exception {
        String server = System.setProperty("lixing.server", System.getProperty("lixing.server") + "closed/");
        try {
            NavigationActivity failed = Robolectric.buildActivity(NavigationActivity.class).setup().get();
            await(() -> "没有这个接口: closed/index/index".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, ((RecyclerView) failed.findViewById(R.id.navigation_home)).getAdapter().getItemCount());
        } finally {
            System.setProperty("lixing.server", server);
        }
    }

    @Test
    public void bannerTapRoutesBySkipType() {
        View advert = row(0).findViewById(R.id.home_banner_advert);
        // The first banner opens a help web page. Each waitSeconds(3) lets the carousel turn to
        // the next banner: then a shop, then a good with its picture. The last banner starts
        // nothing.
        assertEquals("http://mall.example/help/new-year.html", loaded(HelpCenterWebActivity.class, tap(advert)));
        waitSeconds(3);
        Intent shopDetails = tap(advert);
        assertStarts(ShopDetailsActivity.class, shopDetails);
        assertEquals("101", shopDetails.getStringExtra("id"));
        waitSeconds(3);
        Intent goods = tap(advert);
        assertStarts(NormalGoodDetailsActivity.class, goods);
        assertEquals("g1", goods.getStringExtra("id"));
        assertEquals("http://shop.example/uploads/banner/apple.jpg", goods.getStringExtra("picUrl"));
        waitSeconds(3);
        assertNull(tap(advert));
    }

    @Test
    public void categoryTilesShowTheClassifyTab() {
        // A category tile switches to the classify tab, hiding the home list, and the tab shows
        // the tapped category. After going back through the home tab button, tapping another tile
        // replaces that category.
        tap(find(row(0), "运动装备"));
        View classily = controller.get().findViewById(R.id.navigation_classily);
        assertEquals(View.GONE, home.getVisibility());
        assertEquals("运动装备", texts(classily));
        controller.get().findViewById(R.id.navigation_tab_home).performClick();
        tap(find(row(0), "电子数码"));
        assertEquals("电子数码", texts(classily));
    }

    @Test
    public void merchantTileOpensTheMerchantAppOrSignUp() {
        // Without the merchant app the tile opens the sign-up web page. Once a package with the
        // merchant app's name is registered in the shadow package manager, the same tap starts
        // that app's welcome screen instead.
        assertEquals("http://mall.example/index.php/interfaces/member_message/merchants",
                loaded(ShopInfoUpDateActivity.class, tap(find(row(0), "商家入驻"))));
        PackageInfo merchant = new PackageInfo();
        merchant.packageName = "com.lc.lixing.shop";
        shadowOf(controller.get().getPackageManager()).installPackage(merchant);
        assertEquals("com.lc.lixing.shop.activity.WelcomeActivity", tap(find(row(0), "商家入驻")).getComponent().getClassName());
    }

    @Test
    public void promotionsOpenTheListOrThePromotionTapped() throws Exception {
        // Tapping the row opens the promotion list. Tapping the scroller, once it has turned to
        // its second text, opens that promotion's details.
        assertStarts(PromotionActivity.class, tap(row(1)));
        View scroller = row(1).findViewById(R.id.home_hot_vertical_text);
        waitSeconds(3);
        assertEquals("新人专享券", texts(scroller));
        scroller.performClick();
        // The details screen is not started at once, so the looper runs until an intent is queued.
        // peek leaves that intent in place for the getNextStartedActivity that follows.
        await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent details = shadowOf(controller.get()).getNextStartedActivity();
        assertStarts(PromotionDetailsActivity.class, details);
        assertEquals("PromotionItem: 新人专享券", texts(Robolectric.buildActivity(PromotionDetailsActivity.class, details).setup().get().findViewById(android.R.id.content)).trim());
    }

    @Test
    public void titlesAndHotMarketsOpenTheirScreens() {
        // Title rows open their lists, except the guess-you-like title, which starts nothing.
        assertStarts(HotActivity.class, tap(row(4)));
        assertStarts(FindShopActivity.class, tap(row(7)));
        assertNull(tap(row(9)));
        // The second cell of the hot-market row carries market m2. A type cell opens
        // HotTypeActivity titled with its market, and the screen's content lists the id.
        assertEquals("m2", tap(row(5).findViewById(R.id.home_hot_hot_layout_2)).getStringExtra("id"));
        Intent cell = tap(find(row(6), "数码市场"));
        HotTypeActivity type = Robolectric.buildActivity(HotTypeActivity.class, cell).setup().get();
        assertEquals("数码市场", type.getTitle().toString());
        assertTrue(texts(type.findViewById(android.R.id.content)).contains("id: m3"));
    }

    @Test
    public void flashSaleOpensItsGoodsOrTheSale() {
        RecyclerView rush = row(2).findViewById(R.id.home_rush_recycler_view);
        // The first flash-sale good is g3, and the countdown view opens the sale list.
        assertEquals("g3", tap(rush.getChildAt(0)).getStringExtra("id"));
        assertStarts(SalesActivityOld.class, tap(row(2).findViewById(R.id.home_rush_cutdown)));
    }

    @Test
    public void plateTilesOpenTheirScreens() {
        assertStarts(SalePriceActivity.class, tap(row(3).findViewById(R.id.home_plate_sale_price)));
        assertStarts(HotSaleActivity.class, tap(row(3).findViewById(R.id.home_plate_hot_sale)));
        assertStarts(BrandsListActivity.class, tap(row(3).findViewById(R.id.home_plate_brands)));
    }

    @Test
    public void shopsAndLikedGoodsOpenTheirDetails() {
        // A price inside the shop row opens good g2. The 更多 cell, which the parser adds with id -1
        // and the shop's member_id, starts a screen with id 101. A tap on the row itself opens the
        // shop.
        Intent goods = tap(find(row(8), "¥59.00"));
        assertStarts(NormalGoodDetailsActivity.class, goods);
        assertEquals("g2", goods.getStringExtra("id"));
        assertEquals("101", tap(find(row(8), "更多")).getStringExtra("id"));
        assertStarts(ShopDetailsActivity.class, tap(row(8)));
        // Row 12 is the third liked good, g4.
        assertEquals("g4", tap(row(12)).getStringExtra("id"));
    }

    @Test
    public void leavingTheHomeScreenStopsTheScroller() {
        // While paused, the scroller stays on its first text through 3 s. After destroy, the
        // static verticalText in HomeAdapter.SalesView is cleared.
        controller.pause();
        waitSeconds(3);
        assertEquals("满199减30", texts(row(1).findViewById(R.id.home_hot_vertical_text)));
        controller.stop().destroy();
        assertNull(HomeAdapter.SalesView.verticalText);
    }
}
