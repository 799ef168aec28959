/*
 * Fetches interstitial MRAID markup through a server bid request and hands the reply to
 * InterstitialS2SCallback, which loads it back into this same ad object. The minSpeed field is the
 * only state kept between the two steps: it is written while the params are built and read when
 * the request is made. The framework must therefore call obtainMraidParams before requestMraid.
 */
package app.mraid.interstitial;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.mraid.UnifiedMraidInterstitial;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;

import ads.server.MraidRequestParams;
import ads.server.ServerBidTask;

/**
 * Interstitial MRAID ad fetched by server bid. obtainMraidParams fixes the size and records
 * minSpeed, then requestMraid sends the bid request.
 */
public class InterstitialMraidAd extends UnifiedMraidInterstitial {

    /**
     * Copied from MraidRequestParams in obtainMraidParams; it stays null until that runs, and a
     * null is passed to requestAd as is.
     */
    public Integer minSpeed;

    @Override
    public UnifiedMraidNetworkParams obtainMraidParams(Activity activity,
                                                       UnifiedAdParams params,
                                                       Object adTypeParams,
                                                       UnifiedAdCallback callback) {

        UnifiedInterstitialParams interstitialParams = (UnifiedInterstitialParams) params;
        MraidRequestParams mraidRequestParams = (MraidRequestParams) adTypeParams;
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;
        minSpeed = mraidRequestParams.minSpeed;

        // The builder from MraidRequestParams is given a fixed 320x480 size, whatever the activity
        // or incoming params.
        return mraidRequestParams.newMraidBuilder()
                .setWidth(320)
                .setHeight(480)
                .build();
    }

    @Override
    public void requestMraid(Context context,
                             UnifiedAdParams params,
                             UnifiedMraidNetworkParams mraidParams,
                             UnifiedAdCallback callback,
                             String workUrl) {
        UnifiedInterstitialParams interstitialParams = (UnifiedInterstitialParams) params;
        UnifiedInterstitialCallback interstitialCallback = (UnifiedInterstitialCallback) callback;

        // The request goes to the framework's workUrl, not MraidRequestParams.adUrl;
        // restrictedData comes from the params built in obtainMraidParams.
        ServerBidTask.requestAd(context,
                workUrl,
                mraidParams.restrictedData,
                new InterstitialS2SCallback(this,
                        interstitialParams,
                        mraidParams,
                        interstitialCallback),
                minSpeed);
    }
}
