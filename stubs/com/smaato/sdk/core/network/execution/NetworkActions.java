/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: opens the connection for a request with its method and bounded timeouts. */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.network.NetworkRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkActions {
    private final int timeoutMillis;

    public NetworkActions(final int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public HttpURLConnection connect(final NetworkRequest request) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setRequestMethod(request.getMethod());
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.connect();
        return connection;
    }
}
