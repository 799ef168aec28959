/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T t) throws Exception;
}
