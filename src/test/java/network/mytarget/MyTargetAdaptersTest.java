/*
 * Checks the myTarget ad adapters (rewarded, video, interstitial, banner, mrec and native) under
 * Robolectric. Each adapter is loaded with the CustomParamsApplier that MyTargetNetwork.initialize
 * passes to its listener for a given slot id. Slot 7 yields an ad and slot 0 yields none, so every
 * format gets a successful load and a no-ad load, and the callback's recorded events are compared
 * each time. The User fixture supplies age 30 and a gender, and assertApplied checks that the age,
 * the gender code and the mediation name reached the SDK's CustomParams. The main looper is
 * drained after each load so posted results arrive before anything is checked.
 */
package network.mytarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.appodeal.ads.AdUnit;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.adapters.mytarget.MyTargetNetwork;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.my.target.common.CustomParams;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import adapters.mytarget.rewarded.RewardedAdapter;
import adapters.mytarget.video.VideoAdapter;
import app.ads.core.AdEvents;
import app.ads.core.AdNetworkAdapter;
import app.ads.core.BannerAdUnit;
import app.ads.core.MrecErrorHandlerHolder;
import app.ads.core.NativeAdRequest;
import app.mytarget.banner.MyTargetBannerAdapter;
import app.mytarget.params.CustomParamsApplier;
import network.mytarget.interstitial.MyTargetInterstitialAdapter;
import network.mytarget.mrec.MyTargetMrecAdapter;
import network.mytarget.nativead.MyTargetNativeAdWrapper;
import network.mytarget.nativead.MyTargetNativeAdapter;
import sdk.core.ads.NetworkWrapper;
import sdk.core.ads.VideoAdLoader;

@RunWith(RobolectricTestRunner.class)
public class MyTargetAdaptersTest {
    /**
     * The events of a failed load: an error print, then a load failure with no error value.
     */
    private static final List<String> NO_AD = Arrays.asList("printError(No ad, null)", "onAdLoadFailed(null)");
    private Activity activity;

    @Before
    public void setUp() {
        // A new activity for each test, built and resumed by setup().
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A user of 30, female unless told otherwise. */
    static final class User implements RestrictedData {
        /**
         * Off by default; the gender test turns it on to check that nothing is applied.
         */
        boolean restricted;
        UserSettings.Gender gender = UserSettings.Gender.FEMALE;

        /**
         * HTTP agent and IP stay null; none of these checks reads them.
         */
        public String getHttpAgent(Context context) {
            return null;
        }

        public String getIp() {
            return null;
        }

        public boolean isUserAgeRestricted() {
            return restricted;
        }

        public Integer getAge() {
            return 30;
        }

        public UserSettings.Gender getGender() {
            return gender;
        }
    }

    private CustomParamsApplier applier(int slotId) throws Exception {
        // A one-element array so the anonymous listener can store its result.
        final CustomParamsApplier[] out = new CustomParamsApplier[1];
        // out[0] is read as soon as initialize returns, so the listener must have run by then;
        // otherwise, or on failure, null comes back.
        new MyTargetNetwork().initialize(activity, new AdUnit(new JSONObject().put("slot_id", slotId)), new User(),
                new NetworkInitializationListener<CustomParamsApplier>() {
                    public void onInitializationFinished(CustomParamsApplier params) {
                        out[0] = params;
                    }

                    // A failure leaves out[0] null.
                    public void onInitializationFailed(LoadingError error) {
                    }
                });
        return out[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> events(Object callback) throws Exception {
        // Read by reflection because the callback types differ, but each exposes a public AdEvents
        // field named events.
        return ((AdEvents) callback.getClass().getField("events").get(callback)).list();
    }

    private static void assertApplied(CustomParams params) {
        // Age 30 from User, gender code 2 for FEMALE, and the mediation custom param equal to the
        // network's name.
        assertEquals(30, params.getAge());
        assertEquals(2, params.getGender());
        assertEquals(MyTargetNetwork.MEDIATION_NAME, params.getCustomParam("mediation"));
    }

    /** Loads (slot 7), checks the custom params, shows; then a no-ad load (slot 0), destroy, show. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private <A extends UnifiedFullscreenAd> void fullscreen(A ad, UnifiedAdParams params, Class<?> callbackType,
                                                            String finished, Function<A, CustomParams> customParams) throws Exception {
        // The callback is built from its type through a public no-argument constructor; raw types
        // here are why the warnings are suppressed.
        UnifiedFullscreenAdCallback cb = (UnifiedFullscreenAdCallback) callbackType.getConstructor().newInstance();
        ad.load(activity, params, applier(7), cb);
        idle();
        // customParams reaches into the adapter's SDK ad to read the params that were applied to
        // it.
        assertApplied(customParams.apply(ad));
        ad.show(activity, cb);
        idle();
        // The third event differs by format and is passed in; every caller here passes
        // "onAdFinished".
        assertEquals(Arrays.asList("onAdLoaded", "onAdShown", finished, "onAdClosed"), events(cb));

        // A new callback, so the no-ad events are not mixed with the first load's.
        UnifiedFullscreenAdCallback noAd = (UnifiedFullscreenAdCallback) callbackType.getConstructor().newInstance();
        ad.load(activity, params, applier(0), noAd);
        idle();
        assertEquals(NO_AD, events(noAd));
        ad.onDestroy();
        ad.show(activity, noAd);
        // Index 2 is the event right after the two NO_AD entries: showing after destroy fails.
        assertEquals("onAdShowFailed", events(noAd).get(2));
    }

    @Test
    public void rewarded() throws Exception {
        // The rewarded adapter keeps its SDK ad in rewardedAd.
        fullscreen(new RewardedAdapter(), new UnifiedRewardedParams(), NetworkWrapper.RewardedAdLoaderCallback.class,
                "onAdFinished", a -> a.rewardedAd.getCustomParams());
    }

    @Test
    public void video() throws Exception {
        // The video adapter keeps its SDK ad in interstitialAd.
        fullscreen(new VideoAdapter(), new UnifiedVideoParams(), VideoAdLoader.VideoAdLoaderCallback.class,
                "onAdFinished", a -> a.interstitialAd.getCustomParams());
    }

    @Test
    public void interstitial() throws Exception {
        fullscreen(new MyTargetInterstitialAdapter(), new UnifiedInterstitialParams(), AdNetworkAdapter.LoadCallback.class,
                "onAdFinished", a -> a.interstitialAd.getCustomParams());
    }

    @Test
    public void bannerLoadsAViewTakesClicksAndReportsNoAd() throws Exception {
        MyTargetBannerAdapter ad = new MyTargetBannerAdapter();
        BannerAdUnit.LoadCallback cb = new BannerAdUnit.LoadCallback();
        ad.load(activity, new UnifiedBannerParams(), applier(7), cb);
        idle();
        // targetView is the SDK banner view the adapter loaded.
        assertApplied(ad.targetView.getCustomParams());
        // Clicking the loaded view is reported as onAdClicked.
        ad.targetView.performClick();
        // The loaded event records the view's class name and two size values.
        assertEquals(Arrays.asList("onAdLoaded(MyTargetView, -1, 50)", "onAdClicked"), cb.events.list());
        // Destroyed before the same adapter is reused for the no-ad load.
        ad.onDestroy();

        BannerAdUnit.LoadCallback noAd = new BannerAdUnit.LoadCallback();
        ad.load(activity, new UnifiedBannerParams(), applier(0), noAd);
        idle();
        assertEquals(NO_AD, noAd.events.list());
    }

    @Test
    public void mrecLoadsAViewAndReportsNoAd() throws Exception {
        MyTargetMrecAdapter ad = new MyTargetMrecAdapter();
        MrecErrorHandlerHolder.LoadCallback cb = new MrecErrorHandlerHolder.LoadCallback();
        ad.load(activity, new UnifiedMrecParams(), applier(7), cb);
        idle();
        assertApplied(ad.targetView.getCustomParams());
        assertEquals(Arrays.asList("onAdLoaded(MyTargetView)"), cb.events.list());

        MrecErrorHandlerHolder.LoadCallback noAd = new MrecErrorHandlerHolder.LoadCallback();
        ad.load(activity, new UnifiedMrecParams(), applier(0), noAd);
        idle();
        assertEquals(NO_AD, noAd.events.list());
    }

    @Test
    public void nativeLoadsOneAdOrABatchAndReportsClicksAndNoAd() throws Exception {
        final List<UnifiedNativeAd> loaded = new ArrayList<>();
        // Keeps the recorded events through super and also collects each ad that is delivered.
        NativeAdRequest.LoadCallback cb = new NativeAdRequest.LoadCallback() {
            @Override
            public void onAdLoaded(UnifiedNativeAd nativeAd) {
                super.onAdLoaded(nativeAd);
                loaded.add(nativeAd);
            }
        };
        UnifiedNativeParams params = new UnifiedNativeParams();
        new MyTargetNativeAdapter().load(activity, params, applier(7), cb);
        idle();
        // The single load delivers one ad.
        MyTargetNativeAdWrapper ad = (MyTargetNativeAdWrapper) loaded.get(0);
        assertApplied(ad.nativeAd.getCustomParams());
        NativeAdView view = new NativeAdView(activity);
        // Registering the view hooks up clicks, which are then reported with the ad's id.
        ad.onRegisterForInteraction(view);
        view.performClick();
        assertEquals(Arrays.asList("onAdLoaded(Ad of slot 7)", "onAdClicked(" + ad.getAdId() + ", null)"), cb.events.list());
        assertNull(ad.getRating()); // the banner's rating 0 means none

        // A count of 3 turns the next load on the same params into a batch; loaded grows from 1 to
        // 4.
        params.adCountToLoad = 3;
        new MyTargetNativeAdapter().load(activity, params, applier(7), cb);
        idle();
        assertEquals(4, loaded.size());

        NativeAdRequest.LoadCallback noAd = new NativeAdRequest.LoadCallback();
        // A single-ad load with no ad gives the NO_AD events.
        new MyTargetNativeAdapter().load(activity, new UnifiedNativeParams(), applier(0), noAd);
        idle();
        assertEquals(NO_AD, noAd.events.list());
        NativeAdRequest.LoadCallback emptyBatch = new NativeAdRequest.LoadCallback();
        // params still asks for 3, so this is a batch that comes back empty: only
        // onAdLoadFailed(NoFill), with no error print.
        new MyTargetNativeAdapter().load(activity, params, applier(0), emptyBatch);
        idle();
        assertEquals(Arrays.asList("onAdLoadFailed(NoFill)"), emptyBatch.events.list());
    }

    @Test
    public void genderMapsToMyTargetCodesAndRestrictedUsersSendNone() {
        User user = new User();
        int[] expected = {0, 2, 1}; // OTHER, FEMALE, MALE
        // Indexed by ordinal, so expected follows the order in which the enum declares its values.
        for (UserSettings.Gender gender : UserSettings.Gender.values()) {
            user.gender = gender;
            CustomParams params = new CustomParams();
            new CustomParamsApplier(user, "m", 1).applyTo(params);
            assertEquals(expected[gender.ordinal()], params.getGender());
        }
        // With the restricted flag set, no age, gender or mediation name is applied; the checks
        // expect -1, 0 and null.
        user.restricted = true;
        CustomParams params = new CustomParams();
        new CustomParamsApplier(user, "", 1).applyTo(params);
        assertEquals(-1, params.getAge());
        assertEquals(0, params.getGender());
        assertNull(params.getCustomParam("mediation"));
    }
}
