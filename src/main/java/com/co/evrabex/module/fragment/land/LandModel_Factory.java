/*
 * Dagger factory for LandModel. The factory holds no state, so create always returns the one
 * INSTANCE, while get, provideInstance and newLandModel each build a new model.
 */
package com.co.evrabex.module.fragment.land;

import dagger.internal.Factory;

public final class LandModel_Factory implements Factory<LandModel> {
  private static final LandModel_Factory INSTANCE = new LandModel_Factory();

  @Override
  public LandModel get() {
    return provideInstance();
  }

  public static LandModel provideInstance() {
    return new LandModel();
  }

  public static LandModel_Factory create() {
    return INSTANCE;
  }

  public static LandModel newLandModel() {
    return new LandModel();
  }
}
