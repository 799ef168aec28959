/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.core.network;

public final class NetworkClient {
    private NetworkClient() {
    }

    /** A failed request: the exception that ended it. */
    public static final class Error {
        public final Exception cause;

        public Error(final Exception cause) {
            this.cause = cause;
        }
    }
}
