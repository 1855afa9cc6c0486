// A stand-in for the unserved library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the members the app
// calls only.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;

/**
 * A player built in code.
 */
public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer {

    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }
}
