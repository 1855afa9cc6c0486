/*
 * Builds MainActivity's presenter. The builder requires the module and the app component.
 * initialize wraps the module's model and view factories in caching providers. inject then creates
 * a MainPresenter from those providers and writes it into the activity's base-class field. Because
 * the providers cache, every presenter from one component instance shares the same model and view.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseActivity_MembersInjector;
import com.co.evrabex.di.module.MainActivityModule;
import com.co.evrabex.di.module.MainActivityModule_ProvideMainModelFactory;
import com.co.evrabex.di.module.MainActivityModule_ProvideMainViewFactory;
import com.co.evrabex.module.main2.MainActivity;
import com.co.evrabex.module.main2.MainContract;
import com.co.evrabex.module.main2.MainModel;
import com.co.evrabex.module.main2.MainModel_Factory;
import com.co.evrabex.module.main2.MainPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector that wires MainActivity's presenter (the main2 weather stack) from MainActivityModule.
 * The constructor is private, so instances come only from builder().build().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainActivityComponent implements MainActivityComponent {
  // Cached provider of the concrete model; the module's model factory receives it to produce the
  // contract-typed model.
  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on each call; only its model and view are reused from the cached
  // providers.
  private MainPresenter getMainPresenter() {
    return new MainPresenter(provideMainModelProvider.get(), provideMainViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must precede the model provider below, which is created with this field's current value.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create());
    // DoubleCheck caches the module's model: the first get() creates it, later calls reuse it.
    this.provideMainModelProvider = DoubleCheck.provider(MainActivityModule_ProvideMainModelFactory.create(builder.mainActivityModule, mainModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(MainActivityModule_ProvideMainViewFactory.create(builder.mainActivityModule));
  }

  @Override
  public void inject(MainActivity activity) {
    // Calling inject twice on one component gives the activity a second presenter over the same
    // model and view.
    injectMainActivity(activity);
  }

  // Sets the presenter through the base activity's members injector.
  private MainActivity injectMainActivity(MainActivity instance) {
    // Uses the static setter, so the presenter built here is stored without going through a
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run at build time, so a missing module or app component fails here rather than
     * during inject.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // checkNotNull throws NullPointerException on a null argument, so a null never reaches the
      // build checks.
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
