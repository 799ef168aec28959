/* Stand-in for the Ogury (Presage) SDK (not served): interstitial ad. Only the members the adapters
   call. Plain: no network. load reports onAdAvailable and onAdLoaded on the main looper; a loaded
   ad not shown within EXPIRY_MS expires with onAdError(4); show of a loaded ad reports
   onAdDisplayed, then onAdClosed. */
package io.presage.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.presage.common.AdConfig;

public final class PresageInterstitial {

    public static final int ERROR_AD_EXPIRED = 4;
    public static final long EXPIRY_MS = 4 * 60 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expire = new Runnable() {
        @Override
        public void run() {
            loaded = false;
            if (callback != null) {
                callback.onAdError(ERROR_AD_EXPIRED);
            }
        }
    };
    private PresageInterstitialCallback callback;
    private boolean loaded;

    public PresageInterstitial(Context context) {
        this(context, null);
    }

    public PresageInterstitial(Context context, AdConfig adConfig) {
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                handler.removeCallbacks(expire);
                handler.postDelayed(expire, EXPIRY_MS);
                if (callback != null) {
                    callback.onAdAvailable();
                    callback.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.removeCallbacks(expire);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAdDisplayed();
                    callback.onAdClosed();
                }
            }
        });
    }
}
