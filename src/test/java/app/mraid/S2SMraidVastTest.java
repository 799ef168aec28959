/*
 * Loads server-to-server MRAID and VAST ads from a LocalAdServer that serves fixed bodies at
 * paths. Each test hands an adapter params pointing at a served URL, then waits on
 * server.awaitEvent() for the callback the adapter fired. Where the load succeeds, it checks the
 * fetched markup or VAST document the adapter kept. Events are cleared between loads, so each wait
 * sees only the latest adapter's result.
 */
package app.mraid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.core.networks.mraid.MraidAdResponse;
import app.mraid.interstitial2.InterstitialMraidAdapter;
import app.mraid.mrec2.MrecMraidAdapter;
import app.mraid.rewarded.RewardedMraidAdapter;
import app.mraid.video.VideoMraidAdapter;
import app.vast.network.VastNetworkParams;
import app.vast.network.rewarded.RewardedVastNetwork;
import app.vast.network.video.VideoVastNetwork;
import testing.LocalAdServer;

@RunWith(RobolectricTestRunner.class)
public class S2SMraidVastTest {
    /**
     * A minimal VAST document; the tests check that it comes back unchanged.
     */
    private static final String VAST = "<VAST version=\"3.0\"><Ad id=\"1\"/></VAST>";

    private LocalAdServer server;
    private Activity activity;

    /**
     * A new server and activity per test, so no served path or recorded event carries over.
     */
    @Before
    public void setUp() throws Exception {
        server = new LocalAdServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Builds MRAID params for the served URL at 320x480, with the JSON object as extra response
     * data, for example close_time.
     */
    private static MraidAdResponse response(String url, String json) throws Exception {
        return new MraidAdResponse(new UnifiedMraidNetworkParams.Builder(LocalAdServer.restrictedData("agent", null))
                .setAdUrl(url).setWidth(320).setHeight(480), new JSONObject(json));
    }

    /**
     * Reads the HTML last passed to loadDataWithBaseURL, as recorded by the Robolectric shadow.
     */
    private static String markupOf(android.webkit.WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void interstitialMrecAndVideoLoadTheFetchedMarkup() throws Exception {
        InterstitialMraidAdapter interstitial = new InterstitialMraidAdapter();
        interstitial.load(activity, new UnifiedInterstitialParams(), response(server.serve("/i", 200, "<p>i</p>"), "{}"),
                server.interstitial());
        // Blocks until the adapter reports to the server's callback; only then has the markup
        // reached the view.
        assertEquals("loaded", server.awaitEvent());
        assertEquals("<p>i</p>", markupOf(interstitial.mraidView));

        server.events.clear();
        MrecMraidAdapter mrec = new MrecMraidAdapter();
        mrec.load(activity, new UnifiedMrecParams(), response(server.serve("/m", 200, "<p>m</p>"), "{}"), server.mrec());
        assertEquals("loaded", server.awaitEvent());
        assertEquals("<p>m</p>", markupOf(mrec.mraidView));

        server.events.clear();
        VideoMraidAdapter video = new VideoMraidAdapter();
        video.load(activity, new UnifiedVideoParams(), response(server.serve("/v", 200, "<p>v</p>"), "{}"), server.video());
        assertEquals("loaded", server.awaitEvent());
        assertEquals("<p>v</p>", markupOf(video.mraidView));
    }

    @Test
    public void rewardedTakesItsCloseTimeFromTheResponse() throws Exception {
        final UnifiedMraidNetworkParams[] loaded = new UnifiedMraidNetworkParams[1];
        // Captures the params that reach loadMraid, so the test can see the close time and markup
        // the adapter derived.
        RewardedMraidAdapter rewarded = new RewardedMraidAdapter() {
            @Override
            public void loadMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback) {
                loaded[0] = mraidParams;
                super.loadMraid(context, params, mraidParams, callback);
            }
        };
        String url = server.serve("/r", 200, "<p>r</p>");
        rewarded.load(activity, new UnifiedRewardedParams(), response(url, "{\"close_time\":15}"), server.rewarded());
        assertEquals("loaded", server.awaitEvent());
        // close_time 15 from the JSON is used; adm holds the fetched body, and the height comes
        // from the 480 in response().
        assertEquals(15, loaded[0].closeTime);
        assertEquals("<p>r</p>", loaded[0].adm);
        assertEquals(480, loaded[0].height);

        server.events.clear();
        rewarded.load(activity, new UnifiedRewardedParams(), response(url, "{}"), server.rewarded());
        assertEquals("loaded", server.awaitEvent());
        // Without close_time in the JSON, the close time falls back to 30.
        assertEquals(30, loaded[0].closeTime);
    }

    @Test
    public void failedFetchEndsTheLoad() throws Exception {
        // A 200 reply whose body is "NoAd" ends as NoFill.
        new InterstitialMraidAdapter().load(activity, new UnifiedInterstitialParams(),
                response(server.serve("/noad", 200, "NoAd"), "{}"), server.interstitial());
        assertEquals(LoadingError.NoFill, server.awaitEvent());

        server.events.clear();
        // A 500 reply ends as ConnectionError.
        new RewardedVastNetwork().load(activity, new UnifiedRewardedParams(), vastParams(server.serve("/gone", 500, "")),
                server.rewarded());
        assertEquals(LoadingError.ConnectionError, server.awaitEvent());
    }

    /**
     * The URL is set on the field after construction; the other constructor arguments are fixed.
     */
    private static VastNetworkParams vastParams(String url) {
        VastNetworkParams params = new VastNetworkParams(LocalAdServer.restrictedData("agent", null), "app", "1", null,
                0, 0L, false, false);
        params.vastUrl = url;
        return params;
    }

    @Test
    public void vastVideoAndRewardedLoadTheFetchedDocument() throws Exception {
        VideoVastNetwork video = new VideoVastNetwork();
        video.load(activity, new UnifiedVideoParams(), vastParams(server.serve("/vast", 200, VAST)), server.video());
        assertEquals("loaded", server.awaitEvent());
        // The loaded params keep the fetched document exactly as served.
        assertEquals(VAST, video.loadedParams.vast);

        server.events.clear();
        RewardedVastNetwork rewarded = new RewardedVastNetwork();
        rewarded.load(activity, new UnifiedRewardedParams(), vastParams(server.serve("/vast", 200, VAST)), server.rewarded());
        assertEquals("loaded", server.awaitEvent());
        assertEquals(VAST, rewarded.loadedParams.vast);
    }
}
