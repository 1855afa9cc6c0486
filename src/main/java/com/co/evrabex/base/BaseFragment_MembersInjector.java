/*
 * Writes a presenter into a BaseFragment. injectMembers draws one presenter from the stored
 * provider and passes it to the static injectMPresenter. That method does the single field
 * assignment and can also be called alone with a presenter built elsewhere.
 */
package com.co.evrabex.base;

import com.co.evrabex.base.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's presenter field; the components and the per-screen injectors call
 * injectMPresenter directly.
 */
public final class BaseFragment_MembersInjector<T extends IPresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends IPresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends IPresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
    // Assigns the protected field directly, which compiles because this class is in BaseFragment's
    // package.
    instance.mPresenter = mPresenter;
  }
}
