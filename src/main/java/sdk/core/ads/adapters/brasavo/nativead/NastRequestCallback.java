/*
 * onFail forwards request failures unchanged. onSuccess turns the body into an ad with parse and
 * reports exactly one outcome to the UnifiedNativeCallback. parse reads the DOM level by level:
 * the root, the chosen Ad, each group under it, then each group's items. Values are collected in
 * locals and handed to NastNativeAd only at the end, so an ad is built only after the whole Ad has
 * been read.
 */
package sdk.core.ads.adapters.brasavo.nativead;

import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.tasks.S2SAdTask;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Turns the NAST answer of NativeAdapter's request into a NastNativeAd for the callback. The first
 * Ad under the NAST root is used: Assets give Image main/icon, Text headline/main/cta/rating and
 * Video main (the VAST tag); Actions give the click URL; Trackers give the impression, click and
 * completion URLs. Element and type names are matched case-insensitively. No Ad is NoFill; a body
 * that is not NAST, or a rating that is not a number, is IncorrectAdunit.
 */
public class NastRequestCallback implements S2SAdTask.Callback<String> {

    public final NativeAdapter adapter;
    public final UnifiedNativeCallback callback;

    public NastRequestCallback(NativeAdapter adapter, UnifiedNativeCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onFail(LoadingError loadingError) {
        callback.onAdLoadFailed(loadingError);
    }

    @Override
    public void onSuccess(Context context, String response) {
        NastNativeAd nativeAd;
        try {
            nativeAd = parse(response);
        } catch (Exception e) {
            callback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        if (nativeAd == null) {
            callback.onAdLoadFailed(LoadingError.NoFill);
        } else {
            callback.onAdLoaded(nativeAd);
        }
    }

    /**
     * Returns null only when the NAST root has no Ad child. Every other problem leaves as an
     * exception.
     */
    static NastNativeAd parse(String response) throws Exception {
        DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        // Never resolve external entities from the server response
        db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        Element root = db.parse(new InputSource(new StringReader(response))).getDocumentElement();
        if (!root.getNodeName().equalsIgnoreCase("NAST")) {
            throw new IllegalArgumentException("not a NAST document: " + root.getNodeName());
        }
        Element ad = null;
        for (Element child : children(root)) {
            if (child.getNodeName().equalsIgnoreCase("Ad")) {
                ad = child;
                break;
            }
        }
        if (ad == null) {
            return null;
        }
        // A value the Ad does not supply stays null and reaches NastNativeAd as null. The tracker
        // lists start empty, so they are never null.
        String title = null, description = null, cta = null, image = null, icon = null, video = null, click = null;
        Float rating = null;
        List<String> impressions = new ArrayList<>(), clicks = new ArrayList<>(), completions = new ArrayList<>();
        // Every element child of Ad is treated as a group whatever its name. Groups other than
        // Assets, Actions and Trackers add nothing.
        for (Element group : children(ad)) {
            for (Element item : children(group)) {
                String name = item.getNodeName();
                // getAttribute does not return null for a missing type, so an untyped item simply
                // matches no case.
                String type = item.getAttribute("type");
                // getTextContent joins the text of all descendants, and trim drops the padding of
                // indented markup.
                String value = item.getTextContent().trim();
                // Within Assets a repeated name and type pair overwrites the earlier value, so the
                // last one wins.
                if (group.getNodeName().equalsIgnoreCase("Assets")) {
                    if (name.equalsIgnoreCase("Image") && type.equalsIgnoreCase("main")) {
                        image = value;
                    } else if (name.equalsIgnoreCase("Image") && type.equalsIgnoreCase("icon")) {
                        icon = value;
                    } else if (name.equalsIgnoreCase("Text") && type.equalsIgnoreCase("headline")) {
                        title = value;
                    } else if (name.equalsIgnoreCase("Text") && type.equalsIgnoreCase("main")) {
                        description = value;
                    } else if (name.equalsIgnoreCase("Text") && type.equalsIgnoreCase("cta")) {
                        cta = value;
                    } else if (name.equalsIgnoreCase("Text") && type.equalsIgnoreCase("rating")) {
                        // Float.valueOf also accepts forms such as "4.5f" or "1e1".
                        rating = Float.valueOf(value);
                    } else if (name.equalsIgnoreCase("Video") && type.equalsIgnoreCase("main")) {
                        video = value;
                    }
                } else if (group.getNodeName().equalsIgnoreCase("Actions") && type.equalsIgnoreCase("click")) {
                    click = value;
                } else if (group.getNodeName().equalsIgnoreCase("Trackers")) {
                    // Trackers keep every matching item in document order, so one Ad may carry
                    // several URLs of each kind. Item names are not checked.
                    if (type.equalsIgnoreCase("impression")) {
                        impressions.add(value);
                    } else if (type.equalsIgnoreCase("click")) {
                        clicks.add(value);
                    } else if (type.equalsIgnoreCase("completion")) {
                        completions.add(value);
                    }
                }
            }
        }
        // The argument order follows NastNativeAd's constructor: the click URL comes before the
        // VAST tag, and the rating comes before the lists.
        return new NastNativeAd(title, description, cta, image, icon, click, video, rating, impressions, clicks, completions);
    }

    /**
     * Keeps only element children and drops text and comment nodes, so the loops never see the
     * whitespace between tags. Document order is preserved.
     */
    private static List<Element> children(Node node) {
        List<Element> elements = new ArrayList<>();
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element) {
                elements.add((Element) nodes.item(i));
            }
        }
        return elements;
    }
}
