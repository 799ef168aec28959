/* Stand-in for the myTarget SDK (not served): native ad. Only the members the adapters call.
   Plain: no network. load reports onLoad with a banner on the main looper, or onNoAd for a slot
   id <= 0; a click on the registered view reports onClick. */
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.my.target.common.CustomParams;
import com.my.target.nativeads.banners.NativePromoBanner;

public final class NativeAd {

    public interface NativeAdListener {
        void onLoad(NativePromoBanner banner, NativeAd ad);

        void onNoAd(String reason, NativeAd ad);

        void onClick(NativeAd ad);

        void onShow(NativeAd ad);

        void onVideoPlay(NativeAd ad);

        void onVideoPause(NativeAd ad);

        void onVideoComplete(NativeAd ad);
    }

    private final int slotId;
    private final CustomParams customParams = new CustomParams();
    private NativeAdListener listener;
    private NativePromoBanner banner;
    private View registeredView;

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public NativePromoBanner getBanner() {
        return banner;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!fill() && listener != null) {
                    listener.onNoAd("No ad", NativeAd.this);
                } else if (listener != null) {
                    listener.onLoad(banner, NativeAd.this);
                }
            }
        });
    }

    /** Gives the ad its banner; false for a slot that can have none. Used by NativeAdLoader too. */
    boolean fill() {
        if (slotId <= 0) {
            return false;
        }
        banner = new NativePromoBanner("Ad of slot " + slotId);
        return true;
    }

    public void registerView(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(NativeAd.this);
                }
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }
}
