/*
 * CCPA consent record with two public string fields next to the inherited data map, plus a string
 * lookup into that map.
 */
package app.consent;

import app.consent.model.ConsentData;

public final class CcpaData extends ConsentData {

    public String dataVersion;
    public String consentString;

    public CcpaData(final byte marker) {}

    /**
     * Returns null for an absent key, and a present value that is not a String makes the cast
     * throw ClassCastException.
     */
    public final String lookup(final String key) {
        return (data.containsKey(key) ? (String)data.get(key) : null);
    }
}
