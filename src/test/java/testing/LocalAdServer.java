/*
 * A loopback HTTP server for adapter tests. serve registers a fixed status and body for a path and
 * returns that path's full URL. Every request's headers and URI are recorded, and paths with no
 * registered answer get 404 with no body. The same object hands out banner, MREC, native,
 * interstitial, rewarded and video callbacks, and each appends loads and LoadingErrors to one
 * shared events list. awaitEvent polls that list while idling the main looper, and close stops the
 * server.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.unified.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** An HTTP server on 127.0.0.1 serving fixed answers per path, and recording callbacks for the ads. */
public final class LocalAdServer implements AutoCloseable {
    private final HttpServer server;
    /**
     * Maps a path to {Integer status, String body}. A concurrent map is needed because serve
     * writes it on the test thread while the server's own thread reads it.
     */
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lists let the test thread read while the server thread or a callback appends.
     */
    public final List<Headers> requestHeaders = new CopyOnWriteArrayList<>();
    public final List<String> requestUris = new CopyOnWriteArrayList<>();
    /** What the callbacks below received, in order. */
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public LocalAdServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestHeaders.add(exchange.getRequestHeaders());
            requestUris.add(exchange.getRequestURI().toString());
            // Only the path is matched, so "/bid?x=1" gets the answer registered for "/bid".
            // Unknown paths fall back to 404 with an empty body.
            Object[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new Object[]{404, ""});
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the String length. A length of -1 tells
            // HttpServer that no body follows, which is used for empty bodies.
            exchange.sendResponseHeaders((Integer) answer[0], body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String serve(String path, int status, String body) {
        // Serving the same path again replaces its earlier answer. The int status is boxed to the
        // Integer that the handler casts back.
        answers.put(path, new Object[]{status, body});
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until an event arrives (at most 5 s) and returns the first one. */
    public Object awaitEvent() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        // Each pass idles the main looper before sleeping, so callbacks posted there can record
        // their event.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout this returns null rather than throwing. When several events arrived, only the
        // first is returned.
        return events.isEmpty() ? null : events.get(0);
    }

    @Override
    public void close() {
        // Implementing AutoCloseable lets tests hold the server in try-with-resources.
        server.stop(0);
    }

    public static RestrictedData restrictedData(String agent, String ip) {
        // The returned RestrictedData gives the given agent for any context and the given IP. It
        // is never age-restricted and has no age or gender.
        return new RestrictedData() {
            public String getHttpAgent(android.content.Context context) { return agent; }
            public String getIp() { return ip; }
            public boolean isUserAgeRestricted() { return false; }
            public Integer getAge() { return null; }
            public UserSettings.Gender getGender() { return null; }
        };
    }

    // Each callback records a load as "loaded" (or the view/ad it got) and a failure as its LoadingError.
    public UnifiedBannerCallback banner() {
        return new UnifiedBannerCallback() {
            // The size is part of the event, so onAdLoaded(view, 320, 50) records "loaded 320x50".
            public void onAdLoaded(View view, int width, int height) { events.add("loaded " + width + "x" + height); }
            public void onAdLoadFailed(LoadingError error) { events.add(error); }
            // Clicks, shows, closes, expiry and printError record nothing here or in the other
            // callbacks, so they never show up in events.
            public void onAdClicked() { }
            public void printError(String message, Object code) { }
        };
    }

    public UnifiedMrecCallback mrec() {
        return new UnifiedMrecCallback() {
            public void onAdLoaded(View view) { events.add("loaded"); }
            public void onAdLoadFailed(LoadingError error) { events.add(error); }
            public void onAdClicked() { }
            public void printError(String message, Object code) { }
        };
    }

    public UnifiedNativeCallback nativeAd() {
        return new UnifiedNativeCallback() {
            // The native callback records the ad object itself so tests can read its fields; the
            // other ad kinds record the string "loaded".
            public void onAdLoaded(UnifiedNativeAd ad) { events.add(ad); }
            public void onAdClicked(int adId, Object extra) { }
            public void onAdExpired() { }
            public void onAdLoadFailed(LoadingError error) { events.add(error); }
            public void onAdClicked() { }
            public void printError(String message, Object code) { }
        };
    }

    public UnifiedInterstitialCallback interstitial() {
        return new UnifiedInterstitialCallback() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdShown() { }
            public void onAdShowFailed() { }
            public void onAdClosed() { }
            public void onAdFinished() { }
            public void onAdExpired() { }
            public void onAdLoadFailed(LoadingError error) { events.add(error); }
            public void onAdClicked() { }
            public void printError(String message, Object code) { }
        };
    }

    public UnifiedRewardedCallback rewarded() {
        return new UnifiedRewardedCallback() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdShown() { }
            public void onAdShowFailed() { }
            public void onAdClosed() { }
            public void onAdFinished() { }
            public void onAdExpired() { }
            public void onAdLoadFailed(LoadingError error) { events.add(error); }
            public void onAdClicked() { }
            public void printError(String message, Object code) { }
        };
    }

    public UnifiedVideoCallback video() {
        return new UnifiedVideoCallback() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdShown() { }
            public void onAdShowFailed() { }
            public void onAdClosed() { }
            public void onAdFinished() { }
            public void onAdExpired() { }
            public void onAdLoadFailed(LoadingError error) { events.add(error); }
            public void onAdClicked() { }
            public void printError(String message, Object code) { }
        };
    }
}
