/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.vungle;

import android.content.Context;

import com.appodeal.ads.NetworkInitializationListener;
import com.vungle.warren.Vungle;

import app.vungle.network.VungleAdParams;
import app.vungle.network.VungleInitCallback;

/** The Vungle network of the mediation SDK: starts the Vungle SDK; VungleInitCallback hands over the ad params. */
public class VungleNetwork {

    public void initialize(Context context, String appId, String placementId, Boolean autoPlay,
                           NetworkInitializationListener<VungleAdParams> listener) {
        Vungle.init(appId, context, new VungleInitCallback(this, listener, placementId, autoPlay));
    }
}
