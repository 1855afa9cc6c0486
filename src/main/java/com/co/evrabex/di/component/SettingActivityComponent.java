/*
 * Implemented by DaggerSettingActivityComponent at ActivityScope, whose builder needs both a
 * SettingActivityModule and an AppComponent.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.SettingActivityModule;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.setting.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SettingActivityModule.class})
public interface SettingActivityComponent {
    void inject(SettingActivity activity);
}
