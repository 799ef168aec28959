/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: reads the current element of an XmlPullParser. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import org.xmlpull.v1.XmlPullParser;

public final class RegistryXmlParser {
    private final XmlPullParser parser;

    /** parser must stand on the start tag of the element to read. */
    public RegistryXmlParser(final XmlPullParser parser) {
        this.parser = parser;
    }

    /** A missing attribute goes to the error consumer; else the value goes to the consumer. */
    public RegistryXmlParser parseStringAttribute(final String name, final Consumer<String> consumer,
                                                  final Consumer<ParseError> errorConsumer) {
        final String value = parser.getAttributeValue(null, name);
        if (value == null) {
            errorConsumer.accept(new ParseError(parser.getName(), "Missing attribute " + name, null));
        } else {
            consumer.accept(value);
        }
        return this;
    }

    /**
     * Reads the element's text up to its end tag and checks it with a(String). A failure (markup
     * inside the element, or a blank value) goes to the error consumer.
     */
    public RegistryXmlParser parseString(final Consumer<String> consumer, final Consumer<Exception> errorConsumer) {
        final String value;
        try {
            value = a(parser.nextText());
        } catch (final Exception e) {
            errorConsumer.accept(e);
            return this;
        }
        consumer.accept(value);
        return this;
    }

    /** Returns the trimmed text; throws when it is null or blank. */
    public static String a(final String text) throws Exception {
        if (text == null || text.trim().isEmpty()) {
            throw new Exception("Empty value");
        }
        return text.trim();
    }
}
