/*
 * Shows text that arrives as a MessageEvent on the default EventBus, and on a button tap asks the
 * presenter to post one. Dagger injects the presenter in initInject. initView registers the
 * fragment on the bus and onDestroyView unregisters it, so setMessage can run only while the
 * fragment is registered. The loading and message callbacks of the view contract do nothing here.
 */
package com.co.evrabex.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.di.component.DaggerOtherFragmentComponent;
import com.co.evrabex.di.module.OtherFragmentModule;
import com.co.evrabex.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Demo fragment: its button sends a message over the event bus, and textView shows the messages
 * it receives.
 */
public class OtherFragment extends BaseFragment<OtherPresenter> implements OtherContract.View {

    @BindView(R.id.textView3)
    TextView textView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_other;
    }

    @Override
    protected void initInject() {
        DaggerOtherFragmentComponent
                .builder()
                .appComponent(App.getAppComponent())
                .otherFragmentModule(new OtherFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    /**
     * Nothing to load: the fragment shows only the messages it receives.
     */
    @Override
    protected void lazyLoad() {

    }

    @OnClick(R.id.button2)
    void doClick(View view) {
        // The presenter posts to the bus, so the text comes back to this fragment through
        // setMessage and not as a return value.
        mPresenter.sendMessage();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so textView can be set even when the
     * post comes from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void setMessage(MessageEvent data) {
        textView.setText(data.getMessage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops later events from being delivered to this fragment after its
        // view is destroyed.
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
    public void showErrorMsg(String message) {

    }
}
