/*
 * Produces LandContract.Model for Dagger. The get() method pulls a LandModel from the injected
 * provider, hands it to the module's provideOtherModel, and rejects a null result. The static
 * create, provideInstance and proxy methods offer the same path, with or without a factory
 * instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.land.LandContract;
import com.co.evrabex.module.fragment.land.LandModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandFragmentModule_ProvideOtherModelFactory implements Factory<LandContract.Model> {
  private final LandFragmentModule module;
  private final Provider<LandModel> modelProvider;

  public LandFragmentModule_ProvideOtherModelFactory(LandFragmentModule module,
      Provider<LandModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LandContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LandContract.Model provideInstance(LandFragmentModule module,
      Provider<LandModel> modelProvider) {
    // A LandModel is requested from the provider on every call, before the module method is
    // invoked.
    return proxyProvideOtherModel(module, modelProvider.get());
  }

  public static LandFragmentModule_ProvideOtherModelFactory create(LandFragmentModule module,
      Provider<LandModel> modelProvider) {
    return new LandFragmentModule_ProvideOtherModelFactory(module, modelProvider);
  }

  public static LandContract.Model proxyProvideOtherModel(LandFragmentModule instance,
      LandModel model) {
    // Throws NullPointerException with this message if provideOtherModel returns null.
    return Preconditions.checkNotNull(instance.provideOtherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
