/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. */
package com.smaato.sdk.core.log;

public interface Logger {
    void error(LogDomain domain, String message);

    void info(LogDomain domain, String message);

    void debug(LogDomain domain, String message);
}
