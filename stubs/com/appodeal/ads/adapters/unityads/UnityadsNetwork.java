/* Stand-in for the Appodeal mediation SDK (not served): the Unity Ads network class, only the
   members the Unity adapters call, written from the callers. initialize starts the Unity Ads SDK,
   registers the one UnityAdsEventDispatcher that fans SDK events out to the ads in b, subscribes a
   UnityImpressionListener to the host's impressions, and gives the adapters their PlacementParams. */
package com.appodeal.ads.adapters.unityads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdUnit;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.utils.EventsTracker;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adapter.unityads.PlacementParams;
import adapter.unityads.UnityAdsEventDispatcher;
import adapter.unityads.UnityAdsListenerBase;
import adapter.unityads.UnityImpressionListener;

public class UnityadsNetwork {

    /** The listener of each loaded fullscreen ad, keyed by the ad. Concurrent: the dispatcher
     *  iterates it while an ad's onDestroy may remove its entry. */
    public static final Map<Object, UnityAdsListenerBase> b = new ConcurrentHashMap<>();

    /** Impressions Unity showed (a) and missed (b), by kind: 1 = a Unity ad, 0 = another network's. */
    public static final int[] shown = new int[2];
    public static final int[] missed = new int[2];

    private static boolean started;

    public String getName() {
        return "unity_ads";
    }

    /** An impression of kind 1 (a Unity ad) or 0 (another network's ad). */
    public static synchronized void a(Context context, int kind) {
        shown[kind]++;
    }

    /** A missed impression of kind 1 (a Unity ad that failed) or 0 (another network's ad shown). */
    public static synchronized void b(Context context, int kind) {
        missed[kind]++;
    }

    /** adUnit JSON: "app_id" (the Unity game id) and "placement_id". */
    public void initialize(Activity activity, AdUnit adUnit,
                           NetworkInitializationListener<PlacementParams> listener) throws Exception {
        JSONObject json = adUnit.getJsonData();
        synchronized (UnityadsNetwork.class) {
            if (!started) {
                started = true;
                UnityAds.addListener(new UnityAdsEventDispatcher());
                EventsTracker.get().subscribeEventsListener(
                        new UnityImpressionListener(this, activity.getApplicationContext()));
                UnityAds.initialize(activity, json.optString("app_id"));
            }
        }
        listener.onInitializationFinished(new PlacementParams(json.optString("placement_id")));
    }
}
