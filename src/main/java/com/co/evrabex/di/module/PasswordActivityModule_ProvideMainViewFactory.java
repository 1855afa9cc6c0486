/*
 * Supplies PasswordContract.View by asking PasswordActivityModule.provideMainView, which returns
 * the view stored by the module's constructor. Each get() repeats the call through provideInstance
 * and proxyProvideMainView, and nothing is cached here.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.password.PasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordActivityModule_ProvideMainViewFactory implements Factory<PasswordContract.View> {
  private final PasswordActivityModule module;

  public PasswordActivityModule_ProvideMainViewFactory(PasswordActivityModule module) {
    this.module = module;
  }

  @Override
  public PasswordContract.View get() {
    return provideInstance(module);
  }

  public static PasswordContract.View provideInstance(PasswordActivityModule module) {
    return proxyProvideMainView(module);
  }

  public static PasswordActivityModule_ProvideMainViewFactory create(PasswordActivityModule module) {
    return new PasswordActivityModule_ProvideMainViewFactory(module);
  }

  public static PasswordContract.View proxyProvideMainView(PasswordActivityModule instance) {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
