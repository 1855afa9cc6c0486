/*
 * Produces LoginContract.Model for Dagger. The get() method obtains a LoginModel from the injected
 * provider, passes it to LoginActivityModule.provideMainModel, and rejects a null result. The
 * static create, provideInstance and proxy methods expose the same steps, so they can run with or
 * without a factory instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.login.LoginContract;
import com.co.evrabex.module.login.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideMainModelFactory implements Factory<LoginContract.Model> {
  private final LoginActivityModule module;
  private final Provider<LoginModel> modelProvider;

  public LoginActivityModule_ProvideMainModelFactory(LoginActivityModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static LoginContract.Model provideInstance(LoginActivityModule module,
      Provider<LoginModel> modelProvider) {
    // The provider is called on every request, and its LoginModel is the argument handed to the
    // module.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static LoginActivityModule_ProvideMainModelFactory create(LoginActivityModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginActivityModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideMainModel(LoginActivityModule instance,
      LoginModel model) {
    // Throws NullPointerException with this message if provideMainModel returns null.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
