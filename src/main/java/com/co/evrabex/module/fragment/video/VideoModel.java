package com.co.evrabex.module.fragment.video;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.VideoBean;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped model. Each call fetches one page of videos with the caller's parameter map.
 */
@FragmentScope
public class VideoModel extends BaseModel implements VideoContract.Model {

    @Inject
    public VideoModel() {

    }

    @Override
    public Flowable<VideoBean> getData(Map<String, String> map) {
        // Uses the RetrofitManager instance selected by HostType.WEATHER_INFO. The map is passed
        // through unchanged as request parameters.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getVideo(map);
    }
}
