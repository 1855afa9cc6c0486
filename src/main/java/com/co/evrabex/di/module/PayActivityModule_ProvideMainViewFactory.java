/*
 * Supplies PayContract.View by asking PayActivityModule.provideMainView, which returns the view
 * stored at construction. get delegates through provideInstance to proxyProvideMainView, with no
 * caching on the way.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.play.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayActivityModule_ProvideMainViewFactory implements Factory<PayContract.View> {
  private final PayActivityModule module;

  public PayActivityModule_ProvideMainViewFactory(PayActivityModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    return provideInstance(module);
  }

  public static PayContract.View provideInstance(PayActivityModule module) {
    return proxyProvideMainView(module);
  }

  public static PayActivityModule_ProvideMainViewFactory create(PayActivityModule module) {
    return new PayActivityModule_ProvideMainViewFactory(module);
  }

  public static PayContract.View proxyProvideMainView(PayActivityModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
