/*
 * Produces FruitContract.View for Dagger by returning the view that the given FruitFragmentModule
 * was constructed with. It can be reached through get() on a factory instance or through the
 * static helpers.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.fruit.FruitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FruitFragmentModule_ProvideOtherViewFactory implements Factory<FruitContract.View> {
  private final FruitFragmentModule module;

  public FruitFragmentModule_ProvideOtherViewFactory(FruitFragmentModule module) {
    this.module = module;
  }

  @Override
  public FruitContract.View get() {
    return provideInstance(module);
  }

  public static FruitContract.View provideInstance(FruitFragmentModule module) {
    return proxyProvideOtherView(module);
  }

  public static FruitFragmentModule_ProvideOtherViewFactory create(FruitFragmentModule module) {
    return new FruitFragmentModule_ProvideOtherViewFactory(module);
  }

  public static FruitContract.View proxyProvideOtherView(FruitFragmentModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
