/*
 * Defines the video list screen's three roles: the model returns a Flowable of VideoBean for a
 * parameter map, the presenter forwards that map, and the view receives the result.
 */
package com.co.evrabex.module.fragment.video;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.VideoBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface VideoContract {

    interface View extends IView {
        void getData(VideoBean bean);
    }

    interface Presenter extends IPresenter {
        void getData(Map<String, String> map);
    }

    interface Model extends IModel {
        Flowable<VideoBean> getData(Map<String, String> map);
    }
}
