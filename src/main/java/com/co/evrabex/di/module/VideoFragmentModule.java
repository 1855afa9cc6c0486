/*
 * Dagger module binding the video fragment's contract: the View given to the constructor and the
 * injected VideoModel as VideoContract.Model, both marked FragmentScope rather than ActivityScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.video.VideoContract;
import com.co.evrabex.module.fragment.video.VideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoFragmentModule {

    /**
     * Set only in the constructor; a null here makes the view factory's null check throw when the
     * view is requested.
     */
    private VideoContract.View view;

    public VideoFragmentModule(VideoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    VideoContract.View provideOtherView() {
        return view;
    }

    @FragmentScope
    @Provides
    VideoContract.Model provideOtherModel(VideoModel model) {
        return model;
    }

}
