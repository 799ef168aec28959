/* Stand-in for the StartApp SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; an empty ad tag is refused (failed to receive). */
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

/** A native request: receives as many ads as the preferences ask for. */
public class StartAppNativeAd extends Ad {
    private final List<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (preferences.adTag == null || preferences.adTag.isEmpty()) {
                errorMessage = "No ad tag";
                listener.onFailedToReceiveAd(this);
                return;
            }
            nativeAds.clear();
            for (int i = 1; i <= preferences.adsNumber; i++) {
                nativeAds.add(new NativeAdDetails(preferences.adTag + " " + i, preferences.adTag,
                        preferences.adTag + "/" + i + "/image", preferences.adTag + "/" + i + "/icon"));
            }
            listener.onReceiveAd(this);
        });
    }

    public List<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
