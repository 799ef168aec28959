/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.core;

/** A unit of work that reports to a listener once it ends. */
public interface Task {
    void start();

    interface Listener<R, E> {
        void onSuccess(Task task, R result);

        void onFailure(Task task, E error);
    }
}
