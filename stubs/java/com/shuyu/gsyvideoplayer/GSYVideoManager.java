// A stand-in for the unserved library GSYVideoPlayer (com.shuyu.gsyvideoplayer): the members the app
// calls only. It plays nothing; it only tracks which list row is "playing".
package com.shuyu.gsyvideoplayer;

/**
 * Keeps the position of the row whose player was last started; -1 when nothing plays.
 */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private int playPosition = -1;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * Called by a player when it is tapped.
     */
    public void play(int position) {
        playPosition = position;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public boolean isPlaying() {
        return playPosition >= 0;
    }

    public void releaseMediaPlayer() {
        playPosition = -1;
    }
}
