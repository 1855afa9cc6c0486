/*
 * Declares the MVP roles for this screen: a presenter that can send a message, a model with no
 * methods of its own, and a view that receives a MessageEvent.
 */
package com.co.evrabex.module.other;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.event.MessageEvent;

public interface OtherContract {
    interface Presenter extends IPresenter {
        void sendMessage();

    }
    interface Model extends IModel {

    }
    interface View extends IView {
        void setMessage(MessageEvent data);
    }
}
