/*
 * Drives Main under Robolectric through its six bottom tabs, the home fragment's flipper, banner,
 * shortcuts and sub-pager, and the video list's paging and refresh. It checks both views and the
 * GET requests the app logged. Each test starts from main(), which marks the privacy popup as
 * agreed and then calls the inherited logIn. fragment() walks Main's fragment manager and every
 * child manager, so nested fragments can be found. The Geocoder shadow named in @Config answers
 * every lookup with one address, so the shown location is fixed. Request checks read only what was
 * logged under the LoggingInterceptor tag.
 */
package com.co.evrabex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.co.evrabex.bean.OrderRecentBean;
import com.co.evrabex.module.fragment.fruit.FruitFragment;
import com.co.evrabex.module.fragment.home.HomeFragment;
import com.co.evrabex.module.fragment.land.LandFragment;
import com.co.evrabex.module.fragment.livestock.LivestockFragment;
import com.co.evrabex.module.fragment.video.VideoFragment;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.util.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;

/**
 * Main's tabs and location, the home tab and its videos. The static helpers serve ListJobsTest too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp", shadows = MainTabsTest.CityGeocoder.class)
public class MainTabsTest extends AppTestSupport {

    /**
     * Tab view ids in ViewPager order: index i is pager page i, which assertTab relies on. Market
     * is index 4 and My is index 5.
     */
    static final int[] TABS = {R.id.tvTabHome, R.id.tvTabLand, R.id.tvTabLivestock, R.id.tvTabFruit, R.id.tvTabMarket, R.id.tvTabMy};

    /** The device's geocoder: every place lies in 杭州市. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Robolectric runs this in place of Geocoder.getFromLocation for every test of the class.
         * The coordinates and max are ignored, and a single address is returned.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("杭州市");
            return Collections.singletonList(address);
        }
    }

    /**
     * Location is enabled and simulated before Main starts. Main's longitude is still empty while
     * its permission request is unanswered, and only after the answer do the list requests carry
     * coordinates.
     */
    @Test
    public void tabsSwitchAndListsSendTheDeviceLocationOnceAllowed() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(120.15);
        location.setLatitude(30.28);
        Shadows.shadowOf(manager).simulateLocation(location);
        Main main = main();
        // Main asks for fine location when it opens. Its request code and permissions are fed back
        // below, so Main's own result handler runs.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        assertEquals("", main.getLon());
        // The shadow grant makes the app's own permission checks agree with the grant results
        // passed next.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Clicks from the last tab to the first, so every click changes the page. The loop ends on
        // home, whose location text is checked next.
        for (int i = TABS.length - 1; i >= 0; i--) {
            click(main, TABS[i]);
            assertTab(main, i);
        }
        assertEquals("杭州市", text(view(main, HomeFragment.class, true), R.id.tvLocation));
        // selectTab is the programmatic path and must select the same tab view as a click does.
        main.selectTab(3);
        assertTab(main, 3);
        // Each list endpoint is polled until a GET for it has been logged. The last such GET must
        // carry the simulated coordinates as given: 120.15 and 30.28.
        for (String list : new String[]{"land", "animal", "orchard", "agricultural"}) {
            waitFor(() -> !gets(list).isEmpty());
            HttpUrl request = lastGet(list);
            assertEquals("120.15", request.queryParameter("longitude"));
            assertEquals("30.28", request.queryParameter("latitude"));
        }
    }

    /**
     * The flipper's pages are filled two orders to a page; setNews then adds one more page at
     * index 3.
     */
    @Test
    public void homeShowsBannerOrdersShortcutsAndSubPager() throws Exception {
        Main main = main();
        View home = view(main, HomeFragment.class, true);
        ViewGroup flipper = home.findViewById(R.id.viewFlipper);
        waitFor(() -> flipper.getChildCount() == 3);

        // Per page: the tag and text of the first order, then of the second. Each text is the
        // buyer name, then 购买了, then the product name.
        String[][] pages = {{"土地", "王*购买了东山有机菜地1号", "农产品", "李*购买了五常稻花香大米 5kg"},
                {"果树", "张*购买了红富士苹果树认养", "畜牧", "刘*购买了黑山羊认养"},
                {"农产品", "陈*购买了野生蜂蜜 500g", "土地", "王*购买了东山有机菜地1号"}};
        int[] ids = {R.id.tvTag1, R.id.tvContent1, R.id.tvTag2, R.id.tvContent2};
        for (int page = 0; page < pages.length; page++) {
            for (int i = 0; i < ids.length; i++) {
                assertEquals(pages[page][i], text(flipper.getChildAt(page), ids[i]));
            }
        }
        // an order with no type gets an empty tag
        List<OrderRecentBean.DataBean> orders = new Gson().fromJson("[{'orderType': 'animal', 'buyerName': '刘*', 'productName': '黑山羊认养'},"
                + "{'buyerName': '赵*', 'productName': '土鸡蛋 30枚'}]", new TypeToken<List<OrderRecentBean.DataBean>>() {}.getType());
        ((HomeFragment) fragment(main, HomeFragment.class, true)).setNews(orders);
        // orderType animal is shown as the 畜牧 tag, while the order with no type leaves tvTag2
        // empty.
        assertEquals("畜牧", text(flipper.getChildAt(3), R.id.tvTag1));
        assertEquals("", text(flipper.getChildAt(3), R.id.tvTag2));
        assertEquals("赵*购买了土鸡蛋 30枚", text(flipper.getChildAt(3), R.id.tvContent2));
        // Home's banner has two entries. Tapping the first opens the api host joined with its
        // relative link.
        assertBanner(main, home, 2, "/h5/topic?id=1", "首页专题1");

        // Shortcuts are listed in tab order: land, livestock, fruit and market go to tabs 1 to 4.
        // The search field and search button both go to market, so Math.min caps i + 1 at 4; for
        // example, i = 5 gives 6, which is capped to 4. selectTab(0) returns to home before the
        // next click.
        int[] shortcuts = {R.id.llLand, R.id.llLivestock, R.id.llFruit, R.id.llMarket, R.id.etSearch, R.id.btnSearch};
        for (int i = 0; i < shortcuts.length; i++) {
            home.findViewById(shortcuts[i]).performClick();
            assertTab(main, Math.min(i + 1, 4));
            main.selectTab(0);
        }
        // The base shortcut opens a web page, not a tab.
        home.findViewById(R.id.llBase).performClick();
        assertOpened(main, WebViewActivity.url + "farmBase", "农研学基地");

        SlidingTabLayout tabs = home.findViewById(R.id.projectTabLayout);
        // Each row holds: the sub-pager fragment type, its tab title, its list id, its first row's
        // title and its search bar id. The video row has 0 in the last column, as it is never
        // read.
        Object[][] lists = {{VideoFragment.class, "推荐", R.id.videoRv, "东山有机菜地1号", 0},
                {LandFragment.class, "田园", R.id.landRv, "东山有机菜地1号", R.id.landSearch},
                {LivestockFragment.class, "牧场", R.id.livestockRv, "黑山羊认养", R.id.livestockSearch},
                {FruitFragment.class, "果园", R.id.fruitRv, "红富士苹果树认养", R.id.fruitSearch}};
        // Clicking the title's parent selects that sub-pager tab. Its fragment is then found with
        // header false, which matches one whose isHeader argument is false.
        for (int i = 0; i < lists.length; i++) {
            ((View) tabs.getTitleView(i).getParent()).performClick();
            View page = view(main, (Class<?>) lists[i][0], false);
            RecyclerView list = page.findViewById((int) lists[i][2]);
            waitFor(() -> list.getChildCount() > 0);
            assertEquals(lists[i][1], tabs.getTitleView(i).getText().toString());
            assertEquals(lists[i][3], text(row(list, 0), R.id.tvTitle));
            // Inside home's sub-pager, the land, livestock and fruit pages hide their own search
            // bar.
            if (i > 0) {
                assertEquals(View.GONE, page.findViewById((int) lists[i][4]).getVisibility());
            }
        }
    }

    /**
     * Covers the video list: its first page of 15 rows, detail links carrying the stored token, a
     * next page that has to be retried, the end row, and refresh with the server down and then up.
     */
    @Test
    public void videosPageRefreshAndOpenTheirProducts() throws Exception {
        Main main = main();
        RecyclerView list = view(main, VideoFragment.class, false).findViewById(R.id.videoRv);
        waitFor(() -> rows(list) == 15);
        String token = (String) SPUtil.get(main, "token", "");
        String[][] videos = {{"东山有机菜地1号", "¥335.00", "LandDetail?id=1"}, {"黑山羊认养", "¥1680.00", "AnimalDetail?id=1"},
                {"红富士苹果树认养", "¥599.00", "TreeDetail?id=1"}, {"五常稻花香大米 5kg", "¥89.00", "goodDetail?id=1"}};
        for (int i = 0; i < videos.length; i++) {
            View row = row(list, i);
            assertEquals(videos[i][0], text(row, R.id.tvTitle));
            assertEquals(videos[i][1], text(row, R.id.tvPrice));
            row.findViewById(R.id.tvDeatil).performClick();
            assertOpened(main, WebViewActivity.url + videos[i][2] + "&token=" + token, "查看详情");
        }

        // After the retry, the second page adds 10 rows (15 to 25), and row 24 is its last.
        retryFailedNextPage(list);
        waitFor(() -> rows(list) == 25);
        assertEquals("西岭有机菜地7号", text(row(list, 24), R.id.tvTitle));
        scrollToEnd(list);
        waitForEnd(list);
        // Reaching the end sends no further request, so the server has counted two video hits in
        // all.
        assertEquals(2, server.hits("video"));

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // A refresh while the server is stopped must still stop the spinner. The second refresh,
        // with the server back, reloads page 1 and leaves 15 rows, so the 25 rows are replaced,
        // not appended to.
        server.stop();
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        startServer();
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(15, rows(list));
        assertEquals("1", lastGet("video").queryParameter("page"));
    }

    // ---- shared steps ----

    /** Logs in with the privacy popup already agreed to; Main opens. */
    static Main main() throws Exception {
        // Has to be stored before logIn, which opens Main.
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "isAgreePrivate", true);
        return logIn();
    }

    /**
     * Checks the pager page, and that the tab view at that index is the only selected one.
     */
    static void assertTab(Main main, int tab) {
        assertEquals(tab, ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(i == tab, main.findViewById(TABS[i]).isSelected());
        }
    }

    /** The view of Main's (header) or the home sub-pager's (no header) fragment of that type. */
    static View view(Main main, Class<?> type, boolean header) {
        return fragment(main, type, header).getView();
    }

    /**
     * Breadth-first search: each fragment's children are appended to the copied list while it is
     * walked, so sub-pager fragments are reached after Main's own. A fragment matches on type and,
     * if it has arguments, on isHeader (default true); one with no arguments matches either header
     * value. When nothing matches, it throws.
     */
    static Fragment fragment(Main main, Class<?> type, boolean header) {
        List<Fragment> fragments = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (type.isInstance(fragment) && (fragment.getArguments() == null
                    || fragment.getArguments().getBoolean("isHeader", true) == header)) {
                return fragment;
            }
            fragments.addAll(fragment.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for rows in view, so it scrolls first and waits for
        // layout to bind the row.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data list, so the load-more row and unbound rows are not counted.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Scrolls to the list's end, where load-more asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        // getItemCount includes the adapter's load-more row, so this scrolls onto it. Idling the
        // main looper lets the scroll and layout run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the list ends with the "no more data" row. */
    static void waitForEnd(RecyclerView list) {
        // The last item is the load-more row, whose end view is shown once no page is left.
        waitFor(() -> row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.load_more_load_end_view).isShown());
    }

    /** Pull to refresh: the spinner shows and the layout calls its listener, as a finished pull does. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        // mListener is a private field, and setRefreshing does not call it, so it is read by
        // reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The GET requests to that path the app sent, in order. */
    static List<HttpUrl> gets(String path) {
        List<HttpUrl> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoggingInterceptor")) {
            HttpUrl url = item.msg.startsWith("GET ") ? HttpUrl.parse(item.msg.substring(4)) : null;
            if (url != null && url.encodedPath().equals("/" + path)) {
                requests.add(url);
            }
        }
        return requests;
    }

    static HttpUrl lastGet(String path) {
        List<HttpUrl> requests = gets(path);
        // Throws if no request was logged, so callers make sure one exists first.
        return requests.get(requests.size() - 1);
    }

    /** The web page the activity opened last: its address and title. */
    static void assertOpened(Activity activity, String url, String title) {
        // Takes the next intent off the shadow's queue of started activities, so each call checks
        // a later start.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    /** The page's banner holds that many banners; tapping the first opens its link. */
    static void assertBanner(Activity activity, View page, int count, String link, String title) {
        Banner banner = page.findViewById(R.id.banner);
        waitFor(() -> banner.getRealCount() == count);
        // The pager's first child is its inner RecyclerView. The page shown is found by the
        // pager's current item, not by position 0.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        ShadowLooper.idleMainLooper();
        pages.getLayoutManager().findViewByPosition(banner.getViewPager2().getCurrentItem()).performClick();
        // A trailing slash is trimmed from api.host so that a link such as /h5/topic?id=1 joins it
        // without a double slash.
        assertOpened(activity, System.getProperty("api.host").replaceAll("/$", "") + link, title);
    }
}
