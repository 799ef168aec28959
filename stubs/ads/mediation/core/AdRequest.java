/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package ads.mediation.core;

import android.os.Bundle;

import app.ads.core.AdEvents;

/** The host's ad request; the adapter hands it the loaded ad's info, which the request's callback records. */
public class AdRequest {
    public Bundle adInfo;
    AdEvents events;

    public void setAdInfo(Bundle adInfo) {
        this.adInfo = adInfo;
        if (events != null) {
            events.add("setAdInfo(" + adInfo + ")");
        }
    }
}
