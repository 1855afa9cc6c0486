package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.mian.MainContract;
import com.co.evrabex.module.mian.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the view passed in at construction and the injected MainModel to the mian MainContract
 * types.
 */
@Module
public class MainModule {

    /**
     * Never replaced after construction, so every injection from this component gets the object
     * given here.
     */
    private MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    /**
     * Under activity scope, one view is shared for the component's lifetime.
     */
    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return view;
    }

    /**
     * Exposes MainModel only through the MainContract.Model interface.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        // The component supplies the model argument; activity scope reuses the first result.
        return model;
    }

}
