package vast.parse;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

/**
 * Stateless singleton. An exception thrown by the call below reaches the caller of apply.
 */
public final class StringValidatorFunction implements CheckedFunction<String, String> {
    public static final StringValidatorFunction INSTANCE = new StringValidatorFunction();

    @Override
    public final String apply(final String t) throws Exception {
        // The check result is ignored; the input is passed through unchanged
        RegistryXmlParser.a(t);
        return t;
    }

    private StringValidatorFunction() {
    }
}
