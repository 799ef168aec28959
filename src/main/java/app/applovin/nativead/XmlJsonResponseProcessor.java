/*
 * First stage of the native server-to-server pipeline: turns the raw server response into a
 * JSONArray of ad objects whose keys NativeParamsResolver reads. The format query parameter on the
 * request URL picks the branch. format=json expects a JSON envelope with status 200 and fills in
 * per-ad click and impression URL templates. Any other value, or none, parses NAST XML and maps
 * the Assets, Actions and Trackers children onto the same keys. A parse error, a status other than
 * 200 or an empty result is reported as NoFill. Otherwise the array goes to onProcessSuccess.
 */
package app.applovin.nativead;

import android.net.UrlQuerySanitizer;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.tasks.AdParamsProcessorCallback;
import com.appodeal.ads.unified.tasks.AdResponseProcessor;
import com.appodeal.ads.utils.Log;

import java.io.StringReader;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class XmlJsonResponseProcessor implements AdResponseProcessor<JSONArray> {

    public XmlJsonResponseProcessor(NativeAdConfig config) {
    }

    @Override
    public void processResponse(URLConnection connection,
                                String response,
                                AdParamsProcessorCallback<JSONArray> callback) throws Exception {
        JSONArray advertisements;
        // The branch depends on the connection's URL, not on the response body. A URL without a
        // format parameter gives null here and takes the XML path.
        if ("json".equals(new UrlQuerySanitizer(connection.getURL().toString())
                .getValue("format"))) {
            try {
                JSONObject mainJson = new JSONObject(response);
                // getInt and the getters below throw JSONException when a key is missing. That
                // lands in the catch and becomes NoFill.
                if (mainJson.getInt("status") == 200) {
                    advertisements = mainJson.getJSONArray("native_ads");
                    JSONObject jsonNativeSettings = mainJson.getJSONObject("native_settings");
                    JSONObject jsonAppSettings = mainJson.getJSONObject("settings");
                    JSONObject ad;
                    String eventId;
                    String clcode;
                    // click_url and simp_url in native_settings are templates shared by all ads.
                    // Each ad fills in its own {CLCODE} and {EVENT_ID} below.
                    String clickUrl = jsonNativeSettings.getString("click_url");
                    String simpUrl = jsonNativeSettings.getString("simp_url");
                    String macroClcode = "{CLCODE}";
                    String macroEventId = "{EVENT_ID}";
                    for (int i = 0; i < advertisements.length(); i++) {
                        ad = advertisements.getJSONObject(i);
                        clcode = ad.getString("clcode");
                        eventId = ad.getString("event_id");
                        // Example: a template ending in c={CLCODE}&e={EVENT_ID}, with an ad whose
                        // clcode is 7 and event_id is 42, gives a click_url ending in c=7&e=42.
                        // replace swaps every occurrence, and put overwrites any click_url the ad
                        // already had.
                        ad.put("click_url", clickUrl
                                .replace(macroClcode, clcode)
                                .replace(macroEventId, eventId));
                        ad.put("simp_url", simpUrl
                                .replace(macroClcode, clcode)
                                .replace(macroEventId, eventId));
                        // Every ad gets a reference to the same settings object rather than its
                        // own copy.
                        ad.put("settings", jsonAppSettings);
                    }
                } else {
                    // A status other than 200 throws nothing, but the null check at the end still
                    // turns it into NoFill.
                    advertisements = null;
                }
            } catch (JSONException e) {
                // Ads already rewritten are dropped too, so one malformed entry empties the whole
                // response.
                advertisements = null;

                Log.log(e);
            }
        } else {
            try {
                // Starting from an empty array means a document with no matching Ad elements
                // reaches the final check empty and is reported as NoFill.
                advertisements = new JSONArray();
                DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                // Never resolve external entities from the server response
                db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                InputSource is = new InputSource();
                is.setCharacterStream(new StringReader(response));
                Document doc = db.parse(is);
                // The expression selects Ad elements directly under a root named NAST; any other
                // root gives an empty node set.
                XPath xPath = XPathFactory.newInstance().newXPath();
                String expression = "/NAST/Ad";
                NodeList ads = (NodeList) xPath.evaluate(expression, doc, XPathConstants.NODESET);
                NodeList adNodes;
                if (ads != null && ads.getLength() > 0) {
                    for (int i = 0; i < ads.getLength(); i++) {
                        JSONObject ad = new JSONObject();
                        // Children of each Ad are matched by name, ignoring case, in any order. A
                        // repeated type overwrites the earlier value because put replaces keys.
                        adNodes = ads.item(i).getChildNodes();
                        if (adNodes != null && adNodes.getLength() > 0) {
                            for (int k = 0; k < adNodes.getLength(); k++) {
                                Node node = adNodes.item(k);
                                if (node.getNodeName().equalsIgnoreCase("Assets")) {
                                    NodeList nodes = node.getChildNodes();
                                    if (nodes != null && nodes.getLength() > 0) {
                                        for (int l = 0; l < nodes.getLength(); l++) {
                                            Node propertyNode = nodes.item(l);
                                            // Image elements map type main to image_url and type
                                            // icon to icon_url. Other types, and elements without
                                            // a type attribute, are skipped.
                                            if (propertyNode.getNodeName().equalsIgnoreCase("Image")) {
                                                NamedNodeMap nodeMap = propertyNode.getAttributes();
                                                if (nodeMap != null && nodeMap.getNamedItem("type") != null) {
                                                    String type = nodeMap.getNamedItem("type").getNodeValue();
                                                    String value = NativeS2STask.getNodeText(propertyNode);
                                                    if (type.equalsIgnoreCase("main")) {
                                                        ad.put("image_url", value);
                                                    } else if (type.equalsIgnoreCase("icon")) {
                                                        ad.put("icon_url", value);
                                                    }
                                                }
                                            } else if (propertyNode.getNodeName().equalsIgnoreCase("Text")) {
                                                NamedNodeMap nodeMap = propertyNode.getAttributes();
                                                if (nodeMap != null && nodeMap.getNamedItem("type") != null) {
                                                    String type = nodeMap.getNamedItem("type").getNodeValue();
                                                    String value = NativeS2STask.getNodeText(propertyNode);
                                                    // Text elements map headline to title, main to
                                                    // description, cta to cta and rating to star_rating.
                                                    if (type.equalsIgnoreCase("headline")) {
                                                        ad.put("title", value);
                                                    } else if (type.equalsIgnoreCase("main")) {
                                                        ad.put("description", value);
                                                    } else if (type.equalsIgnoreCase("cta")) {
                                                        ad.put("cta", value);
                                                    } else if (type.equalsIgnoreCase("rating")) {
                                                        // Float.valueOf throws NumberFormatException for
                                                        // non-numeric rating text. The outer catch then
                                                        // turns the whole response into NoFill.
                                                        ad.put("star_rating", Float.valueOf(value));
                                                    }
                                                }
                                            } else if (propertyNode.getNodeName().equalsIgnoreCase("Video")) {
                                                NamedNodeMap nodeMap = propertyNode.getAttributes();
                                                if (nodeMap != null && nodeMap.getNamedItem("type") != null) {
                                                    String type = nodeMap.getNamedItem("type").getNodeValue();
                                                    String value = NativeS2STask.getNodeText(propertyNode);
                                                    // Only a Video of type main is kept, as video_url.
                                                    if (type.equalsIgnoreCase("main")) {
                                                        ad.put("video_url", value);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (node.getNodeName().equalsIgnoreCase("Actions")) {
                                    NodeList nodes = node.getChildNodes();
                                    if (nodes != null && nodes.getLength() > 0) {
                                        for (int l = 0; l < nodes.getLength(); l++) {
                                            Node propertyNode = nodes.item(l);
                                            // Any element name is accepted inside Actions; only
                                            // the type attribute matters. Whitespace text nodes
                                            // have no attributes, so getAttributes returns null
                                            // and they are skipped.
                                            NamedNodeMap nodeMap = propertyNode.getAttributes();
                                            if (nodeMap != null && nodeMap.getNamedItem("type") != null) {
                                                String type = nodeMap.getNamedItem("type").getNodeValue();
                                                String value = NativeS2STask.getNodeText(propertyNode);
                                                if (type.equalsIgnoreCase("click")) {
                                                    ad.put("click_url", value);
                                                }
                                            }
                                        }
                                    }
                                } else if (node.getNodeName().equalsIgnoreCase("Trackers")) {
                                    NodeList nodes = node.getChildNodes();
                                    if (nodes != null && nodes.getLength() > 0) {
                                        for (int l = 0; l < nodes.getLength(); l++) {
                                            Node propertyNode = nodes.item(l);
                                            NamedNodeMap nodeMap = propertyNode.getAttributes();
                                            if (nodeMap != null && nodeMap.getNamedItem("type") != null) {
                                                String type = nodeMap.getNamedItem("type").getNodeValue();
                                                String value = NativeS2STask.getNodeText(propertyNode);
                                                // Trackers map impression to simp_url, click to
                                                // sclick_url and completion to completion_url.
                                                // simp_url is one of the keys NativeParamsResolver
                                                // requires.
                                                if (type.equalsIgnoreCase("impression")) {
                                                    ad.put("simp_url", value);
                                                } else if (type.equalsIgnoreCase("click")) {
                                                    ad.put("sclick_url", value);
                                                } else if (type.equalsIgnoreCase("completion")) {
                                                    ad.put("completion_url", value);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // An Ad with no recognised children still adds an empty object, and it
                        // counts toward the non-empty check below.
                        advertisements.put(ad);
                    }
                }

            } catch (Exception exception) {
                // Any parser, XPath or conversion error discards every ad, including ones already
                // built.
                advertisements = null;

                Log.log(exception);
            }
        }
        // Both branches meet here. A null or empty array gives NoFill; anything else passes the
        // array on, so the callback receives only one of the two calls.
        if (advertisements != null && advertisements.length() != 0) {
            callback.onProcessSuccess(advertisements);
        } else {
            callback.onProcessFail(LoadingError.NoFill);
        }
    }
}
