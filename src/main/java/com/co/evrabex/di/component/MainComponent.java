/*
 * Declares injection into Main at ActivityScope, using MainModule and any bindings exposed by
 * AppComponent.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.MainModule;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.mian.Main;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(Main activity);
}
