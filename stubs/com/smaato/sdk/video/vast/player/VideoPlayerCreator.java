/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

import android.os.Handler;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

public class VideoPlayerCreator {
    private final Handler handler;

    public VideoPlayerCreator(final Handler handler) {
        this.handler = handler;
    }

    public VideoPlayer createVideoPlayer(final VastMediaFileScenario scenario) {
        return new ClockVideoPlayer(handler, scenario.durationMillis);
    }
}
