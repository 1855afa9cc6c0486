/*
 * Injects SettingActivity with a SettingPresenter assembled from SettingActivityModule's model and
 * view bindings. Callers start from builder(), set settingActivityModule and appComponent, and
 * call build; build rejects a missing input with IllegalStateException. The constructor delegates
 * to initialize, which stores three DoubleCheck-wrapped providers, so each one creates its object
 * once and returns that object afterwards. Each inject call runs getSettingPresenter, and the
 * result goes to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseActivity_MembersInjector;
import com.co.evrabex.di.module.SettingActivityModule;
import com.co.evrabex.di.module.SettingActivityModule_ProvideMainModelFactory;
import com.co.evrabex.di.module.SettingActivityModule_ProvideMainViewFactory;
import com.co.evrabex.module.setting.SettingActivity;
import com.co.evrabex.module.setting.SettingContract;
import com.co.evrabex.module.setting.SettingModel;
import com.co.evrabex.module.setting.SettingModel_Factory;
import com.co.evrabex.module.setting.SettingPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingActivityComponent implements SettingActivityComponent {
  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.Model> provideMainModelProvider;

  private Provider<SettingContract.View> provideMainViewProvider;

  private DaggerSettingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Always constructs a fresh presenter, but because of DoubleCheck, repeated calls pass the
  // identical model and view.
  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(provideMainModelProvider.get(), provideMainViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The next assignment depends on this field, so it has to be set first or the module factory
    // would get null.
    this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create());
    this.provideMainModelProvider = DoubleCheck.provider(SettingActivityModule_ProvideMainModelFactory.create(builder.settingActivityModule, settingModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(SettingActivityModule_ProvideMainViewFactory.create(builder.settingActivityModule));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private SettingActivityModule settingActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * settingActivityModule is checked before appComponent, so only the first missing item is
     * reported.
     */
    public SettingActivityComponent build() {
      if (settingActivityModule == null) {
        throw new IllegalStateException(SettingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingActivityComponent(this);
    }

    /**
     * Passing null fails right away with NullPointerException from checkNotNull, not later in
     * build.
     */
    public Builder settingActivityModule(SettingActivityModule settingActivityModule) {
      this.settingActivityModule = Preconditions.checkNotNull(settingActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
