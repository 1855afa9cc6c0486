/*
 * Gives each VideoFragment a VideoPresenter whose VideoContract model and view come from
 * VideoFragmentModule. Builder collects a videoFragmentModule and an appComponent, and build
 * checks both and throws IllegalStateException if either is unset. Construction runs initialize
 * once, wrapping the model factory, the module's model provider and the module's view provider in
 * DoubleCheck. So one component instance produces a single model and a single view. Each inject
 * call builds a new presenter around them and passes it to BaseFragment_MembersInjector.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.base.BaseFragment_MembersInjector;
import com.co.evrabex.di.module.VideoFragmentModule;
import com.co.evrabex.di.module.VideoFragmentModule_ProvideOtherModelFactory;
import com.co.evrabex.di.module.VideoFragmentModule_ProvideOtherViewFactory;
import com.co.evrabex.module.fragment.video.VideoContract;
import com.co.evrabex.module.fragment.video.VideoFragment;
import com.co.evrabex.module.fragment.video.VideoModel;
import com.co.evrabex.module.fragment.video.VideoModel_Factory;
import com.co.evrabex.module.fragment.video.VideoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVideoFragmentComponent implements VideoFragmentComponent {
  private Provider<VideoModel> videoModelProvider;

  private Provider<VideoContract.Model> provideOtherModelProvider;

  private Provider<VideoContract.View> provideOtherViewProvider;

  // Private, so a component exists only after Builder.build has verified its inputs.
  private DaggerVideoFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new VideoPresenter per call; both arguments are cached for as long as this component exists.
  private VideoPresenter getVideoPresenter() {
    return new VideoPresenter(provideOtherModelProvider.get(), provideOtherViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the next line, which passes videoModelProvider into the module factory;
    // reversing them would pass null.
    this.videoModelProvider = DoubleCheck.provider(VideoModel_Factory.create());
    this.provideOtherModelProvider = DoubleCheck.provider(VideoFragmentModule_ProvideOtherModelFactory.create(builder.videoFragmentModule, videoModelProvider));
    this.provideOtherViewProvider = DoubleCheck.provider(VideoFragmentModule_ProvideOtherViewFactory.create(builder.videoFragmentModule));
  }

  @Override
  public void inject(VideoFragment fragment) {
    injectVideoFragment(fragment);
  }

  private VideoFragment injectVideoFragment(VideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getVideoPresenter());
    return instance;
  }

  public static final class Builder {
    private VideoFragmentModule videoFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VideoFragmentComponent build() {
      if (videoFragmentModule == null) {
        throw new IllegalStateException(VideoFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoFragmentComponent(this);
    }

    /**
     * checkNotNull turns a null argument into an immediate NullPointerException.
     */
    public Builder videoFragmentModule(VideoFragmentModule videoFragmentModule) {
      this.videoFragmentModule = Preconditions.checkNotNull(videoFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
