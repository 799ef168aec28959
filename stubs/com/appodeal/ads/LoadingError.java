/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

public enum LoadingError {
    NoFill(2),
    InternalError(3),
    IncorrectAdunit(4),
    IncorrectCreative(5),
    AdTypeNotSupportedInAdapter(6),
    ConnectionError(7),
    Canceled(8),
    TimeoutError(9),
    ShowFailed(10);

    private final int code;

    LoadingError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
