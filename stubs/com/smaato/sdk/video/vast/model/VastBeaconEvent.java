/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.model;

public enum VastBeaconEvent {
    SMAATO_IMPRESSION,
    SMAATO_VIEWABLE_IMPRESSION,
    SMAATO_VIDEO_CLICK_TRACKING
}
