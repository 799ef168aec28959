/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.core.network;

/** The URL and HTTP method of one request. */
public final class NetworkRequest {
    private final String url;
    private final String method;

    public NetworkRequest(final String url, final String method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }
}
