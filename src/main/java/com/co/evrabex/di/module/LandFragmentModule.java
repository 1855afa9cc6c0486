/*
 * Dagger module for a land fragment: it returns the fragment's view as LandContract.View and an
 * injected LandModel as LandContract.Model, both marked FragmentScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.land.LandContract;
import com.co.evrabex.module.fragment.land.LandModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LandFragmentModule {

  private LandContract.View view;

  /**
   * This view is what every LandContract.View request served by this module receives.
   */
  public LandFragmentModule(LandContract.View view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  LandContract.View provideOtherView() {
    return view;
  }


  @FragmentScope
  @Provides
  LandContract.Model provideOtherModel(LandModel model) {
    return model;
  }

}
