/*
 * Injects an OtherFragment by taking a presenter from the provider on each injectMembers call and
 * handing it to the base fragment's presenter setter. create only wraps the provider, and nothing
 * is cached here, so any sharing depends on the provider.
 */
package com.co.evrabex.module.other;

import com.co.evrabex.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherFragment_MembersInjector implements MembersInjector<OtherFragment> {
  private final Provider<OtherPresenter> mPresenterProvider;

  public OtherFragment_MembersInjector(Provider<OtherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OtherFragment> create(Provider<OtherPresenter> mPresenterProvider) {
    return new OtherFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OtherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
