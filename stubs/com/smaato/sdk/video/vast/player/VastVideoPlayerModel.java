/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: state of one video ad and the trackers it fires through. */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.notifier.ChangeSender;
import com.smaato.sdk.video.vast.model.PlayerState;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import java.util.concurrent.atomic.AtomicReference;

public class VastVideoPlayerModel {
    public final VastEventTracker b;
    public final AtomicReference<VastVideoPlayer.EventListener> d = new AtomicReference<>();
    public final ComponentClickHandler e;
    /** Receives the quartile reached. */
    public final ChangeSender<Quartile> f;
    /** Whether the video reacts to clicks. */
    public final boolean h;
    /** Muted. */
    public boolean i;
    /** Playback position. */
    public long j;
    /** Last click position. */
    public float k;
    public float l;
    private final VastBeaconTracker beaconTracker;
    private final VastErrorTracker errorTracker;

    public enum Quartile {
        ZERO, FIRST, MID, THIRD
    }

    public VastVideoPlayerModel(final VastEventTracker eventTracker, final VastBeaconTracker beaconTracker,
                                final VastErrorTracker errorTracker, final ComponentClickHandler clickHandler,
                                final ChangeSender<Quartile> quartileSender, final boolean clickable) {
        this.b = eventTracker;
        this.beaconTracker = beaconTracker;
        this.errorTracker = errorTracker;
        this.e = clickHandler;
        this.f = quartileSender;
        this.h = clickable;
    }

    /** The current player state. */
    public PlayerState a() {
        return new PlayerState(j, i, k, l);
    }

    /** Reports a VAST error code. */
    public void a(final int errorCode) {
        errorTracker.track(errorCode, a());
    }

    public void a(final VastBeaconEvent event) {
        beaconTracker.trigger(event, a());
    }
}
