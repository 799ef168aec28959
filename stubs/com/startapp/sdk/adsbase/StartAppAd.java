/* Stand-in for the StartApp SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; an empty ad tag is refused (failed to receive). */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** A fullscreen ad: shown once after a load; video modes report the video completed before hiding. */
public class StartAppAd extends Ad {
    public enum AdMode {
        FULLPAGE, REWARDED_VIDEO, VIDEO
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VideoListener videoListener;
    private AdMode mode;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(final AdMode mode, final String adTag, final AdEventListener listener) {
        this.mode = mode;
        handler.post(() -> {
            if (adTag == null || adTag.isEmpty()) {
                errorMessage = "No ad tag";
                listener.onFailedToReceiveAd(this);
            } else {
                ready = true;
                listener.onReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) {
            handler.post(() -> listener.adNotDisplayed(this));
            return false;
        }
        ready = false;
        handler.post(() -> {
            listener.adDisplayed(this);
            if (mode != AdMode.FULLPAGE && videoListener != null) {
                videoListener.onVideoCompleted();
            }
            listener.adHidden(this);
        });
        return true;
    }
}
