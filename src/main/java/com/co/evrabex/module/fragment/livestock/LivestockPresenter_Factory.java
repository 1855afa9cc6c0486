/*
 * Dagger factory for LivestockPresenter that holds a model provider and a view provider and builds
 * a new presenter from them on each get.
 */
package com.co.evrabex.module.fragment.livestock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 自动生成
 */
public final class LivestockPresenter_Factory implements Factory<LivestockPresenter> {
    private final Provider<LivestockContract.Model> modelProvider;
    private final Provider<LivestockContract.View> viewProvider;

    public LivestockPresenter_Factory(Provider<LivestockContract.Model> modelProvider, Provider<LivestockContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public LivestockPresenter get() {
        return provideInstance(modelProvider, viewProvider);
    }

    /**
     * Both providers are resolved here, each time a presenter is built, not when the factory is
     * created.
     */
    public static LivestockPresenter provideInstance(Provider<LivestockContract.Model> modelProvider, Provider<LivestockContract.View> viewProvider) {
        return new LivestockPresenter(modelProvider.get(), viewProvider.get());
    }

    public static LivestockPresenter_Factory create(Provider<LivestockContract.Model> modelProvider, Provider<LivestockContract.View> viewProvider) {
        return new LivestockPresenter_Factory(modelProvider, viewProvider);
    }

    /**
     * newLivestockPresenter takes ready objects, for callers that already hold a model and a view,
     * and skips the providers.
     */
    public static LivestockPresenter newLivestockPresenter(LivestockContract.Model model, LivestockContract.View rootView) {
        return new LivestockPresenter(model, rootView);
    }
}
