/*
 * Tests the presenter that VastVideoPlayerPresenterFactory builds around a VideoPlayerPresenter,
 * using a real player, model and factory. Every tracked event, beacon, error code, log message and
 * player-listener call becomes a string in one events list, and reported quartiles go into a map.
 * build wires the DiConstructor, scenario, model, surface presenter and factory, and stores the
 * factory's result. showView attaches a VideoPlayerView inside a Robolectric activity. The tests
 * drive the player, taps and the main looper's clock, then check event order, quartiles, click
 * handling and the failure path.
 */
package vast.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.PlayerState;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel.Quartile;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoViewResizeManager;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The video surface's presenter, joined to the ad presenter by VastVideoPlayerPresenterFactory. */
@RunWith(RobolectricTestRunner.class)
public class VastVideoPlayerPresenterTest {
    /**
     * Entries arrive in call order. The order test checks relative positions only, so other
     * entries may sit between the expected ones.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Every quartile report is stored under a key read from the model at that moment; a later
     * report under the same key overwrites the earlier one.
     */
    private final Map<Long, Quartile> quartileAt = new HashMap<>();
    private VastScenario scenario;
    private VastVideoPlayerModel model;
    private VideoPlayer player;
    private VideoPlayerPresenter surface;
    private VastVideoPlayerPresenterFactory factory;
    /**
     * Set by the factory's callback: the built presenter on the left, or the failure on the right.
     */
    private Either<VastVideoPlayerPresenter, Exception> built;
    private VideoPlayerView view;

    private void build(final long durationMillis, final String clickThroughUrl) {
        final Handler main = new Handler(Looper.getMainLooper());
        // The preparer builds the player below, and the two strategies feed the companion and icon
        // presenter factories.
        final DiConstructor di = new DiConstructor()
                .register(VideoPlayerCreator.class, d -> new VideoPlayerCreator(main))
                .register(VideoPlayerPreparer.class, VideoPlayerPreparerFactory.INSTANCE)
                .register(IconErrorCodeStrategy.class, IconErrorCodeStrategyFactory.INSTANCE)
                .register(CompanionErrorCodeStrategy.class, CompanionErrorCodeStrategyFactory.INSTANCE);
        // durationMillis is 10000 in most tests; the error test passes 0.
        scenario = new VastScenario(new VastMediaFileScenario("https://127.0.0.1/v.mp4", durationMillis), true);
        // Error messages get an "error " prefix while info and debug are recorded bare, so tests
        // can tell them apart.
        final Logger logger = new Logger() {
            public void error(final LogDomain domain, final String message) { events.add("error " + message); }
            public void info(final LogDomain domain, final String message) { events.add(message); }
            public void debug(final LogDomain domain, final String message) { events.add(message); }
        };
        final VastEventTracker eventTracker = new VastEventTracker() {
            // Named events are recorded by name. Progress-dependent events are dropped, so
            // quartiles reach the test only through the quartile callback.
            public void triggerEventByName(final VastEvent event, final PlayerState state) { events.add(event.name()); }
            public void triggerProgressDependentEvent(final PlayerState state, final long duration) { }
        };
        // Beacons are recorded as name and offset, such as "SMAATO_IMPRESSION 100", and error
        // codes as "code 400".
        model = new VastVideoPlayerModel(eventTracker, (beacon, state) -> events.add(beacon.name() + " " + state.offsetMillis),
                (code, state) -> events.add("code " + code), new ComponentClickHandler(logger, new LinkResolver(), clickThroughUrl),
                quartile -> quartileAt.put(model.j, quartile), true);
        // Listener calls become strings. Float arguments print with a decimal, so a 10 s video at
        // full volume gives "onStart 10000.0 1.0".
        model.d.set(new VastVideoPlayer.EventListener() {
            public void onStart(final float duration, final float volume) { events.add("onStart " + duration + " " + volume); }
            public void onMute() { events.add("onMute"); }
            public void onUnmute() { events.add("onUnmute"); }
            public void onAdClick() { events.add("onAdClick"); }
        });
        player = di.get(VideoPlayerPreparer.class).prepareNewVideoPlayer(scenario.vastMediaFileScenario);
        surface = new VideoPlayerPresenter(player, scenario.vastMediaFileScenario, new VideoViewResizeManager(),
                new SkipButtonVisibilityManager(5000), new VisibilityTrackerCreator(), new RepeatableActionFactory(main, 100));
        factory = new VastVideoPlayerPresenterFactory(new VideoPlayerPresenterFactory(),
                new CompanionPresenterFactory(di.get(CompanionErrorCodeStrategy.class)),
                new IconPresenterFactory(di.get(IconErrorCodeStrategy.class)), new VisibilityTrackerCreator(),
                new VastVideoPlayerStateMachineFactory());
        // Passing the surface as Either.left makes the factory call back with a presenter. Passing
        // Either.right, as the last test does, makes it call back with the failure instead.
        factory.createPresenter(logger, new SomaApiContext(), scenario, model, either -> built = either, Either.left(surface));
    }

    private Activity showView() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new VideoPlayerView(activity);
        activity.setContentView(view);
        // The view is attached before visibility tracking starts. Idling then lets the first
        // visibility check run, which is why "SMAATO_VIEWABLE_IMPRESSION 0" comes first in the
        // lifecycle test.
        surface.attachView(view);
        surface.startVisibilityTracking(view);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void tap(final float x, final float y) {
        final long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void advance(final long millis) {
        // Moves the main looper's clock forward and runs every task due in that window, so
        // progress-driven events fire as simulated time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private VastVideoPlayerPresenter presenter() {
        return built.left();
    }

    @Test
    public void lifecycleVolumeVisibilityAndReleaseReachTheCallback() {
        build(10000, null);
        showView();
        player.start();
        shadowOf(Looper.getMainLooper()).idle();
        advance(3000);
        player.pause();
        player.resume();
        view.getChildAt(1).performClick(); // the mute button
        assertTrue(model.i);
        // 3000 ms plus 8000 ms passes the 10000 ms duration, so playback completes and COMPLETE is
        // tracked.
        advance(8000);
        surface.release();

        final String[] inOrder = {"SMAATO_VIEWABLE_IMPRESSION 0", "VAST video has started", "onStart 10000.0 1.0",
                "SMAATO_IMPRESSION 100", "PAUSE", "RESUME", "onMuteClicked", "MUTE", "onMute", "COMPLETE", "CLOSE_LINEAR"};
        // indexOf finds the first occurrence, so each expected string must first appear after the
        // previous one's first appearance.
        int last = -1;
        for (final String event : inOrder) {
            final int at = events.indexOf(event);
            assertTrue(event + " in " + events, at > last);
            last = at;
        }
        // After release and completion, the state machine ends on SHOW_COMPANION.
        assertEquals(PlayerScreen.SHOW_COMPANION, presenter().vastVideoPlayerStateMachine.getCurrentState());
    }

    @Test
    public void quartilesFollowProgressHalfOpen() {
        build(10000, null);
        player.start();
        advance(11000);
        // For 10000 ms a quarter is 2500 ms, and each boundary belongs to the next quartile: 2400
        // is still ZERO while 2500 is FIRST. No entry exists at 0, and none exists past 9900.
        assertFalse(quartileAt.containsKey(0L));
        assertEquals(Quartile.ZERO, quartileAt.get(2400L));
        assertEquals(Quartile.FIRST, quartileAt.get(2500L));
        assertEquals(Quartile.FIRST, quartileAt.get(4900L));
        assertEquals(Quartile.MID, quartileAt.get(5000L));
        assertEquals(Quartile.THIRD, quartileAt.get(7500L));
        assertEquals(Quartile.THIRD, quartileAt.get(9900L));
        assertEquals(Long.valueOf(9900L), quartileAt.keySet().stream().max(Long::compare).get());
    }

    @Test
    public void clickOnVideoTracksAndOpensClickThrough() {
        build(10000, "https://127.0.0.1/landing");
        final Activity activity = showView();
        // With a click-through URL on loopback, the tap opens it as an ACTION_VIEW intent and
        // needs no network.
        tap(40, 120);
        assertEquals(40f, model.k, 0f);
        assertEquals(120f, model.l, 0f);
        // The click-tracking beacon has offset 0 because the player was never started in this
        // test.
        assertTrue(events.toString(), events.contains("SMAATO_VIDEO_CLICK_TRACKING 0"));
        assertTrue(events.contains("onAdClick"));
        final Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://127.0.0.1/landing", opened.getDataString());
    }

    @Test
    public void playerErrorAndUnresolvableClickAreReported() {
        // With a zero duration, starting the player first logs "onVideoError", then reports code
        // 400 and moves the state machine to CLOSE_PLAYER, with no quartile reported.
        build(0, null);
        player.start();
        advance(1000);
        assertEquals("error onVideoError", events.get(0));
        assertEquals("code 400", events.get(1));
        assertEquals(PlayerScreen.CLOSE_PLAYER, presenter().vastVideoPlayerStateMachine.getCurrentState());
        assertTrue(quartileAt.isEmpty());

        // With no click-through URL, handling a click logs an invalid-URL error for null but still
        // reports onAdClick.
        VideoPlayerPresenter.handleClick(1, 2, surface.presenterCallback);
        assertTrue(events.contains("error Seems to be an invalid URL: null"));
        assertTrue(events.contains("onAdClick"));

        // no video player: the factory hands the failure on instead of a presenter
        final Exception failure = new Exception("no player");
        // With Either.right the factory calls back with the same exception and no presenter, even
        // though the logger and context are null.
        factory.createPresenter(null, null, scenario, model, either -> built = either, Either.right(failure));
        assertSame(failure, built.right());
        assertNull(built.left());
    }
}
