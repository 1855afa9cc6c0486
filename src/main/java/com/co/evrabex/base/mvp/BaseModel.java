package com.co.evrabex.base.mvp;

/**
 * Base of every model. Models hold no resources of their own, so there is nothing to release.
 */
public class BaseModel implements IModel {
    /**
     * BasePresenter calls this from its own onDestroy. A subclass that holds resources overrides
     * it.
     */
    @Override
    public void onDestroy() {
    }
}
