/*
 * Dagger module for a market fragment: it returns the fragment's view as MarketContract.View and
 * an injected MarketModel as MarketContract.Model, both marked FragmentScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.market.MarketContract;
import com.co.evrabex.module.fragment.market.MarketModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketFragmentModule {

  private MarketContract.View view;

  /**
   * Every MarketContract.View request served by this module receives the view passed here.
   */
  public MarketFragmentModule(MarketContract.View view) {
    this.view = view;
  }

  @FragmentScope
  @Provides
  MarketContract.View provideOtherView() {
    return view;
  }


  @FragmentScope
  @Provides
  MarketContract.Model provideOtherModel(MarketModel model) {
    return model;
  }

}
