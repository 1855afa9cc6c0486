/*
 * Produces the main2 package's MainContract.View for Dagger by delegating to
 * MainActivityModule.provideMainView on the module passed in. The call can go through get() on a
 * factory instance or through the static helpers.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.main2.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMainViewFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return provideInstance(module);
  }

  public static MainContract.View provideInstance(MainActivityModule module) {
    return proxyProvideMainView(module);
  }

  public static MainActivityModule_ProvideMainViewFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMainViewFactory(module);
  }

  public static MainContract.View proxyProvideMainView(MainActivityModule instance) {
    // A null result from provideMainView makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
