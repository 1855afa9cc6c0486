/*
 * Produces FruitContract.Model for Dagger. The get() method asks the injected provider for a
 * FruitModel, passes it to the module's provideOtherModel, and rejects a null result. The static
 * create, provideInstance and proxy methods expose the same path, so it can be used with or
 * without a factory instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.fruit.FruitContract;
import com.co.evrabex.module.fragment.fruit.FruitModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FruitFragmentModule_ProvideOtherModelFactory implements Factory<FruitContract.Model> {
  private final FruitFragmentModule module;
  private final Provider<FruitModel> modelProvider;

  public FruitFragmentModule_ProvideOtherModelFactory(FruitFragmentModule module,
      Provider<FruitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FruitContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FruitContract.Model provideInstance(FruitFragmentModule module,
      Provider<FruitModel> modelProvider) {
    // The provider is asked for a FruitModel on each call, before the module method runs, so the
    // model exists even if the module then returns something else.
    return proxyProvideOtherModel(module, modelProvider.get());
  }

  public static FruitFragmentModule_ProvideOtherModelFactory create(FruitFragmentModule module,
      Provider<FruitModel> modelProvider) {
    return new FruitFragmentModule_ProvideOtherModelFactory(module, modelProvider);
  }

  public static FruitContract.Model proxyProvideOtherModel(FruitFragmentModule instance,
      FruitModel model) {
    // Throws NullPointerException with this message when provideOtherModel returns null.
    return Preconditions.checkNotNull(instance.provideOtherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
