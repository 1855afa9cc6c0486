/*
 * Produces MarketContract.Model for Dagger. The get() method asks the injected provider for a
 * MarketModel, passes it to the module's provideOtherModel, and rejects a null result. The static
 * create, provideInstance and proxy methods expose the same path, so it can run with or without a
 * factory instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.market.MarketContract;
import com.co.evrabex.module.fragment.market.MarketModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketFragmentModule_ProvideOtherModelFactory implements Factory<MarketContract.Model> {
  private final MarketFragmentModule module;
  private final Provider<MarketModel> modelProvider;

  public MarketFragmentModule_ProvideOtherModelFactory(MarketFragmentModule module,
      Provider<MarketModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MarketContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MarketContract.Model provideInstance(MarketFragmentModule module,
      Provider<MarketModel> modelProvider) {
    // The provider is asked for a MarketModel on each call, before the module method runs.
    return proxyProvideOtherModel(module, modelProvider.get());
  }

  public static MarketFragmentModule_ProvideOtherModelFactory create(MarketFragmentModule module,
      Provider<MarketModel> modelProvider) {
    return new MarketFragmentModule_ProvideOtherModelFactory(module, modelProvider);
  }

  public static MarketContract.Model proxyProvideOtherModel(MarketFragmentModule instance,
      MarketModel model) {
    // Throws NullPointerException with this message when provideOtherModel returns null, so
    // callers never get a null model.
    return Preconditions.checkNotNull(instance.provideOtherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
