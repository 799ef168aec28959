/* Stand-in for the Amazon Mobile Ads SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; a load without targeting options is refused (REQUEST_ERROR). */
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

/** A load posted to the main looper; nothing arrives after destroy. */
final class AdLoad {
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean loaded;
    boolean destroyed;

    void load(final Ad ad, final AdListener listener, final AdTargetingOptions options) {
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (options == null) {
                listener.onAdFailedToLoad(ad, new AdError(AdError.ErrorCode.REQUEST_ERROR, "No targeting options"));
            } else {
                loaded = true;
                listener.onAdLoaded(ad, new AdProperties());
            }
        });
    }
}
