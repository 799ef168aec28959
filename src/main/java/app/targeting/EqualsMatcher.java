/*
 * Matches when the resolved value equals the rule's value, passing the comparison to
 * RuleComparisons.isEqual.
 */
package app.targeting;

import common.util.RuleComparisons;

public final class EqualsMatcher implements ConditionMatcher {

    @Override
    public boolean matches(TargetingRule rule, Object actual) {
        return RuleComparisons.isEqual(rule, actual);
    }
}
