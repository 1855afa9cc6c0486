/*
 * Injects PasswordActivity by taking a presenter from the provider on each injectMembers call and
 * passing it to the base activity's presenter setter. create only wraps the provider, so whether
 * presenters are shared depends on that provider.
 */
package com.co.evrabex.module.password;

import com.co.evrabex.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<PasswordPresenter> mPresenterProvider;

  public PasswordActivity_MembersInjector(Provider<PasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<PasswordPresenter> mPresenterProvider) {
    return new PasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
