/*
 * Dagger factory for MyModel that keeps a single shared factory instance; get, provideInstance and
 * newMyModel each build a new MyModel with its no-argument constructor.
 */
package com.co.evrabex.module.fragment.my;

import dagger.internal.Factory;

public final class MyModel_Factory implements Factory<MyModel> {
  private static final MyModel_Factory INSTANCE = new MyModel_Factory();

  @Override
  public MyModel get() {
    return provideInstance();
  }

  public static MyModel provideInstance() {
    return new MyModel();
  }

  public static MyModel_Factory create() {
    return INSTANCE;
  }

  public static MyModel newMyModel() {
    return new MyModel();
  }
}
