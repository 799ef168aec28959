/*
 * Loads MRAID video ads in two steps. obtainMraidParams gives back the network response as the
 * MRAID parameters. requestMraid passes those and a URL to S2SAdTask, along with a
 * VideoMraidCallback that holds this adapter, the video params and the callback, so the load can
 * carry on once the request completes.
 */
package app.mraid.video;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidVideo;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import app.ads.core.networks.mraid.MraidAdResponse;

public class VideoMraidAdapter extends UnifiedMraidVideo {

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity,
                                                       UnifiedAdParams params,
                                                       Object networkParams,
                                                       UnifiedAdCallback callback) {
        // Each cast throws ClassCastException if the framework passes a type other than the video
        // or MRAID one expected.
        UnifiedVideoParams videoParams = (UnifiedVideoParams) params;
        MraidAdResponse mraidAdResponse = (MraidAdResponse) networkParams;
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;
        // No settings are added here, and the response is returned as the params because
        // MraidAdResponse is a UnifiedMraidNetworkParams.
        return mraidAdResponse;
    }

    @Override
    public void requestMraid(Context context,
                             UnifiedAdParams params,
                             UnifiedMraidNetworkParams mraidParams,
                             UnifiedAdCallback callback,
                             String url) {
        UnifiedVideoParams videoParams = (UnifiedVideoParams) params;
        UnifiedVideoCallback videoCallback = (UnifiedVideoCallback) callback;
        // The video callback goes to S2SAdTask directly and is also kept in the VideoMraidCallback
        // for the success and failure paths.
        S2SAdTask.requestMraid(context, url, mraidParams, videoCallback, new VideoMraidCallback(this, videoParams, videoCallback));
    }
}
