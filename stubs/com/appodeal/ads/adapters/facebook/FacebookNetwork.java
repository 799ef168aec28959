/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.facebook;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.facebook.ads.AdError;

import ads.facebook.FacebookInitializer;
import ads.facebook.InitRequest;
import ads.facebook.PlacementParams;

/**
 * The Facebook Audience Network of the mediation SDK: initialises the SDK once through
 * FacebookInitializer and gives each waiting request its PlacementParams.
 */
public class FacebookNetwork {

    /** One initialisation request: the listener (val$a) and the params it gets (val$b). */
    public static class a implements InitRequest {
        public final NetworkInitializationListener val$a;
        public final PlacementParams val$b;

        public a(NetworkInitializationListener listener, PlacementParams params) {
            val$a = listener;
            val$b = params;
        }
    }

    private static final FacebookInitializer initializer = new FacebookInitializer();

    public void initialize(Activity activity, String placementId, String mediationService,
                           NetworkInitializationListener<PlacementParams> listener) throws Exception {
        initializer.initialize2(activity, mediationService, new a(listener, new PlacementParams(placementId)));
    }

    public static LoadingError a(AdError error) {
        if (error == null) {
            return LoadingError.InternalError;
        }
        switch (error.getErrorCode()) {
            case AdError.NO_FILL_ERROR_CODE:
                return LoadingError.NoFill;
            case AdError.NETWORK_ERROR_CODE:
                return LoadingError.ConnectionError;
            default:
                return LoadingError.InternalError;
        }
    }
}
