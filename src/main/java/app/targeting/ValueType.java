package app.targeting;

/**
 * How a rule's value is read and compared.
 */
public enum ValueType {
    String,
    Integer,
    Float,
    IntegerArray,
    StringArray,
    Mask,
    Version
}
