/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.PlayerState;

/** Fires the VAST error URLs with an error code. */
public interface VastErrorTracker {
    void track(int errorCode, PlayerState state);
}
