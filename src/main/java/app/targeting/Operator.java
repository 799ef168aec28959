/*
 * Maps each comparison symbol used in rules to the matcher that evaluates it.
 */
package app.targeting;

public enum Operator {
    LESS("<", new LessConditionMatcher()),
    LESS_EQUALS("<=", new LessOrEqualMatcher()),
    EQUALS("==", new EqualsMatcher()),
    NOT_EQUALS("!=", new NotEqualsMatcher()),
    MORE_EQUALS(">=", new GreaterOrEqualMatcher()),
    MORE(">", new GreaterMatcher()),
    IN("IN", new InMatcher()),
    Modulo("%=", new ModuloMatcher());

    public final String symbol;
    /**
     * Each constant holds one matcher instance, which every rule using that operator shares; the
     * matchers shown keep no fields.
     */
    public final ConditionMatcher matcher;

    Operator(String symbol, ConditionMatcher matcher) {
        this.symbol = symbol;
        this.matcher = matcher;
    }
}
