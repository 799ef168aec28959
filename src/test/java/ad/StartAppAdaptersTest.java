/*
 * Robolectric tests that take each ad-format adapter through load, show, click and destroy on one
 * activity. Each callback records an ordered event list, and each test compares that list with the
 * exact expected sequence, so the order of events is checked as well as which ones arrive. The
 * main looper is drained between steps so that posted work runs before the next call. An empty ad
 * tag is the failure path, and it is expected to end in a NoFill load error.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.banner.StartAppBanner;
import ad.interstitial.StartAppInterstitial;
import ad.mrec.StartAppMrec;
import ad.nativead.StartAppNative;
import ad.rewarded.StartAppRewarded;
import ad.video.StartAppVideo;
import app.ads.adapters.networks.startapp.AdUnitProvider;
import app.ads.core.AdNetworkAdapter;
import app.ads.core.BannerAdUnit;
import app.ads.core.MrecErrorHandlerHolder;
import app.ads.core.NativeAdRequest;
import sdk.core.ads.NetworkWrapper;
import sdk.core.ads.VideoAdLoader;

@RunWith(RobolectricTestRunner.class)
public class StartAppAdaptersTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own freshly
     * set-up activity and no view state carries over.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A non-empty tag for the loads that should succeed. The native test expects its two loads to
     * be reported as "tag 1" and "tag 2".
     */
    private final AdUnitProvider unit = new AdUnitProvider("tag");

    /**
     * Runs every task now queued on the main looper, so callbacks posted by load or show arrive
     * before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The same sequence for every full-screen adapter: load, drain, show, drain, destroy, then
     * show again. Each caller expects that last show to give onAdShowFailed, so a destroyed
     * adapter must refuse to show. The params argument is cast to UnifiedFullscreenAdParams, so
     * any other params type throws ClassCastException.
     */
    private void loadShowDestroy(UnifiedFullscreenAd adapter, Object params, AdUnitProvider provider, UnifiedFullscreenAdCallback callback) throws Exception {
        adapter.load(activity, (com.appodeal.ads.unified.UnifiedFullscreenAdParams) params, provider, callback);
        idle();
        adapter.show(activity, callback);
        idle();
        adapter.onDestroy();
        adapter.show(activity, callback);
    }

    @Test
    public void interstitialShowsThenFailsAfterDestroy() throws Exception {
        // The helper takes this LoadCallback as the UnifiedFullscreenAdCallback for show as well,
        // so load and show events go into one list.
        AdNetworkAdapter.LoadCallback callback = new AdNetworkAdapter.LoadCallback();
        loadShowDestroy(new StartAppInterstitial(), new UnifiedInterstitialParams(), unit, callback);
        // onAdClosed is expected during the show step, before destroy. The show after destroy adds
        // only onAdShowFailed.
        assertEquals(Arrays.asList("onAdLoaded", "onAdShown", "onAdClosed", "onAdShowFailed"), callback.events.list());
    }

    @Test
    public void rewardedAndVideoFinish() throws Exception {
        NetworkWrapper.RewardedAdLoaderCallback rewarded = new NetworkWrapper.RewardedAdLoaderCallback();
        loadShowDestroy(new StartAppRewarded(), new UnifiedRewardedParams(), unit, rewarded);
        VideoAdLoader.VideoAdLoaderCallback video = new VideoAdLoader.VideoAdLoaderCallback();
        loadShowDestroy(new StartAppVideo(), new UnifiedVideoParams(), unit, video);
        // Rewarded and video expect the same sequence, which has onAdFinished between onAdShown
        // and onAdClosed.
        List<String> expected = Arrays.asList("onAdLoaded", "onAdShown", "onAdFinished", "onAdClosed", "onAdShowFailed");
        assertEquals(expected, rewarded.events.list());
        assertEquals(expected, video.events.list());
    }

    @Test
    public void emptyTagIsNoFillAndShowFails() throws Exception {
        AdNetworkAdapter.LoadCallback callback = new AdNetworkAdapter.LoadCallback();
        StartAppInterstitial adapter = new StartAppInterstitial();
        // An empty tag is expected to print "No ad tag" with a null code and then fail as NoFill.
        // The show that follows fails because nothing was loaded.
        adapter.load(activity, new UnifiedInterstitialParams(), new AdUnitProvider(""), callback);
        idle();
        adapter.show(activity, (UnifiedFullscreenAdCallback) callback);
        assertEquals(Arrays.asList("printError(No ad tag, null)", "onAdLoadFailed(NoFill)", "onAdShowFailed"), callback.events.list());
    }

    @Test
    public void bannerAndMrecLoadAndClick() throws Exception {
        StartAppBanner banner = new StartAppBanner();
        BannerAdUnit.LoadCallback bannerCallback = new BannerAdUnit.LoadCallback();
        banner.load(activity, new UnifiedBannerParams(), unit, bannerCallback);
        StartAppMrec mrec = new StartAppMrec();
        MrecErrorHandlerHolder.LoadCallback mrecCallback = new MrecErrorHandlerHolder.LoadCallback();
        // Both loads are started before a single drain, so they are pending at the same time.
        mrec.load(activity, new UnifiedMrecParams(), unit, mrecCallback);
        idle();
        // Clicks go straight to the views each adapter exposes after loading. Each one must
        // produce exactly one onAdClicked.
        banner.banner.performClick();
        mrec.mrec.performClick();
        banner.onDestroy();
        mrec.onDestroy();
        // The banner reports its size as 320 by 50. Destroy adds no events to either list.
        assertEquals(Arrays.asList("onAdLoaded(Banner, 320, 50)", "onAdClicked"), bannerCallback.events.list());
        assertEquals(Arrays.asList("onAdLoaded(Mrec)", "onAdClicked"), mrecCallback.events.list());

        BannerAdUnit.LoadCallback failed = new BannerAdUnit.LoadCallback();
        // With an empty tag the banner fails as NoFill without the printError line that the
        // interstitial produces.
        new StartAppBanner().load(activity, new UnifiedBannerParams(), new AdUnitProvider(""), failed);
        idle();
        assertEquals(Arrays.asList("onAdLoadFailed(NoFill)"), failed.events.list());
    }

    @Test
    public void nativeLoadsEachAdAndForwardsClicks() throws Exception {
        List<UnifiedNativeAd> ads = new ArrayList<>();
        // An anonymous subclass collects each loaded ad in arrival order. It still calls super, so
        // the event is recorded too.
        NativeAdRequest.LoadCallback callback = new NativeAdRequest.LoadCallback() {
            @Override
            public void onAdLoaded(UnifiedNativeAd nativeAd) {
                ads.add(nativeAd);
                super.onAdLoaded(nativeAd);
            }
        };
        UnifiedNativeParams params = new UnifiedNativeParams();
        // Asking for two ads should give two separate onAdLoaded events, and ads.get(1) is the
        // second one.
        params.adCountToLoad = 2;
        StartAppNative adapter = new StartAppNative();
        adapter.load(activity, params, unit, callback);
        idle();
        NativeAdView view = new NativeAdView(activity);
        Button button = new Button(activity);
        // The button is registered as clickable before the ad is bound to the view. Clicking it
        // then forwards onAdClicked with that ad's id and a null second value.
        view.addClickableView(button);
        ads.get(1).onRegisterForInteraction(view);
        button.performClick();
        ads.get(1).onUnregisterForInteraction();
        // Unregistering and destroying must add nothing after the click.
        adapter.onDestroy();
        assertEquals(Arrays.asList("onAdLoaded(tag 1)", "onAdLoaded(tag 2)", "onAdClicked(" + ads.get(1).getAdId() + ", null)"), callback.events.list());
    }

    @Test
    public void nativeRejectsVideoAndEmptyResults() throws Exception {
        NativeAdRequest.LoadCallback callback = new NativeAdRequest.LoadCallback();
        UnifiedNativeParams video = new UnifiedNativeParams();
        // The three failing loads share one callback, and the expected list follows call order: a
        // video ad type is rejected as AdTypeNotSupportedInAdapter, a count of 0 as
        // IncorrectCreative, and an empty tag as printError plus NoFill.
        video.nativeAdType = Native.NativeAdType.Video;
        new StartAppNative().load(activity, video, unit, callback);
        UnifiedNativeParams none = new UnifiedNativeParams();
        none.adCountToLoad = 0;
        new StartAppNative().load(activity, none, unit, callback);
        new StartAppNative().load(activity, new UnifiedNativeParams(), new AdUnitProvider(""), callback);
        idle();
        assertEquals(Arrays.asList("onAdLoadFailed(AdTypeNotSupportedInAdapter)", "onAdLoadFailed(IncorrectCreative)",
                "printError(No ad tag, null)", "onAdLoadFailed(NoFill)"), callback.events.list());
    }
}
