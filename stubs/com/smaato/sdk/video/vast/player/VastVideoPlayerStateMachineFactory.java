/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastScenario;

import vast.player.PlayerScreen;
import vast.player.VideoPlayerEvent;

/**
 * The video shows first; when it ends or is skipped the companion follows if the scenario has one,
 * else the player closes. An error or the close button closes the player.
 */
public class VastVideoPlayerStateMachineFactory {
    public StateMachine<VideoPlayerEvent, PlayerScreen> create(final VastScenario scenario) {
        final PlayerScreen afterVideo = scenario.hasCompanion ? PlayerScreen.SHOW_COMPANION : PlayerScreen.CLOSE_PLAYER;
        return new StateMachine<VideoPlayerEvent, PlayerScreen>(PlayerScreen.SHOW_VIDEO)
                .addTransition(VideoPlayerEvent.VIDEO_COMPLETED, PlayerScreen.SHOW_VIDEO, afterVideo)
                .addTransition(VideoPlayerEvent.VIDEO_SKIPPED, PlayerScreen.SHOW_VIDEO, afterVideo)
                .addTransition(VideoPlayerEvent.ERROR, PlayerScreen.SHOW_VIDEO, PlayerScreen.CLOSE_PLAYER)
                .addTransition(VideoPlayerEvent.ERROR, PlayerScreen.SHOW_COMPANION, PlayerScreen.CLOSE_PLAYER)
                .addTransition(VideoPlayerEvent.CLOSE_BUTTON_CLICKED, PlayerScreen.SHOW_VIDEO, PlayerScreen.CLOSE_PLAYER)
                .addTransition(VideoPlayerEvent.CLOSE_BUTTON_CLICKED, PlayerScreen.SHOW_COMPANION, PlayerScreen.CLOSE_PLAYER);
    }
}
