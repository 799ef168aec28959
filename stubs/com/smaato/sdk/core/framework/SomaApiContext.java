/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: no network. Only passed along by the callers. */
package com.smaato.sdk.core.framework;

public final class SomaApiContext {
}
