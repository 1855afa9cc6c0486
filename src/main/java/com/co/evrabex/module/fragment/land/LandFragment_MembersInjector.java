/*
 * Dagger member injector for LandFragment. On each call, injectMembers takes a LandPresenter from
 * the provider and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the
 * fragment's presenter field.
 */
package com.co.evrabex.module.fragment.land;

import com.co.evrabex.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandFragment_MembersInjector implements MembersInjector<LandFragment> {
  private final Provider<LandPresenter> mPresenterProvider;

  public LandFragment_MembersInjector(Provider<LandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LandFragment> create(Provider<LandPresenter> mPresenterProvider) {
    return new LandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LandFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
