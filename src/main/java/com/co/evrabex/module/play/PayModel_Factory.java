/*
 * Supplies PayModel instances for injection: create returns one shared factory, and every get or
 * static call builds a new PayModel.
 */
package com.co.evrabex.module.play;

import dagger.internal.Factory;

public final class PayModel_Factory implements Factory<PayModel> {
    /**
     * The factory holds no state, so a single instance serves all callers.
     */
    private static final PayModel_Factory INSTANCE = new PayModel_Factory();

    @Override
    public PayModel get() {
        return provideInstance();
    }

    public static PayModel provideInstance() {
        return new PayModel();
    }

    public static  PayModel_Factory create() {
        return INSTANCE;
    }

    public static PayModel newPayModel() {
        return new PayModel();
    }

}
