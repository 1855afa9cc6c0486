/*
 * Produces MainContract.Model from the mian package for Dagger. The get() method takes a MainModel
 * from the injected provider, passes it to MainModule.provideMainModel, and rejects a null result.
 * The static create, provideInstance and proxy methods run the same steps without a factory
 * instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.mian.MainContract;
import com.co.evrabex.module.mian.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MainContract.Model provideInstance(MainModule module,
      Provider<MainModel> modelProvider) {
    // The provider is asked for a MainModel on each call, and that value is the module method's
    // argument.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model proxyProvideMainModel(MainModule instance, MainModel model) {
    // Throws NullPointerException with this message if provideMainModel returns null.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
