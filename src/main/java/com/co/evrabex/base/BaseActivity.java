package com.co.evrabex.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.widget.EmptyLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Base screen: shows attachLayoutRes(), binds its views, lets the subclass inject its presenter,
 * then calls initView. The presenter observes this screen's lifecycle and is destroyed with it.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {

    @Inject
    protected P mPresenter;
    EmptyLayout mEmptyLayout;
    private Unbinder mUnbinder;
    /**
     * Replays the screen's latest lifecycle event to the streams bound by bindToLife().
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE ... ON_DESTROY become CREATE ... DESTROY.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) ->
                mLifecycleSubject.onNext(ActivityEvent.valueOf(event.name().substring(3))));
        setContentView(attachLayoutRes());
        // Views are bound before initInject and initView, so both may already use the bound view
        // fields.
        mUnbinder = ButterKnife.bind(this);
        initInject();
        // Checked only after initInject, since mPresenter is set there. A presenter that is null
        // or not a LifecycleObserver gets no lifecycle callbacks.
        if (mPresenter instanceof LifecycleObserver) {
            getLifecycle().addObserver((LifecycleObserver) mPresenter);
        }
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null for screens without a presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Unbinding comes last, so the views are still bound while the presenter shuts down.
        mUnbinder.unbind();
    }

    protected abstract int attachLayoutRes();

    /**
     * Sets mPresenter through the screen's Dagger component; screens without a presenter leave it
     * empty.
     */
    protected abstract void initInject();

    protected abstract void initView(Bundle savedInstanceState);

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends a stream at the lifecycle event matching the one current when it was bound.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }
}
