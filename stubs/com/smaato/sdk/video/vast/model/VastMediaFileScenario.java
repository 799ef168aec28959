/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.model;

/** The media file chosen to play and the duration of its Linear creative. */
public final class VastMediaFileScenario {
    public final String mediaFileUrl;
    public final long durationMillis;

    public VastMediaFileScenario(final String mediaFileUrl, final long durationMillis) {
        this.mediaFileUrl = mediaFileUrl;
        this.durationMillis = durationMillis;
    }
}
