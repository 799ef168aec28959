/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.tasks;

import com.appodeal.ads.LoadingError;

public interface AdParamsProcessorCallback<ResponseType> {
    void onProcessSuccess(ResponseType response);

    void onProcessFail(LoadingError error);
}
