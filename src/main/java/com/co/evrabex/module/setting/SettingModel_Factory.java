package com.co.evrabex.module.setting;

import dagger.internal.Factory;

/**
 * Stateless factory: one shared instance, but every get() builds a new SettingModel.
 */
public final class SettingModel_Factory implements Factory<SettingModel> {
  /**
   * The factory has no state, so one shared instance serves every caller.
   */
  private static final SettingModel_Factory INSTANCE = new SettingModel_Factory();

  @Override
  public SettingModel get() {
    return provideInstance();
  }

  public static SettingModel provideInstance() {
    return new SettingModel();
  }

  /**
   * Always returns the same instance; the new model comes from get().
   */
  public static SettingModel_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction for callers that bypass the provider.
   */
  public static SettingModel newSettingModel() {
    return new SettingModel();
  }
}
