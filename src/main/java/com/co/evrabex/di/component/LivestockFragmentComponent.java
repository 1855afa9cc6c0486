/*
 * Declares how LivestockFragment is injected at FragmentScope, combining LivestockFragmentModule
 * bindings with those exposed by AppComponent.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.LivestockFragmentModule;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.livestock.LivestockFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LivestockFragmentModule.class)
public interface LivestockFragmentComponent {
    void inject(LivestockFragment fragment);
}
