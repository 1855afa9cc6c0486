/*
 * DaggerVideoFragmentComponent implements this at FragmentScope and requires VideoFragmentModule
 * and AppComponent before build.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.VideoFragmentModule;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.video.VideoFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoFragmentModule.class)
public interface VideoFragmentComponent {
    void inject(VideoFragment fragment);
}
