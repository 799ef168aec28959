/*
 * Completes a video MRAID load once the S2SAdTask request returns. On success it calls loadMraid
 * on the stored adapter with the stored params and callback, and on failure it hands the error to
 * the video callback.
 */
package app.mraid.video;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class VideoMraidCallback implements S2SAdTask.Callback {

    public final VideoMraidAdapter adapter;
    public final UnifiedVideoParams videoParams;
    public final UnifiedVideoCallback videoCallback;

    public VideoMraidCallback(VideoMraidAdapter adapter,
                              UnifiedVideoParams videoParams,
                              UnifiedVideoCallback videoCallback) {
        this.adapter = adapter;
        this.videoParams = videoParams;
        this.videoCallback = videoCallback;
    }

    @Override
    public void onSuccess(Context context, Object mraidParams) {
        // mraidParams is cast from Object to UnifiedMraidNetworkParams and throws
        // ClassCastException if it is another type.
        adapter.loadMraid(context, videoParams, (UnifiedMraidNetworkParams) mraidParams, videoCallback);
    }

    @Override
    public void onFail(LoadingError loadingError) {
        // On failure only the callback is told, and the adapter is not called.
        videoCallback.onAdLoadFailed(loadingError);
    }
}
