/*
 * Parses a VAST Advertiser element into an Advertiser. It reads the id attribute, whose errors are
 * discarded through NoOpParseErrorConsumer, and the element text as the name. A failure to read
 * the name adds a ParseError to a list that is returned alongside the result.
 */
package vast.parse;

import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.XmlClassParser;

import common.util.ParseErrors;

import java.util.ArrayList;
import java.util.List;

public final class AdvertiserParser implements XmlClassParser<Advertiser> {

    @Override
    public final ParseResult<Advertiser> parse(final RegistryXmlParser parser) {
        final Advertiser.Builder advertiserBuilder = new Advertiser.Builder();
        final List<ParseError> errors = new ArrayList<>();
        parser.parseStringAttribute("id", advertiserBuilder::setId, NoOpParseErrorConsumer.INSTANCE)
                .parseString(advertiserBuilder::setName,
                        cause -> ParseErrors.addParseError("Unable to parse Advertiser name value", cause, "Advertiser", errors));
        // The Advertiser is built even when either step failed, so it may lack an id or a name
        // while the errors list says why.
        return new ParseResult.Builder<Advertiser>()
                .setResult(advertiserBuilder.build())
                .setErrors(errors)
                .build();
    }
}
