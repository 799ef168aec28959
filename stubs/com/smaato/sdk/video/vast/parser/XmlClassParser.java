/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. */
package com.smaato.sdk.video.vast.parser;

public interface XmlClassParser<T> {
    ParseResult<T> parse(RegistryXmlParser parser);
}
