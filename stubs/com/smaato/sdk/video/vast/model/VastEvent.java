/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. VAST tracking event names. */
package com.smaato.sdk.video.vast.model;

public enum VastEvent {
    MUTE,
    UNMUTE,
    PAUSE,
    RESUME,
    COMPLETE,
    CLOSE_LINEAR
}
