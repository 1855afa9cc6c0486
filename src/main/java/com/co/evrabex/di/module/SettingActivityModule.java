/*
 * Dagger module binding the settings screen's contract: the View handed to the constructor and the
 * injected SettingModel as SettingContract.Model, both marked ActivityScope.
 */
package com.co.evrabex.di.module;

import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.setting.SettingContract;
import com.co.evrabex.module.setting.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingActivityModule {

    private SettingContract.View view;

    public SettingActivityModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideMainModel(SettingModel model) {
        return model;
    }

}
