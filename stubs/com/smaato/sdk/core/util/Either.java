/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. */
package com.smaato.sdk.core.util;

/** Holds exactly one of a left value (the result) and a right value (the failure). */
public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(final L left, final R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(final L value) {
        return new Either<>(Objects.requireNonNull(value), null);
    }

    public static <L, R> Either<L, R> right(final R value) {
        return new Either<>(null, Objects.requireNonNull(value));
    }

    public L left() {
        return left;
    }

    public R right() {
        return right;
    }
}
