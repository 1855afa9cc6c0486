/*
 * Dagger module binding the pay screen's contract: the View passed to the constructor and the
 * injected PayModel, exposed as PayContract.Model, both marked ActivityScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.play.PayContract;
import com.co.evrabex.module.play.PayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayActivityModule {

    private PayContract.View view;

    public PayActivityModule(PayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    PayContract.Model provideMainModel(PayModel model) {
        return model;
    }

}
