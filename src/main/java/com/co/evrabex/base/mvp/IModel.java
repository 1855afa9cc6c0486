/*
 * Contract for a model layer with one teardown callback.
 */
package com.co.evrabex.base.mvp;

public interface IModel {
    void onDestroy();
}
