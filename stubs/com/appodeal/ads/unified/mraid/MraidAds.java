/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.mraid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.tasks.S2SAdTask;

/** What the MRAID kinds share: fetching the markup, rendering it, showing a fullscreen one. */
final class MraidAds {
    interface Loader {
        void loadMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback);
    }

    private MraidAds() {
    }

    /** The adUrl, when set, is fetched first; else the markup in the params is loaded. */
    static void start(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback, Requester requester, Loader loader) {
        if (mraidParams == null) {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        } else if (mraidParams.adUrl != null && !mraidParams.adUrl.isEmpty()) {
            requester.requestMraid(context, params, mraidParams, callback, mraidParams.adUrl);
        } else {
            loader.loadMraid(context, params, mraidParams, callback);
        }
    }

    interface Requester {
        void requestMraid(Context context, UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback, String url);
    }

    static void request(Context context, final UnifiedAdParams params, UnifiedMraidNetworkParams mraidParams, final UnifiedAdCallback callback, String url, final Loader loader) {
        S2SAdTask.requestMraid(context, url, mraidParams, callback, new S2SAdTask.Callback<UnifiedMraidNetworkParams>() {
            @Override
            public void onSuccess(Context context, UnifiedMraidNetworkParams result) {
                loader.loadMraid(context, params, result, callback);
            }

            @Override
            public void onFail(LoadingError error) {
                callback.onAdLoadFailed(error);
            }
        });
    }

    /** A WebView with the markup, or null (IncorrectCreative reported) when there is none. */
    static WebView render(Context context, UnifiedMraidNetworkParams mraidParams, UnifiedAdCallback callback) {
        if (mraidParams.adm == null || mraidParams.adm.trim().isEmpty()) {
            callback.onAdLoadFailed(LoadingError.IncorrectCreative);
            return null;
        }
        WebView webView = new WebView(context);
        webView.loadDataWithBaseURL(mraidParams.baseUrl, mraidParams.adm, "text/html", "UTF-8", null);
        return webView;
    }

    /** Shown, then finished (rewarded/video), then closed, each posted to the main thread. */
    static void show(boolean loaded, boolean finishes, final UnifiedFullscreenAdCallback callback) {
        if (!loaded) {
            callback.onAdShowFailed();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::onAdShown);
        if (finishes) {
            handler.post(callback::onAdFinished);
        }
        handler.post(callback::onAdClosed);
    }
}
