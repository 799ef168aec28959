/* Stand-in for the Amazon Mobile Ads SDK (not served): only the members the adapters call, written from the callers.
   Plain: no network; results are posted to the main looper; a load without targeting options is refused (REQUEST_ERROR). */
package com.amazon.device.ads;

public class AdError {
    public enum ErrorCode {
        NETWORK_ERROR, NETWORK_TIMEOUT, NO_FILL, INTERNAL_ERROR, REQUEST_ERROR
    }

    private final ErrorCode code;
    private final String message;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
