/*
 * Singleton Dagger component built from AppModule that exposes the App instance through
 * getContext.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.app.App;
import com.co.evrabex.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    public App getContext();
}
