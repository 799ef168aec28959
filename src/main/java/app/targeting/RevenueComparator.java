/*
 * Ranks JSON ad entries for sorting by reading their status and ecpm fields; the constructor keeps
 * only the status set.
 */
package app.targeting;

import java.util.Comparator;
import java.util.Set;

import org.json.JSONObject;

public class RevenueComparator implements Comparator {

    public final Set statuses;

    public RevenueComparator(ConfigSource configSource, Set statuses) {
        this.statuses = statuses;
    }

    // Orders by descending eCPM only when either entry has one of the given statuses
    @Override
    public int compare(Object o1, Object o2) {
        JSONObject entry1 = (JSONObject) o1;
        JSONObject entry2 = (JSONObject) o2;

        boolean needCompare =
                statuses.contains(entry1.optString("status"))
                        || statuses.contains(entry2.optString("status"));

        if (!needCompare) {
            // Entries where neither status is listed count as equal, whatever their eCPM.
            return 0;
        }

        double ecpm1 = entry1.optDouble("ecpm");
        double ecpm2 = entry2.optDouble("ecpm");
        double diff = ecpm2 - ecpm1;

        if (diff != 0) {
            // For ecpm 2.0 against 3.5, diff is 1.5 and the result is 1, so the second entry sorts
            // first.
            return diff < 0 ? -1 : 1;
        }
        return 0;
    }
}
