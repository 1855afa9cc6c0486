/*
 * Produces LivestockContract.View for Dagger by returning the view stored in the given
 * LivestockFragmentModule. It can be reached through get() on a factory instance or through the
 * static provideInstance and proxy methods.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.livestock.LivestockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivestockFragmentModule_ProvideOtherViewFactory implements Factory<LivestockContract.View> {
  private final LivestockFragmentModule module;

  public LivestockFragmentModule_ProvideOtherViewFactory(LivestockFragmentModule module) {
    this.module = module;
  }

  @Override
  public LivestockContract.View get() {
    return provideInstance(module);
  }

  public static LivestockContract.View provideInstance(LivestockFragmentModule module) {
    return proxyProvideOtherView(module);
  }

  public static LivestockFragmentModule_ProvideOtherViewFactory create(
      LivestockFragmentModule module) {
    return new LivestockFragmentModule_ProvideOtherViewFactory(module);
  }

  public static LivestockContract.View proxyProvideOtherView(LivestockFragmentModule instance) {
    // If the module was constructed with a null view, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
