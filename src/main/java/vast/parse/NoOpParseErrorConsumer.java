/*
 * Discards every ParseError it receives; parsers pass the shared INSTANCE for values whose errors
 * should not be reported.
 */
package vast.parse;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

public final class NoOpParseErrorConsumer implements Consumer<ParseError> {
    public static final NoOpParseErrorConsumer INSTANCE = new NoOpParseErrorConsumer();

    @Override
    public final void accept(ParseError parseError) {}

    private NoOpParseErrorConsumer() {
    }
}
