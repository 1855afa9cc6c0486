package com.co.evrabex.module.mian;

import dagger.internal.Factory;

/**
 * Stateless factory: one shared instance, but every get() builds a new MainModel.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  /**
   * Holds no state, so one instance serves every component.
   */
  private static final MainModel_Factory INSTANCE = new MainModel_Factory();

  @Override
  public MainModel get() {
    return provideInstance();
  }

  public static MainModel provideInstance() {
    return new MainModel();
  }

  public static MainModel_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction for callers that bypass the provider.
   */
  public static MainModel newMainModel() {
    // Same as provideInstance; neither reuses an earlier model.
    return new MainModel();
  }
}
