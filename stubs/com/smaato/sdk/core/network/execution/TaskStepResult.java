/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.core.network.execution;

/** The outcome of one step: a value or an exception. */
public final class TaskStepResult<T, E extends Exception> {
    public final T value;
    public final E error;

    private TaskStepResult(final T value, final E error) {
        this.value = value;
        this.error = error;
    }

    public static <T, E extends Exception> TaskStepResult<T, E> success(final T value) {
        return new TaskStepResult<>(value, null);
    }

    public static <T, E extends Exception> TaskStepResult<T, E> error(final E error) {
        return new TaskStepResult<>(null, error);
    }
}
