/*
 * Dagger factory that builds LandPresenter instances from a model provider and a view provider.
 */
package com.co.evrabex.module.fragment.land;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 自动生成
 */
public final class LandPresenter_Factory implements Factory<LandPresenter> {
    private final Provider<LandContract.Model> modelProvider;
    private final Provider<LandContract.View> viewProvider;

    public LandPresenter_Factory(Provider<LandContract.Model> modelProvider, Provider<LandContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Each call asks both providers again and returns a new presenter, so any sharing depends on
     * the providers themselves.
     */
    @Override
    public LandPresenter get() {
        return provideInstance(modelProvider, viewProvider);
    }

    public static LandPresenter provideInstance(Provider<LandContract.Model> modelProvider, Provider<LandContract.View> viewProvider) {
        return new LandPresenter(modelProvider.get(), viewProvider.get());
    }

    /**
     * create only stores the providers, and nothing is resolved until get is called.
     */
    public static LandPresenter_Factory create(Provider<LandContract.Model> modelProvider, Provider<LandContract.View> viewProvider) {
        return new LandPresenter_Factory(modelProvider, viewProvider);
    }

    /**
     * newLandPresenter skips the providers, for callers that already hold a model and a view.
     */
    public static LandPresenter newLandPresenter(LandContract.Model model, LandContract.View rootView) {
        return new LandPresenter(model, rootView);
    }
}
