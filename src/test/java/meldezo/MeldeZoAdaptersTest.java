/*
 * Runs the MeldeZo native, video and rewarded ad adapters under Robolectric against a mediation
 * request built from a fixed list of three ad units, and checks both what each adapter reports to
 * its host callback and what it logs under the "MeldeZo" tag. Each test loads with the segment and
 * placement ids set by params(), then drains the main looper so posted load results arrive before
 * the callback's recorded events and ad info are read. The log is cleared before each test, so
 * sdkLog() returns only that test's lines. fullscreen() runs one fixed order of load, show, show,
 * error, destroy and show, shared by the video and rewarded checks.
 */
package meldezo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import ads.mediation.core.NativeAdLoader;
import ads.mediation.core.NetworkWrapper;
import ads.mediation.core.VideoAdLoader;
import ads.mediation.core.adapters.appodealx.NetworkAdRequest;
import app.ads.core.AdEvents;
import meldezo.nativead.NativeAdNetwork;
import meldezo.rewarded.RewardedAdNetwork;
import meldezo.video.VideoAdNetwork;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NativeMediaView;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeldeZoAdaptersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, built and
     * resumed by setup().
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void clearLog() {
        // ShadowLog keeps lines from test to test; clearing here limits sdkLog() to the current
        // test.
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> sdkLog() {
        List<String> lines = new ArrayList<>();
        // Keeps only the message of each line under the "MeldeZo" tag, in the order it was logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MeldeZo")) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** The mediation response's ad units: one native (512), one video (2), one rewarded (128). */
    private static NetworkAdRequest request(String payload, String filter) throws Exception {
        // The unit list uses loose JSON with unquoted keys and values, which org.json accepts;
        // each adapter takes the unit whose ad_type it serves, the filter is matched against unit
        // fields such as country, and an empty payload ends in no fill.
        return new NetworkAdRequest(new JSONArray("[{id:n1, ad_type:512, demand_source:dsp1, ecpm:1.5, title:'Native T', image:img},"
                + "{id:v1, ad_type:2, demand_source:dsp2, ecpm:2.5}, {id:r1, ad_type:128, demand_source:dsp3, ecpm:3.5, country:DE}]"),
                new JSONObject(filter), new JSONObject(), payload);
    }

    private static <P extends UnifiedAdParams> P params(P params, String segment) {
        // The segment id must parse as a number; nativeErrors shows "main" being refused.
        params.segmentId = segment;
        // Placement 7 shows up in the impression log lines.
        params.placementId = "7";
        return params;
    }

    @Test
    public void nativeLoadsHandsAdInfoToTheHostAndTracksImpressions() throws Exception {
        NativeAdNetwork ad = new NativeAdNetwork();
        NativeAdLoader.Callback callback = new NativeAdLoader.Callback();
        // With payload "bid" and an empty filter, the native unit n1 is chosen.
        ad.load(activity, params(new UnifiedNativeParams(), "42"), request("bid", "{}"), callback);
        idle();
        // adInfo carries the chosen unit's demand source, ecpm and id.
        Bundle info = callback.this$0.adInfo;
        // Joining three fields into one string lets one assertion check them all; ecpm 1.5 prints
        // as "1.5".
        assertEquals("dsp1 1.5 n1", info.getString("demand_source") + " " + info.getDouble("ecpm") + " " + info.getString("id"));
        // Index 1 is checked, so one recorded event comes before the load event.
        assertEquals("onAdLoaded(Native T)", callback.events.list().get(1));
        ad.unifiedAd.onAdImpression(null);
        ViewGroup provider = (ViewGroup) ad.unifiedAd.obtainProviderView(activity);
        assertEquals(20, provider.getChildAt(0).getLayoutParams().width); // 20dp at density 1
        assertTrue(ad.unifiedAd.onConfigureMediaView(new NativeMediaView(activity)));
        ad.onError(LoadingError.NoFill);
        ad.onError(LoadingError.TimeoutError);
        ad.onDestroy();
        // The impression line names the unit and the placement; only one error line is logged,
        // though two errors were passed in.
        assertEquals(asList("impression n1 placement 7", "error 1005"), sdkLog());
    }

    @Test
    public void nativeErrors() throws Exception {
        NativeAdLoader.Callback callback = new NativeAdLoader.Callback();
        // The empty payload makes the load end in no fill: an error print naming the segment, then
        // onAdLoadFailed.
        new NativeAdNetwork().load(activity, params(new UnifiedNativeParams(), "42"), request("", "{}"), callback);
        idle();
        assertEquals(asList("printError(MeldeZo AdError: no fill (segment 42), null)", "onAdLoadFailed(NoFill)"), callback.events.list());
        try {
            // The NumberFormatException comes straight out of load, before any callback event.
            new NativeAdNetwork().load(activity, params(new UnifiedNativeParams(), "main"), request("bid", "{}"), callback);
            // Reached only if load returns normally.
            throw new AssertionError("a segment id that is no number is refused");
        } catch (NumberFormatException expected) {
        }
    }

    private List<String> fullscreen(UnifiedFullscreenAd ad, UnifiedAdParams params, UnifiedFullscreenAdCallback callback,
                                    AdEvents events, String filter) throws Exception {
        // The filter decides which unit the adapter is allowed to take.
        ad.load(activity, params, request("bid", filter), callback);
        idle();
        ad.show(activity, callback);
        idle();
        ad.show(activity, callback); // shown once: the SDK has nothing to show
        idle();
        // An error after the ad was shown, followed by destroy.
        ad.onError(LoadingError.TimeoutError);
        ad.onDestroy();
        ad.show(activity, callback); // destroyed: no SDK ad
        // The list also holds the event recorded before onAdLoaded, so callers cut it with
        // subList.
        return events.list();
    }

    @Test
    public void videoAndRewardedLoadShowFinishAndClose() throws Exception {
        // Two show failures: one from the second show, one from the show after destroy.
        List<String> expected = asList("onAdLoaded", "onAdShown", "onAdFinished", "onAdClosed", "onAdShowFailed", "onAdShowFailed");
        VideoAdLoader.Callback video = new VideoAdLoader.Callback();
        // subList(1, 7) skips the first recorded event and takes the six in the expected list.
        assertEquals(expected, fullscreen(new VideoAdNetwork(), params(new UnifiedVideoParams(), "1"), video, video.events, "{}").subList(1, 7));
        assertEquals("v1", video.this$0.adInfo.getString("id"));
        NetworkWrapper.Callback rewarded = new NetworkWrapper.Callback();
        // The filter country DE matches only r1, whose ecpm is 3.5.
        assertEquals(expected, fullscreen(new RewardedAdNetwork(), params(new UnifiedRewardedParams(), "1"), rewarded, rewarded.events, "{country:DE}").subList(1, 7));
        assertEquals(3.5, rewarded.this$0.adInfo.getDouble("ecpm"), 0);
        // Each adapter logs its impression and one 1005 error; the two pairs appear in the order
        // the adapters ran.
        assertEquals(asList("impression v1 placement 7", "error 1005", "impression r1 placement 7", "error 1005"), sdkLog());
    }

    @Test
    public void rewardedWithNoMatchingAdUnitIsNoFill() throws Exception {
        NetworkWrapper.Callback callback = new NetworkWrapper.Callback();
        // No unit has country FR, so the load ends in no fill for segment 1.
        new RewardedAdNetwork().load(activity, params(new UnifiedRewardedParams(), "1"), request("bid", "{country:FR}"), callback);
        idle();
        assertEquals(asList("printError(MeldeZo AdError: no fill (segment 1), null)", "onAdLoadFailed(NoFill)"), callback.events.list());
    }
}
