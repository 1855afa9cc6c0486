/*
 * Contract for a presenter driven by start and destroy callbacks.
 */
package com.co.evrabex.base.mvp;

public interface IPresenter {
    void onStart();
    void onDestroy();
}
