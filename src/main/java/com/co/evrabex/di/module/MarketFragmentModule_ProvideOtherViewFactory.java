/*
 * Produces MarketContract.View for Dagger by returning the view that the given
 * MarketFragmentModule was constructed with. It can be reached through get() on a factory instance
 * or through the static helpers.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.market.MarketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketFragmentModule_ProvideOtherViewFactory implements Factory<MarketContract.View> {
  private final MarketFragmentModule module;

  public MarketFragmentModule_ProvideOtherViewFactory(MarketFragmentModule module) {
    this.module = module;
  }

  @Override
  public MarketContract.View get() {
    return provideInstance(module);
  }

  public static MarketContract.View provideInstance(MarketFragmentModule module) {
    return proxyProvideOtherView(module);
  }

  public static MarketFragmentModule_ProvideOtherViewFactory create(MarketFragmentModule module) {
    return new MarketFragmentModule_ProvideOtherViewFactory(module);
  }

  public static MarketContract.View proxyProvideOtherView(MarketFragmentModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
