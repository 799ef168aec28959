/*
 * Matches when RuleComparisons.isLess holds for the rule and the resolved value.
 */
package app.targeting;

import common.util.RuleComparisons;

public final class LessConditionMatcher implements ConditionMatcher {

    @Override
    public boolean matches(TargetingRule rule, Object actual) {
        return RuleComparisons.isLess(rule, actual);
    }
}
