/*
 * Dagger member injector that puts a LivestockPresenter from its provider into the fragment's
 * mPresenter field through BaseFragment's injector.
 */
package com.co.evrabex.module.fragment.livestock;

import com.co.evrabex.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 自动生成
 */

public final class LivestockFragment_MembersInjector implements MembersInjector<LivestockFragment> {
    private final Provider<LivestockPresenter> mPresenterProvider;

    public LivestockFragment_MembersInjector(Provider<LivestockPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LivestockFragment> create(Provider<LivestockPresenter> mPresenterProvider) {
        return new LivestockFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LivestockFragment instance) {
        // A presenter is taken from the provider on every injection, not once when the injector is
        // built.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
