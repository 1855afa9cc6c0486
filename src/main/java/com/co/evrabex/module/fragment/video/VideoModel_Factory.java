/*
 * Creates VideoModel objects: get, provideInstance and newVideoModel each build a new one, while
 * create returns the one factory held in INSTANCE.
 */
package com.co.evrabex.module.fragment.video;

import dagger.internal.Factory;

public final class VideoModel_Factory implements Factory<VideoModel> {
  private static final VideoModel_Factory INSTANCE = new VideoModel_Factory();

  @Override
  public VideoModel get() {
    return provideInstance();
  }

  public static VideoModel provideInstance() {
    return new VideoModel();
  }

  public static VideoModel_Factory create() {
    return INSTANCE;
  }

  public static VideoModel newVideoModel() {
    return new VideoModel();
  }
}
