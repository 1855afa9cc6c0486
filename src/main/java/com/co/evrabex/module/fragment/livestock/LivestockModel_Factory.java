/*
 * Stateless Dagger factory for LivestockModel: create returns one shared factory, while get,
 * provideInstance and newLivestockModel each build a new model.
 */
package com.co.evrabex.module.fragment.livestock;

import dagger.internal.Factory;

/**
 * 自动生成
 */
public final class LivestockModel_Factory implements Factory<LivestockModel> {
    private static final LivestockModel_Factory INSTANCE = new LivestockModel_Factory();

    @Override
    public LivestockModel get() {
        return provideInstance();
    }

    public static LivestockModel provideInstance() {
        return new LivestockModel();
    }

    public static LivestockModel_Factory create() {
        return INSTANCE;
    }

    public static LivestockModel newLivestockModel() {
        return new LivestockModel();
    }
}
