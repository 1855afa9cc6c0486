/*
 * Shows a paged, pull-to-refresh list of land items, with a search bar, banner and filter popups
 * above it when built with isHeader true. One shared map holds the list query: page, page size 15,
 * status, location from Main, and title, isPlatform and sort when set. Search, filter picks and
 * refresh reset page to 1 and ask the presenter again, while load-more only increases page.
 * getData and showErrorMsg read page to decide whether a reply replaces the list, extends it or is
 * rolled back.
 */
package com.co.evrabex.module.fragment.land;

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
import com.co.evrabex.R;
import com.co.evrabex.adapter.LandAdapter;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LandBean;
import com.co.evrabex.di.component.DaggerLandFragmentComponent;
import com.co.evrabex.di.module.LandFragmentModule;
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

public class LandFragment extends BaseFragment<LandPresenter> implements LandContract.View, ProductPopup.OnItemClickListener {

    @BindView(R.id.landRv)
    RecyclerView landRv;
    @BindView(R.id.landSearch)
    View landSearch;
    @BindView(R.id.landInclude)
    View mHeaderView;
    @BindView(R.id.landFilter)
    View landFilter;
    @BindView(R.id.landRefresh)
    SwipeRefreshLayout landRefresh;
    private LandAdapter mLandAdapter;
    /**
     * Page of the current or pending list request. A value of 1 means the reply replaces the list,
     * and anything higher means it is appended.
     */
    private int page = 1;
    /**
     * Query sent with every list request. Keys stay until removed, so a title or filter carries
     * over into refresh and load-more.
     */
    Map<String,String> map = new HashMap<>();

    /**
     * The flag is read back in lazyLoad; HomeFragment passes false to get a plain list.
     */
    public static LandFragment newInstance(boolean param2) {
        LandFragment fragment = new LandFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHeader", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dagger builds the component from the app component and a module given this view, then
     * injects mPresenter, which every request below goes through.
     */
    @Override
    protected void initInject() {
        DaggerLandFragmentComponent
                .builder()
                .appComponent(App.getAppComponent())
                .landFragmentModule(new LandFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_land;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void lazyLoad() {
        // getArguments is null unless the fragment came from newInstance, and this line would then
        // throw.
        boolean isHeader = getArguments().getBoolean("isHeader");

        // Starts with no rows; the first getData reply fills it.
        mLandAdapter = new LandAdapter(null);
        landRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (isHeader) {
            initHeader();
        }
        landSearch.setVisibility(isHeader?View.VISIBLE:View.GONE);
        landRv.setAdapter(mLandAdapter);

        // The detail path carries the tapped row's id, read from the adapter's data at tap time.
        mLandAdapter.setOnItemClickListener((adapter, view, position) -> WebViewActivity.startActivity(getActivity(),"LandDetail?id=" + mLandAdapter.getData().get(position).getId(),"土地详情"));

        Main main = (Main) getActivity();
        map.put("page", page+"");
        map.put("pageSize", "15");
        map.put("status", "1");
        // The host must be Main; its longitude and latitude strings go out with every list
        // request.
        map.put("longitude", main.getLon());
        map.put("latitude",main.getLat());
        mPresenter.getData(map);

        // Load-more only advances page, so the rest of the query, including any search or filter,
        // stays as it was.
        mLandAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page = page+1;
            map.put("page", page+"");
            mPresenter.getData(map);
        });

        landRefresh.setColorSchemeColors(Color.parseColor("#24CF82"));
        // Refresh restarts at page 1, so getData replaces the list and stops the spinner.
        landRefresh.setOnRefreshListener(() -> {
            page = 1;
            map.put("page", page+"");
            mPresenter.getData(map);
        });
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

    /**
     * Each banner page loads its item's image with 30-pixel rounded corners and, on tap, opens the
     * item's link titled with its name in WebViewActivity.
     */
    private void initBanner(List<BannerBean.DataBeanX.DataBean> list) {

        Banner banner = mHeaderView.findViewById(R.id.banner);

        banner.setAdapter(new BannerImageAdapter<BannerBean.DataBeanX.DataBean>(list) {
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
     * Runs only when isHeader is true. It shows the header, filter and search views, wires the
     * search button, requests banner data and sets up the filter popups.
     */
    private void initHeader() {
        mHeaderView.setVisibility(View.VISIBLE);
        landFilter.setVisibility(View.VISIBLE);
        landSearch.setVisibility(View.VISIBLE);

        EditText etSearch = landSearch.findViewById(R.id.etSearch);
        Button btnSearch = landSearch.findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(v->{
            String search = etSearch.getText().toString().trim();
            page = 1;
            map.put("page", page+"");
            // An empty box drops title, so searching with nothing typed returns the unfiltered
            // list.
            if (search.equals("")) {
                map.remove("title");
            } else {
                map.put("title",search);
            }
            mPresenter.getData(map);
        });

        // The banner request uses its own map, so its page and status never mix with the list
        // query. The reply comes back through bannerData.
        Map<String, String> data = new HashMap<>();
        data.put("page","1");
        data.put("pageSize","20");
        data.put("status","0");
        data.put("type","1");
        mPresenter.getBannerData(data);

        initFilter();
    }

    @Override
    public void showErrorMsg(String s) {
        showToast(s);
        // The spinner stops, and a failed next page is asked for again by the next load-more.
        landRefresh.setRefreshing(false);
        // For example, if page 3 fails, page goes back to 2; a failure on page 1 leaves page
        // unchanged.
        if (page > 1) {
            page--;
            mLandAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * With page 1 and a count of 0, the list is cleared and the empty layout is shown. With page 3
     * and 15 rows, the rows are appended and load-more is marked complete. Any reply with no rows
     * ends load-more, so a short final page of, say, 7 rows still needs one more empty reply
     * before loading stops.
     */
    @Override
    public void getData(LandBean data) {
        if (page == 1) {
            landRefresh.setRefreshing(false);
            mLandAdapter.setNewInstance(data.getData().getData());
            if (data.getData().getCount() == 0) {
                mLandAdapter.setEmptyView(R.layout.layout_list_empty);
            }
        } else {
            mLandAdapter.addData(data.getData().getData());
            mLandAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (data.getData().getData().size() == 0) {
            mLandAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void bannerData(BannerBean data) {
        initBanner(data.getData().getData());
    }

    private void initFilter() {
        LinearLayout llProduct = landFilter.findViewById(R.id.llProduct);
        LinearLayout llDefault = landFilter.findViewById(R.id.llDefault);

        // The type 1 and type 2 popups report picks back through item with that type, and both
        // align to landFilter.
        ProductPopup productPopup= new ProductPopup(getContext(),1, this,landFilter);
        productPopup.setAlignBackground(true);

        ProductPopup defaultPopup= new ProductPopup(getContext(),2, this,landFilter);
        defaultPopup.setAlignBackground(true);
        llProduct.setOnClickListener(view ->{
            productPopup.showPopupWindow(llProduct);
        });
        llDefault.setOnClickListener(view ->{
            defaultPopup.showPopupWindow(llProduct);
        });

    }

    /**
     * Type 1 sets isPlatform and any other type sets sort. An empty name removes the key instead,
     * so item(2, "") drops sort. The list then reloads from page 1.
     */
    @Override
    public void item(int type, String name) {
        page = 1;
        map.put(type == 1 ? "isPlatform" : "sort",name);
        if (name.length() == 0) {
            map.remove(type == 1 ? "isPlatform" : "sort");
        }
        map.put("page", page+"");
        mPresenter.getData(map);
    }
}
