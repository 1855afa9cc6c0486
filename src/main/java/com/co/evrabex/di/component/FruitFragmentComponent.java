/*
 * Declares the injection point for FruitFragment at FragmentScope, using FruitFragmentModule
 * bindings plus anything AppComponent exposes.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.FruitFragmentModule;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.fruit.FruitFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FruitFragmentModule.class)
public interface FruitFragmentComponent {
    void inject(FruitFragment fragment);
}
