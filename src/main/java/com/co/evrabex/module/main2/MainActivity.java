/*
 * Activity of the main2 stack: initInject builds its Dagger component with this activity as the
 * view. A button click asks the presenter for weather, which answers through updateWeather or
 * showErrorMsg. Event-bus messages reach setMessage between register in initView and unregister in
 * onDestroy.
 */
package com.co.evrabex.module.main2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.bean.WeatherInfo;
import com.co.evrabex.di.component.DaggerMainActivityComponent;
import com.co.evrabex.di.module.MainActivityModule;
import com.co.evrabex.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Demo screen: its button loads a city's weather into textView, and textView2 shows the messages
 * that OtherFragment (in the same layout) sends over the event bus.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initInject() {
        DaggerMainActivityComponent
                .builder()
                .appComponent(App.getAppComponent())
                .mainActivityModule(new MainActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without this registration setMessage receives nothing; it is paired with unregister in
        // onDestroy so the bus drops its reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.button)
    void doClick(View view) {
        // The city code is fixed, and this presenter call lets the model answer from its cache.
        mPresenter.loadWeatherData("101010100");
    }

    @Override
    public void updateWeather(WeatherInfo response) {
        WeatherInfo.WeatherinfoBean info = response.getWeatherinfo();
        // Joins city, temp, WD, WS and time with single spaces into one line.
        textView.setText(info.getCity() + " " + info.getTemp() + " " + info.getWD() + " " + info.getWS() + " " + info.getTime());
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so textView2 can be set even when the event is
     * posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void setMessage(MessageEvent messageEvent) {
        textView2.setText(messageEvent.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        // Errors become toasts, while showMessage and the loading callbacks do nothing on this
        // screen.
        showToast(errorMsg);
    }
}
