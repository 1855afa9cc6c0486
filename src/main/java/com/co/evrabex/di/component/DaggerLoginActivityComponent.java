/*
 * Injects a LoginActivity with a newly built LoginPresenter. The Builder requires a
 * LoginActivityModule and an AppComponent, and build checks both. initialize links the providers
 * so the module's model factory draws on a cached LoginModel and the view comes from the module.
 * inject builds the presenter from the cached model and view, and BaseActivity_MembersInjector
 * assigns it to the activity's presenter field.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseActivity_MembersInjector;
import com.co.evrabex.di.module.LoginActivityModule;
import com.co.evrabex.di.module.LoginActivityModule_ProvideMainModelFactory;
import com.co.evrabex.di.module.LoginActivityModule_ProvideMainViewFactory;
import com.co.evrabex.module.login.LoginActivity;
import com.co.evrabex.module.login.LoginContract;
import com.co.evrabex.module.login.LoginModel;
import com.co.evrabex.module.login.LoginModel_Factory;
import com.co.evrabex.module.login.LoginPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  /**
   * DoubleCheck keeps one LoginModel per component, created on first request.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideMainModelProvider;

  private Provider<LoginContract.View> provideMainViewProvider;

  private DaggerLoginActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginPresenter getLoginPresenter() {
    // A fresh LoginPresenter on each call, built from the single cached model and view.
    return new LoginPresenter(provideMainModelProvider.get(), provideMainViewProvider.get());
  }

  private void initialize(final Builder builder) {
    // The model provider must exist before the module factory below, which is given it as its
    // model source.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create());
    this.provideMainModelProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideMainModelFactory.create(
                builder.loginActivityModule, loginModelProvider));
    this.provideMainViewProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideMainViewFactory.create(builder.loginActivityModule));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // This sets the presenter through the activity-side injector, unlike the fragment components,
    // which use the fragment injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginActivityComponent build() {
      // Both checks come before construction, so initialize never reads a null module.
      if (loginActivityModule == null) {
        throw new IllegalStateException(
            LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModule(LoginActivityModule loginActivityModule) {
      // checkNotNull makes a null module fail at this call.
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
