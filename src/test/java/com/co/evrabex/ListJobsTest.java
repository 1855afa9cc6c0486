/*
 * Checks the land, livestock, fruit and market tabs of Main on a tall h1200dp screen, where whole
 * first pages (15 land rows, 5 livestock or fruit, 6 market) are counted. Each test opens its tab
 * through tab(), which logs in once and reuses Main, then waits for the first page before checking
 * rows, banners, detail URLs, searches, filter popups, paging, retries and refreshes. Query
 * parameters of the app's requests are read back through lastGet and gets, and most row and wait
 * helpers come from MainTabsTest.
 */
package com.co.evrabex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.co.evrabex.module.fragment.fruit.FruitFragment;
import com.co.evrabex.module.fragment.land.LandFragment;
import com.co.evrabex.module.fragment.livestock.LivestockFragment;
import com.co.evrabex.module.fragment.market.MarketFragment;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.util.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.co.evrabex.MainTabsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The land tab's whole path, what the livestock and fruit tabs do differently, and the market grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ListJobsTest extends AppTestSupport {

    /**
     * Stays null until the first tab() call; JUnit builds a new instance for each test, so each
     * test logs in once.
     */
    private Main main;

    @Test
    public void landTabListsBannerAndOpensDetail() throws Exception {
        View page = tab(R.id.tvTabLand, LandFragment.class);
        RecyclerView list = list(page, R.id.landRv, 15);

        View first = row(list, 0);
        assertEquals("东山有机菜地1号", text(first, R.id.tvTitle));
        assertEquals("¥335.00", text(first, R.id.tvPrice));
        // The tvMe mark follows the row's data: shown on the first row, hidden on the third.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvMe).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tvMe).getVisibility());
        assertBanner(main, page, 2, "/h5/topic?id=3", "土地专题1");
        // The second row is the land with id 2, so its detail URL carries id=2 and the stored
        // token.
        row(list, 1).performClick();
        assertOpened(main, WebViewActivity.url + "LandDetail?id=2&token=" + SPUtil.get(main, "token", ""), "土地详情");
    }

    @Test
    public void landSearchesByTitleAndShowsEmptyResult() throws Exception {
        View page = tab(R.id.tvTabLand, LandFragment.class);
        RecyclerView list = list(page, R.id.landRv, 15);

        search(page, "东山");
        waitFor(() -> rows(list) == 4);
        assertEquals("东山有机菜地16号", text(row(list, 3), R.id.tvTitle));
        search(page, "无此地块");
        waitFor(() -> rows(list) == 0);
        // With no results rows(list) reaches 0, yet position 0 still holds a placeholder whose
        // first child shows the no-data text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) row(list, 0)).getChildAt(0)).getText().toString());
        search(page, " ");
        waitFor(() -> rows(list) == 15);
        // A blank search brings back all 15 rows, and the last land request carries no title
        // parameter at all.
        assertNull(lastGet("land").queryParameter("title"));
    }

    @Test
    public void landFiltersRestartAtPageOneAndStayForPagingAndRefresh() throws Exception {
        View page = tab(R.id.tvTabLand, LandFragment.class);
        RecyclerView list = list(page, R.id.landRv, 15);

        choose(page, R.id.llDefault, "价格升序");
        assertEquals("价格升序", text(page, R.id.tvName2));
        // Ascending price puts ¥101.00 first; scrolling to the end loads page two, whose first row
        // (position 15) is ¥816.00, so the sort holds across pages.
        waitFor(() -> "¥101.00".equals(text(row(list, 0), R.id.tvPrice)));
        scrollToEnd(list);
        waitFor(() -> rows(list) == 20);
        assertEquals("¥816.00", text(row(list, 15), R.id.tvPrice));
        waitForEnd(list);

        choose(page, R.id.llProduct, "非自营");
        assertEquals("非自营", text(page, R.id.tvName1));
        // The 非自营 filter leaves 6 rows; the pull-to-refresh below must keep both this filter and
        // the price sort, still 6 rows starting at ¥409.00.
        waitFor(() -> rows(list) == 6);
        waitForEnd(list);
        SwipeRefreshLayout refresh = page.findViewById(R.id.landRefresh);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(6, rows(list));
        assertEquals("¥409.00", text(row(list, 0), R.id.tvPrice));
        waitForEnd(list);

        choose(page, R.id.llDefault, "库存降序");
        // Switching the sort to stock descending keeps 非自营 and starts again at page one with a new
        // first row.
        waitFor(() -> "青溪有机菜地15号".equals(text(row(list, 0), R.id.tvTitle)));
        waitForEnd(list);
        choose(page, R.id.llProduct, "自营");
        // 自营 gives 14 rows; with 非自营's 6 that makes 20, so 全部商品 shows one full first page of 15.
        waitFor(() -> rows(list) == 14);
        choose(page, R.id.llProduct, "全部商品");
        waitFor(() -> rows(list) == 15);
        assertEquals("北坡有机菜地19号", text(row(list, 0), R.id.tvTitle));
    }

    @Test
    public void livestockAndFruitTabsUseTheirOwnListsBannersAndDetails() throws Exception {
        // Each entry holds the tab, fragment class, list id, the five texts for ids in order, the
        // banner path and title, and the detail path and title.
        Object[][] tabs = {
                {R.id.tvTabLivestock, LivestockFragment.class, R.id.livestockRv, "黑山羊认养", "黑山羊", "12个月", "贵州遵义",
                        "¥1680.00", "/h5/topic?id=5", "畜牧专题1", "AnimalDetail?id=1", "畜牧详情"},
                {R.id.tvTabFruit, FruitFragment.class, R.id.fruitRv, "红富士苹果树认养", "红富士苹果", "3年", "陕西洛川",
                        "¥599.00", "/h5/topic?id=7", "果园专题1", "TreeDetail?id=1", "果树详情"}};
        int[] ids = {R.id.tvTitle, R.id.tvVariety, R.id.tvCycle, R.id.tvLocation, R.id.tvPrice};
        for (Object[] tab : tabs) {
            View page = tab((int) tab[0], (Class<?>) tab[1]);
            RecyclerView list = list(page, (int) tab[2], 5);
            View first = row(list, 0);
            for (int i = 0; i < ids.length; i++) {
                // tab[3 + i] pairs each text with ids[i]; for i = 4 it compares tab[7], the price,
                // with tvPrice.
                assertEquals(tab[3 + i], text(first, ids[i]));
            }
            assertBanner(main, page, 2, (String) tab[8], (String) tab[9]);
            first.performClick();
            assertOpened(main, WebViewActivity.url + tab[10] + "&token=" + SPUtil.get(main, "token", ""), (String) tab[11]);
        }
        List<String> bannerTypes = new ArrayList<>();
        gets("advertisement").forEach(request -> bannerTypes.add(request.queryParameter("type")));
        Collections.sort(bannerTypes);
        // Exactly three advertisement requests were sent, with types 0, 2 and 3; sorting makes the
        // check independent of the order they were asked in.
        assertEquals(Arrays.asList("0", "2", "3"), bannerTypes);
    }

    @Test
    public void marketGridShowsSkuPriceAndSalesAndEndsPagingOnAnEmptyPage() throws Exception {
        View page = tab(R.id.tvTabMarket, MarketFragment.class);
        RecyclerView list = list(page, R.id.marketRv, 6);

        View first = row(list, 0);
        // Two columns: the second item shares the first one's top and starts to the right of it.
        assertEquals(first.getTop(), row(list, 1).getTop());
        assertTrue(row(list, 1).getLeft() > first.getRight());
        // The fifth item has no price, so its price text reads ¥ followed by 无, with zero sold.
        String[][] shown = {{"五常稻花香大米 5kg", "¥89.00", "已售320"}, {"有机小米 2.5kg", "¥无", "已售0"}};
        int[] ids = {R.id.tvTitle, R.id.tvPrice, R.id.tvSell};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[0][i], text(first, ids[i]));
            assertEquals(shown[1][i], text(row(list, 4), ids[i]));
        }
        assertBanner(main, page, 2, "/h5/topic?id=9", "农产品专题1");
        row(list, 0).performClick();
        assertOpened(main, WebViewActivity.url + "goodDetail?id=1&token=" + SPUtil.get(main, "token", ""), "农产品详情");

        waitForEnd(list);
        choose(page, R.id.llDefault, "价格降序");
        waitFor(() -> "¥96.00".equals(text(row(list, 0), R.id.tvPrice)));
        waitForEnd(list);
        assertEquals(6, rows(list));
        // The last agricultural request asked for page 2 with the descending price sort, yet the
        // list keeps 6 rows: the empty second page ended paging.
        assertEquals("2", lastGet("agricultural").queryParameter("page"));
        assertEquals("price,desc", lastGet("agricultural").queryParameter("sort"));
    }

    @Test
    public void failedNextPageIsAskedForAgainAndFailedRefreshesStop() throws Exception {
        View land = tab(R.id.tvTabLand, LandFragment.class);
        RecyclerView list = list(land, R.id.landRv, 15);
        // retryFailedNextPage stops the server, lets page two fail, restarts it and taps the retry
        // row; the retry then fills the list to 20 rows from page 2.
        retryFailedNextPage(list);
        waitFor(() -> rows(list) == 20);
        assertEquals("2", lastGet("land").queryParameter("page"));

        Object[][] tabs = {{R.id.tvTabLivestock, LivestockFragment.class, R.id.livestockRv, 5, R.id.livestockRefresh},
                {R.id.tvTabFruit, FruitFragment.class, R.id.fruitRv, 5, R.id.fruitRefresh},
                {R.id.tvTabMarket, MarketFragment.class, R.id.marketRv, 6, R.id.marketRefresh}};
        List<SwipeRefreshLayout> refreshes = new ArrayList<>(Collections.singletonList(land.findViewById(R.id.landRefresh)));
        for (Object[] tab : tabs) {
            View page = tab((int) tab[0], (Class<?>) tab[1]);
            // Each list is brought to its end state before the server stops.
            waitForEnd(list(page, (int) tab[2], (int) tab[3]));
            refreshes.add(page.findViewById((int) tab[4]));
        }
        server.stop();
        for (SwipeRefreshLayout refresh : refreshes) {
            // With the server down, each pull must stop refreshing and show exactly one more toast
            // than before.
            int toasts = ShadowToast.shownToastCount();
            pull(refresh);
            waitFor(() -> !refresh.isRefreshing());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
        }
        startServer();
    }

    // ---- steps ----

    /** Logs in, opens that tab and gives its page (the fragment with the header). */
    private View tab(int tab, Class<?> type) throws Exception {
        if (main == null) {
            main = main();
        }
        click(main, tab);
        return view(main, type, true);
    }

    private static RecyclerView list(View page, int id, int rows) {
        RecyclerView list = page.findViewById(id);
        waitFor(() -> rows(list) == rows);
        return list;
    }

    private static void search(View page, String title) {
        ((EditText) page.findViewById(R.id.etSearch)).setText(title);
        page.findViewById(R.id.btnSearch).performClick();
        // Running the looper lets the click's handler run; callers wait for the reply's rows
        // themselves.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the filter bar's popup at that entry and taps the option with that label. */
    private static void choose(View page, int entry, String label) {
        page.findViewById(entry).performClick();
        // The looper runs so the popup opened by the click exists before it is fetched.
        ShadowLooper.idleMainLooper();
        RecyclerView options = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.filterRv);
        // Only options laid out as children are searched; a label outside them ends in the
        // AssertionError.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (label.equals(text(options.getChildAt(i), R.id.tvName))) {
                options.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }
}
