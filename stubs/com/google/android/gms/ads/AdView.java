/* Stand-in for the Google Mobile Ads SDK (not served): the banner view the layouts inflate.
   Plain: no network; loadAd reports loaded through the listener, posted to the main looper, and
   names the first mediation adapter of the request as the one that served it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String adapter = request.networkExtras.isEmpty() ? null
                    : request.networkExtras.keySet().iterator().next().getName();
            responseInfo = new ResponseInfo(adapter);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
