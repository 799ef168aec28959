/*
 * Finishes an MREC MRAID load after the S2SAdTask request returns. On success it calls the
 * adapter's loadMraid with the stored params and callback, and on failure it passes the error to
 * the MREC callback.
 */
package app.mraid.mrec2;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class MrecMraidCallback implements S2SAdTask.Callback {

    public final MrecMraidAdapter adapter;
    public final UnifiedMrecParams mrecParams;
    public final UnifiedMrecCallback mrecCallback;

    public MrecMraidCallback(MrecMraidAdapter adapter,
                             UnifiedMrecParams mrecParams,
                             UnifiedMrecCallback mrecCallback) {
        this.adapter = adapter;
        this.mrecParams = mrecParams;
        this.mrecCallback = mrecCallback;
    }

    @Override
    public void onSuccess(Context context, Object mraidParams) {
        // The Object result is cast to UnifiedMraidNetworkParams, and another type would throw
        // ClassCastException.
        adapter.loadMraid(context, mrecParams, (UnifiedMraidNetworkParams) mraidParams, mrecCallback);
    }

    @Override
    public void onFail(LoadingError loadingError) {
        // Only the callback is told about the failure, and the adapter is left untouched.
        mrecCallback.onAdLoadFailed(loadingError);
    }
}
