/*
 * Exercises each Facebook adapter on its own under Robolectric: the shared initializer, banner,
 * MREC, interstitial, rewarded and both native variants. Each test drives an adapter with a fresh
 * activity and the placement "pid", idles the main looper so posted SDK callbacks run, then
 * compares the event strings its callback recorded against the expected order. Failure mapping is
 * checked by loading with an empty placement id.
 */
package ads.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.UnifiedRewardedParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.facebook.banner.BannerAdapter;
import ads.facebook.interstitial.InterstitialAdapter;
import ads.facebook.mrec.MrecAdapter;
import ads.facebook.nativead.NativeAdAdapter;
import ads.facebook.nativead.NativeAdapter;
import ads.facebook.nativead.NativeBannerAdapter;
import ads.network.facebook.rewarded.FacebookRewardedAd;
import app.ads.core.AdNetworkAdapter;
import app.ads.core.BannerAdUnit;
import app.ads.core.MrecErrorHandlerHolder;
import app.ads.core.NativeAdRequest;
import sdk.core.ads.NetworkWrapper;

@RunWith(RobolectricTestRunner.class)
public class FacebookAdaptersTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity and
     * placement.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PlacementParams placement = new PlacementParams("pid");

    /**
     * Runs every task queued on the main looper; adapter results arrive there, so each assertion
     * on a callback follows a call to this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializerAnswersQueuedThenInitialisedCallers() throws Exception {
        FacebookInitializer initializer = new FacebookInitializer();
        List<String> got = new ArrayList<>();
        NetworkInitializationListener<PlacementParams> listener = new NetworkInitializationListener<PlacementParams>() {
            public void onInitializationFinished(PlacementParams params) {
                got.add(params.placementId);
            }

            public void onInitializationFailed(LoadingError error) {
                got.add(error.toString());
            }
        };
        // The first request only starts initialisation; the listener is not called until the
        // looper runs, which the next assertion checks.
        initializer.initialize2(activity, "host", new FacebookNetwork.a(listener, placement));
        assertTrue(got.isEmpty());
        idle();
        initializer.initialize2(activity, "host", new FacebookNetwork.a(listener, new PlacementParams("second")));
        // Answered at once, without starting the SDK initialisation again.
        assertFalse(initializer.initializing);
        assertEquals(Arrays.asList("pid", "second"), got);
    }

    @Test
    public void bannerLoadsClicksAndMapsNoFill() throws Exception {
        BannerAdapter adapter = new BannerAdapter();
        BannerAdUnit.LoadCallback callback = new BannerAdUnit.LoadCallback();
        adapter.load(activity, new UnifiedBannerParams(), placement, callback);
        idle();
        // Clicking the loaded banner view is enough to produce onAdClicked on the load callback.
        adapter.adView.performClick();
        adapter.onDestroy();
        assertEquals(Arrays.asList("onAdLoaded(AdView, -1, 50)", "onAdClicked"), callback.events.list());

        BannerAdUnit.LoadCallback failed = new BannerAdUnit.LoadCallback();
        // An empty placement id makes the load fail: the callback first gets printError with the
        // SDK's message and code, No fill and 1001, then onAdLoadFailed mapped to NoFill.
        new BannerAdapter().load(activity, new UnifiedBannerParams(), new PlacementParams(""), failed);
        idle();
        assertEquals(Arrays.asList("printError(No fill, 1001)", "onAdLoadFailed(NoFill)"), failed.events.list());
    }

    @Test
    public void mrecLoads() throws Exception {
        MrecAdapter adapter = new MrecAdapter();
        MrecErrorHandlerHolder.LoadCallback callback = new MrecErrorHandlerHolder.LoadCallback();
        adapter.load(activity, new UnifiedMrecParams(), placement, callback);
        idle();
        adapter.onDestroy();
        assertEquals(Arrays.asList("onAdLoaded(AdView)"), callback.events.list());
    }

    @Test
    public void interstitialShowsOnceThenFails() throws Exception {
        InterstitialAdapter adapter = new InterstitialAdapter();
        AdNetworkAdapter.LoadCallback callback = new AdNetworkAdapter.LoadCallback();
        // Showing before any load must be reported as onAdShowFailed, not ignored; it is the first
        // expected event.
        adapter.show(activity, (UnifiedFullscreenAdCallback) callback);
        adapter.load(activity, new UnifiedInterstitialParams(), placement, callback);
        idle();
        adapter.show(activity, (UnifiedFullscreenAdCallback) callback);
        idle();
        // A third show, after the ad has closed, fails again, so one load allows one successful
        // show.
        adapter.show(activity, (UnifiedFullscreenAdCallback) callback);
        adapter.onDestroy();
        assertEquals(Arrays.asList("onAdShowFailed", "onAdLoaded", "onAdShown", "onAdClosed", "onAdShowFailed"), callback.events.list());
    }

    @Test
    public void rewardedShowsAndFinishes() throws Exception {
        FacebookRewardedAd adapter = new FacebookRewardedAd();
        NetworkWrapper.RewardedAdLoaderCallback callback = new NetworkWrapper.RewardedAdLoaderCallback();
        adapter.load(activity, new UnifiedRewardedParams(), placement, callback);
        idle();
        // The rewarded sequence has onAdFinished between shown and closed, which the interstitial
        // sequence lacks.
        adapter.show(activity, callback);
        idle();
        adapter.onDestroy();
        assertEquals(Arrays.asList("onAdLoaded", "onAdShown", "onAdFinished", "onAdClosed"), callback.events.list());
    }

    @Test
    public void nativeLoadsByAssetTypeReadsImagesAndClicks() throws Exception {
        List<UnifiedNativeAd> ads = new ArrayList<>();
        // The subclass keeps each UnifiedNativeAd the adapter hands over, while super still
        // records the event string.
        NativeAdRequest.LoadCallback callback = new NativeAdRequest.LoadCallback() {
            @Override
            public void onAdLoaded(UnifiedNativeAd nativeAd) {
                ads.add(nativeAd);
                super.onAdLoaded(nativeAd);
            }
        };
        NativeAdapter adapter = new NativeAdapter();
        adapter.load(activity, new UnifiedNativeParams(), placement, callback);
        idle();
        NativeAdAdapter ad = (NativeAdAdapter) ads.get(0);
        // Both URLs are built from the placement id, so "pid" gives "placement/pid/cover" and
        // "placement/pid/icon".
        assertEquals("placement/pid/cover", ad.getImageUrl());
        assertEquals("placement/pid/icon", ad.getIconUrl());
        NativeAdView view = new NativeAdView(activity);
        Button button = new Button(activity);
        // The button is added as a clickable view before onRegisterForInteraction, so its click
        // reaches the callback as onAdClicked.
        view.addClickableView(button);
        ad.onRegisterForInteraction(view);
        button.performClick();
        adapter.onDestroy();
        assertEquals(Arrays.asList("onAdLoaded(Ad pid)", "onAdClicked"), callback.events.list());

        UnifiedNativeParams icon = new UnifiedNativeParams();
        // With media asset type ICON the adapter hands back a NativeBannerAdapter rather than a
        // NativeAdAdapter; the callback is reused, so this ad lands at index 1.
        icon.mediaAssetType = Native.MediaAssetType.ICON;
        new NativeAdapter().load(activity, icon, placement, callback);
        idle();
        assertTrue(ads.get(1) instanceof NativeBannerAdapter);
    }
}
