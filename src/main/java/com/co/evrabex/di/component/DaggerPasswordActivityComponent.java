/*
 * Wires PasswordActivity to a PasswordPresenter whose model and view come from
 * PasswordActivityModule. Builder.build requires a passwordActivityModule and an appComponent and
 * throws IllegalStateException for either one that is absent. The private constructor then calls
 * initialize, which sets up three providers in dependency order, each behind DoubleCheck so its
 * first result is kept. During inject, getPasswordPresenter calls both cached providers and builds
 * a new presenter. BaseActivity_MembersInjector.injectMPresenter then stores that presenter on the
 * activity.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseActivity_MembersInjector;
import com.co.evrabex.di.module.PasswordActivityModule;
import com.co.evrabex.di.module.PasswordActivityModule_ProvideMainModelFactory;
import com.co.evrabex.di.module.PasswordActivityModule_ProvideMainViewFactory;
import com.co.evrabex.module.password.PasswordActivity;
import com.co.evrabex.module.password.PasswordContract;
import com.co.evrabex.module.password.PasswordModel;
import com.co.evrabex.module.password.PasswordModel_Factory;
import com.co.evrabex.module.password.PasswordPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPasswordActivityComponent implements PasswordActivityComponent {
  private Provider<PasswordModel> passwordModelProvider;

  private Provider<PasswordContract.Model> provideMainModelProvider;

  private Provider<PasswordContract.View> provideMainViewProvider;

  // Only Builder.build calls this, and build has already checked that the builder's fields are
  // non-null.
  private DaggerPasswordActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new PasswordPresenter on every call; because of DoubleCheck, the model and view passed in
  // are the same objects for the component's whole lifetime.
  private PasswordPresenter getPasswordPresenter() {
    return new PasswordPresenter(provideMainModelProvider.get(), provideMainViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the module's model factory on the next line takes this provider as an
    // argument.
    this.passwordModelProvider = DoubleCheck.provider(PasswordModel_Factory.create());
    this.provideMainModelProvider = DoubleCheck.provider(PasswordActivityModule_ProvideMainModelFactory.create(builder.passwordActivityModule, passwordModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(PasswordActivityModule_ProvideMainViewFactory.create(builder.passwordActivityModule));
  }

  @Override
  public void inject(PasswordActivity activity) {
    injectPasswordActivity(activity);
  }

  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPasswordPresenter());
    return instance;
  }

  public static final class Builder {
    private PasswordActivityModule passwordActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * For example, calling builder().passwordActivityModule(m).build() without setting
     * appComponent fails at the second check.
     */
    public PasswordActivityComponent build() {
      if (passwordActivityModule == null) {
        throw new IllegalStateException(PasswordActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordActivityComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so build never sees a null module.
     */
    public Builder passwordActivityModule(PasswordActivityModule passwordActivityModule) {
      this.passwordActivityModule = Preconditions.checkNotNull(passwordActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
