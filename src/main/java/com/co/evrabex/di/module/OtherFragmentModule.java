package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.other.OtherContract;
import com.co.evrabex.module.other.OtherModel;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the other view passed in at construction and binds it and OtherModel to their contract
 * interfaces.
 */
@Module
public class OtherFragmentModule {

  /**
   * Never replaced after construction, so every injection from this component gets the object
   * given here.
   */
  private OtherContract.View view;

  public OtherFragmentModule(OtherContract.View view) {
    this.view = view;
  }

  /**
   * Returns the same view object the module was built with; a null view only fails at injection
   * time.
   */
  @FragmentScope
  @Provides
  OtherContract.View provideOtherView() {
    return view;
  }


  /**
   * Exposes the injected OtherModel as the contract type so callers depend on the interface.
   */
  @FragmentScope
  @Provides
  OtherContract.Model provideOtherModel(OtherModel model) {
    // The component supplies the model argument; fragment scope reuses the first result.
    return model;
  }

}
