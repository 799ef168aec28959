/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import vast.player.PlayerScreen;
import vast.player.VideoPlayerPresenter;
import vast.player.VideoPlayerEvent;

/** The whole video ad: the video surface's presenter, its icon and companion, and the screen state. */
public class VastVideoPlayerPresenter {
    public final Logger logger;
    public final VastVideoPlayerModel videoPlayerModel;
    public final VastElementPresenter companionPresenter;
    public final VastElementPresenter iconPresenter;
    public final VideoPlayerPresenter videoPlayerPresenter;
    public final StateMachine<VideoPlayerEvent, PlayerScreen> vastVideoPlayerStateMachine;

    public VastVideoPlayerPresenter(final Logger logger, final VastVideoPlayerModel videoPlayerModel,
                                    final VastElementPresenter companionPresenter, final VastElementPresenter iconPresenter,
                                    final VideoPlayerPresenter videoPlayerPresenter,
                                    final StateMachine<VideoPlayerEvent, PlayerScreen> vastVideoPlayerStateMachine) {
        this.logger = logger;
        this.videoPlayerModel = videoPlayerModel;
        this.companionPresenter = companionPresenter;
        this.iconPresenter = iconPresenter;
        this.videoPlayerPresenter = videoPlayerPresenter;
        this.vastVideoPlayerStateMachine = vastVideoPlayerStateMachine;
    }
}
