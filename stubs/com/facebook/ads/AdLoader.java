/* Stand-in for the Facebook Audience Network SDK (not served): only the members the callers use, written from them.
   Plain: no network; results are posted to the main looper; an empty placement id is refused (onError, no fill). */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What every ad object shares: a load posted to the main looper; nothing arrives after destroy. */
final class AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    boolean loaded;
    boolean destroyed;

    AdLoader(String placementId) {
        this.placementId = placementId;
    }

    /** onLoaded runs when the placement id is usable; else the listener gets a no-fill error. */
    void load(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, AdError.NO_FILL);
            } else {
                loaded = true;
                onLoaded.run();
            }
        });
    }

    void post(final Runnable event) {
        handler.post(() -> {
            if (!destroyed) {
                event.run();
            }
        });
    }
}
