/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.parser;

import java.util.Collections;
import java.util.List;

/** A parsed value (may be null) and the errors met while parsing it. */
public final class ParseResult<T> {
    public final T value;
    public final List<ParseError> errors;

    private ParseResult(final T value, final List<ParseError> errors) {
        this.value = value;
        this.errors = errors;
    }

    public static final class Builder<T> {
        private T result;
        private List<ParseError> errors = Collections.emptyList();

        public Builder<T> setResult(final T result) {
            this.result = result;
            return this;
        }

        public Builder<T> setErrors(final List<ParseError> errors) {
            this.errors = errors;
            return this;
        }

        public ParseResult<T> build() {
            return new ParseResult<>(result, Collections.unmodifiableList(errors));
        }
    }
}
