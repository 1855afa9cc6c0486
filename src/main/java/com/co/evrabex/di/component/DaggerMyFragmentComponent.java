/*
 * Builds a MyPresenter and passes it to each MyFragment through
 * BaseFragment_MembersInjector.injectMPresenter. A Builder collects a MyFragmentModule and an
 * AppComponent, and build checks that both are set before construction. The constructor then runs
 * initialize, which links DoubleCheck-wrapped providers: the MyModel factory feeds the module's
 * model provider, and the module alone supplies the view. Every inject call creates a new
 * MyPresenter, but DoubleCheck caches the first model and view it produces. So all fragments
 * injected through one component instance share those same two objects.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseFragment_MembersInjector;
import com.co.evrabex.di.module.MyFragmentModule;
import com.co.evrabex.di.module.MyFragmentModule_ProvideOtherModelFactory;
import com.co.evrabex.di.module.MyFragmentModule_ProvideOtherViewFactory;
import com.co.evrabex.module.fragment.my.MyContract;
import com.co.evrabex.module.fragment.my.MyFragment;
import com.co.evrabex.module.fragment.my.MyModel;
import com.co.evrabex.module.fragment.my.MyModel_Factory;
import com.co.evrabex.module.fragment.my.MyPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyFragmentComponent implements MyFragmentComponent {
  private Provider<MyModel> myModelProvider;

  private Provider<MyContract.Model> provideOtherModelProvider;

  private Provider<MyContract.View> provideOtherViewProvider;

  // Reached only from Builder.build, so the builder's module is known to be non-null when
  // initialize reads it.
  private DaggerMyFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter on each call; only its two arguments are cached, because both providers are
  // DoubleCheck-wrapped.
  private MyPresenter getMyPresenter() {
    return new MyPresenter(provideOtherModelProvider.get(), provideOtherViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Has to be assigned before the next line, which passes this field in; swapping the two lines
    // would give the module factory a null provider.
    this.myModelProvider = DoubleCheck.provider(MyModel_Factory.create());
    this.provideOtherModelProvider = DoubleCheck.provider(MyFragmentModule_ProvideOtherModelFactory.create(builder.myFragmentModule, myModelProvider));
    this.provideOtherViewProvider = DoubleCheck.provider(MyFragmentModule_ProvideOtherViewFactory.create(builder.myFragmentModule));
  }

  @Override
  public void inject(MyFragment fragment) {
    injectMyFragment(fragment);
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
    return instance;
  }

  public static final class Builder {
    private MyFragmentModule myFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If a setter was never called, throws IllegalStateException naming the missing type; a setter
     * given null has already thrown NullPointerException from checkNotNull.
     */
    public MyFragmentComponent build() {
      if (myFragmentModule == null) {
        throw new IllegalStateException(MyFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFragmentComponent(this);
    }

    public Builder myFragmentModule(MyFragmentModule myFragmentModule) {
      this.myFragmentModule = Preconditions.checkNotNull(myFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
