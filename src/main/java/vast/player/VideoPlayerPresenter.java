/*
 * Drives one VideoPlayer for a VAST ad and relays its activity to an attached view and to a
 * presenter callback. The constructor registers a PlayerLifecycleListener and a volume listener on
 * the player. It also creates a repeatable progress action that calls updateProgress, which the
 * lifecycle listener starts and stops. The view is held weakly and attached later. Visibility
 * tracking keeps its tracker in an AtomicReference until clearView or release destroys it.
 * presenterCallback stays null until set from outside, and each use checks it first and then casts
 * it to VastVideoPlayerPresenter$b.
 */
package vast.player;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.RepeatableAction;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoViewResizeManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoPlayerPresenter {

    public final VideoPlayer player;

    /**
     * Assigned from outside after construction, for example by VastVideoPlayerPresenterFactory;
     * while it is null, every callback step is skipped.
     */
    public PresenterCallback presenterCallback;
    /**
     * Holds the current tracker or null; destroyTracker destroys it and then resets the reference
     * to null.
     */
    public final AtomicReference<VisibilityTracker> visibilityTracker;
    public final VideoViewResizeManager resizeManager;
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    public final SkipButtonVisibilityManager skipButtonVisibilityManager;
    /**
     * Repeats updateProgress. PlayerLifecycleListener starts it on start and resume and stops it
     * on error, completion, reset, stop and pause.
     */
    public final RepeatableAction progressAction;

    public final VideoPlayer.LifecycleListener lifecycleListener;
    /**
     * Weak, so the presenter does not keep a detached view alive; it starts as an empty reference,
     * so get() returns null before attachView.
     */
    public WeakReference<VideoPlayerView> viewRef;
    /**
     * Position seen at the last tick that changed; it starts at 0, so a first tick that reads
     * position 0 is ignored.
     */
    public long lastPositionMillis;

    public VideoPlayerPresenter(
            final VideoPlayer player,
            final VastMediaFileScenario vastMediaFileScenario,
            final VideoViewResizeManager videoViewResizeManager,
            final SkipButtonVisibilityManager skipButtonVisibilityManager,
            final VisibilityTrackerCreator visibilityTrackerCreator,
            final RepeatableActionFactory repeatableActionFactory) {
        // The listener is created first but registered only at the end, after every field it
        // reads, including progressAction, has been set.
        this.lifecycleListener = new PlayerLifecycleListener(this);
        this.viewRef = new WeakReference<>(null);
        this.player = Objects.requireNonNull(player);
        Objects.requireNonNull(vastMediaFileScenario);
        this.resizeManager = Objects.requireNonNull(videoViewResizeManager);
        this.skipButtonVisibilityManager = Objects.requireNonNull(skipButtonVisibilityManager);
        this.visibilityTrackerCreator = Objects.requireNonNull(visibilityTrackerCreator);
        // updateProgress is the repeated step, and it runs only while the lifecycle listener keeps
        // the action started.
        this.progressAction = Objects.requireNonNull(repeatableActionFactory.createRepeatableAction(this::updateProgress));
        this.visibilityTracker = new AtomicReference<>();
        player.setLifecycleListener(this.lifecycleListener);
        player.setOnVolumeChangeListener(this::onVolumeChanged);
    }

    /**
     * Only a volume of exactly 0.0 counts as muted, and any other value, such as 0.3, counts as
     * unmuted for both the icon and the callback.
     */
    public final void onVolumeChanged(final float volume) {
        final boolean muted = volume == 0.0f;
        Objects.onNotNull(this.viewRef.get(), new MuteIconUpdater(muted));
        Objects.onNotNull(this.presenterCallback, callback -> {
            final VastVideoPlayerPresenter$b playerCallback = (VastVideoPlayerPresenter$b) callback;
            // A mute or unmute is reported on every volume change, even if the state did not
            // change: going from 0.5 to 0.3 reports unmute again.
            if (muted) {
                playerCallback.this$0.logger.debug(LogDomain.VAST, "onMuteClicked");
                final VastVideoPlayerModel model = playerCallback.this$0.videoPlayerModel;
                model.i = true;
                model.b.triggerEventByName(VastEvent.MUTE, model.a());
                Objects.onNotNull(model.d.get(), VastVideoPlayer.EventListener::onMute);
            } else {
                playerCallback.this$0.logger.debug(LogDomain.VAST, "onUnmuteClicked");
                final VastVideoPlayerModel model = playerCallback.this$0.videoPlayerModel;
                model.i = false;
                model.b.triggerEventByName(VastEvent.UNMUTE, model.a());
                Objects.onNotNull(model.d.get(), VastVideoPlayer.EventListener::onUnmute);
            }
        });
    }

    public void startVisibilityTracking(final VideoPlayerView videoPlayerView) {
        // The tracker checks for a callback only when it fires, not when it is created, and then
        // calls b() on it.
        this.visibilityTracker.set(this.visibilityTrackerCreator.createTracker(videoPlayerView, () -> Objects.onNotNull(this.presenterCallback, callback -> ((VastVideoPlayerPresenter$b) callback).b())));
    }

    /**
     * Drops the view and its visibility tracker but leaves the player as it is.
     */
    public final void clearView() {
        this.viewRef.clear();
        this.destroyTracker();
    }

    public final void toggleMute() {
        // Toggles between exactly 0.0 and 1.0: any nonzero volume, such as 0.4, becomes 0.0, and
        // 0.0 becomes 1.0 rather than the earlier level.
        this.player.setVolume(this.player.getCurrentVolume() == 0.0f ? 1.0f : 0.0f);
    }

    /**
     * Order: the callback's e() runs first, then the view and tracker are cleared, and only then
     * is the player stopped and released.
     */
    public final void release() {
        Objects.onNotNull(this.presenterCallback, callback -> ((VastVideoPlayerPresenter$b) callback).e());
        this.viewRef.clear();
        this.destroyTracker();
        this.player.stop();
        this.player.release();
    }

    /**
     * The reference is reset after destroy, so a second call finds null and does nothing.
     */
    public final void destroyTracker() {
        Objects.onNotNull(this.visibilityTracker.get(), tracker -> {
            tracker.destroy();
            this.visibilityTracker.set(null);
        });
    }

    /**
     * Runs on each progressAction tick and reads the position once, so the model, the quartile and
     * the view all use the same value within a tick.
     */
    public final void updateProgress() {
        final long positionMillis = this.player.getCurrentPositionMillis();
        // Only react when the playback position has moved since the last tick
        if (positionMillis != this.lastPositionMillis) {
            this.lastPositionMillis = positionMillis;
            // Duration is read only on ticks where the position changed.
            final long durationInMillis = this.player.getDuration();
            Objects.onNotNull(this.presenterCallback, callback -> {
                final VastVideoPlayerModel model = ((VastVideoPlayerPresenter$b) callback).this$0.videoPlayerModel;
                model.j = positionMillis;
                model.b.triggerProgressDependentEvent(model.a(), durationInMillis);
                // With durationInMillis 0 and a positive position the ratio is positive infinity,
                // which passes the 0.01 check and maps to THIRD.
                final float progress = (float) positionMillis / (float) durationInMillis;
                // model.a(SMAATO_IMPRESSION) is called on every changed tick from 1 percent on,
                // for example from 300 ms of a 30000 ms video onward.
                if (progress >= 0.01f) {
                    model.a(VastBeaconEvent.SMAATO_IMPRESSION);
                }
                // Ranges: below 0.25 gives ZERO, [0.25, 0.5) FIRST, [0.5, 0.75) MID, and 0.75 or
                // more THIRD. For example, 16000 of 30000 ms gives about 0.533, so MID. The
                // quartile is passed to model.f.newValue on each changed tick.
                VastVideoPlayerModel.Quartile quartile = VastVideoPlayerModel.Quartile.ZERO;
                if (progress >= 0.25f && progress < 0.5f) {
                    quartile = VastVideoPlayerModel.Quartile.FIRST;
                } else if (progress >= 0.5f && progress < 0.75f) {
                    quartile = VastVideoPlayerModel.Quartile.MID;
                } else if (progress >= 0.75f) {
                    quartile = VastVideoPlayerModel.Quartile.THIRD;
                }
                model.f.newValue(quartile);
            });
            // View updates follow the callback work and happen only while the weak reference still
            // holds a view.
            Objects.onNotNull(this.viewRef.get(), view -> {
                view.updateProgressBar(positionMillis, durationInMillis);
                this.skipButtonVisibilityManager.onProgressChange(positionMillis, view);
            });
        }
    }

    public final void attachView(final VideoPlayerView videoPlayerView) {
        this.viewRef = new WeakReference<>(videoPlayerView);
        videoPlayerView.setVideoPlayerPresenter(this);
        // The mute icon is set from the current volume at attach time, so it is correct before any
        // volume change arrives.
        videoPlayerView.changeMuteIcon(this.player.getCurrentVolume() == 0.0f);
    }

    /**
     * Static, so the callback is passed in explicitly. Nothing happens unless model.h is true.
     * Otherwise the click coordinates go into model.k and model.l before the click-tracking
     * beacon, the onAdClick call and model.e.a. Resolved click actions reach the callback's a
     * method through ClickCallbackWrapper.
     */
    public static void handleClick(final float clickX, final float clickY, final PresenterCallback callback) {
        final VastVideoPlayerPresenter$b playerCallback = (VastVideoPlayerPresenter$b) callback;
        final VastVideoPlayerModel videoPlayerModel = playerCallback.this$0.videoPlayerModel;
        final ComponentClickHandler.ClickCallback clickCallback = resolved -> playerCallback.a(resolved);
        if (videoPlayerModel.h) {
            videoPlayerModel.k = clickX;
            videoPlayerModel.l = clickY;
            videoPlayerModel.a(VastBeaconEvent.SMAATO_VIDEO_CLICK_TRACKING);
            Objects.onNotNull(videoPlayerModel.d.get(), VastVideoPlayer.EventListener::onAdClick);
            videoPlayerModel.e.a(null, new ClickCallbackWrapper(videoPlayerModel, clickCallback, (byte) 0));
        }
    }

    /**
     * Empty marker type; the code here casts each instance to VastVideoPlayerPresenter$b to reach
     * its methods.
     */
    public interface PresenterCallback {

    }
}
