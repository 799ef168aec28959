/* Stand-in for the myTarget SDK (not served): rewarded ad. Only the members the adapters call.
   Plain: no network. load reports onLoad on the main looper, or onNoAd for a slot id <= 0; show of
   a loaded ad reports onDisplay, onReward, onDismiss. */
package com.my.target.ads;

import android.content.Context;

public final class RewardedAd extends FullscreenAd<RewardedAd.RewardedAdListener> {

    public interface RewardedAdListener {
        void onLoad(RewardedAd ad);

        void onNoAd(String reason, RewardedAd ad);

        void onClick(RewardedAd ad);

        void onDismiss(RewardedAd ad);

        void onReward(Reward reward, RewardedAd ad);

        void onDisplay(RewardedAd ad);
    }

    public RewardedAd(int slotId, Context context) {
        super(slotId);
    }

    @Override
    void reportNoAd(RewardedAdListener listener) {
        listener.onNoAd("No ad", this);
    }

    @Override
    void reportLoad(RewardedAdListener listener) {
        listener.onLoad(this);
    }

    @Override
    void reportShow(RewardedAdListener listener) {
        listener.onDisplay(this);
        listener.onReward(new Reward("default"), this);
        listener.onDismiss(this);
    }
}
