/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.player.exception;

public class VideoPlayerException extends Exception {
    public VideoPlayerException(final String message) {
        super(message);
    }
}
