package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseActivity_MembersInjector;
import com.co.evrabex.di.module.MainModule;
import com.co.evrabex.di.module.MainModule_ProvideMainModelFactory;
import com.co.evrabex.di.module.MainModule_ProvideMainViewFactory;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.mian.MainContract;
import com.co.evrabex.module.mian.MainModel;
import com.co.evrabex.module.mian.MainModel_Factory;
import com.co.evrabex.module.mian.MainPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector that wires Main's presenter (the mian stack) from MainModule. The constructor is
 * private, so instances come only from builder().build().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  // DoubleCheck memoizes this provider, so every MainModel request within one component returns
  // the same instance.
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter is created per call. Model and view come from memoized providers and are
  // shared by all presenters from this component.
  private MainPresenter getMainPresenter() {
    return new MainPresenter(provideMainModelProvider.get(), provideMainViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must precede the model provider below, which is created with this field's current value.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create());
    // DoubleCheck caches the module's model: the first get() creates it, later calls reuse it.
    this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
    // The view is the object held by the module, which is the activity passed to MainModule.
    this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
  }

  @Override
  public void inject(Main activity) {
    injectMain(activity);
  }

  // Sets the presenter through the base activity's members injector.
  private Main injectMain(Main instance) {
    // Runs on every inject call, so injecting twice replaces the presenter with a new one that
    // still shares the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when the module or AppComponent is unset. The module check runs
     * first.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null module fails here, when it is set, rather than later in build().
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // As with the module, a null component is rejected when it is set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
