package com.co.evrabex.module.mian;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.adapter.TabAdapter;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.OrderRecentBean;
import com.co.evrabex.di.component.DaggerMainComponent;
import com.co.evrabex.di.module.MainModule;
import com.co.evrabex.module.fragment.fruit.FruitFragment;
import com.co.evrabex.module.fragment.home.HomeFragment;
import com.co.evrabex.module.fragment.land.LandFragment;
import com.co.evrabex.module.fragment.livestock.LivestockFragment;
import com.co.evrabex.module.fragment.market.MarketFragment;
import com.co.evrabex.module.fragment.my.MyFragment;
import com.co.evrabex.popup.PopupPrivate;
import com.co.evrabex.util.SPUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main screen: six tabs (home, land, livestock, fruit, market, my) in a pager with a bottom bar,
 * the device's last known location for the lists, and the first-run privacy popup.
 */
public class Main extends BaseActivity<MainPresenter> implements MainContract.View {
    /**
     * The open main screen, for the pages that close it on logout.
     */
    public static Main instance;
    @BindView(R.id.mainPager)
    ViewPager mainPager;
    @BindView(R.id.tvTabHome)
    TextView tvTabHome;
    @BindView(R.id.tvTabLand)
    TextView tvTabLand;
    @BindView(R.id.tvTabLivestock)
    TextView tvTabLivestock;
    @BindView(R.id.tvTabFruit)
    TextView tvTabFruit;
    @BindView(R.id.tvTabMarket)
    TextView tvTabMarket;
    @BindView(R.id.tvTabMy)
    TextView tvTabMy;
    private List<TextView> tabs;
    private HomeFragment homeFragment;
    // Empty until a location (and its city) is known.
    private String lon = "";
    private String lat = "";
    private String city = "";
    /**
     * The request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, Main.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        // A new component on each creation, so model and view are shared only within this activity
        // instance.
        DaggerMainComponent
                .builder()
                .appComponent(App.getAppComponent())
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Overwritten by each new Main and not cleared in the code shown.
        instance = this;
        // Read before the tabs are built, since the lists send it with their first request; without
        // the permission it is asked for, and read once granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            readLocation();
        } else {
            // Both permissions are asked in one request, but the result handler checks only the
            // first, fine location.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }

        // Kept in a field because the banner and news results are handed to it directly.
        homeFragment = HomeFragment.newInstance("", "");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(LandFragment.newInstance(true));
        fragments.add(LivestockFragment.newInstance(true));
        fragments.add(FruitFragment.newInstance(true));
        fragments.add(MarketFragment.newInstance("", ""));
        fragments.add(new MyFragment());
        // Tab i of the bottom bar shows page i; the page titles are the tab texts.
        tabs = Arrays.asList(tvTabHome, tvTabLand, tvTabLivestock, tvTabFruit, tvTabMarket, tvTabMy);
        List<String> titles = new ArrayList<>();
        for (TextView tab : tabs) {
            titles.add(tab.getText().toString());
        }
        // Every page stays alive, so switching tabs never rebuilds one.
        mainPager.setOffscreenPageLimit(fragments.size() - 1);
        mainPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        mainPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.size(); i++) {
                    // Exactly one tab stays selected after every page change, swipes included.
                    tabs.get(i).setSelected(i == position);
                }
            }
        });
        // The listener fires only on changes, so the start page's tab is marked by hand.
        tvTabHome.setSelected(true);

        // Runs once the window is up: the popup needs it, and the pages (the home tab that shows
        // the banner and the news) exist after the pager's first layout.
        getWindow().getDecorView().post(() -> {
            // Defaults to false, so the popup shows at each start until the user agrees.
            if (!(boolean) SPUtil.get(this, "isAgreePrivate", false)) {
                PopupPrivate popupPrivate = new PopupPrivate(this);
                popupPrivate.setOnItemsClickListener(position -> {
                    // Item 0 is agree.
                    if (position == 0) {
                        SPUtil.putAndApply(this, "isAgreePrivate", true);
                        popupPrivate.dismiss();
                    } else {
                        // Declining closes the app.
                        finish();
                    }
                });
                popupPrivate.showPopupWindow();
            }
            // All values are strings because the map is typed Map<String, String>; this asks for
            // page 1 with 20 items.
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            map.put("pageSize", "20");
            map.put("status", "0");
            map.put("type", "0");
            // Both requests run at every start, whatever the popup outcome.
            mPresenter.getBannerData(map);
            mPresenter.getOrderRecent();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers an interrupted request, which returns empty arrays. Coarse
        // permission alone leaves the location unread.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            readLocation();
        }
    }

    /**
     * Takes the first last-known location of the enabled providers and its city. Without the
     * location permission (asked for in initView) or a geocoder the values stay empty.
     */
    private void readLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // true limits this to enabled providers. The first one with a cached fix wins, so no
            // new fix is awaited.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    // Stored as decimal text, e.g. 116.4 becomes "116.4".
                    lon = location.getLongitude() + "";
                    lat = location.getLatitude() + "";
                    // Geocoding runs synchronously on this thread. At most one address is asked
                    // for, and its locality may be null.
                    for (Address address : new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1)) {
                        city = address.getLocality();
                    }
                    // Stops at the first provider that has a fix.
                    break;
                }
            }
        } catch (SecurityException | IOException e) {
            // A geocoder IOException comes after lon and lat are set, so only city stays empty.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvTabHome, R.id.tvTabLand, R.id.tvTabLivestock, R.id.tvTabFruit, R.id.tvTabMarket, R.id.tvTabMy})
    void click(View view) {
        // The index follows the order of tabs, and all six click ids are in it, so it is 0 to 5.
        selectTab(tabs.indexOf(view));
    }

    /**
     * Shows tab i (0 home, 1 land, 2 livestock, 3 fruit, 4 market, 5 my); the page listener marks
     * its tab.
     */
    public void selectTab(int i) {
        mainPager.setCurrentItem(i);
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public String getCity() {
        return city;
    }

    @Override
    public void initBanner(BannerBean bean) {
        // Set in initView before the requests are posted, so homeFragment is not null here.
        homeFragment.initBanner(bean.getData().getData());
    }

    @Override
    public void setNews(OrderRecentBean bean) {
        homeFragment.setNews(bean.getData());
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

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }
}
