package app.metrics;

import com.google.protobuf.Descriptors;

/**
 * Enum of Result's status field (4). SUCCESSFUL is the proto3 default 0, which Result does not
 * write. Numbers without a constant stay as ints in Result.status.
 */
public enum ResultStatus {
    SUCCESSFUL(0);

    private final int value;

    ResultStatus(int value) {
        this.value = value;
    }

    /**
     * The number written on the wire for this status.
     */
    public int getNumber() {
        return value;
    }
    /**
     * The constant with this number, or null if there is none.
     */
    public static ResultStatus forNumber(int value) {
        for (ResultStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }

    // valueOf(EnumValueDescriptor) and getValueDescriptor() are looked up by the field accessor
    // table for Result's status field.

    public static ResultStatus valueOf(Descriptors.EnumValueDescriptor desc) {
        return forNumber(desc.getNumber());
    }

    public Descriptors.EnumValueDescriptor getValueDescriptor() {
        return MetricsProto.resultDescriptor.findFieldByName("status").getEnumType().findValueByNumber(value);
    }
}
