/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. */
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor diConstructor);
}
