/* Stand-in for the StartApp SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; an empty ad tag is refused (failed to receive). */
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A 300x250 view; a click on it goes to the listener. */
public class Mrec extends FrameLayout {
    private final String adTag;
    private final BannerListener listener;

    public Mrec(Activity activity, String adTag, BannerListener listener) {
        super(activity);
        this.adTag = adTag;
        this.listener = listener;
        setOnClickListener(view -> listener.onClick(this));
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adTag == null || adTag.isEmpty()) {
                listener.onFailedToReceiveAd(this);
            } else {
                listener.onReceiveAd(this);
            }
        });
    }
}
