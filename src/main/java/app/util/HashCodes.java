package app.util;

/**
 * Steps of the hash that protobuf messages compute field by field: each step mixes a field number
 * (and the value before it) into the running hash with the two multipliers.
 */
public final class HashCodes {

    private HashCodes() {
    }

    /**
     * (hash * fieldMultiplier + fieldNumber) * valueMultiplier: the value of that field is added
     * next.
     */
    public static int mixField(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
        return (hash * fieldMultiplier + fieldNumber) * valueMultiplier;
    }

    /**
     * Adds value to hash, then mixes in the next field number as mixField does.
     */
    public static int mixValueAndField(int hash, int value, int fieldMultiplier, int fieldNumber,
            int valueMultiplier) {
        return mixField(hash + value, fieldMultiplier, fieldNumber, valueMultiplier);
    }
}
