/*
 * Runs the Vungle network initialisation and its video and rewarded adapters under Robolectric,
 * and records every callback as a string. Adapter work is posted to the main looper, so each test
 * calls idle() before it asserts. Each test then compares the full ordered callback list, which
 * also shows that no extra events fired.
 */
package app.vungle.network;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads.mediation.core.NetworkWrapper;
import ads.mediation.core.VideoAdLoader;
import app.vungle.network.rewarded.VungleRewardedAd;
import app.vungle.network.video.VungleVideoAd;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.vungle.VungleNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VungleAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Runs every task queued on the main looper, so posted loads and callbacks complete before the
     * next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records what the network's initialisation hands over; throws on finish when told to. */
    static class InitListener implements NetworkInitializationListener<VungleAdParams> {
        final List<Object> got = new ArrayList<>();
        boolean throwOnFinish;

        @Override
        public void onInitializationFinished(VungleAdParams params) throws Exception {
            // Records placement id and autoPlay as "id/autoPlay", so a null autoPlay shows up as
            // "null".
            got.add(params.placementId + "/" + params.autoPlay);
            if (throwOnFinish) {
                throw new Exception("host refused");
            }
        }

        @Override
        public void onInitializationFailed(LoadingError error) {
            got.add(error);
        }
    }

    @Test
    public void initialisationGivesAdParamsOrFails() {
        // One listener per case: a normal init, a listener that throws on finish, and an empty app
        // id.
        InitListener ok = new InitListener(), refused = new InitListener(), failed = new InitListener();
        refused.throwOnFinish = true;
        new VungleNetwork().initialize(activity, "app", "p1", true, ok);
        new VungleNetwork().initialize(activity, "app", "p1", null, refused);
        new VungleNetwork().initialize(activity, "", "p1", true, failed);
        idle();
        assertEquals(asList("p1/true"), ok.got);
        // The throw from onInitializationFinished is turned into
        // onInitializationFailed(IncorrectAdunit), after the params were already recorded.
        assertEquals(asList("p1/null", LoadingError.IncorrectAdunit), refused.got);
        // An empty app id fails with NoFill and never hands over params.
        assertEquals(asList(LoadingError.NoFill), failed.got);
    }

    @Test
    public void videoLoadsShowsAndReportsClickFinishClose() throws Exception {
        VungleVideoAd ad = new VungleVideoAd();
        VideoAdLoader.Callback callback = new VideoAdLoader.Callback();
        ad.load(activity, new UnifiedVideoParams(), new VungleAdParams("video1", false), callback);
        idle();
        ad.show(activity, (UnifiedFullscreenAdCallback) callback);
        idle();
        ad.listener.b("video1");
        ad.listener.b("other"); // another placement's event is dropped
        ad.onDestroy();
        assertEquals(asList("onAdLoaded", "onAdShown", "onAdFinished", "onAdClosed", "onAdClicked"), callback.events.list());
    }

    @Test
    public void rewardedAlreadyPlayableLoadsAtOnceAndShowNeedsAPlayableAd() throws Exception {
        // A first load of "rw1" makes that placement playable; the second adapter below then finds
        // it ready.
        new VungleRewardedAd().load(activity, new UnifiedRewardedParams(), new VungleAdParams("rw1", true), new NetworkWrapper.Callback());
        idle();
        VungleRewardedAd ad = new VungleRewardedAd();
        NetworkWrapper.Callback callback = new NetworkWrapper.Callback();
        ad.load(activity, new UnifiedRewardedParams(), new VungleAdParams("rw1", true), callback);
        assertEquals(asList("onAdLoaded"), callback.events.list()); // no load request, no looper turn
        ad.show(activity, (UnifiedFullscreenAdCallback) callback);
        idle();
        ad.show(activity, (UnifiedFullscreenAdCallback) callback); // played once: no longer playable
        assertEquals(asList("onAdLoaded", "onAdShown", "onAdFinished", "onAdClosed", "onAdShowFailed"), callback.events.list());
    }

    @Test
    public void errorCodesMapToLoadingErrors() throws Exception {
        VungleVideoAd ad = new VungleVideoAd();
        VideoAdLoader.Callback callback = new VideoAdLoader.Callback();
        // Empty placement id and null autoPlay: the load fails as InternalError once the looper
        // runs.
        ad.load(activity, new UnifiedVideoParams(), new VungleAdParams("", null), callback);
        idle(); // the SDK refuses an empty placement id
        ad.listener.c(""); // loaded but not playable
        // Each code is printed with its message and then mapped: 4 to onAdExpired, 20 to
        // ConnectionError, 10 to ShowFailed, and 99 to InternalError.
        for (int code : new int[]{4, 20, 10, 99}) {
            ad.listener.a("", new d.n.a.y2.a(code, "e" + code));
        }
        // A null error reports InternalError without a printError entry.
        ad.listener.a("", null);
        assertEquals(asList(
                "printError(Empty placement id, 2)", "onAdLoadFailed(InternalError)",
                "printError(Placement can't be played (Vungle.canPlayAd() is false)., null)", "onAdLoadFailed(NoFill)",
                "printError(e4, 4)", "onAdExpired",
                "printError(e20, 20)", "onAdLoadFailed(ConnectionError)",
                "printError(e10, 10)", "onAdLoadFailed(ShowFailed)",
                "printError(e99, 99)", "onAdLoadFailed(InternalError)",
                "onAdLoadFailed(InternalError)"), callback.events.list());
    }
}
