/*
 * Dagger module for the My fragment: it returns the fragment's view as MyContract.View and an
 * injected MyModel as MyContract.Model, both under FragmentScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.my.MyContract;
import com.co.evrabex.module.fragment.my.MyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFragmentModule {

  private MyContract.View view;

  /**
   * The view passed here is what every MyContract.View request from this module receives.
   */
  public MyFragmentModule(MyContract.View view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  MyContract.View provideOtherView() {
    return view;
  }


  @FragmentScope
  @Provides
  MyContract.Model provideOtherModel(MyModel model) {
    return model;
  }

}
