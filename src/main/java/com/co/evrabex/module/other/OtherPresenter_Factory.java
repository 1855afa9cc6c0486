/*
 * Builds OtherPresenter from a model provider and a view provider. get delegates to
 * provideInstance, which pulls one model and one view from the providers per call and passes them
 * to the constructor. newOtherPresenter takes objects that have already been obtained. No
 * presenter is cached, so each get yields a new one.
 */
package com.co.evrabex.module.other;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherPresenter_Factory implements Factory<OtherPresenter> {
  private final Provider<OtherContract.Model> modelProvider;

  private final Provider<OtherContract.View> viewProvider;

  public OtherPresenter_Factory(
      Provider<OtherContract.Model> modelProvider, Provider<OtherContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OtherPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static OtherPresenter provideInstance(
      Provider<OtherContract.Model> modelProvider, Provider<OtherContract.View> viewProvider) {
    // The model is taken before the view, matching the constructor's argument order.
    return new OtherPresenter(modelProvider.get(), viewProvider.get());
  }

  public static OtherPresenter_Factory create(
      Provider<OtherContract.Model> modelProvider, Provider<OtherContract.View> viewProvider) {
    return new OtherPresenter_Factory(modelProvider, viewProvider);
  }

  public static OtherPresenter newOtherPresenter(
      OtherContract.Model model, OtherContract.View view) {
    return new OtherPresenter(model, view);
  }
}
