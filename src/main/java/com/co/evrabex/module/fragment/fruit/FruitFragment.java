/*
 * Orchard list screen. It builds one query map, sends it through the presenter, and draws the
 * FruitBean pages it gets back into a paged, refreshable list. When opened with isHeader, it also
 * shows a search box, a filter bar and a banner that loads separately. Search, the filter popups,
 * pull-to-refresh and load-more all edit the shared map and page counter and then resend the map.
 * getData and showErrorMsg read page to decide whether to replace the list, append to it, or roll
 * back.
 */
package com.co.evrabex.module.fragment.fruit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.co.evrabex.R;
import com.co.evrabex.adapter.FruitAdapter;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.FruitBean;
import com.co.evrabex.di.component.DaggerFruitFragmentComponent;
import com.co.evrabex.di.module.FruitFragmentModule;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.popup.ProductPopup;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FruitFragment extends BaseFragment<FruitPresenter> implements FruitContract.View,ProductPopup.OnItemClickListener {

    @BindView(R.id.fruitRv)
    RecyclerView fruitRv;
    @BindView(R.id.fruitSearch)
    View fruitSearch;
    @BindView(R.id.fruitInclude)
    View mHeaderView;
    @BindView(R.id.fruitFilter)
    View fruitFilter;
    @BindView(R.id.fruitRefresh)
    SwipeRefreshLayout fruitRefresh;

    /**
     * The 1-based page last requested. It is raised before a load-more call and lowered again in
     * showErrorMsg if that call fails.
     */
    private int page = 1;

    FruitAdapter mFruitAdapter;
    /**
     * Shared query state. Keys such as title, isPlatform and sort stay in later requests until a
     * handler removes them, so a refresh keeps the current search and filters.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * isHeader decides whether the search box, filter bar and banner are set up in lazyLoad.
     */
    public static FruitFragment newInstance(boolean isHeader) {
        FruitFragment fragment = new FruitFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHeader", isHeader);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component with this fragment as the view, which supplies mPresenter.
        DaggerFruitFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fruitFragmentModule(new FruitFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fruit;
    }

    @Override
    protected void lazyLoad() {
        // Reads the argument that newInstance stores, so the fragment expects to be created
        // through it.
        boolean isHeader = getArguments().getBoolean("isHeader");
        // The adapter starts empty; the first getData result fills it.
        mFruitAdapter = new FruitAdapter(null);
        fruitRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置头部数据
        if (isHeader) {
            initHeader();
        }
        fruitSearch.setVisibility(isHeader ? View.VISIBLE : View.GONE);
        fruitRv.setAdapter(mFruitAdapter);
        // The cast needs the host activity to be Main, or it throws ClassCastException;
        // coordinates come from it.
        Main mainActivity = (Main) getActivity();
        //获取果园数据
        map.put("longitude", mainActivity.getLon());
        map.put("latitude", mainActivity.getLat());
        //page=页数  pageSize = 大小
        map.put("page", "" + page);
        // Fifteen items per page; status 1 is sent with every list request.
        map.put("pageSize", "15");
        map.put("status", "1");
        mPresenter.getData(map);
        //加载更多
        mFruitAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request, and showErrorMsg lowers it if the request
            // fails, so a retry asks for the same page.
            page++;
            map.put("page", "" + page);
            mPresenter.getData(map);
        });

        //条目点击事件
        mFruitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens a web view with a relative route holding the tapped item's id.
                WebViewActivity.startActivity(getActivity(), "TreeDetail?id=" + mFruitAdapter.getData().get(position).getId(), "果树详情");
            }
        });
        //刷新
        fruitRefresh.setColorSchemeColors(Color.parseColor("#24CF82"));
        // Pull-to-refresh goes back to page 1 and keeps the current search and filter keys, so
        // getData replaces the list.
        fruitRefresh.setOnRefreshListener(() -> {
            page = 1;
            map.put("page", "" + page);
            mPresenter.getData(map);

        });


    }

    private void initBanner(List<BannerBean.DataBeanX.DataBean> list) {
        Banner banner = mHeaderView.findViewById(R.id.banner);

        // Each banner image is loaded with corners rounded to a 30 pixel radius.
        banner.setAdapter(new BannerImageAdapter<BannerBean.DataBeanX.DataBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.DataBeanX.DataBean data, int position, int size) {


                //圆角显示
                Glide.with(holder.itemView)
                        .load(data.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
                // Tapping an image opens its link, with the item's name as the title.
                holder.itemView.setOnClickListener(view -> {
                    WebViewActivity.startActivity(getActivity(), data.getLink(), data.getName(), true);
                });

            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
    }

    private void initHeader() {
        mHeaderView.setVisibility(View.VISIBLE);
        fruitSearch.setVisibility(View.VISIBLE);
        fruitFilter.setVisibility(View.VISIBLE);
        EditText editText = fruitSearch.findViewById(R.id.etSearch);
        Button btnSearch = fruitSearch.findViewById(R.id.btnSearch);
        // A search restarts at page 1. An empty trimmed text, such as "   ", removes title, so the
        // list is no longer filtered by it.
        btnSearch.setOnClickListener(v -> {
            String search = editText.getText().toString().trim();
            page = 1;
            map.put("page", "" + page);
            if (search.equals("")) {
                map.remove("title");
            } else {
                map.put("title", search);
            }
            mPresenter.getData(map);
        });

        //轮播图
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "20");
        map.put("status", "0");
        map.put("type", "3");
        mPresenter.getBannerData(map);

        //筛选
        initFilter();
    }

    private void initFilter() {
        LinearLayout llProduct = fruitFilter.findViewById(R.id.llProduct);
        LinearLayout llDefault = fruitFilter.findViewById(R.id.llDefault);

        // The popups pass codes 1 and 2 back to item(), which uses them to choose between
        // isPlatform and sort.
        ProductPopup productPopup = new ProductPopup(getContext(), 1, this, fruitFilter);
        productPopup.setAlignBackground(true);
        ProductPopup defaultPopup = new ProductPopup(getContext(), 2, this, fruitFilter);
        defaultPopup.setAlignBackground(true);

        llProduct.setOnClickListener(view1 -> productPopup.showPopupWindow(llProduct));
        llDefault.setOnClickListener(view1 -> defaultPopup.showPopupWindow(llProduct));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * On page 1 it stops the refresh spinner, replaces the list, and shows the empty layout when
     * count is 0. On later pages it appends the items and ends the current load-more.
     */
    @Override
    public void getData(FruitBean fruitBean) {

        if (page == 1) {
            fruitRefresh.setRefreshing(false);
            mFruitAdapter.setNewInstance(fruitBean.getData().getData());
            if (fruitBean.getData().getCount() == 0) {
                mFruitAdapter.setEmptyView(R.layout.layout_list_empty);
            }
        } else {
            mFruitAdapter.addData(fruitBean.getData().getData());
            mFruitAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A page with no items marks load-more as finished. For example, if page 4 returns 0
        // items, it is appended as nothing and no further page is asked for.
        if (fruitBean.getData().getData().size() == 0) {
            mFruitAdapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    @Override
    public void bannerData(BannerBean bannerBean) {
        initBanner(bannerBean.getData().getData());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    //筛选
    @Override
    public void item(int cus, String data) {

        // A filter change restarts at page 1 and keeps the other filter key.
        page = 1;
        if (cus == 1) {
            map.put("isPlatform", data);
        } else {
            map.put("sort", data);
        }
        // An empty value clears the key instead of sending it. For example, item(2, "") first puts
        // sort as "", then removes it.
        if (data.length() == 0) {
            String m = cus == 1 ? "isPlatform" : "sort";
            map.remove(m);
        }
        map.put("page", "" + page);
        mPresenter.getData(map);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
        // The spinner stops, and a failed next page is asked for again by the next load-more.
        fruitRefresh.setRefreshing(false);
        if (page > 1) {
            page--;
            mFruitAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
