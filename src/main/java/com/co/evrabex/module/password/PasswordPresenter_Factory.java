/*
 * Builds PasswordPresenter from model and view providers. get delegates to provideInstance, which
 * takes one model and one view per call and passes them to the constructor. newPasswordPresenter
 * accepts objects that have already been obtained. Nothing is cached, so each get creates a new
 * presenter. Whether the model and view are shared depends on the providers.
 */
package com.co.evrabex.module.password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<PasswordContract.Model> modelProvider;

  private final Provider<PasswordContract.View> viewProvider;

  public PasswordPresenter_Factory(
      Provider<PasswordContract.Model> modelProvider, Provider<PasswordContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PasswordPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static PasswordPresenter provideInstance(
      Provider<PasswordContract.Model> modelProvider, Provider<PasswordContract.View> viewProvider) {
    return new PasswordPresenter(modelProvider.get(), viewProvider.get());
  }

  public static PasswordPresenter_Factory create(
      Provider<PasswordContract.Model> modelProvider, Provider<PasswordContract.View> viewProvider) {
    return new PasswordPresenter_Factory(modelProvider, viewProvider);
  }

  public static PasswordPresenter newPasswordPresenter(
      PasswordContract.Model model, PasswordContract.View view) {
    return new PasswordPresenter(model, view);
  }
}
