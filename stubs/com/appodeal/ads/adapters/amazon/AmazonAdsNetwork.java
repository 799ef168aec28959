/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.amazon;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdTargetingOptions;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;

import app.amazon.targeting.AmazonTargeting;

/** The Amazon network of the mediation SDK: gives the adapters their AmazonTargeting. */
public class AmazonAdsNetwork {

    public void initialize(String appKey, NetworkInitializationListener<AmazonTargeting> listener) throws Exception {
        if (appKey == null || appKey.isEmpty()) {
            listener.onInitializationFailed(LoadingError.IncorrectAdunit);
        } else {
            listener.onInitializationFinished(new AmazonTargeting(new AdTargetingOptions()));
        }
    }

    public static LoadingError a(AdError error) {
        if (error == null || error.getCode() == null) {
            return LoadingError.InternalError;
        }
        switch (error.getCode()) {
            case NO_FILL:
                return LoadingError.NoFill;
            case NETWORK_ERROR:
                return LoadingError.ConnectionError;
            case NETWORK_TIMEOUT:
                return LoadingError.TimeoutError;
            case REQUEST_ERROR:
                return LoadingError.IncorrectAdunit;
            default:
                return LoadingError.InternalError;
        }
    }
}
