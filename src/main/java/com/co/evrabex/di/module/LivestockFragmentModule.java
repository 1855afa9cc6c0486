/*
 * Dagger module for a livestock fragment: it hands back the fragment's view as
 * LivestockContract.View and exposes an injected LivestockModel as LivestockContract.Model, both
 * under FragmentScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.livestock.LivestockContract;
import com.co.evrabex.module.fragment.livestock.LivestockModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LivestockFragmentModule {

  private LivestockContract.View view;

  /**
   * The view given here is the only one this module ever returns for LivestockContract.View.
   */
  public LivestockFragmentModule(LivestockContract.View view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  LivestockContract.View provideOtherView() {
    return view;
  }


  @FragmentScope
  @Provides
  LivestockContract.Model provideOtherModel(LivestockModel model) {
    return model;
  }

}
