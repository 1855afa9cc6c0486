/*
 * Dagger factory for FruitPresenter. get() and provideInstance build a new presenter on each call
 * and resolve both providers at that moment. newFruitPresenter takes ready-made model and view
 * instances.
 */
package com.co.evrabex.module.fragment.fruit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FruitPresenter_Factory implements Factory<FruitPresenter> {
  private final Provider<FruitContract.Model> modelProvider;

  private final Provider<FruitContract.View> viewProvider;

  public FruitPresenter_Factory(
      Provider<FruitContract.Model> modelProvider,
      Provider<FruitContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FruitPresenter get() {
    // The providers are read on each call, so a new presenter is made every time.
    return provideInstance(modelProvider, viewProvider);
  }

  public static FruitPresenter provideInstance(
      Provider<FruitContract.Model> modelProvider,
      Provider<FruitContract.View> viewProvider) {
    return new FruitPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static FruitPresenter_Factory create(
      Provider<FruitContract.Model> modelProvider,
      Provider<FruitContract.View> viewProvider) {
    return new FruitPresenter_Factory(modelProvider, viewProvider);
  }

  public static FruitPresenter newFruitPresenter(FruitContract.Model model,
      FruitContract.View rootView) {
    return new FruitPresenter(model, rootView);
  }
}
