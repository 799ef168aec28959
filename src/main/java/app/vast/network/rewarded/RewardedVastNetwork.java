/*
 * Adapts the VAST rewarded base class in two steps: obtainVastParams yields the network
 * parameters, and performVastRequest sends the VAST request through S2SAdTask with a
 * RewardedVastCallback that later calls back into this object's loadVast on success or reports the
 * load failure. Both methods downcast the generic fullscreen params and callback to their rewarded
 * forms, so they must be given rewarded instances or throw ClassCastException.
 */
package app.vast.network.rewarded;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;
import com.appodeal.ads.unified.vast.UnifiedVastRewarded;

import app.vast.network.VastNetworkParams;

public class RewardedVastNetwork extends UnifiedVastRewarded {

    @Override
    public UnifiedVastNetworkParams obtainVastParams(Activity activity,
                                                     UnifiedFullscreenAdParams params,
                                                     Object extra,
                                                     UnifiedFullscreenAdCallback callback) {
        UnifiedRewardedParams unifiedRewardedParams = (UnifiedRewardedParams) params;
        // The extra object must be a VastNetworkParams; it is returned unchanged, so the
        // parameters built by the caller pass through as they are.
        VastNetworkParams vastNetworkParams = (VastNetworkParams) extra;
        UnifiedRewardedCallback unifiedRewardedCallback = (UnifiedRewardedCallback) callback;
        return vastNetworkParams;
    }

    @Override
    public void performVastRequest(Context context,
                                   UnifiedFullscreenAdParams params,
                                   UnifiedVastNetworkParams networkParams,
                                   UnifiedFullscreenAdCallback callback,
                                   String vast) {
        UnifiedRewardedParams unifiedRewardedParams = (UnifiedRewardedParams) params;
        UnifiedRewardedCallback unifiedRewardedCallback = (UnifiedRewardedCallback) callback;
        // The same rewarded callback goes to the request and into the RewardedVastCallback, whose
        // onFail reports failures through it.
        S2SAdTask.requestVast(context,
                vast,
                networkParams,
                unifiedRewardedCallback,
                new RewardedVastCallback(this, unifiedRewardedParams, unifiedRewardedCallback));
    }
}
