/* Stand-in for the Appodeal mediation SDK (not served): the myTarget network class, only the part
   the myTarget adapters need, written from the callers: initialize gives them a CustomParamsApplier
   with the user's restricted data, the mediation name and the ad unit's slot id. */
package com.appodeal.ads.adapters.mytarget;

import android.app.Activity;

import com.appodeal.ads.AdUnit;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.RestrictedData;

import app.mytarget.params.CustomParamsApplier;

public class MyTargetNetwork {

    /** Sent to myTarget as the "mediation" custom param. */
    public static final String MEDIATION_NAME = "appodeal";

    /** adUnit JSON: "slot_id" (int). */
    public void initialize(Activity activity, AdUnit adUnit, RestrictedData restrictedData,
                           NetworkInitializationListener<CustomParamsApplier> listener) throws Exception {
        int slotId = adUnit.getJsonData().optInt("slot_id");
        listener.onInitializationFinished(
                new CustomParamsApplier(restrictedData, MEDIATION_NAME, slotId));
    }
}
