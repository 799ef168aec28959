/*
 * Builds greater-or-equal from two RuleComparisons checks; isGreater runs only when isEqual has
 * already failed.
 */
package app.targeting;

import common.util.RuleComparisons;

public final class GreaterOrEqualMatcher implements ConditionMatcher {

    @Override
    public boolean matches(TargetingRule rule, Object actual) {
        return RuleComparisons.isEqual(rule, actual) || RuleComparisons.isGreater(rule, actual);
    }
}
