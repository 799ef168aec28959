/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads;

public interface NetworkInitializationListener<T> {
    void onInitializationFinished(T networkParams) throws Exception;

    void onInitializationFailed(LoadingError error);
}
