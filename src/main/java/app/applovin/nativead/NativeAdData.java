/*
 * Holds data for native ads, built in one of two ways. One constructor takes a zone id, SDK
 * instance and JSON; the other takes JSON and restricted data. Fields the chosen constructor does
 * not set stay null.
 */
package app.applovin.nativead;

import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.RestrictedData;

import org.json.JSONObject;

public final class NativeAdData {
    public String zoneId;
    public JSONObject json;
    public AppLovinSdk sdk;
    public RestrictedData restrictedData;

    public NativeAdData(String zoneId, AppLovinSdk sdk, JSONObject json) {
        this.zoneId = zoneId;
        this.sdk = sdk;
        this.json = json;
    }

    public NativeAdData(JSONObject json, RestrictedData restrictedData) {
        this.json = json;
        this.restrictedData = restrictedData;
    }
}
