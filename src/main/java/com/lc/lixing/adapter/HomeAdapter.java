/*
 * Builds a RecyclerView list of home-page sections from typed items, where the constructor pairs
 * each item class with the holder class that inflates and binds it. A caller adds item objects in
 * display order, and the base adapter picks each row's holder by the item's class. Most holders
 * turn taps into activity launches. The category shortcuts in the banner instead go through
 * callbacks looked up on BaseApplication. The promotion headline scroller sits in a static field,
 * and that field is how the adapter's stopAutoScroll reaches it without holding any holder.
 */
package com.lc.lixing.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.lixing.BaseApplication;
import com.lc.lixing.R;
import com.lc.lixing.activity.BrandsListActivity;
import com.lc.lixing.activity.FindShopActivity;
import com.lc.lixing.activity.HelpCenterWebActivity;
import com.lc.lixing.activity.HotActivity;
import com.lc.lixing.activity.HotSaleActivity;
import com.lc.lixing.activity.HotTypeActivity;
import com.lc.lixing.activity.NavigationActivity;
import com.lc.lixing.activity.NormalGoodDetailsActivity;
import com.lc.lixing.activity.PromotionActivity;
import com.lc.lixing.activity.PromotionDetailsActivity;
import com.lc.lixing.activity.SalePriceActivity;
import com.lc.lixing.activity.SalesActivityOld;
import com.lc.lixing.activity.ShopDetailsActivity;
import com.lc.lixing.activity.ShopInfoUpDateActivity;
import com.lc.lixing.conn.PromotionProListGet;
import com.lc.lixing.entity.NewHomeBannerBean;
import com.lc.lixing.fragment.ClassilyFragment;
import com.lc.lixing.recycler.item.FindShopNewItem;
import com.lc.lixing.recycler.item.GoodItem;
import com.lc.lixing.recycler.view.FindShopNewView;
import com.lc.lixing.recycler.view.LikesView;
import com.lc.lixing.view.CountDownThreeView;
import com.lc.lixing.view.HomeAdvertView;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.pager.Carousel;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppAdaptGrid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends AppRecyclerAdapter {

    /**
     * Each item class is bound to the holder that draws it. GoodItem rows are drawn by LikesView,
     * and FindShopNewItem rows by FindShopNewView.
     */
    public HomeAdapter(Object object) {
        super(object);
        // Each call pairs one item class with one holder class, so a new row type needs both an
        // Item subclass and a registration here.
        addItemHolder(BannerItem.class, BannerView.class);
        addItemHolder(SalesItem.class, SalesView.class);
        addItemHolder(TitleTypeItem.class, TitleTypeView.class);
        addItemHolder(GuessTitleItem.class, GuessTitleView.class);
        addItemHolder(HotHotItem.class, HotHotView.class);
        addItemHolder(FindShopNewItem.class, FindShopNewView.class);
        addItemHolder(RushsItem.class, RushsView.class);
        addItemHolder(HotTypeItem.class, HotTypeView.class);
        addItemHolder(GoodItem.class, LikesView.class);
        addItemHolder(PlateItem.class, PlateView.class);
        addItemHolder(LineItem.class, LineView.class);

    }

    /**
     * Delegates to the static SalesView method, so it stops whichever scroller was bound last, no
     * matter which adapter instance bound it.
     */
    public void stopAutoScroll() {
        SalesView.stopAutoScroll();
    }

    /**
     * list holds the carousel slides that BannerView shows, and each slide's skip_type decides
     * where a tap on it goes.
     */
    public static class BannerItem extends AppRecyclerAdapter.Item {
        public List<HomeAdapter.BannerItem.Banner> list = new ArrayList<>();
        public List<NewHomeBannerBean> list2 = new ArrayList<>();

        /**
         * linkUrl is passed on as the target's key: as the "id" extra for the web page, or as the
         * shop or goods argument. picUrl is passed only on the goods path.
         */
        public static class Banner {
            public String linkUrl;
            public String picUrl;
            public String skip_type;
        }
    }

    /**
     * Carousel plus ten shortcut views. Each shortcut is bound with isClick = true, and this
     * holder implements OnClickListener to handle those taps.
     */
    public static class BannerView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.BannerItem> implements View.OnClickListener {
        @BoundView(R.id.home_banner_advert)
        private HomeAdvertView advertView;

        /**
         * Nine of these shortcuts open a category in onClick, and order instead leads to the
         * installed-package check.
         */
        @BoundView(isClick = true, value = R.id.home_banner_redPocket)
        private View redPocket;//运动装备
        @BoundView(isClick = true, value = R.id.home_banner_make_money)
        private View makeMoney;//电子数码
        @BoundView(isClick = true, value = R.id.home_banner_currency)
        private View currency;//美容护理
        @BoundView(isClick = true, value = R.id.home_banner_order_form)
        private View order;//商家入驻
        @BoundView(isClick = true, value = R.id.home_banner_distributor)
        private View distributor;//实体优惠
        @BoundView(isClick = true, value = R.id.home_banner_sign_in)
        private View signIn;//超市便利
        @BoundView(isClick = true, value = R.id.home_banner_wallet)
        private View wallet;//送药上门
        @BoundView(isClick = true, value = R.id.home_banner_shop_street)
        private View shopStreet;//新鲜水果
        @BoundView(isClick = true, value = R.id.home_banner_integral_shop)
        private View integralShop;//我的大学
        @BoundView(isClick = true, value = R.id.home_banner_togoo)
        private View togoo;//服装鞋包
        public BannerView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_banner;
        }

        @Override
        public void load(int position, HomeAdapter.BannerItem bannerItem) {
            // The slide list is handed to the carousel as is, and a new click listener replaces
            // the old one on every load.
            advertView.setItemList(bannerItem.list);
            advertView.setOnCarouselItemListener(new Carousel.OnCarouselItemListener<HomeAdapter.BannerItem.Banner>() {
                @Override
                public void onCarouselItemClick(HomeAdapter.BannerItem.Banner banner) throws Exception {
                    // Dispatches on skip_type. "url" opens HelpCenterWebActivity with linkUrl as
                    // the id extra and a fixed title, "shop" opens the shop page, and "goods"
                    // opens the product page with an empty first argument and the slide image. Any
                    // other value matches no case, so the tap does nothing.
                    switch (banner.skip_type){
                        case "url":
                            context.startActivity(new Intent(context, HelpCenterWebActivity.class)
                                    .putExtra("id",banner.linkUrl)
                                    .putExtra("title","详情介绍"));
                            break;
                        case "shop":
                            ShopDetailsActivity.StartActivity(context,banner.linkUrl);
                            break;
                        case "goods":
                            NormalGoodDetailsActivity.StartActivity(context,"",banner.linkUrl,banner.picUrl);
                            break;

                    }
                }
            });

        }
        /**
         * Collects the name of every installed package and then tests membership, so the result is
         * true only for an exact name match. If the package list is null, the name list stays
         * empty and the result is false.
         */
        public static boolean isAvilible(Context context, String packageName) {
            final PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            List<String> pName = new ArrayList<>();
            if(pinfo != null){
                for(int i=0;i<pinfo.size();i++){
                    String pn = pinfo.get(i).packageName;
                    pName.add(pn);
                }
            }

            return pName.contains(packageName);
        }
        /**
         * The nine category cases share one pattern: write the label to the static
         * ClassilyFragment.Name, ask the navigation callback to switch to the category tab, then
         * pass the same label to the category fragment's setSelect. Any exception from the lookup,
         * cast or call is caught and printed, so the tap cannot crash the screen.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                //超市便利
                case R.id.home_banner_sign_in:
                    try {
                        // Name is written first, so it already holds the new label by the time
                        // onClassily and setSelect run.
                        ClassilyFragment.Name="超市便利";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("超市便利");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //服装鞋包
                case R.id.home_banner_togoo:
                    try {
                        ClassilyFragment.Name="服装鞋包";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("服装鞋包");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //运动装备
                case R.id.home_banner_redPocket:
                    try {
                        ClassilyFragment.Name="运动装备";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("运动装备");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //电子数码
                case R.id.home_banner_make_money:
                    try {
                        ClassilyFragment.Name="电子数码";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("电子数码");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //美容护理
                case R.id.home_banner_currency:
                    try {
                        ClassilyFragment.Name="美容护理";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("美容护理");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //实体优惠
                case R.id.home_banner_distributor:
                    try {
                        ClassilyFragment.Name="实体优惠";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("实体优惠");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //送药上门
                case R.id.home_banner_wallet:
                    try {
                        ClassilyFragment.Name="送药上门";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("送药上门");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //新鲜水果
                case R.id.home_banner_shop_street:
                    try {
                        ClassilyFragment.Name="新鲜水果";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("新鲜水果");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //我的大学
                case R.id.home_banner_integral_shop:
                    try {
                        ClassilyFragment.Name="我的大学";
                        ((NavigationActivity.NavigationCallBack) BaseApplication.INSTANCE.getAppCallBack(NavigationActivity.class)).onClassily();
                        ((ClassilyFragment.ClassilyCallBack)BaseApplication.INSTANCE.getAppCallBack(ClassilyFragment.class)).setSelect("我的大学");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                //商家入驻
                case R.id.home_banner_order_form:
                    // If the package named here is installed, its entry activity is started by
                    // explicit component name. Otherwise ShopInfoUpDateActivity opens with a fixed
                    // page URL and title.
                    if (isAvilible(context, "com.lc.lixing.shop")) {
                        Intent i = new Intent();
                        ComponentName cn = new ComponentName("com.lc.lixing.shop", "com.lc.lixing.shop.activity.WelcomeActivity");
                        i.setComponent(cn);
                        ((NavigationActivity) context).startActivityForResult(i, -1);
                    } else {
                        context.startActivity(new Intent(context, ShopInfoUpDateActivity.class)
                                .putExtra("url", "http://mall.example/index.php/interfaces/member_message/merchants")
                                .putExtra("title", "商家入驻"));
                    }
                    break;
            }
        }
    }

    /**
     * The scroller shows each entry's title. A tap is resolved by position, not by id, in
     * SalesView.load.
     */
    public static class SalesItem extends AppRecyclerAdapter.Item {
        public List<HomeAdapter.SalesItem.Sales> list = new ArrayList<>();

        public static class Sales {
            public String id;
            public String title;
        }
    }

    /**
     * Vertical headline row. Because the scroller field is static, binding any SalesView rebinds
     * and restarts the one shared scroller.
     */
    public static class SalesView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.SalesItem> {

        /**
         * This field is static, so every SalesView shares it and it holds the scroller bound most
         * recently, until NavigationActivity, whose view it is, is destroyed. The static
         * stopAutoScroll methods depend on this to reach it without a holder instance.
         */
        @BoundView(R.id.home_hot_vertical_text)
        public static VerticalTextview verticalText;
        @BoundView(R.id.home_hot_more)
        private View more;

        public SalesView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_hot;
        }

        @Override
        public void load(int position, HomeAdapter.SalesItem salesItem) {
            // Titles are copied in list order. The tap handler below indexes a freshly fetched
            // promotion list with the same position, so both lists must come in the same order.
            ArrayList<String> list= new ArrayList<>();
            for (int i=0;i<salesItem.list.size();i++){
                list.add(salesItem.list.get(i).title);
            }
            // The shared scroller may still be running with an earlier bind's titles. It is
            // stopped and cleared first so the old views and timer don't carry over, and any
            // exception here is ignored.
            try {
                verticalText.stopAutoScroll();
                verticalText.removeAllViews();
            }catch (Exception e){}
            verticalText.setTextList(list);
            // Text size comes from the screen-scaling helper for a design size of 26, with color
            // s21. Each title stays 3000 ms, and each transition takes 300 ms.
            verticalText.setText(ScaleScreenHelperFactory.getInstance().getWidthHeight(26), 0, context.getResources().getColor(R.color.s21));
            verticalText.setTextStillTime(3000);
            verticalText.setAnimTime(300);
            verticalText.startAutoScroll();
            // Rescales each child view the scroller holds after startAutoScroll, using the same
            // design size of 26.
            for(int i=0;i<verticalText.getChildCount();i++){
                ScaleScreenHelperFactory.getInstance().loadViewSize(verticalText.getChildAt(i),26);
            }
            // A tap on the row itself opens PromotionActivity, while a tap on a headline goes
            // through the item listener below.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, PromotionActivity.class));
                }
            });
            verticalText.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                @Override
                public void onItemClick(final int i) {
                    // Each headline tap issues a new PromotionProListGet request. On success,
                    // entry i of the returned list is passed as the "PromotionItem" extra, so
                    // headline 2 opens the third promotion.
                    new PromotionProListGet(new AsyCallBack<PromotionProListGet.Info>(){
                        @Override
                        public void onSuccess(String toast, int type, Object o, PromotionProListGet.Info info) throws Exception {
                            context.startActivity(new Intent(context, PromotionDetailsActivity.class).putExtra("PromotionItem",info.list.get(i)));
                        }
                    }).execute(context);
                }
            });

        }

        /**
         * The field is null until a SalesView has been bound, so a call before the home list loads
         * (or after its screen is destroyed) does nothing.
         */
        public static void stopAutoScroll() {
            if (verticalText != null)
                verticalText.stopAutoScroll();
        }
    }

    /**
     * Section header whose title text also selects the tap target in TitleTypeView.
     */
    public static class TitleTypeItem extends AppRecyclerAdapter.Item {
        public String title;

        public TitleTypeItem(String title) {
            this.title = title;
        }
    }

    public static class TitleTypeView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.TitleTypeItem> {

        @BoundView(R.id.home_hot_title_title)
        private TextView title;
        @BoundView(R.id.home_hot_title_arrowc)
        private View arrowc;

        public TitleTypeView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_hot_title;
        }

        @Override
        public void load(final int position, final HomeAdapter.TitleTypeItem titleTypeItem) {
            this.title.setText(titleTypeItem.title);
            // INVISIBLE rather than GONE keeps the arrow's space, so that one title lines up with
            // the others.
            arrowc.setVisibility(titleTypeItem.title.equals("猜你喜欢") ? View.INVISIBLE : View.VISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the two titles listed open a screen. Any other title, including the one
                    // that hides the arrow, makes the tap do nothing.
                    switch (titleTypeItem.title) {
                        case "热门市场":
                            context.startActivity(new Intent(context, HotActivity.class));
                            break;
                        case "发现好店":
                            context.startActivity(new Intent(context, FindShopActivity.class));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Carries no data; its holder only inflates a fixed layout.
     */
    public static class GuessTitleItem extends AppRecyclerAdapter.Item {

    }

    public static class GuessTitleView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.GuessTitleItem> {

        public GuessTitleView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_guess_title;
        }

        /**
         * Nothing to bind, because the layout is static.
         */
        @Override
        public void load(final int position, final HomeAdapter.GuessTitleItem guessTitleItem) {

        }
    }

    /**
     * Only the first two entries are shown, one per tile, and entries beyond the second are
     * ignored.
     */
    public static class HotHotItem extends AppRecyclerAdapter.Item {
        public List<HomeAdapter.HotHotItem.Hot> list = new ArrayList<>();

        public static class Hot {
            public String title;
            public String id;
            public String picUrl;
        }

    }

    public static class HotHotView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.HotHotItem> {

        @BoundView(R.id.home_hot_hot_image_1)
        private ImageView image1;
        @BoundView(R.id.home_hot_hot_image_2)
        private ImageView image2;
        @BoundView(R.id.home_hot_hot_image_name_1)
        private TextView name1;
        @BoundView(R.id.home_hot_hot_image_name_2)
        private TextView name2;
        @BoundView(R.id.home_hot_hot_image_content_1)
        private TextView content1;
        @BoundView(R.id.home_hot_hot_image_content_2)
        private TextView content2;
        @BoundView(R.id.home_hot_hot_layout_1)
        private View layout1;
        @BoundView(R.id.home_hot_hot_layout_2)
        private View layout2;

        public HotHotView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_hot_hot;
        }

        @Override
        public void load(int position, final HomeAdapter.HotHotItem hotHotItem) {
            // Each tile is filled in its own try block. With fewer than two entries, get throws
            // and the catch leaves that tile without image, text or click listener, while the
            // other tile is still filled. An empty list leaves both tiles unfilled.
            try {
                final HomeAdapter.HotHotItem.Hot hot = hotHotItem.list.get(0);
                GlideLoader.getInstance().get(object, hot.picUrl, image1);
                name1.setText(hot.title);
                // The name and the content text both show the title.
                content1.setText(hot.title);
                layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tile tap opens HotTypeActivity with that entry's title and id.
                        HotTypeActivity.StartActivity(context, hot.title,hot.id);
                    }
                });

            } catch (Exception e) {
            }
            try {
                final HomeAdapter.HotHotItem.Hot hot = hotHotItem.list.get(1);
                GlideLoader.getInstance().get(object, hot.picUrl, image2);
                name2.setText(hot.title);
                content2.setText(hot.title);
                layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HotTypeActivity.StartActivity(context, hot.title,hot.id);
                    }
                });

            } catch (Exception e) {
            }

        }
    }


    /**
     * Holds generic items that RushsView passes unchanged to a nested RushAdapter, so their
     * concrete types must be ones that RushAdapter can draw.
     */
    public static class RushsItem extends AppRecyclerAdapter.Item {
        public List<AppRecyclerAdapter.Item> list = new ArrayList<>();

    }

    public static class RushsView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.RushsItem> {

        @BoundView(R.id.home_rush_recycler_view)
        private RecyclerView recyclerView;
        @BoundView(R.id.home_rush_cutdown)
        private CountDownThreeView count;

        public RushsView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_rushs;
        }

        @Override
        public void load(int position, HomeAdapter.RushsItem rushsItem) {
            // The countdown view also acts as the link to SalesActivityOld.
            count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, SalesActivityOld.class));
                }
            });

            // A new horizontal layout manager and a new RushAdapter are built on every load,
            // giving a one-row strip that scrolls sideways.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            RushAdapter rushAdapter = new RushAdapter(context);
            rushAdapter.setList(rushsItem.list);

            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(rushAdapter);
        }
    }

    public static class HotTypeItem extends AppRecyclerAdapter.Item {

        public List<HomeAdapter.HotTypeItem.Type> list = new ArrayList<>();

        /**
         * Serializable, so an entry can be put into an Intent extra or a Bundle.
         */
        public static class Type implements Serializable {

            public String id;
            public String picUrl;
            public String title;

        }
    }

    public static class HotTypeView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.HotTypeItem> {
        @BoundView(R.id.home_hot_type_grid)
        private AppAdaptGrid appAdaptGrid;

        public HotTypeView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_hot_type;
        }

        @Override
        public void load(int position, HomeAdapter.HotTypeItem hotTypeItem) {
            // The whole list goes to a new HotTypeAdapter on each load, and the AppAdaptGrid lays
            // out its entries.
            appAdaptGrid.setAdapter(new HotTypeAdapter(context, hotTypeItem.list));
        }
    }

    /**
     * Each field is a "Y"/"N" flag for one of the three plate shortcuts: special price, hot sale
     * and brands.
     */
    public static class PlateItem extends AppRecyclerAdapter.Item {
        public String dayPrice;
        public String hot;
        public String brand;

        public PlateItem(String dayPrice, String hot, String brand) {
            this.dayPrice = dayPrice;
            this.hot = hot;
            this.brand = brand;
        }
    }

    public static class PlateView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.PlateItem> implements View.OnClickListener {
        @BoundView(isClick = true, value = R.id.home_plate_sale_price)
        ImageView dayPrice;
        @BoundView(isClick = true, value = R.id.home_plate_hot_sale)
        ImageView hot;
        @BoundView(isClick = true, value = R.id.home_plate_brands)
        ImageView brands;

        public PlateView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_plate;
        }

        @Override
        public void load(int position, HomeAdapter.PlateItem plateItem) {
            // The whole row is hidden only when all three flags are exactly "N". Only "Y" shows an
            // image, so a flag with any other value, say "x", hides its image but not the row. For
            // example, ("N","N","x") leaves a visible row with no images.
            itemView.setVisibility(plateItem.brand.equals("N") && plateItem.hot.equals("N") && plateItem.dayPrice.equals("N") ? View.GONE : View.VISIBLE);
            // The three images load from fixed server paths, not from item data, and they load
            // even when their flags hide them.
            GlideLoader.getInstance().get(context,"http://mall.example//uploads/home_page/web_special_price_pic1.png",dayPrice);
            GlideLoader.getInstance().get(context,"http://mall.example//uploads/home_page/web_hot_selling_pic1.png",hot);
            GlideLoader.getInstance().get(context,"http://mall.example//uploads/home_page/web_brand_street_pic1.png",brands);

            dayPrice.setVisibility(plateItem.dayPrice.equals("Y") ? View.VISIBLE : View.GONE);
            hot.setVisibility(plateItem.hot.equals("Y") ? View.VISIBLE : View.GONE);
            brands.setVisibility(plateItem.brand.equals("Y") ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Taps arrive here because the three images are bound with isClick = true, and each
            // image opens its own listing screen.
            switch (v.getId()) {
                case R.id.home_plate_sale_price:
                    context.startActivity(new Intent(context, SalePriceActivity.class));
                    break;
                case R.id.home_plate_hot_sale:
                    context.startActivity(new Intent(context, HotSaleActivity.class));
                    break;
                case R.id.home_plate_brands:
                    context.startActivity(new Intent(context, BrandsListActivity.class));
                    break;
            }
        }
    }

    /**
     * Separator row with no data.
     */
    public static class LineItem extends AppRecyclerAdapter.Item {
    }

    public static class LineView extends AppRecyclerAdapter.ViewHolder<HomeAdapter.LineItem> {

        public LineView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public boolean reuse() {
            return false;
        }

        @Override
        public int resourceId() {
            return R.layout.item_home_line;
        }

        /**
         * Nothing to bind, because the separator layout is static.
         */
        @Override
        public void load(int position, HomeAdapter.LineItem lineItem) {

        }
    }

}
