/*
 * Supplies SettingContract.View by asking SettingActivityModule.provideMainView, which returns the
 * view saved by the module's constructor. get goes through provideInstance to
 * proxyProvideMainView, and each call asks the module again.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.setting.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingActivityModule_ProvideMainViewFactory implements Factory<SettingContract.View> {
  private final SettingActivityModule module;

  public SettingActivityModule_ProvideMainViewFactory(SettingActivityModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return provideInstance(module);
  }

  public static SettingContract.View provideInstance(SettingActivityModule module) {
    return proxyProvideMainView(module);
  }

  public static SettingActivityModule_ProvideMainViewFactory create(SettingActivityModule module) {
    return new SettingActivityModule_ProvideMainViewFactory(module);
  }

  public static SettingContract.View proxyProvideMainView(SettingActivityModule instance) {
    // If the module holds a null view, this throws NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
