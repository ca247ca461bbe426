/*
 * Builds the whole home page feed as one ordered BaseArrayList of sections from a single response.
 * When the code is 200 it appends sections in a fixed order: banner with shortcut grid,
 * promotions, then either limited-time rush goods or two line spacers. After those come a plate
 * entry gated by config flags, the hot market title with hot and type blocks, shop cards, and
 * guess-you-like goods. The "time" object decides whether the rush branch is read at all. The
 * "config" object decides whether the plate and hot market sections appear.
 */
package com.lc.lixing.conn;

import com.lc.lixing.R;
import com.lc.lixing.adapter.HomeAdapter;
import com.lc.lixing.entity.NewHomeBannerBean;
import com.lc.lixing.recycler.BaseArrayList;
import com.lc.lixing.recycler.item.FindShopNewItem;
import com.lc.lixing.recycler.item.GoodItem;
import com.lc.lixing.recycler.item.RushItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/index")
public class IndexIndexGet extends BaseAsyGet<IndexIndexGet.Info> {

    public IndexIndexGet(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject data) throws Exception {
        // The message is stored before the code check, so it is available on failed responses too.
        TOAST = data.optString("message");
       // Remains null for any code other than 200.
       Info info = null;
        if (data.optInt("code") == 200){
            info = new Info();
            // Without a "time" object both times stay 0, which later sends parsing to the spacer
            // branch instead of the rush goods.
            JSONObject time = data.optJSONObject("time");
            if (time != null) {
                info.current_time = time.optInt("current_time");
                info.end_time = time.optInt("end_time");
            }
            JSONArray banners = data.optJSONArray("banner_list");
            if (banners != null){
                // All banners go into one BannerItem. The ten fixed shortcut entries in list2 are
                // added only when banner_list exists.
                HomeAdapter.BannerItem item = new HomeAdapter.BannerItem();
                for (int i = 0; i < banners.length(); i++) {
                    JSONObject banner = banners.optJSONObject(i);
                    HomeAdapter.BannerItem.Banner bannerItem = new HomeAdapter.BannerItem.Banner();
                    bannerItem.linkUrl = banner.optString("linkUrl");
                    bannerItem.picUrl = "http://shop.example/"+banner.optString("picUrl");
                    bannerItem.skip_type = banner.optString("skip_type");
                    item.list.add(bannerItem);
                }
                item.list2.add(new NewHomeBannerBean("签到",R.mipmap.home_item_sigin));
                item.list2.add(new NewHomeBannerBean("领券中心",R.mipmap.home_item_toogo));
                item.list2.add(new NewHomeBannerBean("红包",R.mipmap.home_item_redpocket));
                item.list2.add( new NewHomeBannerBean("推广", R.mipmap.home_item_makemoney));
                item.list2.add(new NewHomeBannerBean("奖励",R.mipmap.home_item_currency));
                item.list2.add(new NewHomeBannerBean("我的好友",R.mipmap.home_item_distributor));
                item.list2.add(new NewHomeBannerBean("积分商城" ,R.mipmap.home_item_integralshop));
                item.list2.add(new NewHomeBannerBean("商家入驻" ,R.mipmap.shop_into));
                item.list2.add( new NewHomeBannerBean("店铺街", R.mipmap.home_item_shopstreet));
                item.list2.add(new NewHomeBannerBean("钱包" ,R.mipmap.home_item_wallet));
                info.list.add(item);
            }
            JSONArray pros = data.optJSONArray("pro_list");
            if (pros != null){
                // Every promotion entry is folded into a single SalesItem, added once even when
                // the array is empty.
                HomeAdapter.SalesItem salesItem = new HomeAdapter.SalesItem();
                for (int i = 0; i < pros.length(); i++) {
                 JSONObject pro = pros.optJSONObject(i);
                 HomeAdapter.SalesItem.Sales sales = new HomeAdapter.SalesItem.Sales();
                 sales.id = pro.optString("id");
                 sales.title = pro.optString("title");
                    salesItem.list.add(sales);
                }
                info.list.add(salesItem);
            }
            // Rush goods are read only inside an open window. For example, current 100 and end 200
            // reads limited_list, while current 200 with end 200, or either value 0, adds two
            // LineItems instead.
            if (info.current_time != 0 && info.end_time != 0 && info.current_time < info.end_time) {
                JSONObject limited = data.optJSONObject("limited_list");
                if (limited != null) {
                    // Info's paging fields come only from limited_list, so they stay 0 when the
                    // window is closed or the object is absent.
                    info.total = limited.optInt("total");
                    info.current_page = limited.optInt("current_page");
                    info.per_page = limited.optInt("per_page");
                    JSONArray rushes = limited.optJSONArray("data");
                    // An empty rush array adds no RushsItem at all.
                    if (rushes != null && rushes.length() > 0) {
                        HomeAdapter.RushsItem rushsItem = new HomeAdapter.RushsItem();
                        for (int i = 0; i < rushes.length(); i++) {
                            JSONObject rush = rushes.optJSONObject(i);
                            RushItem rushItem = new RushItem();
                            rushItem.parenTid = rush.optString("parenTid");
                            rushItem.goods_id = rush.optString("goods_id");
                            // The JSON key old_price is mapped to the oldprice field.
                            rushItem.oldprice = rush.optString("old_price");
                            rushItem.price = rush.optString("price");
                            rushItem.status = rush.optString("status");
                            rushItem.id = rush.optString("id");
                            rushItem.title = rush.optString("title");
                            rushItem.thumb_img = "http://shop.example/" + rush.optString("thumb_img");
                            rushItem.rebate_percentage = rush.optString("rebate_percentage");
                            // Per-item times are read as longs, while the top-level window times
                            // are ints.
                            rushItem.create_time = rush.optLong("create_time");
                            rushItem.end_time = rush.optLong("end_time");
                            rushItem.current_time = rush.optLong("current_time");
                            rushsItem.list.add(rushItem);
                        }
                        info.list.add(rushsItem);
                    }
                }
            }else {
                info.list.add(new HomeAdapter.LineItem());
                info.list.add(new HomeAdapter.LineItem());
            }
            // The plate is added unless all three flags are exactly "N". For example, N, Y, N adds
            // it with all three values. A missing key reads as an empty string, which counts as
            // not "N".
            if (!data.optJSONObject("config").optString("web_special_price").equals("N") ||
                    !data.optJSONObject("config").optString("web_hot_selling").equals("N") ||
                    !data.optJSONObject("config").optString("web_brand_street").equals("N")){
            info.list.add(new HomeAdapter.PlateItem( data.optJSONObject("config").optString("web_special_price"), data.optJSONObject("config").optString("web_hot_selling"), data.optJSONObject("config").optString("web_brand_street")));
            }

            JSONArray hots = data.optJSONArray("hot_list");
            JSONArray types = data.optJSONArray("type_list");
            // The hot market block needs the flag to be exactly "Y", so a missing flag hides it,
            // unlike the plate check above.
            if (data.optJSONObject("config").optString("web_hot_market").equals("Y")) {
                // The title is added only if at least one array has entries. The hot and type
                // blocks below are added whenever their arrays are non-null, even if empty.
                if ((hots != null && hots.length() > 0) ||
                        (types != null && types.length() > 0)) {
                    info.list.add(new HomeAdapter.TitleTypeItem("热门市场"));
                }
                if (hots != null) {
                    HomeAdapter.HotHotItem hotHotItem = new HomeAdapter.HotHotItem();
                    for (int i = 0; i < hots.length(); i++) {
                        // getJSONObject throws JSONException for a non-object element, and the
                        // throws clause passes it out of the parser.
                        JSONObject hot = hots.getJSONObject(i);
                        HomeAdapter.HotHotItem.Hot hotItem = new HomeAdapter.HotHotItem.Hot();
                        hotItem.id = hot.optString("id");
                        hotItem.title = hot.optString("title");
                        hotItem.picUrl = "http://shop.example/" + hot.optString("picUrl");
                        hotHotItem.list.add(hotItem);
                    }
                    info.list.add(hotHotItem);
                }
                if (types != null) {
                    HomeAdapter.HotTypeItem hotTypeItem = new HomeAdapter.HotTypeItem();
                    for (int i = 0; i < types.length(); i++) {
                        JSONObject type = types.optJSONObject(i);
                        HomeAdapter.HotTypeItem.Type typeItem = new HomeAdapter.HotTypeItem.Type();
                        typeItem.id = type.optString("id");
                        typeItem.title = type.optString("title");
                        typeItem.picUrl = "http://shop.example/" + type.optString("picUrl");
                        hotTypeItem.list.add(typeItem);
                    }
                    info.list.add(hotTypeItem);
                }
            }
            JSONArray shops = data.optJSONArray("shop_list");
            // The shop title is added only for a non-empty list. Shops are then added one by one,
            // but only those with goods.
            if (shops != null && shops.length() > 0){
                info.list.add(new HomeAdapter.TitleTypeItem("发现好店"));
                for (int i = 0; i < shops.length(); i++) {
                    JSONObject shop = shops.optJSONObject(i);
                    FindShopNewItem findShopItem = new FindShopNewItem();
                    findShopItem.description = shop.optString("description");
                    findShopItem.member_id = shop.optString("member_id");
                    findShopItem.type = shop.optString("type");
                    findShopItem.title = shop.optString("title");
                    // The shop logo comes from the "banner" key.
                    findShopItem.logo = "http://shop.example/" + shop.optString("banner");
                    JSONArray array = shop.optJSONArray("goods");
                    if (array!= null && array.length() > 0) {
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject homeFindShopG = array.optJSONObject(j);
                            FindShopNewItem.HomeFindShopBean homeFindShopBean = new FindShopNewItem.HomeFindShopBean();
                            homeFindShopBean.id = homeFindShopG.optString("id");
                            homeFindShopBean.thumb_img = "http://shop.example/" + homeFindShopG.optString("thumb_img");
                            homeFindShopBean.price = homeFindShopG.optString("price");
                            homeFindShopBean.member_id = homeFindShopG.optString("member_id");
                            findShopItem.list.add(homeFindShopBean);
                        }
                        // trailing "more" entry for the shop
                        FindShopNewItem.HomeFindShopBean homeFindShopBean = new FindShopNewItem.HomeFindShopBean();
                        // The id -1 marks this entry apart from real goods. It copies the shop's
                        // member_id so the entry points back to the same shop, and it has no image
                        // or price.
                        homeFindShopBean.id = "-1";
                        homeFindShopBean.member_id = findShopItem.member_id;
                        findShopItem.list.add(homeFindShopBean);
                        info.list.add(findShopItem);
                    }
                }
            }
            JSONArray guesses = data.optJSONArray("like_list");
            if (guesses != null && guesses.length() > 0){
                info.list.add(new HomeAdapter.GuessTitleItem());
                for (int i = 0; i < guesses.length(); i++) {
                    JSONObject guess = guesses.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.id = guess.optString("id");
                    goodItem.title = guess.optString("title");
                    goodItem.price = guess.optString("price");
                    goodItem.thumb_img = "http://shop.example/"+ guess.optString("thumb_img");
                    goodItem.rebate_percentage = guess.optString("rebate_percentage");
                    goodItem.recommend = guess.optString("recommend");
                    goodItem.sale_number = guess.optString("sale_number");
                    // The second argument is true only for the final guess. For example, with 4
                    // guesses it is true at i = 3.
                    info.list.add(goodItem,i == guesses.length() - 1);
                }
            }
        }
        return info;
    }

    /**
     * Paging fields are filled from limited_list, and the time fields from the top-level "time"
     * object.
     */
    public static class Info{
        public int total,per_page,current_page;
        public int current_time,end_time;
        public BaseArrayList list = new BaseArrayList();
    }
}
