/*
 * Injects a MarketFragment by taking a presenter from the provider and storing it through the base
 * fragment's injector.
 */
package com.co.evrabex.module.fragment.market;

import com.co.evrabex.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<MarketPresenter> mPresenterProvider;

  public MarketFragment_MembersInjector(Provider<MarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketFragment> create(Provider<MarketPresenter> mPresenterProvider) {
    return new MarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    // Each injected fragment triggers a new get() call. Whether it returns a shared instance
    // depends on the provider passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
