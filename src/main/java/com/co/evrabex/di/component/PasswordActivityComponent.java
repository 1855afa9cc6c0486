/*
 * DaggerPasswordActivityComponent implements this at ActivityScope, and its builder needs both
 * PasswordActivityModule and AppComponent set.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.PasswordActivityModule;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.password.PasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {PasswordActivityModule.class})
public interface PasswordActivityComponent {
    void inject(PasswordActivity activity);
}
