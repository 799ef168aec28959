/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. */
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    private Objects() {
    }

    public static <T> T requireNonNull(final T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> void onNotNull(final T value, final Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
