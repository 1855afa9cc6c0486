/*
 * DaggerPayActivityComponent implements this, and its build fails unless both PayActivityModule
 * and AppComponent are set.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.PayActivityModule;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.module.play.PayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayActivityModule.class)
public interface PayActivityComponent {
    void inject(PayActivity activity);
}
