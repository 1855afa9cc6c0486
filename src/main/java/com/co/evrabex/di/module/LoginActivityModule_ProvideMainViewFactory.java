/*
 * Produces LoginContract.View for Dagger by delegating to LoginActivityModule.provideMainView on
 * the module the factory was created with. The call can also be made through the static helpers
 * without a factory instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideMainViewFactory implements Factory<LoginContract.View> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideMainViewFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provideInstance(module);
  }

  public static LoginContract.View provideInstance(LoginActivityModule module) {
    return proxyProvideMainView(module);
  }

  public static LoginActivityModule_ProvideMainViewFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideMainViewFactory(module);
  }

  public static LoginContract.View proxyProvideMainView(LoginActivityModule instance) {
    // A null result from provideMainView makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
