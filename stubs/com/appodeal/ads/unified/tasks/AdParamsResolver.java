/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.tasks;

/** Turns the processed response into what the task's Callback gets. */
public interface AdParamsResolver<ResponseType, ResultType> {
    void processResponse(ResponseType response, AdParamsResolverCallback<ResultType> callback) throws Exception;
}
