/*
 * Contract for a view that shows loading state, messages and errors, and supplies a lifecycle
 * transformer for streams.
 */
package com.co.evrabex.base.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IView {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void showErrorMsg(String msg);
    <T> LifecycleTransformer<T> bindToLife();
}
