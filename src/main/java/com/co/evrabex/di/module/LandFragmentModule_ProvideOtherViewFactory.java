/*
 * Produces LandContract.View for Dagger by returning the view held by the given
 * LandFragmentModule. It can be reached through get() on a factory instance or through the static
 * helpers.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.land.LandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandFragmentModule_ProvideOtherViewFactory implements Factory<LandContract.View> {
  private final LandFragmentModule module;

  public LandFragmentModule_ProvideOtherViewFactory(LandFragmentModule module) {
    this.module = module;
  }

  @Override
  public LandContract.View get() {
    return provideInstance(module);
  }

  public static LandContract.View provideInstance(LandFragmentModule module) {
    return proxyProvideOtherView(module);
  }

  public static LandFragmentModule_ProvideOtherViewFactory create(LandFragmentModule module) {
    return new LandFragmentModule_ProvideOtherViewFactory(module);
  }

  public static LandContract.View proxyProvideOtherView(LandFragmentModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
