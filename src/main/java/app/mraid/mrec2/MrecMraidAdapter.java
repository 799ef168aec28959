/*
 * Loads MRAID medium-rectangle ads in two steps. obtainMraidParams returns the network response as
 * the MRAID parameters. requestMraid passes those parameters and a URL to S2SAdTask along with a
 * MrecMraidCallback that keeps this adapter, the MREC params and the callback. When the request
 * ends, that object either continues through the inherited loadMraid or reports the error.
 */
package app.mraid.mrec2;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidMrec;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import app.ads.core.networks.mraid.MraidAdResponse;

public class MrecMraidAdapter extends UnifiedMraidMrec {

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity,
                                                       UnifiedAdParams params,
                                                       Object networkParams,
                                                       UnifiedAdCallback callback) {
        // The casts fail with ClassCastException if the params, network object or callback are not
        // the MREC and MRAID types expected.
        UnifiedMrecParams mrecParams = (UnifiedMrecParams) params;
        MraidAdResponse mraidAdResponse = (MraidAdResponse) networkParams;
        UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback) callback;
        // The response is returned directly, because MraidAdResponse is a
        // UnifiedMraidNetworkParams.
        return mraidAdResponse;
    }

    @Override
    public void requestMraid(Context context,
                             UnifiedAdParams params,
                             UnifiedMraidNetworkParams mraidParams,
                             UnifiedAdCallback callback,
                             String url) {
        UnifiedMrecParams mrecParams = (UnifiedMrecParams) params;
        UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback) callback;
        // The same MREC callback is given both to S2SAdTask and to the MrecMraidCallback that
        // handles the result.
        S2SAdTask.requestMraid(context, url, mraidParams, mrecCallback, new MrecMraidCallback(this, mrecParams, mrecCallback));
    }
}
