/*
 * Implements the IN operator, and the rule's value type picks the test: substring, array
 * membership or a flag mask.
 */
package app.targeting;

public final class InMatcher implements ConditionMatcher {

    @Override
    public boolean matches(TargetingRule rule, Object actual) {
        switch (rule.valueType) {
            case String:
                // Ignores case and matches when the actual string contains the rule string; rule
                // "pho" matches "Phone".
                return ((String) actual).toLowerCase().contains(((String) rule.value).toLowerCase());
            case IntegerArray:
                Integer[] array = (Integer[]) rule.value;
                Integer item = (Integer) actual;
                for (Integer i : array) {
                    // equals compares boxed values, so 5 matches the array {3, 5}.
                    if (i.equals(item)) {
                        return true;
                    }
                }
                return false;
            case StringArray:
                String[] strArray = (String[]) rule.value;
                String strItem = (String) actual;
                for (String s : strArray) {
                    if (strItem.equals(s)) {
                        return true;
                    }
                }
                return false;
            case Mask:
                // The actual value is an index into a string of '0'/'1' flags
                String mask = (String) rule.value;
                int index = (int) actual;
                // With mask "0110", index 2 matches; index 4 or -1 falls outside the mask and
                // fails.
                return index >= 0 && mask.length() > index && mask.charAt(index) == '1';
            default:
                // Every other value type fails to match.
                return false;
        }
    }
}
