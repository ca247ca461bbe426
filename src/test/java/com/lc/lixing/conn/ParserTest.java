/*
 * Unit tests of the request classes' parser methods, fed hand-built JSON objects instead of server
 * replies. Each request is created with a null callback because only parser is called. index wraps
 * the given fields into a code-200 reply and parses it with IndexIndexGet. rows lists the simple
 * class names of the resulting home rows, so each case is checked as the sequence of row types it
 * yields.
 */
package com.lc.lixing.conn;

import static org.junit.Assert.*;

import com.lc.lixing.adapter.HomeAdapter;
import com.lc.lixing.adapter.HotSaleAdapter;
import com.lc.lixing.recycler.item.ClassilyTabItem;
import com.lc.lixing.recycler.item.FindShopNewItem;
import com.lc.lixing.recycler.item.GoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The branches of the replies that the requests parse.
 */
@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    private static IndexIndexGet.Info index(String json) throws Exception {
        // The fields are spliced in after "code":200, so json must be a comma-separated list of
        // fields with no outer braces.
        return new IndexIndexGet(null).parser(new JSONObject("{\"code\":200," + json + "}"));
    }

    private static String rows(IndexIndexGet.Info info) {
        StringBuilder rows = new StringBuilder();
        for (AppRecyclerAdapter.Item item : info.list)
            rows.append(item.getClass().getSimpleName()).append(' ');
        return rows.toString().trim();
    }

    @Test
    public void flashSaleShowsOnlyInsideItsWindow() throws Exception {
        String sale = "\"limited_list\":{\"total\":1,\"data\":[{\"goods_id\":\"g3\"}]},\"config\":{}";
        IndexIndexGet.Info inside = index("\"time\":{\"current_time\":100,\"end_time\":200}," + sale);
        // With current_time 100 before end_time 200, the rush row is shown and total is 1. When
        // current_time equals end_time, or there is no time object, two LineItems take its place.
        // An empty data array gives neither a rush row nor lines.
        assertEquals("RushsItem PlateItem", rows(inside));
        assertEquals(1, inside.total);
        assertEquals("LineItem LineItem PlateItem", rows(index("\"time\":{\"current_time\":200,\"end_time\":200}," + sale)));
        assertEquals("LineItem LineItem PlateItem", rows(index(sale)));
        assertEquals("PlateItem", rows(index("\"time\":{\"current_time\":100,\"end_time\":200},\"limited_list\":{\"data\":[]},\"config\":{}")));
    }

    @Test
    public void configFlagsChooseThePlateAndTheHotMarket() throws Exception {
        String lists = "\"hot_list\":[{\"id\":\"m1\"}],\"type_list\":[],\"config\":{\"web_special_price\":\"N\",\"web_hot_selling\":\"N\",";
        // With all three plate flags N and no hot market, the plate row is dropped. With hot
        // market Y, a title, the hot list row and the type row follow the plate.
        assertEquals("LineItem LineItem", rows(index(lists + "\"web_brand_street\":\"N\"}")));
        IndexIndexGet.Info info = index(lists + "\"web_hot_market\":\"Y\"}");
        assertEquals("LineItem LineItem PlateItem TitleTypeItem HotHotItem HotTypeItem", rows(info));
        // When web_brand_street is absent, the plate still shows, with an empty brand.
        assertEquals("", ((HomeAdapter.PlateItem) info.list.get(2)).brand);
        // With an empty hot_list and no type_list, only the HotHotItem follows the plate, with no
        // title and no type row.
        assertEquals("LineItem LineItem PlateItem HotHotItem", rows(index("\"hot_list\":[],\"config\":{\"web_hot_market\":\"Y\"}")));
    }

    @Test
    public void shopsWithoutGoodsAreLeftOutAndOnlyTheLastLikedGoodIsLast() throws Exception {
        IndexIndexGet.Info info = index("\"config\":{},\"shop_list\":[{\"member_id\":\"102\"},{\"member_id\":\"101\",\"goods\":[{\"id\":\"g1\"}]}],"
                + "\"like_list\":[{\"id\":\"g1\"},{\"id\":\"g2\"}]");
        // Shop 102 has no goods and is skipped, so shop 101 gives the only FindShopNewItem.
        assertEquals("LineItem LineItem PlateItem TitleTypeItem FindShopNewItem GuessTitleItem GoodItem GoodItem", rows(info));
        FindShopNewItem.HomeFindShopBean more = ((FindShopNewItem) info.list.get(4)).list.get(1);
        // The second cell of the shop is the 更多 cell, with id -1 and the shop's member_id.
        assertEquals("-1 101", more.id + " " + more.member_id);
        assertFalse(((GoodItem) info.list.get(6)).last);
        assertTrue(((GoodItem) info.list.get(7)).last);
        // An empty goods array also drops the shop, yet its title row stays.
        assertEquals("LineItem LineItem PlateItem TitleTypeItem", rows(index("\"config\":{},\"shop_list\":[{\"goods\":[]}]")));
    }

    @Test
    public void repliesNotOkGiveNothing() throws Exception {
        JSONObject refused = new JSONObject("{\"code\":400,\"message\":\"参数错误\",\"data\":[]}");
        // Code 400 makes each of these parsers return null rather than an empty Info.
        assertNull(new IndexIndexGet(null).parser(refused));
        assertNull(new HotMarketMarketTypeGet(null).parser(refused));
        assertNull(new HotSaleTypeListGet(null).parser(refused));
    }

    @Test
    public void aHotSaleSectionWithoutGoodsIsKept() throws Exception {
        HotSaleHotListGet.Info info = new HotSaleHotListGet(null).parser(new JSONObject(
                "{\"code\":200,\"data\":{\"data\":[{\"id\":\"s1\"},{\"id\":\"s2\",\"goods\":[{\"id\":\"g1\"}]}]}}"));
        // Section s1 has no goods but is kept with an empty list.
        assertEquals(0, ((HotSaleAdapter.HotSaleItem) info.list.get(0)).list.size());
        assertEquals("g1", ((HotSaleAdapter.HotSaleItem) info.list.get(1)).list.get(0).id);
    }

    @Test
    public void aTabWithoutClassifyIsKeptAndOnlyTheFirstIsSelected() throws Exception {
        ClassilyTabItem tabs = new HotSaleTypeListGet(null).parser(new JSONObject(
                "{\"code\":200,\"data\":[{\"id\":\"t1\",\"classify\":[{\"id\":\"c11\"}]},{\"id\":\"t2\"}]}"));
        // Only the first tab is selected, and t2, which has no classify, gets an empty list.
        assertTrue(tabs.list.get(0).isSelect);
        assertEquals("c11", tabs.list.get(0).list.get(0).id);
        assertFalse(tabs.list.get(1).isSelect);
        assertEquals(0, tabs.list.get(1).list.size());
    }

    @Test
    public void anEmptyRedemptionHistoryGivesNoRows() throws Exception {
        IntegralHistoryGet.Info info = new IntegralHistoryGet(null).parser(new JSONObject("{\"code\":200,\"data\":{}}"));
        // data with no list gives an empty list, not null.
        assertEquals(0, info.list.size());
    }
}
