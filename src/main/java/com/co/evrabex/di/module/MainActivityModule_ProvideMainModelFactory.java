/*
 * Produces the main2 package's MainContract.Model for Dagger. The get() method obtains a MainModel
 * from the injected provider, passes it to MainActivityModule.provideMainModel, and rejects a null
 * result. The static create, provideInstance and proxy methods expose the same path, with or
 * without a factory instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.main2.MainContract;
import com.co.evrabex.module.main2.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainActivityModule module;
  private final Provider<MainModel> modelProvider;

  public MainActivityModule_ProvideMainModelFactory(MainActivityModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MainContract.Model provideInstance(MainActivityModule module,
      Provider<MainModel> modelProvider) {
    // A MainModel is taken from the provider on every call, before the module method runs.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static MainActivityModule_ProvideMainModelFactory create(MainActivityModule module,
      Provider<MainModel> modelProvider) {
    return new MainActivityModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model proxyProvideMainModel(MainActivityModule instance,
      MainModel model) {
    // Throws NullPointerException with this message when provideMainModel returns null.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
