/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. */
package com.smaato.sdk.core.util.notifier;

/** Receives each new value of an observed property. */
public interface ChangeSender<T> {
    void newValue(T value);
}
