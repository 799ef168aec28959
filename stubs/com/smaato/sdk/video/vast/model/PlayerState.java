/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.model;

/** What the trackers report with an event: playback offset, mute flag and last click position. */
public final class PlayerState {
    public final long offsetMillis;
    public final boolean muted;
    public final float clickX;
    public final float clickY;

    public PlayerState(final long offsetMillis, final boolean muted, final float clickX, final float clickY) {
        this.offsetMillis = offsetMillis;
        this.muted = muted;
        this.clickX = clickX;
        this.clickY = clickY;
    }
}
