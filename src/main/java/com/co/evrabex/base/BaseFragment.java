package com.co.evrabex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Base tab: inflates attachLayoutRes(), binds its views, lets the subclass inject its presenter and
 * calls initView. lazyLoad runs once per view, as soon as the view exists and the fragment is
 * visible to the user (a pager reports that through setUserVisibleHint).
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {

    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    /**
     * True once lazyLoad ran for the current view.
     */
    private boolean mIsLoaded;
    /**
     * Replays the fragment's latest lifecycle event to the streams bound by bindToLife().
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE ... ON_DESTROY become CREATE ... DESTROY.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) ->
                mLifecycleSubject.onNext(FragmentEvent.valueOf(event.name().substring(3))));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(attachLayoutRes(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so a recreated view also gets a newly injected presenter.
        initInject();
        if (mPresenter instanceof LifecycleObserver) {
            getLifecycle().addObserver((LifecycleObserver) mPresenter);
        }
        initView(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the visible hint came before the view existed; a pager often sets
        // the hint first.
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May arrive before onCreateView, while getView() is still null; onViewCreated then does
        // the loading instead.
        loadIfVisible();
    }

    private void loadIfVisible() {
        // getUserVisibleHint defaults to true, so a fragment outside a pager loads as soon as its
        // view exists. mIsLoaded keeps repeated visible hints from loading twice for the same
        // view.
        if (!mIsLoaded && getView() != null && getUserVisibleHint()) {
            mIsLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // A view created again is loaded again.
        mIsLoaded = false;
        // The fragment's Lifecycle has no view-destroy event, so DESTROY_VIEW is sent by hand.
        // Streams bound after onStop end here.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null for fragments without a presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    protected abstract int attachLayoutRes();

    /**
     * Sets mPresenter through the fragment's Dagger component; fragments without a presenter leave
     * it empty.
     */
    protected abstract void initInject();

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * Loads the fragment's data; runs after initView, once the fragment is first shown.
     */
    protected abstract void lazyLoad();

    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends a stream at the lifecycle event matching the one current when it was bound.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }
}
