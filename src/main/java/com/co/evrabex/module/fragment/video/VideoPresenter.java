/*
 * Carries the video list request from the view to the model and the reply back. getData subscribes
 * to the model's Flowable, hands each VideoBean to the view's getData, and turns any error into
 * text with CommonUtils.errMessage for showErrorMsg. The subscription is registered through
 * addDispose, and the model and view come in through the constructor.
 */
package com.co.evrabex.module.fragment.video;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.VideoBean;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class VideoPresenter extends BasePresenter<VideoContract.Model, VideoContract.View> implements VideoContract.Presenter {

    @Inject
    public VideoPresenter(VideoContract.Model model, VideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getData(Map<String, String> map) {
        addDispose(mModel.getData(map).subscribe(new Consumer<VideoBean>() {
            @Override
            public void accept(VideoBean videoBean) throws Exception {
                mView.getData(videoBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showErrorMsg(CommonUtils.errMessage(throwable));
            }
        }));
    }
}
