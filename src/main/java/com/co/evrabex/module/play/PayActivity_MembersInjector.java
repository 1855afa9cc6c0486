/*
 * Puts a PayPresenter into a PayActivity by passing one from the provider to
 * BaseActivity_MembersInjector, which sets the inherited mPresenter field.
 */
package com.co.evrabex.module.play;

import com.co.evrabex.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
    private final Provider<PayPresenter> mPresenterProvider;

    public PayActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PayActivity> create(Provider<PayPresenter> mPresenterProvider) {
        return new PayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PayActivity instance) {
        // Each call takes a fresh get() from the provider, so what the activity receives depends
        // on that provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
