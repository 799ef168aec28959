/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

import org.json.JSONObject;

/** One ad unit of the host's configuration, as the server sent it. */
public class AdUnit {
    private final JSONObject jsonData;

    public AdUnit(JSONObject jsonData) {
        this.jsonData = jsonData;
    }

    public JSONObject getJsonData() {
        return jsonData;
    }
}
