/*
 * Implemented by DaggerOtherFragmentComponent, whose builder requires an OtherFragmentModule and
 * an AppComponent at FragmentScope.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.OtherFragmentModule;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.other.OtherFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {OtherFragmentModule.class})
public interface OtherFragmentComponent {
    void inject(OtherFragment fragment);
}
