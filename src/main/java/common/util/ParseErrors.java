package common.util;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/**
 * Parse error helpers of the VAST parsers.
 */
public final class ParseErrors {

    private ParseErrors() {
    }

    /**
     * Records that a value of the named element could not be parsed: appends a parse error with the
     * message and its cause to errors.
     */
    public static void addParseError(final String message, final Exception cause, final String elementName, final List<ParseError> errors) {
        errors.add(new ParseError(elementName, message, cause));
    }
}
