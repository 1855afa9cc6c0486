/*
 * Creates a PayPresenter for each PayActivity passed to inject, using a model and a view supplied
 * by PayActivityModule. The flow is Builder, then build, then the private constructor, then
 * initialize, and build refuses to continue unless both the module and an AppComponent have been
 * provided. The providers set up in initialize are DoubleCheck-wrapped, so their first results are
 * reused. Those cached values feed every presenter this component builds.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseActivity_MembersInjector;
import com.co.evrabex.di.module.PayActivityModule;
import com.co.evrabex.di.module.PayActivityModule_ProvideMainModelFactory;
import com.co.evrabex.di.module.PayActivityModule_ProvideMainViewFactory;
import com.co.evrabex.module.play.PayActivity;
import com.co.evrabex.module.play.PayContract;
import com.co.evrabex.module.play.PayModel;
import com.co.evrabex.module.play.PayModel_Factory;
import com.co.evrabex.module.play.PayPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPayActivityComponent implements PayActivityComponent {
  private Provider<PayModel> payModelProvider;

  private Provider<PayContract.Model> provideMainModelProvider;

  private Provider<PayContract.View> provideMainViewProvider;

  private DaggerPayActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new PayPresenter for each injection, while the model and view arguments stay cached
  // per component.
  private PayPresenter getPayPresenter() {
    return new PayPresenter(provideMainModelProvider.get(), provideMainViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must run before the next line, which passes payModelProvider into the module's model
    // factory.
    this.payModelProvider = DoubleCheck.provider(PayModel_Factory.create());
    this.provideMainModelProvider = DoubleCheck.provider(PayActivityModule_ProvideMainModelFactory.create(builder.payActivityModule, payModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(PayActivityModule_ProvideMainViewFactory.create(builder.payActivityModule));
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  // Hands over the presenter through BaseActivity_MembersInjector and returns the same activity
  // object it received.
  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
    return instance;
  }

  public static final class Builder {
    private PayActivityModule payActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException carrying the canonical name of whichever required input is
     * still null.
     */
    public PayActivityComponent build() {
      if (payActivityModule == null) {
        throw new IllegalStateException(PayActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayActivityComponent(this);
    }

    public Builder payActivityModule(PayActivityModule payActivityModule) {
      this.payActivityModule = Preconditions.checkNotNull(payActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
