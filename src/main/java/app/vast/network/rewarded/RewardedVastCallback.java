/*
 * Receives the outcome of the server-side VAST request started by RewardedVastNetwork: a failure
 * goes straight to the rewarded callback as a load failure, while success hands the returned
 * parameters back to the network's loadVast along with the rewarded params and callback stored at
 * construction.
 */
package app.vast.network.rewarded;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public class RewardedVastCallback implements S2SAdTask.Callback {

    public final RewardedVastNetwork network;
    public final UnifiedRewardedParams params;
    public final UnifiedRewardedCallback callback;

    public RewardedVastCallback(RewardedVastNetwork network,
                                UnifiedRewardedParams params,
                                UnifiedRewardedCallback callback) {
        this.network = network;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object params) {
        // The params argument must be a UnifiedVastNetworkParams, or this cast throws
        // ClassCastException; the next line then uses this.params, the stored rewarded params, not
        // this argument.
        UnifiedVastNetworkParams vastNetworkParams = (UnifiedVastNetworkParams) params;
        network.loadVast(context, this.params, vastNetworkParams, callback);
    }
}
