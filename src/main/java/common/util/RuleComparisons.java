package common.util;

import app.targeting.TargetingRule;

import com.appodeal.ads.utils.Version;

/**
 * Compares an actual value with a rule's value by the rule's value type: numbers by value,
 * versions by order, strings by equality only. A value that does not fit the type never matches.
 */
public final class RuleComparisons {

    public static boolean isEqual(TargetingRule rule, Object actual) {
        if (rule.valueType == app.targeting.ValueType.String) {
            return actual instanceof String && actual.equals(rule.value);
        }
        Integer order = compare(rule, actual);
        return order != null && order == 0;
    }

    public static boolean isGreater(TargetingRule rule, Object actual) {
        Integer order = compare(rule, actual);
        return order != null && order > 0;
    }

    public static boolean isLess(TargetingRule rule, Object actual) {
        Integer order = compare(rule, actual);
        return order != null && order < 0;
    }

    // Sign of actual against the rule's value, or null when they cannot be ordered
    private static Integer compare(TargetingRule rule, Object actual) {
        Object expected = rule.value;
        switch (rule.valueType) {
            case Integer:
                if (actual instanceof Number && expected instanceof Number) {
                    return Long.compare(((Number) actual).longValue(), ((Number) expected).longValue());
                }
                return null;
            case Float:
                if (actual instanceof Number && expected instanceof Number) {
                    float a = ((Number) actual).floatValue();
                    float e = ((Number) expected).floatValue();
                    // NaN orders with nothing
                    if (a != a || e != e) {
                        return null;
                    }
                    return a < e ? -1 : a > e ? 1 : 0;
                }
                return null;
            case Version:
                if (actual instanceof Version && expected instanceof Version) {
                    return ((Version) actual).compareTo((Version) expected);
                }
                return null;
            default:
                return null;
        }
    }
}
