/*
 * Adapts the VAST video base class in two steps: obtainVastParams yields the network parameters,
 * and performVastRequest sends the VAST request through S2SAdTask with a VideoVastCallback that
 * later calls back into this object's loadVast on success or reports the load failure. Both
 * methods downcast the generic fullscreen params and callback to their video forms, so other types
 * throw ClassCastException.
 */
package app.vast.network.video;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;
import com.appodeal.ads.unified.vast.UnifiedVastVideo;

import app.vast.network.VastNetworkParams;

public class VideoVastNetwork extends UnifiedVastVideo {

    @Override
    public UnifiedVastNetworkParams obtainVastParams(Activity activity,
                                                     UnifiedFullscreenAdParams params,
                                                     Object extra,
                                                     UnifiedFullscreenAdCallback callback) {
        UnifiedVideoParams unifiedVideoParams = (UnifiedVideoParams) params;
        // The extra object must be a VastNetworkParams; it is returned unchanged, so the caller's
        // parameters pass through as they are.
        VastNetworkParams vastNetworkParams = (VastNetworkParams) extra;
        UnifiedVideoCallback unifiedVideoCallback = (UnifiedVideoCallback) callback;
        return vastNetworkParams;
    }

    @Override
    public void performVastRequest(Context context,
                                   UnifiedFullscreenAdParams params,
                                   UnifiedVastNetworkParams networkParams,
                                   UnifiedFullscreenAdCallback callback,
                                   String vast) {
        UnifiedVideoParams unifiedVideoParams = (UnifiedVideoParams) params;
        UnifiedVideoCallback unifiedVideoCallback = (UnifiedVideoCallback) callback;
        // The same video callback goes to the request and into the VideoVastCallback, whose onFail
        // reports failures through it.
        S2SAdTask.requestVast(context, vast, networkParams, unifiedVideoCallback,
                new VideoVastCallback(this, unifiedVideoParams, unifiedVideoCallback));
    }
}
