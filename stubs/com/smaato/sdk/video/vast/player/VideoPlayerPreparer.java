/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

/** Gets a new player ready for the scenario's media file. */
public class VideoPlayerPreparer {
    private final VideoPlayerCreator videoPlayerCreator;

    public VideoPlayerPreparer(final VideoPlayerCreator videoPlayerCreator) {
        this.videoPlayerCreator = videoPlayerCreator;
    }

    public VideoPlayer prepareNewVideoPlayer(final VastMediaFileScenario scenario) {
        return videoPlayerCreator.createVideoPlayer(scenario);
    }
}
