/*
 * Builds PayPresenter objects from a model provider and a view provider. create wraps the
 * providers in a factory, and get calls provideInstance, which asks both providers at that moment.
 * newPayPresenter instead takes arguments that are already built.
 */
package com.co.evrabex.module.play;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
    private final Provider<PayContract.Model> modelProvider;

    private final Provider<PayContract.View> viewProvider;

    public PayPresenter_Factory(Provider<PayContract.Model> modelProvider, Provider<PayContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public PayPresenter get() {
        // Each get builds a new presenter; the factory keeps no copy.
        return provideInstance(modelProvider, viewProvider);
    }

    public static PayPresenter provideInstance(Provider<PayContract.Model> modelProvider, Provider<PayContract.View> viewProvider) {
        // The providers are read in order, the model first and then the view.
        return new PayPresenter(modelProvider.get(), viewProvider.get());
    }

    public static PayPresenter_Factory create(Provider<PayContract.Model> modelProvider, Provider<PayContract.View> viewProvider) {
        return new PayPresenter_Factory(modelProvider, viewProvider);
    }

    public static PayPresenter newPayPresenter(PayContract.Model model, PayContract.View rootView) {
        return new PayPresenter(model, rootView);
    }

}
