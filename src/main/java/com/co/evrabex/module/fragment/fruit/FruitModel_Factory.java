/*
 * Dagger factory for FruitModel. The factory itself is one shared instance, but each get() returns
 * a new model.
 */
package com.co.evrabex.module.fragment.fruit;

import dagger.internal.Factory;

public final class FruitModel_Factory implements Factory<FruitModel> {
  private static final FruitModel_Factory INSTANCE = new FruitModel_Factory();

  @Override
  public FruitModel get() {
    return provideInstance();
  }

  public static FruitModel provideInstance() {
    return new FruitModel();
  }

  public static FruitModel_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a model directly, without going through the factory instance.
   */
  public static FruitModel newFruitModel() {
    return new FruitModel();
  }
}
