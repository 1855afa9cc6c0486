/*
 * Dagger component at activity scope that depends on AppComponent and installs ActivityModule,
 * exposing nothing.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.ActivityModule;
import com.co.evrabex.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

}
