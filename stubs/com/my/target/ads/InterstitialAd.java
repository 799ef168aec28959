/* Stand-in for the myTarget SDK (not served): interstitial (also video) ad. Only the members the
   adapters call. Plain: no network. load reports onLoad on the main looper, or onNoAd for a slot
   id <= 0; show of a loaded ad reports onDisplay, onVideoCompleted, onDismiss. */
package com.my.target.ads;

import android.content.Context;

public final class InterstitialAd extends FullscreenAd<InterstitialAd.InterstitialAdListener> {

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd ad);

        void onNoAd(String reason, InterstitialAd ad);

        void onClick(InterstitialAd ad);

        void onDismiss(InterstitialAd ad);

        void onVideoCompleted(InterstitialAd ad);

        void onDisplay(InterstitialAd ad);
    }

    public InterstitialAd(int slotId, Context context) {
        super(slotId);
    }

    @Override
    void reportNoAd(InterstitialAdListener listener) {
        listener.onNoAd("No ad", this);
    }

    @Override
    void reportLoad(InterstitialAdListener listener) {
        listener.onLoad(this);
    }

    @Override
    void reportShow(InterstitialAdListener listener) {
        listener.onDisplay(this);
        listener.onVideoCompleted(this);
        listener.onDismiss(this);
    }
}
