/*
 * Tests the Amazon banner, MREC and interstitial adapters under Robolectric. Targeting comes from
 * AmazonAdsNetwork.initialize through the targeting helper. Each adapter loads with it, the main
 * looper is idled so posted results arrive, and the recorded events are compared in order. A
 * targeting built with null options covers the request-error path.
 */
package app.amazon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.amazon.AmazonAdsNetwork;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.ads.core.AdNetworkAdapter;
import app.ads.core.BannerAdUnit;
import app.ads.core.MrecErrorHandlerHolder;
import app.amazon.banner.BannerAdapter;
import app.amazon.interstitial.InterstitialAdapter;
import app.amazon.mrec.MrecAdapter;
import app.amazon.targeting.AmazonTargeting;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The result is read right after initialize returns, with no looper idle in between, so the
     * listener has to be called synchronously; on failure nothing is stored and null is returned.
     */
    private static AmazonTargeting targeting() throws Exception {
        AmazonTargeting[] result = new AmazonTargeting[1];
        new AmazonAdsNetwork().initialize("app-key", new NetworkInitializationListener<AmazonTargeting>() {
            public void onInitializationFinished(AmazonTargeting targeting) {
                result[0] = targeting;
            }

            public void onInitializationFailed(LoadingError error) {
            }
        });
        return result[0];
    }

    @Test
    public void bannerAndMrecLoad() throws Exception {
        BannerAdapter banner = new BannerAdapter();
        BannerAdUnit.LoadCallback bannerCallback = new BannerAdUnit.LoadCallback();
        // Each load gets its own targeting from a fresh initialize call.
        banner.load(activity, new UnifiedBannerParams(), targeting(), bannerCallback);
        MrecAdapter mrec = new MrecAdapter();
        MrecErrorHandlerHolder.LoadCallback mrecCallback = new MrecErrorHandlerHolder.LoadCallback();
        mrec.load(activity, new UnifiedMrecParams(), targeting(), mrecCallback);
        // One idle delivers the posted results of both adapters.
        idle();
        banner.onDestroy();
        mrec.onDestroy();
        assertEquals(Arrays.asList("onAdLoaded(AdLayout, -1, 50)"), bannerCallback.events.list());
        assertEquals(Arrays.asList("onAdLoaded(AdLayout)"), mrecCallback.events.list());
    }

    @Test
    public void loadWithoutOptionsIsRequestError() throws Exception {
        BannerAdUnit.LoadCallback callback = new BannerAdUnit.LoadCallback();
        // Null options are the only difference from a normal load. The error is logged as
        // REQUEST_ERROR and then mapped to IncorrectAdunit.
        new BannerAdapter().load(activity, new UnifiedBannerParams(), new AmazonTargeting(null), callback);
        idle();
        assertEquals(Arrays.asList("printError(No targeting options, REQUEST_ERROR)", "onAdLoadFailed(IncorrectAdunit)"), callback.events.list());
    }

    @Test
    public void interstitialShownBeforeClosedThenShowFails() throws Exception {
        InterstitialAdapter adapter = new InterstitialAdapter();
        AdNetworkAdapter.LoadCallback callback = new AdNetworkAdapter.LoadCallback();
        adapter.load(activity, new UnifiedInterstitialParams(), targeting(), callback);
        idle();
        adapter.show(activity, (UnifiedFullscreenAdCallback) callback);
        idle();
        // This second show comes after the close and is reported as onAdShowFailed.
        adapter.show(activity, (UnifiedFullscreenAdCallback) callback);
        adapter.onDestroy();
        assertEquals(Arrays.asList("onAdLoaded", "onAdShown", "onAdClosed", "onAdShowFailed"), callback.events.list());
    }
}
