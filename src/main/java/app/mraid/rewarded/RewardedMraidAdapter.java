/*
 * Loads rewarded MRAID ads in two steps. obtainMraidParams reads a close time from the response
 * JSON and builds MRAID parameters that carry it. requestMraid sends those parameters and a URL to
 * S2SAdTask with a RewardedMraidCallback holding this adapter, the rewarded params and the
 * callback. That object then resumes through loadMraid or reports the load failure.
 */
package app.mraid.rewarded;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidRewarded;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import app.ads.core.networks.mraid.MraidAdResponse;

public class RewardedMraidAdapter extends UnifiedMraidRewarded {

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity,
                                                       UnifiedAdParams params,
                                                       Object networkParams,
                                                       UnifiedAdCallback callback) {
        UnifiedRewardedParams rewardedParams = (UnifiedRewardedParams) params;
        MraidAdResponse mraidAdResponse = (MraidAdResponse) networkParams;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;

        // optInt returns the fallback 30 when the "close_time" key is missing or can't be read as
        // an int, so {"close_time": 15} gives 15 and {} gives 30.
        int closeTime = mraidAdResponse.json.optInt("close_time", 30);

        // Unlike the interstitial, MREC and video adapters, this one builds new params from the
        // response instead of returning the response itself, so the returned params carry the
        // close time.
        return new UnifiedMraidNetworkParams.Builder(mraidAdResponse)
                .setCloseTime(closeTime)
                .build();
    }

    @Override
    public void requestMraid(Context context,
                             UnifiedAdParams params,
                             UnifiedMraidNetworkParams mraidParams,
                             UnifiedAdCallback callback,
                             String url) {
        UnifiedRewardedParams rewardedParams = (UnifiedRewardedParams) params;
        UnifiedRewardedCallback rewardedCallback = (UnifiedRewardedCallback) callback;
        // The rewarded callback reaches S2SAdTask directly and also through the
        // RewardedMraidCallback, which uses it on both outcomes.
        S2SAdTask.requestMraid(context, url, mraidParams, rewardedCallback, new RewardedMraidCallback(this, rewardedParams, rewardedCallback));
    }
}
