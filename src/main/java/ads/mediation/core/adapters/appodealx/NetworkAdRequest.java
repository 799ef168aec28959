package ads.mediation.core.adapters.appodealx;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What one AppodealX (MeldeZo) load needs from the mediation response: the ad units to pick from,
 * the filter they must pass, the SDK's init parameters and the bid payload handed to the SDK.
 */
public final class NetworkAdRequest {
    public final JSONArray adUnits;
    public final JSONObject filterParams;
    public final JSONObject initParams;
    public final String payload;

    public NetworkAdRequest(JSONArray adUnits, JSONObject filterParams, JSONObject initParams, String payload) {
        this.adUnits = adUnits;
        this.filterParams = filterParams;
        this.initParams = initParams;
        this.payload = payload;
    }
}
