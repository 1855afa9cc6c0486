/*
 * Supplies OtherContract.Model values by passing an OtherModel to
 * OtherFragmentModule.provideOtherModel. Each get() runs provideInstance, which pulls an
 * OtherModel from modelProvider, then proxyProvideOtherModel, which calls the module and rejects a
 * null result.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.other.OtherContract;
import com.co.evrabex.module.other.OtherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherFragmentModule_ProvideOtherModelFactory implements Factory<OtherContract.Model> {
  private final OtherFragmentModule module;

  /**
   * Asked once on every get(), so whether the same OtherModel is reused depends on this provider,
   * not on this class.
   */
  private final Provider<OtherModel> modelProvider;

  public OtherFragmentModule_ProvideOtherModelFactory(
      OtherFragmentModule module, Provider<OtherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OtherContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OtherContract.Model provideInstance(
      OtherFragmentModule module, Provider<OtherModel> modelProvider) {
    // The model is fetched before the module is called, so an exception from the provider stops
    // the call before provideOtherModel runs.
    return proxyProvideOtherModel(module, modelProvider.get());
  }

  public static OtherFragmentModule_ProvideOtherModelFactory create(
      OtherFragmentModule module, Provider<OtherModel> modelProvider) {
    return new OtherFragmentModule_ProvideOtherModelFactory(module, modelProvider);
  }

  public static OtherContract.Model proxyProvideOtherModel(
      OtherFragmentModule instance, OtherModel model) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideOtherModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
