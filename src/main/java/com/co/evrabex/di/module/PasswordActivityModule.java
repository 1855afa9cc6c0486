/*
 * Dagger module that binds the password screen's contract: the View given to the constructor, and
 * the injected PasswordModel exposed as PasswordContract.Model, both marked ActivityScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.password.PasswordContract;
import com.co.evrabex.module.password.PasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PasswordActivityModule {

    /**
     * Set only by the constructor; if it is null, the view factory's null check throws when the
     * view is requested.
     */
    private PasswordContract.View view;

    public PasswordActivityModule(PasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PasswordContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    PasswordContract.Model provideMainModel(PasswordModel model) {
        return model;
    }

}
