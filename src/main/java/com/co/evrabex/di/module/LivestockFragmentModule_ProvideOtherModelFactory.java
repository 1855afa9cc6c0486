/*
 * Produces LivestockContract.Model for Dagger. The get() method asks the injected provider for a
 * LivestockModel, passes it to the module's provideOtherModel, and rejects a null result. The
 * static create, provideInstance and proxy methods let callers run that same sequence with or
 * without holding a factory instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.livestock.LivestockContract;
import com.co.evrabex.module.fragment.livestock.LivestockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivestockFragmentModule_ProvideOtherModelFactory implements Factory<LivestockContract.Model> {
  private final LivestockFragmentModule module;
  private final Provider<LivestockModel> modelProvider;

  public LivestockFragmentModule_ProvideOtherModelFactory(LivestockFragmentModule module,
      Provider<LivestockModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LivestockContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LivestockContract.Model provideInstance(LivestockFragmentModule module,
      Provider<LivestockModel> modelProvider) {
    // The provider is queried for a fresh LivestockModel on each call, and that value goes
    // straight into the module method.
    return proxyProvideOtherModel(module, modelProvider.get());
  }

  public static LivestockFragmentModule_ProvideOtherModelFactory create(
      LivestockFragmentModule module, Provider<LivestockModel> modelProvider) {
    return new LivestockFragmentModule_ProvideOtherModelFactory(module, modelProvider);
  }

  public static LivestockContract.Model proxyProvideOtherModel(LivestockFragmentModule instance,
      LivestockModel model) {
    // Throws NullPointerException with this message when provideOtherModel yields null, so a null
    // model never leaves the factory.
    return Preconditions.checkNotNull(instance.provideOtherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
