/*
 * Runs the Yandex network initialisation and its banner, MREC, interstitial and video adapters
 * under Robolectric, recording each callback. params() collects the ad params that initialize
 * hands to its listener. The helpers banner() and fullscreen() then load, drain the main looper,
 * show where relevant and destroy, returning the ordered event list. Screen qualifiers decide
 * which banner size fits, and the last test calls the interstitial listener directly with SDK
 * errors.
 */
package app.yandex;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads.mediation.core.VideoAdLoader;
import app.ads.core.AdEvents;
import app.ads.core.AdNetworkAdapter;
import app.ads.core.BannerAdUnit;
import app.ads.core.MrecErrorHandlerHolder;
import app.yandex.banner.YandexBannerAd;
import app.yandex.interstitial.YandexInterstitialAd;
import app.yandex.mrec.YandexMrecAd;
import app.yandex.video.YandexVideoAd;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.yandex.YandexNetwork;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.yandex.mobile.ads.AdRequestError;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YandexAdaptersTest {

    /**
     * Builds a fresh activity on each call, so qualifiers set just before apply to it.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Drains the main looper so that posted SDK callbacks reach the recording callback.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The network's initialisation, as the host runs it: the ad params it hands over. */
    private static YandexAdParams params(String blockId, JSONObject extras) {
        // Read straight after initialize returns, so the params are there only if the listener was
        // called synchronously; a failure leaves null.
        YandexAdParams[] got = new YandexAdParams[1];
        new YandexNetwork().initialize(blockId, extras, new NetworkInitializationListener<YandexAdParams>() {
            @Override
            public void onInitializationFinished(YandexAdParams params) {
                got[0] = params;
            }

            @Override
            public void onInitializationFailed(LoadingError error) {
            }
        });
        return got[0];
    }

    /**
     * Loads one banner, lets its callbacks run, destroys it, and returns the events in order.
     */
    private static List<String> banner(Activity activity, YandexAdParams params) throws Exception {
        BannerAdUnit.LoadCallback callback = new BannerAdUnit.LoadCallback();
        YandexBannerAd ad = new YandexBannerAd();
        ad.load(activity, new UnifiedBannerParams(), params, callback);
        idle();
        ad.onDestroy();
        return callback.events.list();
    }

    @Test
    public void bannerOnAPhoneTakes320x50AndRefusesOtherSizes() throws Exception {
        Activity activity = activity(); // 320dp wide: no leaderboard, at most 320x50
        assertEquals(asList("onAdLoaded(AdView, 320, 50)"), banner(activity, params("b1", new JSONObject("{\"width\":320,\"height\":50}"))));
        // without extras 728x90 is asked for: too large here
        assertEquals(asList("onAdLoadFailed(IncorrectAdunit)"), banner(activity, params("b1", null)));
        // fits, but is no size the SDK has
        assertEquals(asList("onAdLoadFailed(IncorrectAdunit)"), banner(activity, params("b1", new JSONObject("{\"width\":300,\"height\":50}"))));
        // the SDK refuses an empty block id
        assertEquals(asList("printError(Empty block id, 2)", "onAdLoadFailed(IncorrectAdunit)"),
                banner(activity, params("", new JSONObject("{\"width\":320,\"height\":50}"))));
    }

    @Test
    public void bannerOnATabletTakesTheLeaderboard() throws Exception {
        // A 1024dp-wide screen fits 728x90, which is what a banner without extras asks for.
        RuntimeEnvironment.setQualifiers("w1024dp-h768dp");
        assertEquals(asList("onAdLoaded(AdView, 728, 90)"), banner(activity(), params("b1", null)));
    }

    @Test
    public void mrecLoadsItsView() throws Exception {
        MrecErrorHandlerHolder.LoadCallback callback = new MrecErrorHandlerHolder.LoadCallback();
        YandexMrecAd ad = new YandexMrecAd();
        ad.load(activity(), new UnifiedMrecParams(), params("m1", null), callback);
        idle();
        // The MREC view is 300 wide.
        assertEquals(300, ad.adView.getAdSize().getWidth());
        ad.onDestroy();
        assertEquals(asList("onAdLoaded(AdView)"), callback.events.list());
    }

    /**
     * Load, show, then show again; destroy comes last, so it cannot cut short the callbacks of the
     * show.
     */
    private static List<String> fullscreen(UnifiedFullscreenAd ad, UnifiedAdParams params, UnifiedFullscreenAdCallback callback, AdEvents events, String blockId) throws Exception {
        Activity activity = activity();
        ad.load(activity, params, params(blockId, null), callback);
        idle();
        ad.show(activity, callback);
        idle();
        ad.show(activity, callback); // shown once: nothing loaded any more
        ad.onDestroy();
        return events.list();
    }

    @Test
    public void interstitialAndVideoLoadShowAndClose() throws Exception {
        // A successful full-screen ad: loaded, shown, closed, then a failed second show.
        List<String> expected = asList("onAdLoaded", "onAdShown", "onAdClosed", "onAdShowFailed");
        AdNetworkAdapter.LoadCallback interstitial = new AdNetworkAdapter.LoadCallback();
        assertEquals(expected, fullscreen(new YandexInterstitialAd(), new UnifiedInterstitialParams(), interstitial, interstitial.events, "i1"));
        VideoAdLoader.Callback video = new VideoAdLoader.Callback(), refused = new VideoAdLoader.Callback();
        assertEquals(expected, fullscreen(new YandexVideoAd(), new UnifiedVideoParams(), video, video.events, "v1"));
        // With an empty block id the load fails, and both shows fail with nothing loaded.
        assertEquals(asList("printError(Empty block id, 2)", "onAdLoadFailed(IncorrectAdunit)", "onAdShowFailed", "onAdShowFailed"),
                fullscreen(new YandexVideoAd(), new UnifiedVideoParams(), refused, refused.events, ""));
    }

    @Test
    public void sdkErrorsAndClicksReachTheCallback() {
        AdNetworkAdapter.LoadCallback callback = new AdNetworkAdapter.LoadCallback();
        // The listener is driven without the SDK; it forwards straight to the callback.
        YandexInterstitialListener<AdNetworkAdapter.LoadCallback> listener = new YandexInterstitialListener<>(callback);
        listener.onInterstitialFailedToLoad(new AdRequestError(AdRequestError.CODE_NO_FILL, "none"));
        listener.onInterstitialFailedToLoad(new AdRequestError(AdRequestError.CODE_NETWORK, "offline"));
        listener.onInterstitialFailedToLoad(null);
        listener.onAdLeftApplication();
        // Each SDK error is printed with its numeric code and then mapped: no fill → NoFill,
        // network → ConnectionError, null → InternalError without a print; leaving the application
        // counts as a click.
        assertEquals(asList("printError(none, 4)", "onAdLoadFailed(NoFill)", "printError(offline, 3)", "onAdLoadFailed(ConnectionError)",
                "onAdLoadFailed(InternalError)", "onAdClicked"), callback.events.list());
    }
}
