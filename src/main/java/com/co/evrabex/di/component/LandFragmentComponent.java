/*
 * Declares LandFragment injection at FragmentScope, drawing on LandFragmentModule and any bindings
 * AppComponent exposes as a dependency.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.LandFragmentModule;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.land.LandFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LandFragmentModule.class)
public interface LandFragmentComponent {
    void inject(LandFragment fragment);
}
