/*
 * Contract for testing one targeting rule against the value resolved for it.
 */
package app.targeting;

public interface ConditionMatcher {
    boolean matches(TargetingRule rule, Object value);
}
