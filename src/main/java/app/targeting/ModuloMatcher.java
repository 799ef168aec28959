/*
 * Matches when the resolved value divides evenly by the rule's value, for Float and Integer rules
 * only.
 */
package app.targeting;

public final class ModuloMatcher implements ConditionMatcher {

    @Override
    public boolean matches(TargetingRule rule, Object actual) {
        if (rule.valueType == ValueType.Float) {
            float val = (float) actual;
            float divider = (float) rule.value;
            // The remainder works on floats too: 7.5 % 2.5 is 0, so it matches. All other value
            // types return false.
            return val % divider == 0;
        } else if (rule.valueType == ValueType.Integer) {
            int val = (int) actual;
            int divider = (int) rule.value;
            return val % divider == 0;
        }
        return false;
    }
}
