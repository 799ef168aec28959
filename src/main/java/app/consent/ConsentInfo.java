/*
 * Consent entry holding a label, status, policy URL and three integer id lists, with a helper that
 * turns a JSON array into a list of integers.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.consent.model.ConsentData;

public final class ConsentInfo extends ConsentData {

    public String name;
    public String status;
    public String policyUrl;
    public List<Integer> purposeIds;
    public List<Integer> vendorIds;
    public List<Integer> legIntIds;

    public ConsentInfo(final byte marker) {}

    public static List<Integer> parseIntList(final JSONArray data) {
        // Capacity is sized to the array length, which is the largest the list can grow.
        final List<Integer> list = new ArrayList<>(data.length());
        for (int i = 0; i < data.length(); i++) {
            try {
                // An entry that getInt cannot read as an int is logged and skipped, so the list
                // can be shorter than the array: for [1, "x", 3] the result is [1, 3].
                list.add(data.getInt(i));
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
