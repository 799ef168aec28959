/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

public final class VastVideoPlayer {
    private VastVideoPlayer() {
    }

    /** What the publisher hears about the video ad. */
    public interface EventListener {
        void onStart(float duration, float volume);

        void onMute();

        void onUnmute();

        void onAdClick();
    }
}
