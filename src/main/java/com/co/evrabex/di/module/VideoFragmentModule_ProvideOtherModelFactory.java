/*
 * Supplies VideoContract.Model by passing a VideoModel from modelProvider to
 * VideoFragmentModule.provideOtherModel. That method returns its argument, so the result is the
 * provider's VideoModel object, typed as the contract interface.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.video.VideoContract;
import com.co.evrabex.module.fragment.video.VideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoFragmentModule_ProvideOtherModelFactory implements Factory<VideoContract.Model> {
  private final VideoFragmentModule module;

  /**
   * Queried on every get(); any reuse of a VideoModel depends on this provider, not on this
   * factory.
   */
  private final Provider<VideoModel> modelProvider;

  public VideoFragmentModule_ProvideOtherModelFactory(
      VideoFragmentModule module, Provider<VideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static VideoContract.Model provideInstance(
      VideoFragmentModule module, Provider<VideoModel> modelProvider) {
    // The provider is read first, so an exception while building the VideoModel surfaces before
    // the module is called.
    return proxyProvideOtherModel(module, modelProvider.get());
  }

  public static VideoFragmentModule_ProvideOtherModelFactory create(
      VideoFragmentModule module, Provider<VideoModel> modelProvider) {
    return new VideoFragmentModule_ProvideOtherModelFactory(module, modelProvider);
  }

  public static VideoContract.Model proxyProvideOtherModel(
      VideoFragmentModule instance, VideoModel model) {
    // Throws NullPointerException with this message if the module returns null, which here happens
    // only when the provider gave null.
    return Preconditions.checkNotNull(
        instance.provideOtherModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
