package com.co.evrabex.di.component;

import com.co.evrabex.app.App;
import com.co.evrabex.di.module.AppModule;
import com.co.evrabex.di.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The app-wide singleton component. The constructor is private, so instances come only from
 * builder().build().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Each call returns a new, empty builder.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // @Singleton: DoubleCheck asks the module once and returns that App on every later call.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    /**
     * Private, so builders come only from builder().
     */
    private Builder() {
    }

    /**
     * Throws IllegalStateException when the module was never set.
     */
    public AppComponent build() {
      if (appModule == null) {
        // The check happens at build, not in the setter, so a skipped appModule call fails here.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails right away with NullPointerException, not at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
