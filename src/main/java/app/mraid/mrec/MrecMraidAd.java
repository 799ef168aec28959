/*
 * Follows the same two-step path as the interstitial MRAID ad, but for a 300x250 slot. Building
 * the params stores minSpeed in a field; the later request reads it and hands the reply to
 * MrecS2SCallback, which feeds the markup back into this ad's loadMraid.
 */
package app.mraid.mrec;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidMrec;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

import ads.server.MraidRequestParams;
import ads.server.ServerBidTask;

/**
 * MREC MRAID ad fetched by server bid. obtainMraidParams fixes the size and records minSpeed for
 * requestMraid.
 */
public class MrecMraidAd extends UnifiedMraidMrec {

    /**
     * Written only by obtainMraidParams; it is null if requestMraid runs first, and is then passed
     * to requestAd as null.
     */
    public Integer minSpeed;

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity,
                                                       UnifiedAdParams params,
                                                       Object adTypeParams,
                                                       UnifiedAdCallback callback) {

        UnifiedMrecParams mrecParams = (UnifiedMrecParams) params;
        MraidRequestParams mraidRequestParams = (MraidRequestParams) adTypeParams;
        UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback) callback;
        minSpeed = mraidRequestParams.minSpeed;

        // The size is fixed at 300x250, whatever the activity or incoming params.
        return mraidRequestParams.newMraidBuilder()
                .setWidth(300)
                .setHeight(250)
                .build();
    }

    @Override
    public void requestMraid(Context context,
                             UnifiedAdParams params,
                             UnifiedMraidNetworkParams mraidParams,
                             UnifiedAdCallback callback,
                             String workUrl) {
        UnifiedMrecParams mrecParams = (UnifiedMrecParams) params;
        UnifiedMrecCallback mrecCallback = (UnifiedMrecCallback) callback;

        // The target is the workUrl argument; restrictedData is read from the params that
        // obtainMraidParams produced.
        ServerBidTask.requestAd(context,
                workUrl,
                mraidParams.restrictedData,
                new MrecS2SCallback(this,
                        mrecParams,
                        mraidParams,
                        mrecCallback),
                minSpeed);
    }
}
