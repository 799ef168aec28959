/*
 * Completes the MREC server bid in one of two ways: it forwards the task's LoadingError to the
 * MREC callback, or on success it loads the returned markup into the MrecMraidAd that started the
 * request. All four collaborators are fixed at construction, so each instance is tied to a single
 * ad and callback.
 */
package app.mraid.mrec;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

public class MrecS2SCallback implements S2SAdTask.Callback {

    /**
     * Receives both the failure and, through loadMraid, the success outcome.
     */
    public final UnifiedMrecCallback callback;
    public final MrecMraidAd ad;
    public final UnifiedMraidNetworkParams mraidParams;
    public final UnifiedMrecParams params;

    public MrecS2SCallback(MrecMraidAd ad,
                           UnifiedMrecParams params,
                           UnifiedMraidNetworkParams mraidParams,
                           UnifiedMrecCallback callback) {
        this.ad = ad;
        this.params = params;
        this.mraidParams = mraidParams;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        // The error is forwarded unchanged, with no retry.
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, Object response) {
        // response must be a String. The markup is set on a builder seeded from mraidParams, and
        // the result goes to the same callback as onFail.
        String adm = (String) response;
        ad.loadMraid(context,
                params,
                new UnifiedMraidNetworkParams.Builder(mraidParams)
                        .setAdm(adm)
                        .build(),
                callback);
    }
}
