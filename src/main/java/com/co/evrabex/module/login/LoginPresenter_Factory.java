/*
 * Dagger factory for LoginPresenter. It keeps a model provider and a view provider, and every
 * get() builds a new presenter from their current values.
 */
package com.co.evrabex.module.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(
      Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> viewProvider) {
    // Both providers are queried on every call, so the presenter gets whatever instance each
    // provider's scope gives.
    return new LoginPresenter(modelProvider.get(), viewProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginContract.Model> modelProvider, Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds a presenter from objects already at hand, without going through providers.
   */
  public static LoginPresenter newLoginPresenter(LoginContract.Model model, LoginContract.View view) {
    return new LoginPresenter(model, view);
  }
}
