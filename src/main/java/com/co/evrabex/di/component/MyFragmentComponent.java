/*
 * DaggerMyFragmentComponent implements this interface and needs both a MyFragmentModule and an
 * AppComponent before build succeeds.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.MyFragmentModule;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.my.MyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyFragmentModule.class)
public interface MyFragmentComponent {
    void inject(MyFragment fragment);
}
