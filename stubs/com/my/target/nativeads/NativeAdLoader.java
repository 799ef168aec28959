/* Stand-in for the myTarget SDK (not served): loads several native ads at once. Only the members
   the adapters call. Plain: no network. load reports, on the main looper, a list of `count` ads,
   each with a banner; empty for a slot id <= 0. */
package com.my.target.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoader {

    public interface OnLoad {
        void onLoad(List<NativeAd> ads);
    }

    private final int slotId;
    private final int count;
    private final Context context;
    private OnLoad onLoad;

    private NativeAdLoader(int slotId, int count, Context context) {
        this.slotId = slotId;
        this.count = count;
        this.context = context;
    }

    public static NativeAdLoader newLoader(int slotId, int count, Context context) {
        return new NativeAdLoader(slotId, count, context);
    }

    public NativeAdLoader setOnLoad(OnLoad onLoad) {
        this.onLoad = onLoad;
        return this;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<NativeAd> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    NativeAd ad = new NativeAd(slotId, context);
                    if (ad.fill()) {
                        ads.add(ad);
                    }
                }
                if (onLoad != null) {
                    onLoad.onLoad(ads);
                }
            }
        });
    }
}
