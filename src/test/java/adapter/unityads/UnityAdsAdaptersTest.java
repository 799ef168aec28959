/*
 * Robolectric tests for the rewarded, video and banner adapters of one network, and for its
 * network-wide impression counting. init runs the network's initialize with a placement id and
 * returns the PlacementParams it delivers. Each test then drives the adapter, or one of its
 * listeners directly, and compares the ordered callback events. UnityadsNetwork.shown and missed
 * are static counters shared by all tests, so each test reads a value before acting and asserts
 * only the change.
 */
package adapter.unityads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appodeal.ads.AdType;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.utils.EventsTracker;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import adapter.unityads.banner.UnityBannerAd;
import adapter.unityads.banner.UnityBannerListener;
import adapter.unityads.rewarded.UnityRewardedAd;
import adapter.unityads.video.UnifiedVideoListener;
import adapter.unityads.video.UnityVideoAd;
import ads.mediation.core.VideoAdLoader;
import app.ads.core.BannerAdUnit;
import sdk.core.ads.NetworkWrapper;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsAdaptersTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A one-element array lets the anonymous listener hand its result back. If initialization
     * fails, or never finishes, the method returns null, because onInitializationFailed discards
     * the error.
     */
    private PlacementParams init(String placementId) throws Exception {
        final PlacementParams[] out = new PlacementParams[1];
        new UnityadsNetwork().initialize(activity,
                new AdUnit(new JSONObject().put("app_id", "game").put("placement_id", placementId)),
                new NetworkInitializationListener<PlacementParams>() {
                    public void onInitializationFinished(PlacementParams params) {
                        out[0] = params;
                    }

                    public void onInitializationFailed(LoadingError error) {
                    }
                });
        // The looper is drained before out[0] is read, so a result delivered through the main
        // looper is caught.
        idle();
        return out[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> list(String... events) {
        return Arrays.asList(events);
    }

    @Test
    public void rewardedLoadsOnTheReadyEventAndShows() throws Exception {
        UnityRewardedAd ad = new UnityRewardedAd();
        NetworkWrapper.RewardedAdLoaderCallback cb = new NetworkWrapper.RewardedAdLoaderCallback();
        // The counter is read before the test acts, because it also carries counts left by other
        // tests.
        int shown = UnityadsNetwork.shown[1];
        ad.load(activity, new UnifiedRewardedParams(), init("rewarded"), cb);
        // Nothing arrives during load itself. onAdLoaded comes only once the looper has run the
        // posted ready event.
        assertEquals(list(), cb.events.list());
        idle();
        assertEquals(list("onAdLoaded"), cb.events.list());
        // The final list holds one onAdClicked, placed after onAdClosed, so this early click must
        // add nothing.
        new UnityAdsEventDispatcher().onUnityAdsClick("rewarded"); // before start: ignored
        ad.show(activity, (UnifiedFullscreenAdCallback) cb);
        idle();
        new UnityAdsEventDispatcher().onUnityAdsClick("rewarded");
        assertEquals(list("onAdLoaded", "onAdShown", "onAdFinished", "onAdClosed", "onAdClicked"),
                cb.events.list());
        // One show must raise shown[1] by exactly one.
        assertEquals(shown + 1, UnityadsNetwork.shown[1]);
        ad.onDestroy();
        new UnityAdsEventDispatcher().onUnityAdsClick("rewarded");
        // The click after onDestroy must add nothing, so the list stays at its five events.
        assertEquals(5, cb.events.list().size());
    }

    @Test
    public void videoLoadsAtOnceWhenReadyAndFailsShowBeforeLoad() throws Exception {
        PlacementParams params = init("video");
        UnityAds.isReady("video"); // an earlier request made the placement ready
        // The drain lets the placement become ready before the adapter exists.
        idle();
        UnityVideoAd ad = new UnityVideoAd();
        VideoAdLoader.Callback cb = new VideoAdLoader.Callback();
        int missed = UnityadsNetwork.missed[1];
        // Showing before load must fail at once and raise missed[1] by one.
        ad.show(activity, (UnifiedFullscreenAdCallback) cb);
        assertEquals(missed + 1, UnityadsNetwork.missed[1]);
        ad.load(activity, new UnifiedVideoParams(), params, cb);
        // There is no drain between load and this assertion, so a placement that is already ready
        // must report onAdLoaded synchronously.
        assertEquals(list("onAdShowFailed", "onAdLoaded"), cb.events.list());
        ad.show(activity, (UnifiedFullscreenAdCallback) cb);
        idle();
        assertEquals(list("onAdShowFailed", "onAdLoaded", "onAdShown", "onAdFinished", "onAdClosed"),
                cb.events.list());
        ad.onDestroy();
    }

    @Test
    public void placementStatesAndErrorsMapToLoadingErrors() throws Exception {
        // An empty placement id: the SDK reports INVALID_ARGUMENT through the dispatcher.
        UnityVideoAd empty = new UnityVideoAd();
        VideoAdLoader.Callback cb = new VideoAdLoader.Callback();
        empty.load(activity, new UnifiedVideoParams(), init(""), cb);
        idle();
        // The failure is expected with code 4 and maps to IncorrectAdunit.
        assertEquals(list("printError(IncorrectAdunit, 4)", "onAdLoadFailed(IncorrectAdunit)"), cb.events.list());
        empty.onDestroy();

        VideoAdLoader.Callback c = new VideoAdLoader.Callback();
        // The listener is built directly, so errors and states can be fed to it without real SDK
        // traffic.
        UnifiedVideoListener listener = new UnifiedVideoListener("states", c);
        // The expected list pairs these in order: INITIALIZE_FAILED and null give IncorrectAdunit
        // with code 4, and both SHOW_ERROR (before ready) and INTERNAL_ERROR give InternalError
        // with code 3.
        for (UnityAds.UnityAdsError error : new UnityAds.UnityAdsError[]{UnityAds.UnityAdsError.INITIALIZE_FAILED,
                UnityAds.UnityAdsError.SHOW_ERROR,
                UnityAds.UnityAdsError.INTERNAL_ERROR, null}) {
            listener.onUnityAdsError(error, "states");
        }
        // Over these five states the list must gain only one NoFill pair and one onAdLoaded, so
        // the repeated NO_FILL reports nothing the second time.
        for (UnityAds.PlacementState state : new UnityAds.PlacementState[]{UnityAds.PlacementState.NOT_AVAILABLE,
                UnityAds.PlacementState.WAITING, UnityAds.PlacementState.NO_FILL,
                UnityAds.PlacementState.NO_FILL, UnityAds.PlacementState.READY}) {
            // The state is stored in the placements map before each ready call, so the listener
            // finds the new state when the call arrives.
            UnityAds.placements.put("states", state);
            listener.onUnityAdsReady("states");
        }
        listener.onUnityAdsError(UnityAds.UnityAdsError.SHOW_ERROR, "states"); // after ready: show failed
        assertEquals(list(
                "printError(IncorrectAdunit, 4)", "onAdLoadFailed(IncorrectAdunit)",
                "printError(InternalError, 3)", "onAdLoadFailed(InternalError)",
                "printError(InternalError, 3)", "onAdLoadFailed(InternalError)",
                "printError(IncorrectAdunit, 4)", "onAdLoadFailed(IncorrectAdunit)",
                "printError(NoFill, 2)", "onAdLoadFailed(NoFill)",
                "onAdLoaded", "onAdShowFailed"), c.events.list());
    }

    @Test
    public void bannerLoadsClicksCountsOneImpressionAndMapsErrors() throws Exception {
        UnityBannerAd ad = new UnityBannerAd();
        BannerAdUnit.LoadCallback cb = new BannerAdUnit.LoadCallback();
        int shown = UnityadsNetwork.shown[1];
        int missed = UnityadsNetwork.missed[1];
        ad.load(activity, new UnifiedBannerParams(), init("banner"), cb);
        idle();
        ad.bannerView.performClick();
        // Two impressions must raise shown[1] by only one.
        ad.onImpression();
        ad.onImpression();
        // This error must also add no callback event, since the list ends at onAdClicked.
        ad.onError(LoadingError.InternalError); // after an impression: not a missed one
        assertEquals(list("onAdLoaded(BannerView, 320, 50)", "onAdClicked"), cb.events.list());
        assertEquals(shown + 1, UnityadsNetwork.shown[1]);
        assertEquals(missed, UnityadsNetwork.missed[1]);
        ad.onDestroy();

        UnityBannerAd empty = new UnityBannerAd();
        BannerAdUnit.LoadCallback failed = new BannerAdUnit.LoadCallback();
        empty.load(activity, new UnifiedBannerParams(), init(""), failed);
        idle();
        // The load had already failed with no impression, so this error is the one that raises
        // missed[1] by one from the snapshot taken before the first banner.
        empty.onError(LoadingError.NoFill);
        assertEquals(missed + 1, UnityadsNetwork.missed[1]);
        assertEquals(list("printError(No fill for placement, NO_FILL)", "onAdLoadFailed(NoFill)"), failed.events.list());

        BannerAdUnit.LoadCallback codes = new BannerAdUnit.LoadCallback();
        UnityBannerListener listener = new UnityBannerListener(codes);
        // An error info prints its message and code and maps UNKNOWN to InternalError. A null info
        // gives NoFill with no printError.
        listener.onBannerFailedToLoad(null, new BannerErrorInfo("e", BannerErrorCode.UNKNOWN));
        listener.onBannerFailedToLoad(null, null);
        assertEquals(list("printError(e, UNKNOWN)", "onAdLoadFailed(InternalError)", "onAdLoadFailed(NoFill)"),
                codes.events.list());
    }

    @Test
    public void otherNetworksImpressionsCountAsMissedForUnity() throws Exception {
        // The network is initialized first. The returned params are not used.
        init("impressions");
        int missed = UnityadsNetwork.missed[0];
        EventsTracker.get().impressionStored(AdType.Banner, "other");
        EventsTracker.get().impressionStored(AdType.Mrec, "other"); // ordinal 1: not counted
        EventsTracker.get().impressionStored(AdType.Interstitial, new UnityadsNetwork().getName());
        // Three impressions are stored but missed[0] must rise by exactly one, and the Mrec one is
        // not counted.
        assertEquals(missed + 1, UnityadsNetwork.missed[0]);
    }
}
