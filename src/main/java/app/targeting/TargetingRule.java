package app.targeting;

/**
 * One condition's expected value. The value's class follows the value type: String, Integer,
 * Float, Integer[], String[], a Version, or a '0'/'1' mask String.
 */
public final class TargetingRule {

    public final ValueType valueType;
    public final Object value;

    public TargetingRule(ValueType valueType, Object value) {
        this.valueType = valueType;
        this.value = value;
    }
}
