package com.co.evrabex.module.other;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Sends a message over the event bus to every registered view (OtherFragment and its host).
 */
public class OtherPresenter extends BasePresenter<OtherContract.Model, OtherContract.View> implements OtherContract.Presenter {

    @Inject
    public OtherPresenter(OtherContract.Model model, OtherContract.View view) {
        super(model, view);
    }

    @Override
    public void sendMessage() {
        // Every subscriber registered for MessageEvent gets it, including the sending fragment
        // itself.
        EventBus.getDefault().post(new MessageEvent("来自OtherFragment的消息"));
    }
}
