/*
 * Matches when RuleComparisons.isGreater holds for the rule and the resolved value.
 */
package app.targeting;

import common.util.RuleComparisons;

public final class GreaterMatcher implements ConditionMatcher {

    @Override
    public boolean matches(TargetingRule rule, Object actual) {
        return RuleComparisons.isGreater(rule, actual);
    }
}
