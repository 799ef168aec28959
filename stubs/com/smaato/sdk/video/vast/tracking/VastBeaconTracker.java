/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.PlayerState;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;

/** Fires the SDK's own beacons. */
public interface VastBeaconTracker {
    void trigger(VastBeaconEvent event, PlayerState state);
}
