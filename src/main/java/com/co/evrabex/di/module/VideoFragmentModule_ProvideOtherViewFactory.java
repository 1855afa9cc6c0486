/*
 * Supplies VideoContract.View by asking VideoFragmentModule.provideOtherView, which returns the
 * view stored at construction. get passes through provideInstance to proxyProvideOtherView, and
 * nothing is cached between calls.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.module.fragment.video.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoFragmentModule_ProvideOtherViewFactory implements Factory<VideoContract.View> {
  private final VideoFragmentModule module;

  public VideoFragmentModule_ProvideOtherViewFactory(VideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoContract.View get() {
    return provideInstance(module);
  }

  public static VideoContract.View provideInstance(VideoFragmentModule module) {
    return proxyProvideOtherView(module);
  }

  public static VideoFragmentModule_ProvideOtherViewFactory create(VideoFragmentModule module) {
    return new VideoFragmentModule_ProvideOtherViewFactory(module);
  }

  public static VideoContract.View proxyProvideOtherView(VideoFragmentModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNull(
        instance.provideOtherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
