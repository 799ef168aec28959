/*
 * Checks the server-bid adapters against a LocalAdServer. Each test registers a canned answer
 * under a path, points an MRAID banner, interstitial, MREC or the native parser at its URL, and
 * waits for the single event the matching server callback records. The params helper wraps
 * restricted data with a fixed user agent and IP, the JSON bid, a base URL, the ad URL and a
 * minimum speed; tests vary only the JSON, the URL and the speed. The loaded markup is read back
 * from the WebView's Robolectric shadow, and headers and URIs from the server's records.
 */
package ads.server;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeParams;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ads.server.banner.MraidBanner;
import app.mraid.interstitial.InterstitialMraidAd;
import app.mraid.mrec.MrecMraidAd;
import app.mraid.nativead.NativeParser;
import testing.LocalAdServer;

@RunWith(RobolectricTestRunner.class)
public class ServerBidTest {
    /**
     * Asset ids select the field, as the assertions pair them: 1 title, 2 video, 4 icon, 6 main
     * image, 12 call to action, 22 description, 32 rating. The tracker list mixes a blank and a
     * null with one real URL, and only the real one is expected back.
     */
    private static final String NATIVE = "{\"native\":{\"assets\":[{\"id\":1,\"title\":{\"text\":\"Title\"}},"
            + "{\"id\":2,\"video\":{\"vasttag\":\"<VAST/>\"}},{\"id\":4,\"img\":{\"url\":\"icon.png\"}},"
            + "{\"id\":6,\"img\":{\"url\":\"main.png\"}},{\"id\":12,\"data\":{\"value\":\"Install\"}},"
            + "{\"id\":22,\"data\":{\"value\":\"Desc\"}},{\"id\":32,\"data\":{\"value\":4.5}}],"
            + "\"link\":{\"url\":\"http://click\"},\"imptrackers\":[\"http://imp\",\" \",null]}}";

    private LocalAdServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // A new server per test, closed in tearDown, so served paths, events and recorded requests
        // don't carry between tests.
        server = new LocalAdServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private MraidRequestParams params(String json, String url, int minSpeed) throws JSONException {
        // The user agent holds a space, a slash and an accented letter so the banner test can
        // check how it is encoded in the request header.
        return new MraidRequestParams(LocalAdServer.restrictedData("Agent 1/é", "10.1.2.3"), new JSONObject(json),
                "http://base/", url, minSpeed);
    }

    private static String markupOf(android.webkit.WebView view) {
        // Returns the data of the view's last loadDataWithBaseURL call, that is, the markup the ad
        // gave its WebView.
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void bannerFetchesMarkupWithHeadersAndLoadsItLineByLine() throws Exception {
        // minSpeed 1 takes the measured read: 1 byte a millisecond, so 10 kB pass even on a slow machine
        String markup = "<script>// " + "a comment ".repeat(1000) + "\nmraid.getState();</script>";
        MraidBanner banner = new MraidBanner();
        banner.load(activity, new UnifiedBannerParams(), params("{}", server.serve("/bid", 200, markup), 1), server.banner());

        assertEquals("loaded 320x50", server.awaitEvent());
        assertEquals(markup, markupOf(banner.mraidView));
        // The header is form-URL-encoded: the space becomes +, the slash %2F, and é its UTF-8
        // bytes %C3%A9.
        assertEquals("Agent+1%2F%C3%A9", server.requestHeaders.get(0).getFirst("User-Agent"));
        assertEquals("10.1.2.3", server.requestHeaders.get(0).getFirst("IP"));
    }

    @Test
    public void noAdOrBlankBodyIsNoFillAndSlowAnswerIsCanceled() throws Exception {
        String noAd = server.serve("/noad", 200, "NoAd");
        // Each row is a URL and a minimum speed. A NoAd body is NoFill at either speed, and so is
        // a blank body. Real markup demanded at Integer.MAX_VALUE is the slow-answer case and
        // expects Canceled.
        for (Object[] c : new Object[][]{{noAd, 0}, {noAd, Integer.MAX_VALUE}, {server.serve("/blank", 200, " \n "), 0},
                {server.serve("/ad", 200, "<div/>"), Integer.MAX_VALUE}}) {
            // Events from the previous row are cleared so awaitEvent returns this row's result.
            server.events.clear();
            new MraidBanner().load(activity, new UnifiedBannerParams(), params("{}", (String) c[0], (Integer) c[1]), server.banner());
            Object expected = c[0].toString().endsWith("/ad") ? LoadingError.Canceled : LoadingError.NoFill;
            // The message carries the URL and speed so a failing row can be told apart.
            assertEquals(c[0] + " " + c[1], expected, server.awaitEvent());
        }
    }

    @Test
    public void bannerLargerThanTheScreenFailsWithoutRequest() throws Exception {
        // A 728 by 90 request is larger than the Robolectric screen, so the load fails with
        // IncorrectAdunit before any request, as the empty requestUris confirms.
        new MraidBanner().load(activity, new UnifiedBannerParams(),
                params("{\"width\":728,\"height\":90}", server.serve("/bid", 200, "<div/>"), 0), server.banner());

        assertEquals(LoadingError.IncorrectAdunit, server.awaitEvent());
        assertTrue(server.requestUris.isEmpty());
    }

    @Test
    public void interstitialAndMrecLoadTheFetchedMarkup() throws Exception {
        InterstitialMraidAd interstitial = new InterstitialMraidAd();
        String page = "<p>" + "i".repeat(10_000) + "</p>"; // measured read (minSpeed 1): 10 kB, see above
        interstitial.load(activity, new UnifiedInterstitialParams(),
                params("{}", server.serve("/i", 200, page), 1), server.interstitial());
        assertEquals("loaded", server.awaitEvent());
        assertEquals(page, markupOf(interstitial.mraidView));

        server.events.clear();
        MrecMraidAd mrec = new MrecMraidAd();
        mrec.load(activity, new UnifiedMrecParams(), params("{}", server.serve("/m", 200, "<p>m</p>"), 0), server.mrec());
        assertEquals("loaded", server.awaitEvent());
        assertEquals("<p>m</p>", markupOf(mrec.mraidView));
    }

    @Test
    public void nativeBidGivesAssetsLinkAndTrackers() throws Exception {
        new NativeParser().load(activity, new UnifiedNativeParams(), params("{}", server.serve("/n", 200, NATIVE), 0),
                server.nativeAd());

        UnifiedNativeAd ad = (UnifiedNativeAd) server.awaitEvent();
        // The rating is compared as the Float 4.5f, so the mixed list's equals needs getRating to
        // return a Float.
        assertEquals(Arrays.asList("Title", "Desc", "Install", "main.png", "icon.png", 4.5f),
                Arrays.asList(ad.getTitle(), ad.getDescription(), ad.getCallToAction(), ad.getImageUrl(),
                        ad.getIconUrl(), ad.getRating()));
        assertEquals("<VAST/>", ad.getVastVideoTag());
        assertEquals("http://click", ad.getClickUrl());
        assertEquals(Arrays.asList("http://imp"), ad.getImpressionNotifyUrls());
    }

    @Test
    public void nativeParserBranches() throws Exception {
        NativeParser parser = new NativeParser();
        // No positive rating, an empty link and no trackers left
        UnifiedNativeAd ad = parser.parseAd("{\"native\":{\"assets\":[{\"id\":32,\"data\":{\"value\":0}},{\"id\":0}],"
                + "\"link\":{\"url\":\"\"},\"imptrackers\":[]}}");
        assertNull(ad.getRating());
        assertNull(ad.getClickUrl());
        assertEquals(0, ad.getImpressionNotifyUrls().size());

        // An asset without the object its id names is malformed (the load reports IncorrectAdunit)
        assertThrows(JSONException.class, () -> parser.parseAd("{\"native\":{\"assets\":[{\"id\":1}]}}"));

        // Link and trackers are optional
        new NativeParser().load(activity, new UnifiedNativeParams(), params("{}",
                server.serve("/nolink", 200, "{\"native\":{\"assets\":[{\"id\":1,\"title\":{\"text\":\"T\"}}]}}"), 0), server.nativeAd());
        ad = (UnifiedNativeAd) server.awaitEvent();
        assertEquals("T", ad.getTitle());
        assertNull(ad.getClickUrl());
    }
}
