/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.parser;

/** A value of a VAST element that could not be read. */
public final class ParseError {
    public final String elementName;
    public final String message;
    public final Exception cause;

    public ParseError(final String elementName, final String message, final Exception cause) {
        this.elementName = elementName;
        this.message = message;
        this.cause = cause;
    }
}
