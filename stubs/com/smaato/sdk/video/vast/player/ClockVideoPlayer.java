/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no decoder; playback is a clock. */
package com.smaato.sdk.video.vast.player;

import android.os.Handler;
import android.os.SystemClock;

import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;

/**
 * Plays a video of a given duration by the uptime clock: the position advances while playing and
 * completion comes at the duration, posted on the handler. A duration of 0 or less cannot play:
 * start() reports an error.
 */
public final class ClockVideoPlayer implements VideoPlayer {
    private final Handler handler;
    private final long durationMillis;
    private final Runnable completion = this::complete;
    private LifecycleListener lifecycleListener;
    private OnVolumeChangeListener volumeChangeListener;
    private float volume = 1.0f;
    private boolean playing;
    private long positionAtLastChange;
    private long uptimeAtLastChange;

    public ClockVideoPlayer(final Handler handler, final long durationMillis) {
        this.handler = handler;
        this.durationMillis = durationMillis;
    }

    @Override
    public void start() {
        if (durationMillis <= 0) {
            if (lifecycleListener != null) {
                lifecycleListener.onError(this, new VideoPlayerException("Cannot play a video of duration " + durationMillis));
            }
            return;
        }
        play();
        if (lifecycleListener != null) {
            lifecycleListener.onStarted(this);
        }
    }

    @Override
    public void pause() {
        if (playing) {
            halt();
            if (lifecycleListener != null) {
                lifecycleListener.onPaused(this);
            }
        }
    }

    @Override
    public void resume() {
        if (!playing) {
            play();
            if (lifecycleListener != null) {
                lifecycleListener.onResumed(this);
            }
        }
    }

    @Override
    public void stop() {
        halt();
        if (lifecycleListener != null) {
            lifecycleListener.onStopped(this);
        }
    }

    @Override
    public void release() {
        halt();
        if (lifecycleListener != null) {
            lifecycleListener.onReleased(this);
        }
    }

    @Override
    public long getDuration() {
        return durationMillis;
    }

    @Override
    public long getCurrentPositionMillis() {
        if (!playing) {
            return positionAtLastChange;
        }
        return Math.min(durationMillis, positionAtLastChange + SystemClock.uptimeMillis() - uptimeAtLastChange);
    }

    @Override
    public float getCurrentVolume() {
        return volume;
    }

    @Override
    public void setVolume(final float volume) {
        this.volume = volume;
        if (volumeChangeListener != null) {
            volumeChangeListener.onVolumeChanged(volume);
        }
    }

    @Override
    public void setLifecycleListener(final LifecycleListener listener) {
        this.lifecycleListener = listener;
    }

    @Override
    public void setOnVolumeChangeListener(final OnVolumeChangeListener listener) {
        this.volumeChangeListener = listener;
    }

    private void play() {
        uptimeAtLastChange = SystemClock.uptimeMillis();
        playing = true;
        handler.postDelayed(completion, durationMillis - positionAtLastChange);
    }

    private void halt() {
        positionAtLastChange = getCurrentPositionMillis();
        playing = false;
        handler.removeCallbacks(completion);
    }

    private void complete() {
        halt();
        if (lifecycleListener != null) {
            lifecycleListener.onCompleted(this);
        }
    }
}
