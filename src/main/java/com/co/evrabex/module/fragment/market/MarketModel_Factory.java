/*
 * Factory for MarketModel: get and both static builders each create a new model, while create
 * returns one shared factory.
 */
package com.co.evrabex.module.fragment.market;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketModel_Factory implements Factory<MarketModel> {
  // The factory holds no state, so one instance serves every caller.
  private static final MarketModel_Factory INSTANCE = new MarketModel_Factory();

  @Override
  public MarketModel get() {
    return provideInstance();
  }

  public static MarketModel provideInstance() {
    return new MarketModel();
  }

  public static MarketModel_Factory create() {
    return INSTANCE;
  }

  public static MarketModel newMarketModel() {
    return new MarketModel();
  }
}
