/*
 * Injects a LandFragment with a newly built LandPresenter. build requires both a
 * LandFragmentModule and an AppComponent before it constructs the component, and initialize chains
 * the providers. The LandModel provider feeds the module's model factory, and the view comes from
 * the module alone. On inject, getLandPresenter combines the cached model and view, and
 * BaseFragment_MembersInjector stores the presenter in the fragment.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseFragment_MembersInjector;
import com.co.evrabex.di.module.LandFragmentModule;
import com.co.evrabex.di.module.LandFragmentModule_ProvideOtherModelFactory;
import com.co.evrabex.di.module.LandFragmentModule_ProvideOtherViewFactory;
import com.co.evrabex.module.fragment.land.LandContract;
import com.co.evrabex.module.fragment.land.LandFragment;
import com.co.evrabex.module.fragment.land.LandModel;
import com.co.evrabex.module.fragment.land.LandModel_Factory;
import com.co.evrabex.module.fragment.land.LandPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLandFragmentComponent implements LandFragmentComponent {
  /**
   * Single lazily created LandModel, which the module's model factory receives as its source.
   */
  private Provider<LandModel> landModelProvider;

  private Provider<LandContract.Model> provideOtherModelProvider;

  private Provider<LandContract.View> provideOtherViewProvider;

  private DaggerLandFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LandPresenter getLandPresenter() {
    // Each call makes a fresh LandPresenter from the same cached model and view, so injecting two
    // fragments yields two presenters sharing one view.
    return new LandPresenter(provideOtherModelProvider.get(), provideOtherViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // This order matters: the model provider is created before the factory that consumes it.
    this.landModelProvider = DoubleCheck.provider(LandModel_Factory.create());
    this.provideOtherModelProvider =
        DoubleCheck.provider(
            LandFragmentModule_ProvideOtherModelFactory.create(
                builder.landFragmentModule, landModelProvider));
    this.provideOtherViewProvider =
        DoubleCheck.provider(
            LandFragmentModule_ProvideOtherViewFactory.create(builder.landFragmentModule));
  }

  @Override
  public void inject(LandFragment fragment) {
    injectLandFragment(fragment);
  }

  private LandFragment injectLandFragment(LandFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLandPresenter());
    return instance;
  }

  public static final class Builder {
    private LandFragmentModule landFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public LandFragmentComponent build() {
      // Missing either dependency throws here, so a component never exists with a null module.
      if (landFragmentModule == null) {
        throw new IllegalStateException(
            LandFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLandFragmentComponent(this);
    }

    public Builder landFragmentModule(LandFragmentModule landFragmentModule) {
      // A null argument is rejected immediately by checkNotNull instead of surfacing in build.
      this.landFragmentModule = Preconditions.checkNotNull(landFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
