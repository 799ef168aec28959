/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.appodealx;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The AppodealX network of the mediation SDK (its ads are served by MeldeZo). An ad unit is a
 * JSON object with "id", "ad_type" (a bit mask of ad types) and its creative.
 */
public class AppodealXNetwork {

    /** The ad units whose ad_type has a bit of adTypeMask and whose values equal every filter value, in order. */
    public static List<JSONObject> a(JSONArray adUnits, JSONObject filterParams, int adTypeMask) {
        List<JSONObject> result = new ArrayList<>();
        JSONObject filter = filterParams != null ? filterParams : new JSONObject();
        for (int i = 0; adUnits != null && i < adUnits.length(); i++) {
            JSONObject adUnit = adUnits.optJSONObject(i);
            if (adUnit == null || (adUnit.optInt("ad_type") & adTypeMask) == 0) {
                continue;
            }
            boolean matches = true;
            for (Iterator<String> keys = filter.keys(); keys.hasNext(); ) {
                String key = keys.next();
                matches &= filter.opt(key).toString().equals(adUnit.optString(key, null));
            }
            if (matches) {
                result.add(adUnit);
            }
        }
        return result;
    }

    /** Prepares the SDK for these ad units; the MeldeZo stand-in needs no start, so nothing is kept. */
    public static void a(Activity activity, JSONObject initParams, List<JSONObject> adObjects) {
    }

    /** The ad unit with this id, or null. */
    public static JSONObject a(String adId, List<JSONObject> adObjects) {
        for (JSONObject adObject : adObjects) {
            if (adObject.optString("id").equals(adId)) {
                return adObject;
            }
        }
        return null;
    }
}
