/* Stand-in for the Unity Ads SDK (not served): only the members the adapters and UnityadsNetwork
   call. Plain: no network. A placement is WAITING when first asked about; once initialize has
   completed (on the main looper) its ad is fetched, on the main looper too: a non-empty id becomes
   READY (onUnityAdsReady), an empty one NOT_AVAILABLE (onUnityAdsError INVALID_ARGUMENT). show of
   a READY placement reports start, then finish COMPLETED, to the added listeners. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UnityAds {

    // Order matters: the adapters switch on ordinals.
    public enum PlacementState {READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL}

    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR,
        INIT_SANITY_CHECK_FAIL, AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR,
        INTERNAL_ERROR
    }

    /** State of each placement the SDK knows of; absent means not asked about yet. */
    public static final Map<String, PlacementState> placements = new ConcurrentHashMap<>();
    private static final Set<IUnityAdsExtendedListener> listeners = new CopyOnWriteArraySet<>();
    private static volatile boolean initialized;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsExtendedListener listener) {
        listeners.add(listener);
    }

    /** An empty game id fails initialisation with INITIALIZE_FAILED. */
    public static void initialize(Context context, final String id) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(id)) {
                    for (IUnityAdsExtendedListener l : listeners) {
                        l.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "empty game id");
                    }
                    return;
                }
                initialized = true;
                for (String placementId : placements.keySet()) {
                    resolve(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return getPlacementState(placementId) == PlacementState.READY;
    }

    public static PlacementState getPlacementState(String placementId) {
        String key = placementId == null ? "" : placementId;
        PlacementState state = placements.get(key);
        if (state == null) {
            state = PlacementState.WAITING;
            placements.put(key, state);
            if (initialized) {
                fetch(key);
            }
        }
        return state;
    }

    public static void show(Activity activity, final String placementId) {
        if (!isReady(placementId)) {
            for (IUnityAdsExtendedListener l : listeners) {
                l.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
            }
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsExtendedListener l : listeners) {
                    l.onUnityAdsStart(placementId);
                }
                for (IUnityAdsExtendedListener l : listeners) {
                    l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }

    private static void fetch(final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                resolve(placementId);
            }
        });
    }

    private static void resolve(String placementId) {
        PlacementState old = placements.get(placementId);
        if (old != PlacementState.WAITING) {
            return;
        }
        PlacementState state = placementId.isEmpty() ? PlacementState.NOT_AVAILABLE : PlacementState.READY;
        placements.put(placementId, state);
        for (IUnityAdsExtendedListener l : listeners) {
            l.onUnityAdsPlacementStateChanged(placementId, old, state);
            if (state == PlacementState.READY) {
                l.onUnityAdsReady(placementId);
            } else {
                l.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, placementId);
            }
        }
    }
}
