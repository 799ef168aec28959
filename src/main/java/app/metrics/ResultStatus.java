package app.metrics;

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
}
