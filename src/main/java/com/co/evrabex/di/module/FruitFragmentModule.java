/*
 * Dagger module for a fruit fragment: it returns the fragment's view as FruitContract.View and an
 * injected FruitModel as FruitContract.Model, both marked FragmentScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.fruit.FruitContract;
import com.co.evrabex.module.fragment.fruit.FruitModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FruitFragmentModule {

  private FruitContract.View view;

  /**
   * Every request for FruitContract.View that reaches this module gets the view passed here.
   */
  public FruitFragmentModule(FruitContract.View view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  FruitContract.View provideOtherView() {
    return view;
  }


  @FragmentScope
  @Provides
  FruitContract.Model provideOtherModel(FruitModel model) {
    return model;
  }

}
