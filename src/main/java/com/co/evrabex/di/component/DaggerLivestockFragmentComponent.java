/*
 * Injects a LivestockFragment with a newly built LivestockPresenter. The Builder gathers a
 * LivestockFragmentModule and an AppComponent, and build checks both before creating the
 * component. initialize wraps every factory in DoubleCheck, so the model and view are each created
 * once per component. Every inject call then builds a presenter from them and hands it to
 * BaseFragment_MembersInjector for the fragment's presenter field.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseFragment_MembersInjector;
import com.co.evrabex.di.module.LivestockFragmentModule;
import com.co.evrabex.di.module.LivestockFragmentModule_ProvideOtherModelFactory;
import com.co.evrabex.di.module.LivestockFragmentModule_ProvideOtherViewFactory;
import com.co.evrabex.module.fragment.livestock.LivestockContract;
import com.co.evrabex.module.fragment.livestock.LivestockFragment;
import com.co.evrabex.module.fragment.livestock.LivestockModel;
import com.co.evrabex.module.fragment.livestock.LivestockModel_Factory;
import com.co.evrabex.module.fragment.livestock.LivestockPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLivestockFragmentComponent implements LivestockFragmentComponent {
  /**
   * Cached LivestockModel supplier, created lazily and reused for the component's lifetime.
   */
  private Provider<LivestockModel> livestockModelProvider;

  private Provider<LivestockContract.Model> provideOtherModelProvider;

  private Provider<LivestockContract.View> provideOtherViewProvider;

  private DaggerLivestockFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LivestockPresenter getLivestockPresenter() {
    // The presenter itself is not cached; only its model and view arguments are, so each injection
    // gets a distinct presenter over shared dependencies.
    return new LivestockPresenter(provideOtherModelProvider.get(), provideOtherViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // The model provider is set up before the model factory, which takes it as an argument.
    this.livestockModelProvider = DoubleCheck.provider(LivestockModel_Factory.create());
    this.provideOtherModelProvider =
        DoubleCheck.provider(
            LivestockFragmentModule_ProvideOtherModelFactory.create(
                builder.livestockFragmentModule, livestockModelProvider));
    this.provideOtherViewProvider =
        DoubleCheck.provider(
            LivestockFragmentModule_ProvideOtherViewFactory.create(
                builder.livestockFragmentModule));
  }

  @Override
  public void inject(LivestockFragment fragment) {
    injectLivestockFragment(fragment);
  }

  private LivestockFragment injectLivestockFragment(LivestockFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLivestockPresenter());
    return instance;
  }

  public static final class Builder {
    private LivestockFragmentModule livestockFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public LivestockFragmentComponent build() {
      // The module is checked first, so if both are missing the module error is the one reported.
      if (livestockFragmentModule == null) {
        throw new IllegalStateException(
            LivestockFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLivestockFragmentComponent(this);
    }

    public Builder livestockFragmentModule(LivestockFragmentModule livestockFragmentModule) {
      // Null is rejected here by checkNotNull, before build runs its own checks.
      this.livestockFragmentModule = Preconditions.checkNotNull(livestockFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent is required by build, which throws if this setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
