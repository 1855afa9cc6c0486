/*
 * Supplies SettingContract.Model by passing a SettingModel from modelProvider to
 * SettingActivityModule.provideMainModel. Because that method returns its argument, the result is
 * the very SettingModel the provider gave, typed as the contract interface.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.setting.SettingContract;
import com.co.evrabex.module.setting.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingActivityModule_ProvideMainModelFactory implements Factory<SettingContract.Model> {
  private final SettingActivityModule module;

  /**
   * Asked on every get(); this class stores no model between calls.
   */
  private final Provider<SettingModel> modelProvider;

  public SettingActivityModule_ProvideMainModelFactory(
      SettingActivityModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SettingContract.Model provideInstance(
      SettingActivityModule module, Provider<SettingModel> modelProvider) {
    // The model is fetched before the module call, so a provider failure stops the call before
    // provideMainModel runs.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static SettingActivityModule_ProvideMainModelFactory create(
      SettingActivityModule module, Provider<SettingModel> modelProvider) {
    return new SettingActivityModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static SettingContract.Model proxyProvideMainModel(
      SettingActivityModule instance, SettingModel model) {
    // Throws NullPointerException with this message when the module returns null, which happens
    // only if the provider yielded null.
    return Preconditions.checkNotNull(
        instance.provideMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
