// A stand-in for the unserved library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the members the app
// calls only.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds the player a list plays its videos in.
 */
public class GSYVideoHelper {

    private final Context context;
    private final StandardGSYVideoPlayer player;

    public GSYVideoHelper(Context context, StandardGSYVideoPlayer player) {
        this.context = context;
        this.player = player;
    }

    /**
     * Options of a helper; the app only names the type.
     */
    public static class GSYVideoHelperBuilder {
    }
}
