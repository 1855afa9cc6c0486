/*
 * Injects a MarketFragment with a newly built MarketPresenter. A Builder takes the
 * MarketFragmentModule and AppComponent, and build throws unless both were supplied. initialize
 * builds the model, module model and module view providers in dependency order, each cached by
 * DoubleCheck. On inject, getMarketPresenter joins the cached model and view, and
 * BaseFragment_MembersInjector stores the presenter on the fragment.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseFragment_MembersInjector;
import com.co.evrabex.di.module.MarketFragmentModule;
import com.co.evrabex.di.module.MarketFragmentModule_ProvideOtherModelFactory;
import com.co.evrabex.di.module.MarketFragmentModule_ProvideOtherViewFactory;
import com.co.evrabex.module.fragment.market.MarketContract;
import com.co.evrabex.module.fragment.market.MarketFragment;
import com.co.evrabex.module.fragment.market.MarketModel;
import com.co.evrabex.module.fragment.market.MarketModel_Factory;
import com.co.evrabex.module.fragment.market.MarketPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMarketFragmentComponent implements MarketFragmentComponent {
  /**
   * One MarketModel, created lazily on first use and reused afterwards.
   */
  private Provider<MarketModel> marketModelProvider;

  private Provider<MarketContract.Model> provideOtherModelProvider;

  private Provider<MarketContract.View> provideOtherViewProvider;

  private DaggerMarketFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MarketPresenter getMarketPresenter() {
    // Presenters are not cached, so two inject calls yield two presenters that share the same
    // model and view.
    return new MarketPresenter(provideOtherModelProvider.get(), provideOtherViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // The order is required: the model factory below is built with this provider.
    this.marketModelProvider = DoubleCheck.provider(MarketModel_Factory.create());
    this.provideOtherModelProvider =
        DoubleCheck.provider(
            MarketFragmentModule_ProvideOtherModelFactory.create(
                builder.marketFragmentModule, marketModelProvider));
    this.provideOtherViewProvider =
        DoubleCheck.provider(
            MarketFragmentModule_ProvideOtherViewFactory.create(builder.marketFragmentModule));
  }

  @Override
  public void inject(MarketFragment fragment) {
    injectMarketFragment(fragment);
  }

  private MarketFragment injectMarketFragment(MarketFragment instance) {
    // Only the presenter field is set, and the returned fragment goes unused by inject.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMarketPresenter());
    return instance;
  }

  public static final class Builder {
    private MarketFragmentModule marketFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public MarketFragmentComponent build() {
      // A component is never built without the module, because this throws first.
      if (marketFragmentModule == null) {
        throw new IllegalStateException(
            MarketFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketFragmentComponent(this);
    }

    public Builder marketFragmentModule(MarketFragmentModule marketFragmentModule) {
      // Null fails immediately here, before build runs its own checks.
      this.marketFragmentModule = Preconditions.checkNotNull(marketFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
