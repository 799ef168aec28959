/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;

public interface VideoPlayer {
    void start();

    void pause();

    void resume();

    void stop();

    void release();

    long getDuration();

    long getCurrentPositionMillis();

    float getCurrentVolume();

    void setVolume(float volume);

    void setLifecycleListener(LifecycleListener listener);

    void setOnVolumeChangeListener(OnVolumeChangeListener listener);

    interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }

    interface LifecycleListener {
        void onError(VideoPlayer player, VideoPlayerException e);

        void onCompleted(VideoPlayer player);

        void onReset(VideoPlayer player);

        void onStarted(VideoPlayer player);

        void onStopped(VideoPlayer player);

        void onReleased(VideoPlayer player);

        void onResumed(VideoPlayer player);

        void onPaused(VideoPlayer player);

        void onSeekComplete(VideoPlayer player);
    }
}
