/*
 * Supplies PayContract.Model by giving a PayModel from modelProvider to
 * PayActivityModule.provideMainModel. That method returns its argument, so the result is the
 * provider's PayModel object, typed as the contract interface.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.play.PayContract;
import com.co.evrabex.module.play.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayActivityModule_ProvideMainModelFactory implements Factory<PayContract.Model> {
  private final PayActivityModule module;

  /**
   * Read once per get(); any sharing of PayModel instances comes from the provider, not from this
   * class.
   */
  private final Provider<PayModel> modelProvider;

  public PayActivityModule_ProvideMainModelFactory(
      PayActivityModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PayContract.Model provideInstance(
      PayActivityModule module, Provider<PayModel> modelProvider) {
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static PayActivityModule_ProvideMainModelFactory create(
      PayActivityModule module, Provider<PayModel> modelProvider) {
    return new PayActivityModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static PayContract.Model proxyProvideMainModel(
      PayActivityModule instance, PayModel model) {
    // Throws NullPointerException with this message when the module returns null, which happens
    // only if the provider gave null.
    return Preconditions.checkNotNull(
        instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
