/*
 * Covers the AppLovin server-to-server native path. NativeS2STask fetches JSON or NAST XML answers
 * from a LocalAdServer and turns them into NativeAdItem lists. SdkInitListener hands zone, SDK and
 * ad-unit JSON to the init listener, and AdCache queues ads per zone. The request helper clears
 * earlier events, starts a task whose callback pushes either the ad list or the LoadingError into
 * server.events, and then blocks in awaitEvent for that one result. The JSON tests add
 * ?format=json to the URL and the XML tests leave it off.
 */
package app.applovin.nativead;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.Native;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.ads.mediation.networks.applovin.item.NativeAdItem;
import testing.LocalAdServer;

@RunWith(RobolectricTestRunner.class)
public class NativeS2STaskTest {
    private static final String JSON_AD = "{\"clcode\":\"c1\",\"event_id\":\"e1\",\"title\":\"T\",\"cta\":\"Go\","
            + "\"image_url\":\"m.png\",\"icon_url\":\"i.png\",\"description\":\"D\",\"star_rating\":4,"
            + "\"video_url\":\"<VAST/>\",\"sclick_url\":\"http://sc\",\"completion_url\":\"http://done\"}";
    private static final String SETTINGS = "\"native_settings\":{\"click_url\":\"http://c/{CLCODE}/{EVENT_ID}\","
            + "\"simp_url\":\"http://s?c={CLCODE}&e={EVENT_ID}\"},\"settings\":{}";

    private LocalAdServer server;
    private Activity activity;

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
     * Returns whatever the task's callback delivered: a List of NativeAdItem on success or a
     * LoadingError on failure.
     */
    private Object request(String url, Native.NativeAdType type) throws InterruptedException {
        server.events.clear();
        UnifiedNativeParams params = new UnifiedNativeParams();
        params.nativeAdType = type;
        new NativeS2STask(activity, url, LocalAdServer.restrictedData("agent", null), params,
                new S2SAdTask.Callback<List<NativeAdItem>>() {
                    public void onSuccess(Context context, List<NativeAdItem> ads) { server.events.add(ads); }
                    public void onFail(LoadingError error) { server.events.add(error); }
                }).start();
        return server.awaitEvent();
    }

    @Test
    public void jsonAnswerGivesAdsWithFilledTrackerTemplates() throws Exception {
        String url = server.serve("/nast", 200, "{\"status\":200," + SETTINGS + ",\"native_ads\":[" + JSON_AD + "]}");
        List<?> ads = (List<?>) request(url + "?format=json", Native.NativeAdType.Auto);

        // With type Auto the task appends &accept=video to the existing query; the XML test uses
        // NoVideo and its URL stays unchanged.
        assertTrue(server.requestUris.get(0).endsWith("?format=json&accept=video"));
        NativeAdItem ad = (NativeAdItem) ads.get(0);
        // The JSON star_rating 4 comes back as the Float 4f.
        assertEquals(Arrays.asList("T", "D", "Go", "m.png", "i.png", 4f, "<VAST/>"), Arrays.asList(ad.getTitle(),
                ad.getDescription(), ad.getCallToAction(), ad.getImageUrl(), ad.getIconUrl(), ad.getRating(), ad.getVastVideoTag()));
        assertEquals("http://c/c1/e1", ad.getClickUrl());
        assertEquals(Arrays.asList("http://s?c=c1&e=e1"), ad.getImpressionNotifyUrls());
        assertEquals(Arrays.asList("http://sc"), ad.getClickNotifyUrls());
        assertEquals(Arrays.asList("http://done"), ad.getFinishNotifyUrls());
    }

    @Test
    public void xmlAnswerWithoutFormatGivesAdsAndOpensTheStoreWhenPlayIsInstalled() throws Exception {
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        // With a package named com.android.vending installed, the click link's package_name is
        // turned into a market URL.
        shadowOf(activity.getPackageManager()).installPackage(play);
        // Tag case varies (Image and image), the icon sits in a CDATA section and the headline has
        // spaces around it; the expected title is trimmed to "T".
        String url = server.serve("/nast", 200, "<NAST><Ad><Assets><Image type=\"main\">m.png</Image>"
                + "<image type=\"icon\"><![CDATA[i.png]]></image><Text type=\"headline\"> T </Text>"
                + "<Text type=\"cta\">Go</Text><Text type=\"rating\">4.5</Text></Assets>"
                + "<Actions><Link type=\"click\">http://c?package_name=com.example.app</Link></Actions>"
                + "<Trackers><Url type=\"impression\">http://imp</Url><Url type=\"click\">http://sc</Url></Trackers>"
                + "</Ad></NAST>");
        NativeAdItem ad = (NativeAdItem) ((List<?>) request(url, Native.NativeAdType.NoVideo)).get(0);

        assertTrue(server.requestUris.get(0).endsWith("/nast"));
        assertEquals(Arrays.asList("T", "Go", "m.png", "i.png", 4.5f),
                Arrays.asList(ad.getTitle(), ad.getCallToAction(), ad.getImageUrl(), ad.getIconUrl(), ad.getRating()));
        assertEquals("market://details?id=com.example.app", ad.getClickUrl());
        assertEquals(Arrays.asList("http://imp"), ad.getImpressionNotifyUrls());
        assertEquals(Arrays.asList("http://sc", "http://c?package_name=com.example.app"), ad.getClickNotifyUrls());
    }

    @Test
    public void noAdsOrBadAnswersFail() throws Exception {
        String json = "?format=json";
        // Status 204, a truncated JSON body, an empty ad list and an empty NAST all end as NoFill.
        assertEquals(LoadingError.NoFill, request(server.serve("/s", 200, "{\"status\":204}") + json, Native.NativeAdType.NoVideo));
        assertEquals(LoadingError.NoFill, request(server.serve("/bad", 200, "{\"status\":") + json, Native.NativeAdType.NoVideo));
        assertEquals(LoadingError.NoFill, request(server.serve("/none", 200,
                "{\"status\":200," + SETTINGS + ",\"native_ads\":[]}") + json, Native.NativeAdType.NoVideo));
        assertEquals(LoadingError.NoFill, request(server.serve("/x", 200, "<NAST></NAST>"), Native.NativeAdType.NoVideo));
        // An ad without a title fails the resolver
        assertEquals(LoadingError.InternalError, request(server.serve("/t", 200, "{\"status\":200," + SETTINGS
                + ",\"native_ads\":[" + JSON_AD.replace("\"title\"", "\"name\"") + "]}") + json, Native.NativeAdType.NoVideo));
    }

    @Test
    public void sdkInitGivesTheZoneAndAdUnitDataOrInternalError() {
        final Object[] got = new Object[1];
        JSONObject data = new JSONObject();
        NetworkInitializationListener<NativeAdData> listener = new NetworkInitializationListener<NativeAdData>() {
            public void onInitializationFinished(NativeAdData adData) { got[0] = adData; }
            public void onInitializationFailed(LoadingError error) { got[0] = error; }
        };
        AppLovinSdk sdk = new AppLovinSdk();
        // onSdkInitialized is called directly with null, and the first constructor argument is
        // null as well; the listener gets a NativeAdData holding the zone, the SDK and the
        // AdUnit's JSON.
        new SdkInitListener(null, listener, "zone", sdk, new AdUnit(data)).onSdkInitialized(null);
        NativeAdData adData = (NativeAdData) got[0];
        assertEquals(Arrays.asList("zone", sdk, data), Arrays.asList(adData.zoneId, adData.sdk, adData.json));

        // An exception thrown by onInitializationFinished comes back through
        // onInitializationFailed as InternalError.
        new SdkInitListener(null, new NetworkInitializationListener<NativeAdData>() {
            public void onInitializationFinished(NativeAdData adData) throws Exception { throw new Exception("refused"); }
            public void onInitializationFailed(LoadingError error) { got[0] = error; }
        }, "zone", sdk, new AdUnit(data)).onSdkInitialized(null);
        assertEquals(LoadingError.InternalError, got[0]);
    }

    @Test
    public void adCacheIsFirstInFirstOutPerZone() {
        // Each lambda returns the zone it is cached under, so first and second share cache-a.
        AppLovinAd first = () -> "cache-a";
        AppLovinAd second = () -> "cache-a";
        AppLovinAd other = () -> "cache-b";
        AdCache.cacheAd(first);
        AdCache.cacheAd(other);
        AdCache.cacheAd(second);
        // Ads come out of a zone in insertion order, unaffected by other zones. An emptied or
        // unknown zone gives null, and since AdCache is static the test drains every ad it adds.
        assertSame(first, AdCache.pollAd("cache-a"));
        assertSame(second, AdCache.pollAd("cache-a"));
        assertNull(AdCache.pollAd("cache-a"));
        assertSame(other, AdCache.pollAd("cache-b"));
        assertNull(AdCache.pollAd("cache-none"));
    }
}
