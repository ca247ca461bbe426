/*
 * Robolectric tests that run the points requests against the shop server from the App class rule.
 * Before each test, user id 1 is written to the lixing shared preferences. Each request gets a
 * Result callback and is executed. Result.get then runs the main looper until onSuccess has stored
 * the parsed reply, or fails after 20 s.
 */
package com.lc.lixing.conn;

import static org.junit.Assert.*;

import android.content.Context;

import com.lc.lixing.App;
import com.lc.lixing.adapter.IntegralDetailsAdapter;
import com.lc.lixing.adapter.RecordHistoryAdapter;
import com.zcx.helper.http.AsyCallBack;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The points calls for the user stored on the device, against the shop stand-in's sample catalogue
 * (user 1: 500 points, one redemption; points good p1: 200 points).
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralTest {
    @ClassRule
    public static final App shop = new App();
    private final Context context = RuntimeEnvironment.getApplication();


    @Before
    public void storeUser() {
        // commit writes synchronously, so the uid is stored before any request runs.
        context.getSharedPreferences("lixing", Context.MODE_PRIVATE).edit().putString("uid", "1").commit();
    }

    /** Takes what a call hands its callback. */
    static class Result<T> extends AsyCallBack<T> {
        T t;
        /**
         * Only onSuccess sets these fields. A call that never succeeds leaves done false, so get
         * times out.
         */
        boolean done;

        @Override
        public void onSuccess(String toast, int type, Object o, T t) {
            this.t = t;
            done = true;
        }

        T get() throws InterruptedException {
            App.await(() -> done);
            return t;
        }
    }

    /**
     * Asks to redeem number units of points good p1 and returns the parsed reply, whatever its
     * code.
     */
    private IntegralConversionAsyPost.Info redeem(String number) throws Exception {
        Result<IntegralConversionAsyPost.Info> result = new Result<>();
        IntegralConversionAsyPost post = new IntegralConversionAsyPost(result);
        post.goods_id = "p1";
        post.number = number;
        post.execute(context);
        return result.get();
    }

    @Test
    public void redemptionIsMadeOrRefusedWithTheShopsReason() throws Exception {
        IntegralConversionAsyPost.Info made = redeem("1");
        // One unit costs 200 points and user 1 has 500, so the first call succeeds with code 200.
        // 100 units need 100 × 200 = 20000, so the shop refuses with code 400 and names that sum.
        assertEquals(200 + " 兑换成功", made.code + " " + made.message);
        IntegralConversionAsyPost.Info refused = redeem("100");
        assertEquals(400, refused.code);
        assertTrue(refused.message, refused.message.startsWith("积分不足: 需要20000"));
    }

    @Test
    public void detailsListTheUsersPointsEntriesOfAType() throws Exception {
        Result<IntegralDetailsListGet.Info> result = new Result<>();
        IntegralDetailsListGet get = new IntegralDetailsListGet(result);
        // With type 1, user 1 has a single entry: the 500-point sign-in reward.
        get.type = "1";
        get.execute(context);
        IntegralDetailsListGet.Info info = result.get();
        assertEquals(1, info.total);
        IntegralDetailsAdapter.IntegralDetailsItem entry = (IntegralDetailsAdapter.IntegralDetailsItem) info.list.get(0);
        assertEquals("签到奖励 +500", entry.title + " " + entry.integral);
    }

    @Test
    public void historyListsTheUsersRedemptions() throws Exception {
        Result<IntegralHistoryGet.Info> result = new Result<>();
        new IntegralHistoryGet(result).execute(context);
        IntegralHistoryGet.Info info = result.get();
        // The redemption checked is the list's last entry: the umbrella, with its 150 points,
        // tracking number and picture.
        RecordHistoryAdapter.RecordShopItem first = (RecordHistoryAdapter.RecordShopItem) info.list.get(info.list.size() - 1);
        assertEquals("雨伞 150 SF1234567890", first.title + " " + first.integral + " " + first.tracking_number);
        assertEquals("http://shop.example/uploads/integral/umbrella.jpg", first.picUrl);
    }
}
