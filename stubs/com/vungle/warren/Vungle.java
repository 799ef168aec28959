/* Stand-in for the Vungle SDK (not served): only the members the adapters and VungleNetwork call.
   Plain: no network. init, loadAd and playAd report through the given callback, posted to the main
   looper; an empty app or placement id is refused with an error (d.n.a.y2.a). A loaded placement is
   playable until it is played. */
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import d.n.a.l0;
import d.n.a.q0;
import d.n.a.x0;
import d.n.a.y2.a;

public final class Vungle {

    /** Error code of this stand-in for an empty app or placement id. */
    public static final int CODE_INVALID_ID = 2;
    /** Error code of this stand-in for a play request of a placement that is not loaded. */
    public static final int CODE_NOT_LOADED = 10;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> playable = new HashSet<>();

    private Vungle() {
    }

    public static void init(String appId, Context context, l0 callback) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                callback.a(new a(CODE_INVALID_ID, "Empty app id"));
            } else {
                callback.a();
            }
        });
    }

    public static synchronized boolean canPlayAd(String placementId) {
        return playable.contains(placementId);
    }

    public static void loadAd(String placementId, q0 callback) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                callback.a(placementId, new a(CODE_INVALID_ID, "Empty placement id"));
                return;
            }
            synchronized (Vungle.class) {
                playable.add(placementId);
            }
            callback.c(placementId);
        });
    }

    public static void playAd(String placementId, AdConfig config, x0 callback) {
        MAIN.post(() -> {
            synchronized (Vungle.class) {
                if (!playable.remove(placementId)) {
                    callback.a(placementId, new a(CODE_NOT_LOADED, "Placement not loaded"));
                    return;
                }
            }
            callback.a(placementId);
            callback.d(placementId);
            callback.a(placementId, true, false);
            callback.f(placementId);
        });
    }
}
