/*
 * Handles the end of a rewarded MRAID request started by RewardedMraidAdapter. On success the
 * stored adapter, params and callback are used to continue loading, and on failure the stored
 * callback gets the error.
 */
package app.mraid.rewarded;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class RewardedMraidCallback implements S2SAdTask.Callback {

    public final RewardedMraidAdapter adapter;
    public final UnifiedRewardedParams rewardedParams;
    public final UnifiedRewardedCallback rewardedCallback;

    public RewardedMraidCallback(RewardedMraidAdapter adapter,
                                 UnifiedRewardedParams rewardedParams,
                                 UnifiedRewardedCallback rewardedCallback) {
        this.adapter = adapter;
        this.rewardedParams = rewardedParams;
        this.rewardedCallback = rewardedCallback;
    }

    @Override
    public void onSuccess(Context context, Object mraidParams) {
        // The result comes in as Object and is cast to UnifiedMraidNetworkParams, so any other
        // type throws ClassCastException.
        adapter.loadMraid(context, rewardedParams, (UnifiedMraidNetworkParams) mraidParams, rewardedCallback);
    }

    @Override
    public void onFail(LoadingError loadingError) {
        // The loading error passes through unchanged.
        rewardedCallback.onAdLoadFailed(loadingError);
    }
}
