/*
 * Dagger factory for MainModel. One stateless shared INSTANCE is used, yet each get() builds a new
 * model.
 */
package com.co.evrabex.module.main2;

import dagger.internal.Factory;

public final class MainModel_Factory implements Factory<MainModel> {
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

  public static MainModel newMainModel() {
    return new MainModel();
  }
}
