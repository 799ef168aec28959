/*
 * Robolectric tests for an interstitial adapter and its listener. config runs the network's
 * initialize with an ad unit id and returns the PresageConfig it delivers. The tests check the
 * show, load, close and re-show sequence, the expiry of a loaded ad that is never shown, and how
 * listener error codes map to loading errors, all as ordered callback events.
 */
package adapters.presage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appodeal.ads.AdUnit;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.ogury.OguryNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import adapters.presage.config.PresageConfig;
import adapters.presage.interstitial.PresageInterstitialAdapter;
import adapters.presage.interstitial.PresageListener;
import app.ads.core.AdNetworkAdapter;
import io.presage.interstitial.PresageInterstitial;

@RunWith(RobolectricTestRunner.class)
public class PresageInterstitialAdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private PresageConfig config(String adUnitId) throws Exception {
        final PresageConfig[] out = new PresageConfig[1];
        new OguryNetwork().initialize(activity, new AdUnit(new JSONObject().put("ad_unit_id", adUnitId)),
                new NetworkInitializationListener<PresageConfig>() {
                    public void onInitializationFinished(PresageConfig config) {
                        out[0] = config;
                    }

                    public void onInitializationFailed(LoadingError error) {
                    }
                });
        // Unlike the other init helpers, this one reads out[0] right after initialize without
        // draining, so it gets a config only if onInitializationFinished runs synchronously.
        // Otherwise it returns null.
        return out[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsShowsAndCloses() throws Exception {
        // The empty id and "unit" expect the same sequence, so an empty ad unit id is not treated
        // as a failure here.
        for (String adUnitId : new String[]{"", "unit"}) {
            PresageInterstitialAdapter ad = new PresageInterstitialAdapter();
            AdNetworkAdapter.LoadCallback cb = new AdNetworkAdapter.LoadCallback();
            ad.show(activity, (UnifiedFullscreenAdCallback) cb); // before load
            ad.load(activity, new UnifiedInterstitialParams(), config(adUnitId), cb);
            idle();
            ad.show(activity, (UnifiedFullscreenAdCallback) cb);
            idle();
            ad.show(activity, (UnifiedFullscreenAdCallback) cb); // already shown
            // The show before load and the show after close both give onAdShowFailed.
            assertEquals(Arrays.asList("onAdShowFailed", "onAdLoaded", "onAdShown", "onAdClosed", "onAdShowFailed"),
                    cb.events.list());
            ad.onDestroy();
        }
    }

    @Test
    public void aLoadedAdNotShownExpires() throws Exception {
        PresageInterstitialAdapter ad = new PresageInterstitialAdapter();
        AdNetworkAdapter.LoadCallback cb = new AdNetworkAdapter.LoadCallback();
        ad.load(activity, new UnifiedInterstitialParams(), config("unit"), cb);
        idle();
        // Moving the main looper clock forward by PresageInterstitial.EXPIRY_MS must fire expiry:
        // a printError with code 4, then onAdExpired. The show after that fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PresageInterstitial.EXPIRY_MS));
        ad.show(activity, (UnifiedFullscreenAdCallback) cb);
        assertEquals(Arrays.asList("onAdLoaded", "printError(ad expired (4), 4)", "onAdExpired", "onAdShowFailed"),
                cb.events.list());
    }

    @Test
    public void errorCodesMapToLoadingErrors() {
        AdNetworkAdapter.LoadCallback cb = new AdNetworkAdapter.LoadCallback();
        PresageListener listener = new PresageListener(cb);
        // one code per branch: no fill, connection, internal, expired, unknown
        int[] codes = {0, 1, 3, 4, 9};
        // expected[3] is never read, because code 4 expects onAdExpired instead. The string "null"
        // for code 9 means an unknown code reaches onAdLoadFailed with a null error.
        String[] expected = {"NoFill", "ConnectionError", "InternalError", null, "null"};
        for (int i = 0; i < codes.length; i++) {
            int code = codes[i];
            // The list is cleared on each pass, so get(0) and get(1) are the two events for this
            // code only.
            cb.events.events.clear();
            listener.onAdError(code);
            // The expected message comes from OguryNetwork.a(code), not from a literal, so the
            // assertion checks that the printed message and code match.
            assertEquals("printError(" + OguryNetwork.a(code) + ", " + code + ")", cb.events.list().get(0));
            assertEquals(code == 4 ? "onAdExpired" : "onAdLoadFailed(" + expected[i] + ")", cb.events.list().get(1));
        }
        cb.events.events.clear();
        listener.onAdNotAvailable();
        listener.onAdNotLoaded();
        // Both "not available" and "not loaded" give NoFill without a printError line.
        assertEquals(Arrays.asList("onAdLoadFailed(NoFill)", "onAdLoadFailed(NoFill)"), cb.events.list());
    }
}
