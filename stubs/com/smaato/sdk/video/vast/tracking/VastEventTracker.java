/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.PlayerState;
import com.smaato.sdk.video.vast.model.VastEvent;

/** Fires the tracking URLs of VAST events. */
public interface VastEventTracker {
    void triggerEventByName(VastEvent event, PlayerState state);

    /** Fires the events due at the state's offset in a video of the given duration. */
    void triggerProgressDependentEvent(PlayerState state, long durationMillis);
}
