/*
 * Names the two ways of joining rules, AND and OR, and maps text to them.
 */
package app.targeting;

public enum LogicalOperator {
    AND("AND"),
    OR("OR");

    public final String label;

    LogicalOperator(String label) {
        this.label = label;
    }

    public static LogicalOperator fromName(String name) {
        for (LogicalOperator operator : LogicalOperator.values()) {
            if (operator.label.equalsIgnoreCase(name)) {
                return operator;
            }
        }
        // The lookup ignores case, so "or" gives OR; unknown names and null return null.
        return null;
    }
}
