/*
 * Declares MainActivity injection at ActivityScope, with bindings from MainActivityModule and from
 * the AppComponent dependency.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.MainActivityModule;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.main2.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
