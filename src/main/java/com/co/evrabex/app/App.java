package com.co.evrabex.app;

import android.app.Application;

import com.co.evrabex.di.component.AppComponent;
import com.co.evrabex.di.component.DaggerAppComponent;
import com.co.evrabex.di.module.AppModule;

/**
 * Application class: builds the app-wide component every screen component depends on; its
 * getContext() also gives code without a screen (the HTTP interceptors) the application context.
 */
public class App extends Application {

    /**
     * Null until onCreate runs, so nothing may ask for the component before the Application is
     * created.
     */
    private static AppComponent sAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
