/*
 * Dagger members injector for FruitFragment. Each injectMembers call takes a FruitPresenter from
 * the provider and stores it as the fragment's mPresenter through BaseFragment's injector.
 */
package com.co.evrabex.module.fragment.fruit;

import com.co.evrabex.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FruitFragment_MembersInjector implements MembersInjector<FruitFragment> {
  private final Provider<FruitPresenter> mPresenterProvider;

  public FruitFragment_MembersInjector(Provider<FruitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FruitFragment> create(Provider<FruitPresenter> mPresenterProvider) {
    return new FruitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FruitFragment instance) {
    // provider.get() runs on each injection, so the provider's scope decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
