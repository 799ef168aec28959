/* Stand-in for the MeldeZo SDK (not served): only the members the meldezo adapters call.
   Plain: no network. A load reports through the listener posted to the main looper: an empty payload
   or no ad objects is refused (failed to load, no fill); otherwise the ad is the first ad object
   (JSON keys id, demand_source, ecpm and the creative fields). A show reports shown, completed,
   then closed; tracking calls are logged under the tag "MeldeZo". */
package com.meldezo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import org.json.JSONObject;

public abstract class FullScreenAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private FullScreenAdListener listener;
    private FullScreenAdObject loaded;

    public void loadAd(Activity activity, String payload, List<JSONObject> adObjects, long segmentId, FullScreenAdListener listener) {
        this.listener = listener;
        main.post(() -> {
            if (this.listener != listener) {
                return;
            }
            if (TextUtils.isEmpty(payload) || adObjects == null || adObjects.isEmpty()) {
                listener.onFullScreenAdFailedToLoad(new AdError("no fill (segment " + segmentId + ")"));
            } else {
                loaded = new FullScreenAdObject(adObjects.get(0));
                listener.onFullScreenAdLoaded(loaded);
            }
        });
    }

    /** Shows the loaded ad once: shown, completed, closed(finished); without one: failed to show. */
    public void show(Activity activity) {
        FullScreenAdListener target = listener;
        FullScreenAdObject ad = loaded;
        loaded = null;
        main.post(() -> {
            if (target == null) {
                return;
            }
            if (ad == null) {
                target.onFullScreenAdFailedToShow(new AdError("no loaded ad"));
                return;
            }
            Log.i("MeldeZo", "impression " + ad.getAdId() + " placement " + target.getPlacementId());
            target.onFullScreenAdShown();
            target.onFullScreenAdCompleted();
            target.onFullScreenAdClosed(true);
        });
    }

    public void trackError(int code) {
        Log.i("MeldeZo", "error " + code);
    }

    public void destroy() {
        listener = null;
        loaded = null;
    }
}
