/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. Only created by the callers. */
package com.smaato.sdk.video.vast.widget.companion;

public class CompanionErrorCodeStrategy {
}
