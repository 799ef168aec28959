/*
 * Tests that the native adapter turns a NAST XML answer from a local HTTP server into a native ad,
 * and turns other answers into load failures. Before each test a server starts on a free loopback
 * port. It answers "/ad" with a full NAST document, "/empty" with a bare NAST root, and every
 * other path with a JSON body. The load helper runs the adapter against one path, pumps the main
 * looper until the host callback records an event, then destroys the adapter and returns the
 * recorded strings. The first test also reads fields from the ad that the helper captured.
 */
package sdk.core.ads.adapters.brasavo.nativead;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import ads.mediation.core.NativeAdLoader;
import brasavo.NativeAdData;

import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NastNativeTest {
    private HttpServer server;

    /** Serves each path's body from 127.0.0.1. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which load reads back through getAddress; a backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The CTA element is spelled "TEXT" while the others are "Text", and the video URL
            // sits in CDATA. The first test expects "Install" and the bare URL, so the parser has
            // to read both forms.
            byte[] body = (path.equals("/ad") ? "<NAST><Ad><Assets><Text type=\"headline\">Title</Text><Text type=\"main\">Desc</Text>"
                    + "<TEXT type=\"CTA\">Install</TEXT><Text type=\"rating\">4.5</Text><Image type=\"main\">http://i/main.png</Image>"
                    + "<Image type=\"icon\">http://i/icon.png</Image><Video type=\"main\"><![CDATA[http://v/vast.xml]]></Video></Assets>"
                    + "<Actions><Link type=\"click\">http://c/open</Link></Actions><Trackers><Url type=\"impression\">http://t/imp1</Url>"
                    + "<Url type=\"impression\">http://t/imp2</Url><Url type=\"click\">http://t/click</Url>"
                    + "<Url type=\"completion\">http://t/done</Url></Trackers></Ad></NAST>"
                    : path.equals("/empty") ? "<NAST></NAST>" : "{\"not\":\"nast\"}").getBytes(StandardCharsets.UTF_8);
            // Passing the exact byte count sends a Content-Length header instead of a chunked
            // body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /** Loads through the adapter as the host does and waits (at most 5 s) for the callback. */
    private List<String> load(String path, UnifiedNativeAd[] loaded) throws Exception {
        // Overriding onAdLoaded only captures the ad for later assertions. The super call still
        // records "onAdLoaded(<title>)" in the callback's events, which both the wait loop and the
        // returned list depend on.
        NativeAdLoader.Callback callback = new NativeAdLoader.Callback() {
            @Override
            public void onAdLoaded(UnifiedNativeAd nativeAd) {
                loaded[0] = nativeAd;
                super.onAdLoaded(nativeAd);
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        NativeAdapter adapter = new NativeAdapter();
        // NativeAdData carries the URL to fetch; its other two arguments are left null.
        adapter.load(activity, new UnifiedNativeParams(), new NativeAdData(url, null, null), callback);
        // The loop polls every 20 ms and idles the main looper so that posted callbacks can run.
        // It stops at the first recorded event or after 5000 ms; on timeout it returns an empty
        // list, and the assertion then fails and shows it.
        for (long end = System.currentTimeMillis() + 5000; callback.events.list().isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The adapter is destroyed before the next load call, which the second test makes in the
        // same method.
        adapter.onDestroy();
        return callback.events.list();
    }

    @Test
    public void nastAnswerBecomesANativeAd() throws Exception {
        UnifiedNativeAd[] ad = new UnifiedNativeAd[1];
        // "Title" comes from the headline Text element, because the callback formats the event
        // with getTitle().
        assertEquals(asList("onAdLoaded(Title)"), load("/ad", ad));
        UnifiedNativeAd nativeAd = ad[0];
        assertEquals(asList("Desc", "Install", "http://i/main.png", "http://i/icon.png", "http://c/open", "http://v/vast.xml"),
                asList(nativeAd.getDescription(), nativeAd.getCallToAction(), nativeAd.getImageUrl(), nativeAd.getIconUrl(),
                        nativeAd.getClickUrl(), nativeAd.getVastVideoTag()));
        // The text "4.5" is parsed to a float. A delta of 0 requires exactly 4.5f, which a float
        // holds exactly.
        assertEquals(4.5f, nativeAd.getRating(), 0);
        // Both impression URLs are kept, in document order.
        assertEquals(asList("http://t/imp1", "http://t/imp2"), nativeAd.getImpressionNotifyUrls());
        assertEquals(asList(asList("http://t/click"), asList("http://t/done")), asList(nativeAd.getClickNotifyUrls(), nativeAd.getFinishNotifyUrls()));
    }

    @Test
    public void noAdIsNoFillAndAnotherBodyIsIncorrect() throws Exception {
        // A NAST root with no Ad gives NoFill. The JSON body served for "/json" gives
        // IncorrectAdunit, so an empty answer and an unreadable one are told apart.
        assertEquals(asList("onAdLoadFailed(NoFill)"), load("/empty", new UnifiedNativeAd[1]));
        assertEquals(asList("onAdLoadFailed(IncorrectAdunit)"), load("/json", new UnifiedNativeAd[1]));
    }
}
