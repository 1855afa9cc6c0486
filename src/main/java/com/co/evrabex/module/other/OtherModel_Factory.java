/*
 * Supplies OtherModel instances. create always returns the one shared factory, while get,
 * provideInstance and newOtherModel each construct a new model, so reuse must come from the
 * component's scoping.
 */
package com.co.evrabex.module.other;

import dagger.internal.Factory;

public final class OtherModel_Factory implements Factory<OtherModel> {
  private static final OtherModel_Factory INSTANCE = new OtherModel_Factory();

  @Override
  public OtherModel get() {
    return provideInstance();
  }

  public static OtherModel provideInstance() {
    return new OtherModel();
  }

  public static OtherModel_Factory create() {
    return INSTANCE;
  }

  public static OtherModel newOtherModel() {
    return new OtherModel();
  }
}
