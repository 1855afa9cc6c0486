/*
 * Builds the home screen: a tab strip over a pager of four content fragments, a header of shortcut
 * tiles that switch the host activity's tabs, a search bar that only redirects to tab 4, an image
 * banner and a flipping ticker of recent orders. lazyLoad sets up the tabs and the header.
 * initBanner and setNews are public and fill the banner and the ticker from lists given by the
 * caller. The host activity must be Main, because initHeader casts it and stores it in the main
 * field, and later handlers call selectTab and getCity through that field. setUserVisibleHint
 * reuses the field to refresh the city label once the header exists.
 */
package com.co.evrabex.module.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.co.evrabex.R;
import com.co.evrabex.adapter.TabAdapter;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.OrderRecentBean;
import com.co.evrabex.module.fragment.fruit.FruitFragment;
import com.co.evrabex.module.fragment.land.LandFragment;
import com.co.evrabex.module.fragment.livestock.LivestockFragment;
import com.co.evrabex.module.fragment.video.VideoFragment;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.web.WebViewActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.projectTabLayout)
    SlidingTabLayout mProjectTabLayout;
    @BindView(R.id.projectPager)
    ViewPager mProjectViewPager;
    @BindView(R.id.homeInclude)
    View homeInclude;
    @BindView(R.id.homeSearch)
    View homeSearch;
    /**
     * Holds one inflated page per pair of orders. initHeader finds it in homeInclude, so setNews
     * must run after initHeader or it fails on a null field.
     */
    ViewFlipper viewFlipper;
    /**
     * Tab titles, their indexes 0 to 3, and the tab pages are all built together in
     * initProjectTabs, and the i-th entry of each list belongs to the same tab.
     */
    List<String> mProjectTabList;
    List<Integer> mIdList;
    List<Fragment> mFragmentList;
    /**
     * Host activity, set in initHeader. It stays null until then, which setUserVisibleHint checks
     * for.
     */
    Main main;
    /**
     * Assigned by initBanner from the included header layout.
     */
    Banner homeBanner;

    /**
     * Puts both strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All view setup of this fragment happens here, since initView is left empty.
     */
    @Override
    protected void lazyLoad() {
        initProjectTabs();
        initHeader();
    }

    private void initProjectTabs() {
        mProjectTabList = new ArrayList<>();
        mIdList = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        // The titles are gathered first and then copied, each with its index, into the tab and id
        // lists.
        List<String> tempProjectTabList = new ArrayList<>();
        tempProjectTabList.add("推荐");
        tempProjectTabList.add(getResources().getString(R.string._garden));
        tempProjectTabList.add(getResources().getString(R.string._pasture));
        tempProjectTabList.add(getResources().getString(R.string._orchard));

        for (int i = 0; i < tempProjectTabList.size(); i++) {
            mProjectTabList.add(tempProjectTabList.get(i));
            mIdList.add(i);
        }

        // Page order must match the title order above: index 0 is the video page, then land,
        // livestock and fruit. LandFragment, for one, hides its search bar and skips its banner
        // and filters when given false.
        mFragmentList.add(new VideoFragment());
        mFragmentList.add(LandFragment.newInstance(false));
        mFragmentList.add(LivestockFragment.newInstance(false));
        mFragmentList.add(FruitFragment.newInstance(false));

        // A limit of 4 covers the at most 3 neighbours any of the four pages has, so the pager
        // keeps every page alive while swiping instead of recreating it.
        mProjectViewPager.setOffscreenPageLimit(4);
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), mFragmentList, mProjectTabList);
        mProjectViewPager.setAdapter(adapter);
        mProjectTabLayout.setViewPager(mProjectViewPager);
    }

    /**
     * Shows the given items in the header's Banner. Each page loads its image URL through Glide
     * with 30-pixel rounded corners, and a tap opens the item's link in WebViewActivity, titled
     * with its name and with the true flag passed as-is.
     */
    public void initBanner(List<BannerBean.DataBeanX.DataBean> list) {

        List<String> data = new ArrayList<>();
        homeBanner = homeInclude.findViewById(R.id.banner);

        data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1113%2F0F220092145%2F200F2092145-4-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651156737&t=6f67837e4db4100e0040ec850db493b9");
        data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1113%2F021620115230%2F200216115230-9-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651156753&t=f8ee46e695aaf8016b5af6c1df84ed05");
        data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1113%2F0F220092145%2F200F2092145-4-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651156737&t=6f67837e4db4100e0040ec850db493b9");
        data.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.jj20.com%2Fup%2Fallimg%2F1113%2F021620115230%2F200216115230-9-1200.jpg&refer=http%3A%2F%2Fimg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1651156753&t=f8ee46e695aaf8016b5af6c1df84ed05");

        // The adapter renders the list argument. addBannerLifecycleObserver(this) registers the
        // banner with this fragment's lifecycle.
        homeBanner.setAdapter(new BannerImageAdapter<BannerBean.DataBeanX.DataBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.DataBeanX.DataBean data, int position, int size) {
                Glide.with(holder.itemView)
                     .load(data.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                     .into(holder.imageView);

                holder.itemView.setOnClickListener(v -> WebViewActivity.startActivity(getActivity(),data.getLink(),data.getName(),true));
            }

        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));

    }


    /**
     * Casting the host to Main throws ClassCastException if the fragment is placed in any other
     * activity.
     */
    private void initHeader() {
        main = (Main) getActivity();

        viewFlipper = homeInclude.findViewById(R.id.viewFlipper);
        View llLand = homeInclude.findViewById(R.id.llLand),
             llLivestock = homeInclude.findViewById(R.id.llLivestock),
             llFruit = homeInclude.findViewById(R.id.llFruit),
                llMarket = homeInclude.findViewById(R.id.llMarket),
                llBase = homeInclude.findViewById(R.id.llBase);
        // Tiles 1 to 4 switch Main's tab by index. Index 4 is also where both search controls
        // below lead.
        llLand.setOnClickListener(view -> main.selectTab(1));
        llLivestock.setOnClickListener(view -> main.selectTab(2));
        llFruit.setOnClickListener(view -> main.selectTab(3));
        llMarket.setOnClickListener(view -> main.selectTab(4));
        // The base tile opens a web page whose address is WebViewActivity.url followed by
        // farmBase, with the true flag passed along as for banner links.
        llBase.setOnClickListener(view -> WebViewActivity.startActivity(getActivity(),WebViewActivity.url + "farmBase" ,"农研学基地",true));

        //搜索栏
        EditText etSearch = homeSearch.findViewById(R.id.etSearch);
        // With focus turned off, a tap neither focuses the field nor raises the keyboard, so the
        // click listener fires and the field acts as a button to tab 4.
        etSearch.setFocusable(false);
        etSearch.setOnClickListener(v -> main.selectTab(4));
        View btnSearch = homeSearch.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(view -> main.selectTab(4));
        TextView tvLocation = homeSearch.findViewById(R.id.tvLocation);
        // The city is read from Main now, and setUserVisibleHint reads it again on later
        // visibility changes.
        tvLocation.setText(main.getCity());
        tvLocation.setVisibility(View.VISIBLE);
        ImageView ivBack = homeSearch.findViewById(R.id.ivBack);
        ivBack.setImageResource(R.mipmap.home_location_icon);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Nothing is injected, and no code in this class calls a presenter.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Refreshes the city label on each visibility change. The null check skips calls that arrive
     * before the views are bound or before initHeader has set main.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (homeSearch != null && main != null) {
            TextView tvLocation = homeSearch.findViewById(R.id.tvLocation);
            tvLocation.setText(main.getCity());
        }
    }

    /**
     * The loading and message callbacks are left empty, so nothing is shown for them on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showErrorMsg(String s) {

    }

    /**
     * Fills the ticker with one page per pair of orders, so the page for index i shows orders i
     * and i+1. With an odd count the last page pairs the final order with order 0; for example,
     * five orders give pages (0,1), (2,3) and (4,0). An empty list adds no pages. Pages are
     * appended, so a second call adds to the existing ones.
     */
    public void setNews(List<OrderRecentBean.DataBean> dataList) {
        for (int i = 0; i < dataList.size(); i+=2) {
            View view = getLayoutInflater().inflate(R.layout.layout_home_ad,null);
            TextView tvTag1 = view.findViewById(R.id.tvTag1);
            TextView tvContent1 = view.findViewById(R.id.tvContent1);
            TextView tvTag2 = view.findViewById(R.id.tvTag2);
            TextView tvContent2 = view.findViewById(R.id.tvContent2);

            tvTag1.setText(tagText(dataList.get(i).getOrderType()+""));
            tvContent1.setText(dataList.get(i).getBuyerName()+"购买了" + dataList.get(i).getProductName());

            // This is reached only on the last index of an odd-length list, since i steps by 2
            // from 0.
            if (i == dataList.size() - 1) {
                tvTag2.setText(tagText(dataList.get(0).getOrderType()+""));
                tvContent2.setText(dataList.get(0).getBuyerName()+"购买了" +dataList.get(0).getProductName());
            } else {
                tvTag2.setText(tagText(dataList.get(i+1).getOrderType()+""));
                tvContent2.setText(dataList.get(i+1).getBuyerName()+"购买了" +dataList.get(i+1).getProductName());
            }
            viewFlipper.addView(view);

        }
        viewFlipper.startFlipping();
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.push_up_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.push_up_out));

    }

    /**
     * Maps an order-type string to its tag label. Any other value, including the text null that
     * +"" makes from a null reference, returns the empty string, so the tag shows blank.
     */
    private String tagText(String name) {
        String param = "";

        switch (name) {
            case "landArea":
                param = "土地";
                break;
            case "agricultural":
                param = "农产品";
                break;
            case "orchard":
                param = "果树";
                break;
            case "animal":
               param = "畜牧";
               break;
            default:
                break;
        }
        return param;
    }
}
