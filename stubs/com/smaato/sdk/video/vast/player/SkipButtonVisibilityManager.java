/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

/** Shows the skip button once playback reaches the skip offset. */
public class SkipButtonVisibilityManager {
    private final long skipOffsetMillis;

    public SkipButtonVisibilityManager(final long skipOffsetMillis) {
        this.skipOffsetMillis = skipOffsetMillis;
    }

    public void onProgressChange(final long positionMillis, final VideoPlayerView view) {
        if (positionMillis >= skipOffsetMillis) {
            view.showSkipButton();
        }
    }
}
