/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.vast;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;

/** What the VAST kinds share: choosing how to load, checking the document. */
final class VastAds {
    interface Requester {
        void performVastRequest(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback, String url);
    }

    interface Loader {
        void loadVast(Context context, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback);
    }

    private VastAds() {
    }

    /** With a document it is loaded at once, else the requester fetches it from vastUrl; without either, no fill. */
    static void start(Activity activity, UnifiedFullscreenAdParams params, UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback, Requester requester, Loader loader) {
        if (vastParams == null) {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
        } else if (vastParams.vast != null) {
            loader.loadVast(activity, params, vastParams, callback);
        } else if (vastParams.vastUrl == null || vastParams.vastUrl.isEmpty()) {
            callback.onAdLoadFailed(LoadingError.NoFill);
        } else {
            requester.performVastRequest(activity, params, vastParams, callback, vastParams.vastUrl);
        }
    }

    /** Whether the document has a VAST root element; a document without one is an incorrect creative (reported). */
    static boolean accepts(UnifiedVastNetworkParams vastParams, UnifiedFullscreenAdCallback callback) {
        if (vastParams.vast == null || !vastParams.vast.contains("<VAST")) {
            callback.onAdLoadFailed(LoadingError.IncorrectCreative);
            return false;
        }
        return true;
    }
}
