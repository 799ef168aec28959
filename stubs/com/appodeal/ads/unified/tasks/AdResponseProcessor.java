/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.tasks;

import java.net.URLConnection;

/** Turns the server's answer into a response object, or a LoadingError. */
public interface AdResponseProcessor<ResponseType> {
    void processResponse(URLConnection connection, String response, AdParamsProcessorCallback<ResponseType> callback) throws Exception;
}
