package com.co.evrabex.base.mvp;

import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter: holds the model and the view, collects the subscriptions handed to
 * addDispose and disposes them when the screen is destroyed. The screen registers it as an
 * observer of its lifecycle, so subclasses may use @OnLifecycleEvent.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    /**
     * Simple name of the runtime subclass, not of BasePresenter, for log tags.
     */
    protected String TAG = getClass().getSimpleName();
    protected M mModel;
    protected V mView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mView = rootView;
    }

    /**
     * Presenters start their requests from the view's calls, so there is nothing to start here.
     */
    @Override
    public void onStart() {
    }

    protected void addDispose(Disposable disposable) {
        // After onDestroy, CompositeDisposable disposes anything added right away instead of
        // keeping it.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Stops every running request so no result reaches the destroyed view, then releases the model.
     */
    @Override
    public void onDestroy() {
        // Disposed before mView is cleared, so no pending result reaches a null view.
        mCompositeDisposable.dispose();
        mModel.onDestroy();
        // Runs once per presenter. Afterwards it holds neither model nor view, so later calls find
        // both null.
        mModel = null;
        mView = null;
    }
}
