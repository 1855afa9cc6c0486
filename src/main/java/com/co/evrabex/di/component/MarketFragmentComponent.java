/*
 * Declares MarketFragment injection at FragmentScope; its only module is MarketFragmentModule, and
 * AppComponent is a component dependency.
 */
package com.co.evrabex.di.component;

import com.co.evrabex.di.module.MarketFragmentModule;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.module.fragment.market.MarketFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MarketFragmentModule.class})
public interface MarketFragmentComponent {
    void inject(MarketFragment fragment);
}
