/*
 * Declares LoginActivity injection at ActivityScope, taking bindings from LoginActivityModule and
 * whatever the AppComponent dependency exposes.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.LoginActivityModule;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.login.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginActivityModule.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);
}
