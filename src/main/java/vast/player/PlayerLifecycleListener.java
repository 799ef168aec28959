/*
 * Turns VideoPlayer lifecycle events for one VideoPlayerPresenter into starts and stops of its
 * progressAction and into calls on its presenterCallback, cast to VastVideoPlayerPresenter$b.
 * Start and resume start progress polling. Error, completion, reset, stop and pause end it.
 * Release and seek completion do nothing. On error the callback's logger, model and state machine
 * are used before polling stops, while on start polling begins before the start event is sent.
 */
package vast.player;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;

public final class PlayerLifecycleListener implements VideoPlayer.LifecycleListener {
    public final VideoPlayerPresenter presenter;

    @Override
    public final void onError(final VideoPlayer videoPlayer, final VideoPlayerException e) {
        // presenterCallback is not set by the presenter's constructor, so each use here goes
        // through Objects.onNotNull.
        Objects.onNotNull(this.presenter.presenterCallback, callback -> {
            final VastVideoPlayerPresenter$b playerCallback = (VastVideoPlayerPresenter$b) callback;
            playerCallback.this$0.logger.error(LogDomain.VAST, "onVideoError");
            playerCallback.this$0.videoPlayerModel.a(400);
            // The state machine receives VideoPlayerEvent.ERROR as the last step, after the log
            // message and the model call.
            playerCallback.this$0.vastVideoPlayerStateMachine.onEvent(VideoPlayerEvent.ERROR);
        });
        // Polling stops whether or not a callback is set, so no more progress ticks run after a
        // failure unless playback starts again.
        this.presenter.progressAction.stop();
    }

    @Override
    public final void onCompleted(final VideoPlayer videoPlayer) {
        Objects.onNotNull(this.presenter.presenterCallback, callback -> ((VastVideoPlayerPresenter$b) callback).a());
        this.presenter.progressAction.stop();
    }

    @Override
    public final void onReset(final VideoPlayer videoPlayer) {
        this.presenter.progressAction.stop();
    }

    @Override
    public final void onStarted(final VideoPlayer player) {
        // Polling starts before the callback check, so progress updates run even when no callback
        // is set.
        this.presenter.progressAction.start();
        Objects.onNotNull(this.presenter.presenterCallback, callback -> {
            // Duration and volume are read when playback starts; the long duration is widened to
            // float by StartEventNotifier, so 30000 ms becomes 30000.0f.
            final long duration = player.getDuration();
            final float volume = player.getCurrentVolume();
            final VastVideoPlayerPresenter$b playerCallback = (VastVideoPlayerPresenter$b) callback;
            playerCallback.this$0.logger.info(LogDomain.VAST, "VAST video has started");
            // StartEventNotifier runs with the value of model.d.get() only when that value is not
            // null.
            Objects.onNotNull(playerCallback.this$0.videoPlayerModel.d.get(), new StartEventNotifier(duration, volume));
        });
    }

    @Override
    public final void onStopped(VideoPlayer videoPlayer) {
        this.presenter.progressAction.stop();
    }

    /**
     * Release and seek completion need no polling or callback work here.
     */
    @Override
    public final void onReleased(final VideoPlayer videoPlayer) {

    }

    @Override
    public final void onResumed(final VideoPlayer videoPlayer) {
        this.presenter.progressAction.start();
        // Resume mirrors start: polling restarts first, then d() is called on the callback.
        Objects.onNotNull(this.presenter.presenterCallback, callback -> ((VastVideoPlayerPresenter$b) callback).d());
    }

    @Override
    public final void onPaused(final VideoPlayer videoPlayer) {
        // Pause calls c() on the callback before polling stops.
        Objects.onNotNull(this.presenter.presenterCallback, callback -> ((VastVideoPlayerPresenter$b) callback).c());
        this.presenter.progressAction.stop();
    }

    @Override
    public final void onSeekComplete(final VideoPlayer videoPlayer) {

    }

    public PlayerLifecycleListener(final VideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }
}
