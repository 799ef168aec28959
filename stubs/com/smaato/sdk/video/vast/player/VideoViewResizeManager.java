/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. Only held by the callers. */
package com.smaato.sdk.video.vast.player;

public class VideoViewResizeManager {
}
