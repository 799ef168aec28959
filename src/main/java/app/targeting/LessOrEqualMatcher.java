/*
 * Less-or-equal as the union of RuleComparisons.isEqual and isLess; the second check runs only
 * when equality fails.
 */
package app.targeting;

import common.util.RuleComparisons;

public final class LessOrEqualMatcher implements ConditionMatcher {

    @Override
    public boolean matches(TargetingRule rule, Object actual) {
        return RuleComparisons.isEqual(rule, actual) || RuleComparisons.isLess(rule, actual);
    }
}
