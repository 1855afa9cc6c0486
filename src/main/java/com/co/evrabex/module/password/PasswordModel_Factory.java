/*
 * Supplies PasswordModel instances. create always returns the one shared factory, while get,
 * provideInstance and newPasswordModel each build a new model, leaving any reuse to the
 * component's activity scope.
 */
package com.co.evrabex.module.password;

import dagger.internal.Factory;

public final class PasswordModel_Factory implements Factory<PasswordModel> {
  private static final PasswordModel_Factory INSTANCE = new PasswordModel_Factory();

  @Override
  public PasswordModel get() {
    return provideInstance();
  }

  public static PasswordModel provideInstance() {
    return new PasswordModel();
  }

  public static PasswordModel_Factory create() {
    return INSTANCE;
  }

  public static PasswordModel newPasswordModel() {
    return new PasswordModel();
  }
}
