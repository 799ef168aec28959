/*
 * Checks how each targeting Operator's matcher decides a TargetingRule, made of a value type and
 * an expected value, against an actual value. The rule's value type sets how values compare
 * (numbers, versions, strings, arrays, a bit mask), and values that do not fit that type give
 * false. Comparisons read as "actual operator expected", so LESS with 5 and 3 asks whether 3 is
 * below 5. Also checks that LogicalOperator.fromName ignores case.
 */
package app.targeting;

import static org.junit.Assert.*;

import com.appodeal.ads.utils.Version;

import org.junit.Test;

public class MatcherTest {

    /**
     * Wraps the expected value in a rule of the given type and asks the operator's matcher about
     * the actual value.
     */
    private static boolean check(Operator operator, ValueType type, Object expected, Object actual) {
        return operator.matcher.matches(new TargetingRule(type, expected), actual);
    }

    @Test
    public void comparisonOperatorsDecideIntegerRules() {
        assertTrue(check(Operator.LESS, ValueType.Integer, 5, 3));
        assertFalse(check(Operator.LESS, ValueType.Integer, 5, 5));
        assertTrue(check(Operator.LESS_EQUALS, ValueType.Integer, 5, 5));
        assertFalse(check(Operator.LESS_EQUALS, ValueType.Integer, 5, 6));
        assertTrue(check(Operator.EQUALS, ValueType.Integer, 5, 5));
        assertTrue(check(Operator.NOT_EQUALS, ValueType.Integer, 5, 4));
        assertFalse(check(Operator.NOT_EQUALS, ValueType.Integer, 5, 5));
        assertTrue(check(Operator.MORE_EQUALS, ValueType.Integer, 5, 5));
        assertFalse(check(Operator.MORE_EQUALS, ValueType.Integer, 5, 4));
        assertTrue(check(Operator.MORE, ValueType.Integer, 5, 6));
        assertFalse(check(Operator.MORE, ValueType.Integer, 5, 5));
    }

    @Test
    public void valueTypesCompareByTheirOwnRules() {
        assertTrue(check(Operator.MORE, ValueType.Float, 1.5f, 2.25f));
        // A NaN actual fails even LESS_EQUALS.
        assertFalse(check(Operator.LESS_EQUALS, ValueType.Float, 1.5f, Float.NaN));
        assertTrue(check(Operator.EQUALS, ValueType.String, "phone", "phone"));
        assertFalse(check(Operator.EQUALS, ValueType.String, "phone", "Phone"));
        // Ordering a String rule gives false, even though "a" sorts before "b".
        assertFalse(check(Operator.LESS, ValueType.String, "b", "a"));
        // 1.9 is older than 1.10: versions order by parts, not as text
        assertTrue(check(Operator.LESS, ValueType.Version, new Version("1.10"), new Version("1.9")));
        assertTrue(check(Operator.EQUALS, ValueType.Version, new Version("2.0"), new Version("2.0.0")));
        // a value that does not fit the rule's type never compares
        assertFalse(check(Operator.MORE_EQUALS, ValueType.Integer, 5, "7"));
        // A null actual counts as not equal to 5.
        assertTrue(check(Operator.NOT_EQUALS, ValueType.Integer, 5, null));
        // A Mask rule does not support EQUALS, even for identical values.
        assertFalse(check(Operator.EQUALS, ValueType.Mask, "1", "1"));
    }

    @Test
    public void inMatchesByValueType() {
        // For a String rule, IN tests containment without regard to case: "sam" is found in
        // "Samsung TV".
        assertTrue(check(Operator.IN, ValueType.String, "sam", "Samsung TV"));
        assertFalse(check(Operator.IN, ValueType.String, "lg", "Samsung TV"));
        assertTrue(check(Operator.IN, ValueType.IntegerArray, new Integer[] {1, 7}, 7));
        assertFalse(check(Operator.IN, ValueType.IntegerArray, new Integer[] {1, 7}, 3));
        assertTrue(check(Operator.IN, ValueType.StringArray, new String[] {"phone", "tablet"}, "tablet"));
        // For a StringArray, the match is exact and case-sensitive.
        assertFalse(check(Operator.IN, ValueType.StringArray, new String[] {"phone"}, "Phone"));
        // The Mask is read by position: index 2 of "0010" is '1', index 1 is '0', and 4 and -1
        // fall outside the string, so both fail.
        assertTrue(check(Operator.IN, ValueType.Mask, "0010", 2));
        assertFalse(check(Operator.IN, ValueType.Mask, "0010", 1));
        assertFalse(check(Operator.IN, ValueType.Mask, "0010", 4));
        assertFalse(check(Operator.IN, ValueType.Mask, "0010", -1));
        // IN does not apply to a plain Integer rule.
        assertFalse(check(Operator.IN, ValueType.Integer, 7, 7));
    }

    @Test
    public void moduloMatchesWholeMultiples() {
        // Matches when the actual is a whole multiple: 7.5 / 2.5 = 3, but 7 / 2.5 = 2.8.
        assertTrue(check(Operator.Modulo, ValueType.Float, 2.5f, 7.5f));
        assertFalse(check(Operator.Modulo, ValueType.Float, 2.5f, 7f));
        assertTrue(check(Operator.Modulo, ValueType.Integer, 24, 48));
        assertFalse(check(Operator.Modulo, ValueType.Integer, 4, 10));
        assertFalse(check(Operator.Modulo, ValueType.String, "2", "4"));
    }

    @Test
    public void logicalOperatorFromNameIgnoresCase() {
        // Names are matched ignoring case; an unknown name or null gives null.
        assertEquals(LogicalOperator.AND, LogicalOperator.fromName("and"));
        assertEquals(LogicalOperator.OR, LogicalOperator.fromName("Or"));
        assertNull(LogicalOperator.fromName("XOR"));
        assertNull(LogicalOperator.fromName(null));
    }
}
