package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.login.LoginContract;
import com.co.evrabex.module.login.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the view passed in at construction and the injected LoginModel to the LoginContract
 * types.
 */
@Module
public class LoginActivityModule {

    /**
     * Never replaced after construction, so every injection from this component gets the object
     * given here.
     */
    private LoginContract.View view;

    public LoginActivityModule(LoginContract.View view) {
        this.view = view;
    }

    /**
     * Under activity scope, one view is shared for the component's lifetime.
     */
    @ActivityScope
    @Provides
    LoginContract.View provideMainView() {
        return view;
    }

    /**
     * Exposes LoginModel only through the LoginContract.Model interface.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideMainModel(LoginModel model) {
        // The component supplies the model argument; activity scope reuses the first result.
        return model;
    }

}
