/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.mraid;

import android.content.Context;
import android.webkit.WebView;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;

/** What the MRAID kinds share: starting the load, rendering the markup, destroying the view. */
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

    /** Destroys the view, if any; the ad then holds none. */
    static WebView destroy(WebView mraidView) {
        if (mraidView != null) {
            mraidView.destroy();
        }
        return null;
    }
}
