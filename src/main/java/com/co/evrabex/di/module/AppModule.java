/*
 * Dagger module that puts the App given to its constructor into the graph; @Singleton makes the
 * binding one instance per singleton-scoped component.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.app.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application instance passed in at construction.
 */
@Module
public class AppModule {

    private App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Singleton
    @Provides
    App provideApplicationContext() {
        return application;
    }

}
