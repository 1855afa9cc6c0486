/*
 * Builds VideoPresenter objects from a model provider and a view provider. get and provideInstance
 * ask both providers each time and construct a new presenter. create only stores the providers in
 * a new factory, and newVideoPresenter takes a ready model and view. Nothing is cached, so each
 * get returns a separate presenter.
 */
package com.co.evrabex.module.fragment.video;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<VideoContract.Model> modelProvider;

  private final Provider<VideoContract.View> viewProvider;

  public VideoPresenter_Factory(Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static VideoPresenter provideInstance(Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> viewProvider) {
    return new VideoPresenter(modelProvider.get(), viewProvider.get());
  }

  public static VideoPresenter_Factory create(Provider<VideoContract.Model> modelProvider,
      Provider<VideoContract.View> viewProvider) {
    return new VideoPresenter_Factory(modelProvider, viewProvider);
  }

  public static VideoPresenter newVideoPresenter(VideoContract.Model model,
      VideoContract.View rootView) {
    return new VideoPresenter(model, rootView);
  }
}
