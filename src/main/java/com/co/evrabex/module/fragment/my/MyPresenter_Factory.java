/*
 * Dagger factory that builds a MyPresenter from a model provider and a view provider. Each get
 * call asks both providers again and constructs a new presenter, so any sharing of model or view
 * comes from the providers. create wraps the providers, while newMyPresenter skips them and takes
 * ready instances.
 */
package com.co.evrabex.module.fragment.my;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<MyContract.Model> modelProvider;

  private final Provider<MyContract.View> viewProvider;

  public MyPresenter_Factory(Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static MyPresenter provideInstance(Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> viewProvider) {
    return new MyPresenter(modelProvider.get(), viewProvider.get());
  }

  public static MyPresenter_Factory create(Provider<MyContract.Model> modelProvider,
      Provider<MyContract.View> viewProvider) {
    return new MyPresenter_Factory(modelProvider, viewProvider);
  }

  public static MyPresenter newMyPresenter(MyContract.Model model, MyContract.View view) {
    return new MyPresenter(model, view);
  }
}
