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

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private NativeListener listener;

    public NativeAd() {
    }

    public void loadAd(Activity activity, String payload, List<JSONObject> adObjects, HashMap<String, String> extras, long segmentId, NativeListener listener) {
        this.listener = listener;
        main.post(() -> {
            if (this.listener == null) {
                return;
            }
            if (TextUtils.isEmpty(payload) || adObjects == null || adObjects.isEmpty()) {
                this.listener.onNativeFailedToLoad(new AdError("no fill (segment " + segmentId + ")"));
            } else {
                this.listener.onNativeLoaded(new NativeAdObject(adObjects.get(0)));
            }
        });
    }

    public void trackError(int code) {
        Log.i("MeldeZo", "error " + code);
    }

    public void destroy() {
        listener = null;
    }
}
