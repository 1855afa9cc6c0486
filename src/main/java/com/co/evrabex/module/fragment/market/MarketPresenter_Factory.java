/*
 * Builds MarketPresenter from a model provider and a view provider. Get asks both providers each
 * time, so every call creates a new presenter.
 */
package com.co.evrabex.module.fragment.market;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private final Provider<MarketContract.Model> modelProvider;

  private final Provider<MarketContract.View> viewProvider;

  public MarketPresenter_Factory(Provider<MarketContract.Model> modelProvider,
      Provider<MarketContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MarketPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static MarketPresenter provideInstance(Provider<MarketContract.Model> modelProvider,
      Provider<MarketContract.View> viewProvider) {
    return new MarketPresenter(modelProvider.get(), viewProvider.get());
  }

  // Create only stores the providers; nothing is fetched from them until get runs.
  public static MarketPresenter_Factory create(Provider<MarketContract.Model> modelProvider,
      Provider<MarketContract.View> viewProvider) {
    return new MarketPresenter_Factory(modelProvider, viewProvider);
  }

  // Takes ready instances instead of providers, for callers that already hold a model and a view.
  public static MarketPresenter newMarketPresenter(MarketContract.Model model,
      MarketContract.View view) {
    return new MarketPresenter(model, view);
  }
}
