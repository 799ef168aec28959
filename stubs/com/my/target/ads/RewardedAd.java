/* Stand-in for the myTarget SDK (not served): rewarded ad. Only the members the adapters call.
   Plain: no network. load reports onLoad on the main looper, or onNoAd for a slot id <= 0; show of
   a loaded ad reports onDisplay, onReward, onDismiss. */
package com.my.target.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.my.target.common.CustomParams;

public final class RewardedAd {

    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(String reason, RewardedAd ad);

        void onClick(RewardedAd ad);

        void onDismiss(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);

        void onDisplay(RewardedAd ad);
    }

    private final int slotId;
    private final CustomParams customParams = new CustomParams();
    private RewardedAdListener listener;
    private boolean loaded;

    public RewardedAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public CustomParams getCustomParams() {
        return customParams;
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (slotId <= 0) {
                    listener.onNoAd("No ad", RewardedAd.this);
                } else {
                    loaded = true;
                    listener.onLoad(RewardedAd.this);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onDisplay(RewardedAd.this);
                listener.onReward(new Reward("default"), RewardedAd.this);
                listener.onDismiss(RewardedAd.this);
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
