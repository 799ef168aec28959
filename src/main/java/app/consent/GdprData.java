package app.consent;

import org.json.JSONObject;

import app.consent.model.ConsentData;

public final class GdprData extends ConsentData {

    public String version;
    public JSONObject consentData;

    public GdprData(final Object marker) {}

    /**
     * Reads the stored consent JSON; an absent "version" or "consentData" stays null, which marks
     * the data incomplete.
     */
    public static GdprData parse(final JSONObject json) {
        final GdprData result = new GdprData(null);
        result.version = json.optString("version", null);
        result.consentData = json.optJSONObject("consentData");
        return result;
    }
}
