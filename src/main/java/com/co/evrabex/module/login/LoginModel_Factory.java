/*
 * Dagger factory for LoginModel. It holds no state, so one shared INSTANCE serves every caller,
 * yet each get() builds a new model.
 */
package com.co.evrabex.module.login;

import dagger.internal.Factory;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private static final LoginModel_Factory INSTANCE = new LoginModel_Factory();

  @Override
  public LoginModel get() {
    // Returns a fresh object each time; single-instance behaviour has to come from the component's
    // scope.
    return provideInstance();
  }

  public static LoginModel provideInstance() {
    return new LoginModel();
  }

  public static LoginModel_Factory create() {
    return INSTANCE;
  }

  public static LoginModel newLoginModel() {
    return new LoginModel();
  }
}
