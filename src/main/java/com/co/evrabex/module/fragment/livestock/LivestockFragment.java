/*
 * Shows a paged, searchable list of livestock entries with a banner header, asking the injected
 * LivestockPresenter for data and receiving results through the LivestockContract.View callbacks.
 * All list requests share one query map field. Refresh, load-more, search and the two filter
 * popups rewrite its page, title, isPlatform and sort keys before each getData call. In getData
 * the page counter decides whether results replace the list or are appended, and showErrorMsg
 * rolls the counter back after a failed next page. Setup happens in lazyLoad, not initView, and
 * depends on the isHeader argument set by newInstance and on a Main host activity.
 */
package com.co.evrabex.module.fragment.livestock;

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
import com.co.evrabex.adapter.LivestockAdapter;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LivestockBean;
import com.co.evrabex.di.component.DaggerLivestockFragmentComponent;
import com.co.evrabex.di.module.LivestockFragmentModule;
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

public class LivestockFragment extends BaseFragment<LivestockPresenter> implements LivestockContract.View, ProductPopup.OnItemClickListener {


    @BindView(R.id.livestockRv)
    RecyclerView livestockRv;

    @BindView(R.id.livestockSearch)
    View livestockSearch;


    @BindView(R.id.livestockInclude)
    View mHeaderView;

    @BindView(R.id.livestockFilter)
    View livestockFilter;

    @BindView(R.id.livestockRefresh)
    SwipeRefreshLayout livestockRefresh;

    /**
     * Current page, starting at 1; getData and showErrorMsg compare it with 1 to tell a first-page
     * load from a next-page load.
     */
    private int page = 1;

    private LivestockAdapter mLivestockAdapter;

    /**
     * Query parameters reused for every list request. Keys set by search or the filters stay until
     * they are cleared, so a refresh keeps the current search and filters.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * lazyLoad reads isHeader from the arguments, so a fragment not built here has no arguments
     * and fails at that read.
     */
    public static LivestockFragment newInstance(boolean isHeader) {
        LivestockFragment fragment = new LivestockFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHeader", isHeader);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_livestock;
    }

    @Override
    protected void initInject() {
        // Builds the component from the app component and a module that holds this fragment as the
        // view, then injects mPresenter.
        DaggerLivestockFragmentComponent.builder().appComponent(App.getAppComponent())
                .livestockFragmentModule(new LivestockFragmentModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {
        boolean isHeader = getArguments().getBoolean("isHeader");
        // The adapter starts with no items, and the first getData response fills it.
        mLivestockAdapter = new LivestockAdapter(null);
        livestockRv.setLayoutManager(new LinearLayoutManager(getActivity()));


        if (isHeader) initHeader();

        // initHeader already shows the search bar, so this line only matters for hiding it when
        // isHeader is false.
        livestockSearch.setVisibility(isHeader?View.VISIBLE:View.GONE);
        livestockRv.setAdapter(mLivestockAdapter);
        // The cast requires the host activity to be Main, which supplies the coordinates sent with
        // each list request.
        Main activity = (Main) getActivity();
        map.put("longitude", activity.getLon());
        map.put("latitude", activity.getLat());
        map.put("page", String.valueOf(page));
        // Pages hold fifteen items, starting from page 1 with status 1.
        map.put("pageSize", "15");
        map.put("status", "1");
        mPresenter.getData(map);
        // The lambda uses the field map, because the local map declared further down is not in
        // scope yet. Starting from page 1, a load-more sets page to 2 and asks for the next 15
        // items.
        mLivestockAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            map.put("page", String.valueOf(page));
            mPresenter.getData(map);
        });

        mLivestockAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, so it refers to the row as
                // shown after any replace or append.
                WebViewActivity.startActivity(getActivity(),"AnimalDetail?id="+mLivestockAdapter.getData().get(position).getId(),"畜牧详情");
            }
        });
        // A separate local map keeps the banner parameters (status 0, type 2, page size 20) out of
        // the list query, and it shadows the field from here on.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "20");
        map.put("status", "0");
        map.put("type", "2");
        mPresenter.getBannerData(map);

        livestockRefresh.setColorSchemeColors(Color.parseColor("#24CF82"));
        // this.map has to be written out because the local banner map shadows the field. A pull
        // resets page to 1, so getData replaces the list instead of appending to it.
        livestockRefresh.setOnRefreshListener(() -> {
            page = 1;
            this.map.put("page", String.valueOf(page));
            mPresenter.getData(this.map);
        });

    }


    /**
     * 初始化banner
     *
     * @param bannerBeans
     */
    private void initBanner(List<BannerBean.DataBeanX.DataBean> bannerBeans) {
        Banner banner = mHeaderView.findViewById(R.id.banner);
        // Each banner item loads its image with 30 pixel rounded corners and opens its link in
        // WebViewActivity with its name as the title. The lifecycle observer ties the banner to
        // this fragment.
        banner.setAdapter(new BannerImageAdapter<BannerBean.DataBeanX.DataBean>(bannerBeans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean.DataBeanX.DataBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
                holder.itemView.setOnClickListener(v -> WebViewActivity.startActivity(getActivity(), data.getLink(), data.getName(), true));
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
    }


    /**
     * Shows the header, the filter bar and the search bar, and wires search and filters; it runs
     * only when isHeader is true.
     */
    private void initHeader() {
        mHeaderView.setVisibility(View.VISIBLE);
        livestockFilter.setVisibility(View.VISIBLE);
        livestockSearch.setVisibility(View.VISIBLE);
        EditText editText = livestockSearch.findViewById(R.id.etSearch);
        Button button = livestockSearch.findViewById(R.id.btnSearch);
        // A search restarts at page 1 so the results replace the list. Blank or whitespace-only
        // text removes the title key instead of sending an empty title.
        button.setOnClickListener(v -> {
            String searchName = editText.getText().toString().trim();
            page = 1;
            map.put("page", String.valueOf(page));
            if (searchName.equals("")) {
                map.remove("title");
            } else {
                map.put("title", searchName);
            }
            mPresenter.getData(map);
        });

        //初始化过滤器
        initFilter();
    }


    /**
     * Both popups report back through item() on this fragment, type 1 for the platform filter and
     * type 2 for the sort order.
     */
    private void initFilter() {
        LinearLayout llProduct = livestockFilter.findViewById(R.id.llProduct);
        LinearLayout llDefault = livestockFilter.findViewById(R.id.llDefault);

        //第一个底部弹窗----平台优选产品
        ProductPopup popupProduct = new ProductPopup(getContext(), 1, this, livestockFilter);
        popupProduct.setAlignBackground(true);

        //第二个底部弹窗---默认排序
        ProductPopup popupDefault = new ProductPopup(getContext(), 2, this, livestockFilter);
        popupDefault.setAlignBackground(true);

        llProduct.setOnClickListener(v -> {
            popupProduct.showPopupWindow(llProduct);
        });

        llDefault.setOnClickListener(v -> {
            popupDefault.showPopupWindow(llProduct);
        });

    }


    /**
     * The loading and message callbacks do nothing; the swipe spinner is driven from getData and
     * showErrorMsg instead.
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
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
        // The spinner stops, and a failed next page is asked for again by the next load-more.
        livestockRefresh.setRefreshing(false);
        // Only a next-page failure is rolled back. If page 3 fails, page returns to 2 and the
        // load-more listener asks for 3 again. A first-page failure leaves page at 1.
        if (page > 1) {
            page--;
            mLivestockAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void getData(LivestockBean livestockBean) {
        // A page-1 response replaces the list and stops the pull spinner, and a count of 0 shows
        // the empty layout.
        if (page == 1) {
            livestockRefresh.setRefreshing(false);
            mLivestockAdapter.setNewInstance(livestockBean.getData().getData());
            if (livestockBean.getData().getCount() == 0) {
                mLivestockAdapter.setEmptyView(R.layout.layout_list_empty);
            }
        } else {
            // Later pages are appended, and the load-more footer is reset so it can trigger again.
            mLivestockAdapter.addData(livestockBean.getData().getData());
            mLivestockAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A page with no items ends loading. A short page that is not empty, say 7 of 15, does
        // not, so one more request follows and returns 0 items before loading ends.
        if (livestockBean.getData().getData().size() == 0) {
            mLivestockAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void bannerData(BannerBean bannerBean) {
        // Only the nested item list goes to initBanner, which sets a new adapter on every call.
        initBanner(bannerBean.getData().getData());
    }

    /**
     * Applies a popup choice: type 1 sets isPlatform and any other type sets sort. An empty choice
     * removes that key, and the list reloads from page 1. For example, item(2, "") drops sort and
     * reloads page 1.
     */
    @Override
    public void item(int type, String s) {
        page = 1;
        map.put(type == 1 ? "isPlatform" : "sort", s);
        if (s.length() == 0) {
            map.remove(type == 1 ? "isPlatform" : "sort");
        }
        map.put("page", String.valueOf(page));
        mPresenter.getData(map);
    }

}
