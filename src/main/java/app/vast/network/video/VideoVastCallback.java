/*
 * Receives the outcome of the server-side VAST request started by VideoVastNetwork: a failure goes
 * straight to the video callback as a load failure, while success hands the returned parameters
 * back to the network's loadVast together with the video params and callback stored at
 * construction.
 */
package app.vast.network.video;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;

public class VideoVastCallback implements S2SAdTask.Callback {

    public final VideoVastNetwork network;
    public final UnifiedVideoParams params;
    public final UnifiedVideoCallback callback;

    public VideoVastCallback(VideoVastNetwork network,
                             UnifiedVideoParams params,
                             UnifiedVideoCallback callback) {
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
        // ClassCastException; the next line uses this.params, the stored video params, not this
        // argument.
        UnifiedVastNetworkParams vastNetworkParams = (UnifiedVastNetworkParams) params;
        network.loadVast(context, this.params, vastNetworkParams, callback);
    }
}
