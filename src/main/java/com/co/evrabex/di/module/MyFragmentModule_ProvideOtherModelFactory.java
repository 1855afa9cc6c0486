/*
 * Produces MyContract.Model for Dagger. The get() method pulls a MyModel from the injected
 * provider, hands it to the module's provideOtherModel, and rejects a null result. The static
 * create, provideInstance and proxy methods give the same path, with or without a factory
 * instance.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.my.MyContract;
import com.co.evrabex.module.fragment.my.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFragmentModule_ProvideOtherModelFactory implements Factory<MyContract.Model> {
  private final MyFragmentModule module;
  private final Provider<MyModel> modelProvider;

  public MyFragmentModule_ProvideOtherModelFactory(MyFragmentModule module,
      Provider<MyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyContract.Model provideInstance(MyFragmentModule module,
      Provider<MyModel> modelProvider) {
    // A MyModel is requested from the provider on every call, before the module method is invoked.
    return proxyProvideOtherModel(module, modelProvider.get());
  }

  public static MyFragmentModule_ProvideOtherModelFactory create(MyFragmentModule module,
      Provider<MyModel> modelProvider) {
    return new MyFragmentModule_ProvideOtherModelFactory(module, modelProvider);
  }

  public static MyContract.Model proxyProvideOtherModel(MyFragmentModule instance, MyModel model) {
    // Throws NullPointerException with this message if provideOtherModel returns null.
    return Preconditions.checkNotNull(instance.provideOtherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
