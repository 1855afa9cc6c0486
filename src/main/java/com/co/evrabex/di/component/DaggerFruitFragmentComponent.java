/*
 * Injects a FruitFragment with a newly built FruitPresenter. The Builder collects a
 * FruitFragmentModule and an AppComponent, and build refuses to continue unless both are set. The
 * constructor then wires the model and view providers in initialize. Each inject call asks
 * getFruitPresenter for a presenter built from those providers and passes it to
 * BaseFragment_MembersInjector, which sets the fragment's presenter field.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseFragment_MembersInjector;
import com.co.evrabex.di.module.FruitFragmentModule;
import com.co.evrabex.di.module.FruitFragmentModule_ProvideOtherModelFactory;
import com.co.evrabex.di.module.FruitFragmentModule_ProvideOtherViewFactory;
import com.co.evrabex.module.fragment.fruit.FruitContract;
import com.co.evrabex.module.fragment.fruit.FruitFragment;
import com.co.evrabex.module.fragment.fruit.FruitModel;
import com.co.evrabex.module.fragment.fruit.FruitModel_Factory;
import com.co.evrabex.module.fragment.fruit.FruitPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFruitFragmentComponent implements FruitFragmentComponent {
  /**
   * The DoubleCheck wrapper creates one FruitModel lazily and returns that same instance for the
   * rest of the component's life.
   */
  private Provider<FruitModel> fruitModelProvider;

  private Provider<FruitContract.Model> provideOtherModelProvider;

  private Provider<FruitContract.View> provideOtherViewProvider;

  private DaggerFruitFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FruitPresenter getFruitPresenter() {
    // A new presenter is made on every call, but the model and view it gets are the cached
    // instances, so two injections share them.
    return new FruitPresenter(provideOtherModelProvider.get(), provideOtherViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // The model provider has to exist first, because the module's model factory below takes it as
    // input.
    this.fruitModelProvider = DoubleCheck.provider(FruitModel_Factory.create());
    this.provideOtherModelProvider =
        DoubleCheck.provider(
            FruitFragmentModule_ProvideOtherModelFactory.create(
                builder.fruitFragmentModule, fruitModelProvider));
    this.provideOtherViewProvider =
        DoubleCheck.provider(
            FruitFragmentModule_ProvideOtherViewFactory.create(builder.fruitFragmentModule));
  }

  @Override
  public void inject(FruitFragment fragment) {
    injectFruitFragment(fragment);
  }

  private FruitFragment injectFruitFragment(FruitFragment instance) {
    // The returned instance is ignored here, so inject works only through the field this call
    // sets.
    BaseFragment_MembersInjector.injectMPresenter(instance, getFruitPresenter());
    return instance;
  }

  public static final class Builder {
    private FruitFragmentModule fruitFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public FruitFragmentComponent build() {
      // Both checks run before construction, so initialize always receives a non-null module.
      if (fruitFragmentModule == null) {
        throw new IllegalStateException(
            FruitFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFruitFragmentComponent(this);
    }

    public Builder fruitFragmentModule(FruitFragmentModule fruitFragmentModule) {
      // checkNotNull throws at once on null, so a bad argument fails at this call rather than
      // later in build.
      this.fruitFragmentModule = Preconditions.checkNotNull(fruitFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
