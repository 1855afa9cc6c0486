/*
 * Supplies OtherContract.View values by calling OtherFragmentModule.provideOtherView, through get,
 * provideInstance and proxyProvideOtherView in turn. It holds only the module and caches nothing,
 * so every get() asks the module again.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.other.OtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherFragmentModule_ProvideOtherViewFactory implements Factory<OtherContract.View> {
  private final OtherFragmentModule module;

  public OtherFragmentModule_ProvideOtherViewFactory(OtherFragmentModule module) {
    this.module = module;
  }

  @Override
  public OtherContract.View get() {
    return provideInstance(module);
  }

  public static OtherContract.View provideInstance(OtherFragmentModule module) {
    return proxyProvideOtherView(module);
  }

  public static OtherFragmentModule_ProvideOtherViewFactory create(OtherFragmentModule module) {
    return new OtherFragmentModule_ProvideOtherViewFactory(module);
  }

  public static OtherContract.View proxyProvideOtherView(OtherFragmentModule instance) {
    // A null view from the module fails here with NullPointerException rather than being handed on
    // as a dependency.
    return Preconditions.checkNotNull(
        instance.provideOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
