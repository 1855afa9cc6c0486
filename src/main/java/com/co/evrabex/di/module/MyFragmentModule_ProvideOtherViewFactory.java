/*
 * Produces MyContract.View for Dagger by returning the view held by the given MyFragmentModule. It
 * can be reached through get() on a factory instance or through the static helpers.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.my.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFragmentModule_ProvideOtherViewFactory implements Factory<MyContract.View> {
  private final MyFragmentModule module;

  public MyFragmentModule_ProvideOtherViewFactory(MyFragmentModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    return provideInstance(module);
  }

  public static MyContract.View provideInstance(MyFragmentModule module) {
    return proxyProvideOtherView(module);
  }

  public static MyFragmentModule_ProvideOtherViewFactory create(MyFragmentModule module) {
    return new MyFragmentModule_ProvideOtherViewFactory(module);
  }

  public static MyContract.View proxyProvideOtherView(MyFragmentModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
