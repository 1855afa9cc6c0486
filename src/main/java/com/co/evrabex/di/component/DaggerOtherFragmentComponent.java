/*
 * Supplies each OtherFragment with an OtherPresenter built from an OtherContract.Model and an
 * OtherContract.View, both taken from OtherFragmentModule. The only way to create it is Builder:
 * both otherFragmentModule and appComponent must be set before build, or build throws.
 * Construction runs initialize once, and initialize wraps every provider in DoubleCheck. As a
 * result, one component instance yields one model and one view, and every presenter it builds
 * reuses them. inject delegates to injectOtherFragment, which creates a fresh presenter and hands
 * it to BaseFragment_MembersInjector.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseFragment_MembersInjector;
import com.co.evrabex.di.module.OtherFragmentModule;
import com.co.evrabex.di.module.OtherFragmentModule_ProvideOtherModelFactory;
import com.co.evrabex.di.module.OtherFragmentModule_ProvideOtherViewFactory;
import com.co.evrabex.module.other.OtherContract;
import com.co.evrabex.module.other.OtherFragment;
import com.co.evrabex.module.other.OtherModel;
import com.co.evrabex.module.other.OtherModel_Factory;
import com.co.evrabex.module.other.OtherPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOtherFragmentComponent implements OtherFragmentComponent {
  private Provider<OtherModel> otherModelProvider;

  private Provider<OtherContract.Model> provideOtherModelProvider;

  private Provider<OtherContract.View> provideOtherViewProvider;

  private DaggerOtherFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per injection, so two injected fragments get two OtherPresenter objects that share
  // the same cached model and view.
  private OtherPresenter getOtherPresenter() {
    return new OtherPresenter(provideOtherModelProvider.get(), provideOtherViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the following line reads otherModelProvider, so this assignment must come
    // first or that factory receives null.
    this.otherModelProvider = DoubleCheck.provider(OtherModel_Factory.create());
    this.provideOtherModelProvider = DoubleCheck.provider(OtherFragmentModule_ProvideOtherModelFactory.create(builder.otherFragmentModule, otherModelProvider));
    this.provideOtherViewProvider = DoubleCheck.provider(OtherFragmentModule_ProvideOtherViewFactory.create(builder.otherFragmentModule));
  }

  @Override
  public void inject(OtherFragment fragment) {
    injectOtherFragment(fragment);
  }

  private OtherFragment injectOtherFragment(OtherFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getOtherPresenter());
    return instance;
  }

  public static final class Builder {
    private OtherFragmentModule otherFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then appComponent, so when both are missing the exception names
     * OtherFragmentModule.
     */
    public OtherFragmentComponent build() {
      if (otherFragmentModule == null) {
        throw new IllegalStateException(OtherFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtherFragmentComponent(this);
    }

    /**
     * Null is rejected here through checkNotNull, before build ever runs.
     */
    public Builder otherFragmentModule(OtherFragmentModule otherFragmentModule) {
      this.otherFragmentModule = Preconditions.checkNotNull(otherFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
