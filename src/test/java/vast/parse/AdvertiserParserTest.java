/*
 * Tests AdvertiserParser on a single Advertiser element read through Android's XmlPullParser. An
 * id attribute and trimmed text become id and name. Blank text leaves both null and adds one
 * ParseError, naming the element and carrying a cause. A missing id adds no error.
 */
package vast.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class AdvertiserParserTest {

    private static ParseResult<Advertiser> parse(final String xml) throws Exception {
        final XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // nextTag moves the pull parser onto the Advertiser start tag before the parser under test
        // reads it.
        parser.nextTag();
        return new AdvertiserParser().parse(new RegistryXmlParser(parser));
    }

    @Test
    public void readsIdAttributeAndName() throws Exception {
        final ParseResult<Advertiser> result = parse("<Advertiser id=\"adv-7\"> Acme Corp </Advertiser>");
        assertEquals("adv-7", result.value.id);
        // The spaces around the text are trimmed from the name.
        assertEquals("Acme Corp", result.value.name);
        assertTrue(result.errors.isEmpty());
    }

    @Test
    public void badNameAddsParseErrorMissingIdDoesNot() throws Exception {
        final ParseResult<Advertiser> blank = parse("<Advertiser>   </Advertiser>");
        assertNull(blank.value.id);
        assertNull(blank.value.name);
        // Only the blank name counts as an error; the absent id attribute adds none.
        assertEquals(1, blank.errors.size());
        assertEquals("Unable to parse Advertiser name value", blank.errors.get(0).message);
        assertEquals("Advertiser", blank.errors.get(0).elementName);
        assertNotNull(blank.errors.get(0).cause);
    }
}
