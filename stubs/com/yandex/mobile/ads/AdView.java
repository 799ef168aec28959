/* Stand-in for the Yandex Mobile Ads SDK (not served): only the members the adapters call.
   Plain: no network; loads report through the listener posted to the main looper; an empty block
   id is refused with AdRequestError CODE_INVALID_REQUEST. */
package com.yandex.mobile.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String blockId;
    private AdSize adSize;
    private AdEventListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdEventListener(AdEventListener listener) {
        this.listener = listener;
    }

    /** This stand-in never refreshes on its own: each ad comes from a loadAd call. */
    public void setAutoRefreshEnabled(boolean enabled) {
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (TextUtils.isEmpty(blockId)) {
                listener.onAdFailedToLoad(new AdRequestError(AdRequestError.CODE_INVALID_REQUEST, "Empty block id"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
