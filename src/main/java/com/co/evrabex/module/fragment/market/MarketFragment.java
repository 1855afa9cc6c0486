/*
 * Shows a two-column paged product list with a banner, a search box and two filter popups. All
 * list queries share one parameter map and one page counter: search, filters, pull-to-refresh and
 * load-more each edit the map, set the page, then call the presenter. The reply handler reads that
 * page to decide between replacing and appending rows. The banner is fetched once with its own
 * map.
 */
package com.co.evrabex.module.fragment.market;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.co.evrabex.R;
import com.co.evrabex.adapter.MarketAdapter;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.MarketBean;
import com.co.evrabex.di.component.DaggerMarketFragmentComponent;
import com.co.evrabex.di.module.MarketFragmentModule;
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

public class MarketFragment extends BaseFragment<MarketPresenter> implements MarketContract.View, ProductPopup.OnItemClickListener {

    @BindView(R.id.marketRv)
    RecyclerView marketRv;
    @BindView(R.id.marketInclude)
    View marketInclude;
    @BindView(R.id.marketSearch)
    View marketSearch;
    @BindView(R.id.marketFilter)
    View marketFilter;
    @BindView(R.id.marketRefresh)
    SwipeRefreshLayout marketRefresh;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    MarketAdapter mMarketAdapter;
    /**
     * Page of the latest list request. A value of 1 makes the reply replace the list, and a higher
     * value makes it append.
     */
    private int page = 1;

    /**
     * Query shared by every list request, so a search title or filter stays in place across
     * refreshes and load-more pages.
     */
    Map<String, String> map = new HashMap<>();

    public MarketFragment() {
        // Required empty public constructor
    }

    public static MarketFragment newInstance(String param1, String param2) {
        MarketFragment fragment = new MarketFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initInject() {
        // Builds the component from the app component and a module holding this fragment, then
        // injects the presenter.
        DaggerMarketFragmentComponent.builder().appComponent(App.getAppComponent()).marketFragmentModule(new MarketFragmentModule(this)).build().inject(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        initHeader();
    }

    @Override
    protected void lazyLoad() {
        mMarketAdapter = new MarketAdapter(null);
        marketRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        marketRv.setAdapter(mMarketAdapter);
        // The host activity must be Main, or this cast throws ClassCastException. Its location is
        // sent with every list request.
        Main main = (Main) getActivity();
        String longitude = main.getLon();
        String latitude = main.getLat();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("page", page + "");
        map.put("pageSize", "15");
        map.put("status", "1");
        mPresenter.getData(map);

        // Load-more advances the shared page before asking, so getData appends the reply. For
        // example, if page 2 fails, showErrorMsg returns page to 1 and the next load-more asks for
        // 2 again.
        mMarketAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            map.put("page", page + "");
            mPresenter.getData(map);
        });

        mMarketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked row's id goes into the detail route opened in the web view. Position
                // indexes the adapter's current data.
                WebViewActivity.startActivity(getActivity(), "goodDetail?id=" + mMarketAdapter.getData().get(position).getId(), "农产品详情");
                Log.e("农产品详情", mMarketAdapter.getData().get(position).getId() + "----");
            }
        });

        // The banner query is kept apart from the list map, so filters and paging never change it.
        // It asks for one page of up to 20 entries.
        Map<String, String> bannerMap = new HashMap<>();
        bannerMap.put("page", "1");
        bannerMap.put("pageSize", "20");
        bannerMap.put("status", "0");
        bannerMap.put("type", "4");
        mPresenter.getBannerData(bannerMap);

        marketRefresh.setColorSchemeColors(Color.parseColor("#24CF82"));
        // Refresh resets to page 1 but keeps any title and filter keys, so the reply replaces the
        // list with the first page of the current query.
        marketRefresh.setOnRefreshListener(() -> {
            page = 1;
            map.put("page", page + "");
            mPresenter.getData(map);
        });
    }

    /**
     * Rebuilds the banner adapter on every banner reply.
     */
    private void initBanner(List<BannerBean.DataBeanX.DataBean> data) {
        // The banner lives inside the included header view, so it is looked up there.
        Banner banner = marketInclude.findViewById(R.id.banner);
        banner.setAdapter(new BannerImageAdapter<BannerBean.DataBeanX.DataBean>(data) {
                              @Override
                              public void onBindView(BannerImageHolder holder, BannerBean.DataBeanX.DataBean data, int position, int size) {
                                  //图片加载自己实现
                                  Glide.with(holder.itemView)
                                          .load(data.getImageUrl())
                                          .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                          .into(holder.imageView);

                                  holder.itemView.setOnClickListener(v -> WebViewActivity.startActivity(getActivity(), data.getLink(), data.getName(), true));
                              }
                          }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));

    }

    private void initHeader() {
        EditText etSearch = marketSearch.findViewById(R.id.etSearch);
        Button btnSearch = marketSearch.findViewById(R.id.btnSearch);
        // A search restarts at page 1 so its reply replaces the list instead of appending to it.
        btnSearch.setOnClickListener(v -> {
            String toString = etSearch.getText().toString().trim();
            page = 1;
            map.put("page", page + "");
            // A blank or whitespace-only entry removes the title key. Filter keys stay as they
            // are.
            if (toString.equals("")) {
                map.remove("title");
            } else {
                map.put("title", toString);
            }
            mPresenter.getData(map);
        });

        initFilter();
    }

    private void initFilter() {
        LinearLayout llProduct = marketFilter.findViewById(R.id.llProduct);
        LinearLayout llDefault = marketFilter.findViewById(R.id.llDefault);
        // Popup types 1 and 2 report back through item with that type, and the type picks which
        // query key is set.
        ProductPopup productPopup = new ProductPopup(getContext(), 1, this, marketFilter);
        productPopup.setAlignBackground(true);
        ProductPopup productPopup2 = new ProductPopup(getContext(), 2, this, marketFilter);
        productPopup2.setAlignBackground(true);
        llProduct.setOnClickListener(v -> productPopup.showPopupWindow(llProduct));
        llDefault.setOnClickListener(v -> productPopup2.showPopupWindow(llProduct));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMsg(String message) {
        showToast(message);
        // The spinner stops, and a failed next page is asked for again by the next load-more.
        marketRefresh.setRefreshing(false);
        // A failed first page or refresh leaves page at 1.
        if (page > 1) {
            page--;
            mMarketAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void getData(MarketBean bean) {
        // A page of 1 means a fresh query: the spinner stops and the reply replaces whatever was
        // shown.
        if (page == 1) {
            marketRefresh.setRefreshing(false);
            mMarketAdapter.setNewInstance(bean.getData().getData());
            // The empty view depends on the total count, not on the size of the returned list.
            if (bean.getData().getCount() == 0) {
                mMarketAdapter.setEmptyView(R.layout.layout_list_empty);
            }
        } else {
            // An empty later page marks the end, so load-more stops. Otherwise the rows are
            // appended and load-more is armed again.
            if (bean.getData().getData().size() == 0) {
                mMarketAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mMarketAdapter.addData(bean.getData().getData());
                mMarketAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void bannerData(BannerBean bannerBean) {
        initBanner(bannerBean.getData().getData());
    }

    @Override
    public void item(int type, String position) {
        page = 1;
        // Type 1 sets isPlatform and any other type sets sort; an empty value then removes that
        // key. For example, item(2, "") clears sort, while item(1, "1") sets isPlatform to "1",
        // and both reload page 1.
        map.put(type == 1 ? "isPlatform" : "sort", position);
        if (position.length() == 0) {
            map.remove(type == 1 ? "isPlatform" : "sort");
        }
        map.put("page", page + "");
        mPresenter.getData(map);
    }
}
