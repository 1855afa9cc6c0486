/*
 * Supplies PasswordContract.Model by passing a PasswordModel from modelProvider to
 * PasswordActivityModule.provideMainModel. Since that method returns its argument, the result is
 * the same PasswordModel object the provider gave, typed as the contract interface.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.password.PasswordContract;
import com.co.evrabex.module.password.PasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordActivityModule_ProvideMainModelFactory implements Factory<PasswordContract.Model> {
  private final PasswordActivityModule module;

  /**
   * Queried on every get(); this factory itself keeps no instance between calls.
   */
  private final Provider<PasswordModel> modelProvider;

  public PasswordActivityModule_ProvideMainModelFactory(
      PasswordActivityModule module, Provider<PasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PasswordContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PasswordContract.Model provideInstance(
      PasswordActivityModule module, Provider<PasswordModel> modelProvider) {
    // The provider is read first, so a failure while building the PasswordModel surfaces before
    // the module is touched.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static PasswordActivityModule_ProvideMainModelFactory create(
      PasswordActivityModule module, Provider<PasswordModel> modelProvider) {
    return new PasswordActivityModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static PasswordContract.Model proxyProvideMainModel(
      PasswordActivityModule instance, PasswordModel model) {
    // Throws NullPointerException with this message if the module returns null, which here happens
    // only when the provider yielded null.
    return Preconditions.checkNotNull(
        instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
