/*
 * Dagger factory for MainPresenter. It holds providers for the main model and view, and every
 * get() builds a new presenter from them.
 */
package com.co.evrabex.module.main2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> viewProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider, Provider<MainContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static MainPresenter provideInstance(
      Provider<MainContract.Model> modelProvider, Provider<MainContract.View> viewProvider) {
    // Each call pulls from both providers, so scoping is decided by the providers, not by this
    // factory.
    return new MainPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider, Provider<MainContract.View> viewProvider) {
    return new MainPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Direct construction from a model and view already at hand, with no providers involved.
   */
  public static MainPresenter newMainPresenter(MainContract.Model model, MainContract.View view) {
    return new MainPresenter(model, view);
  }
}
