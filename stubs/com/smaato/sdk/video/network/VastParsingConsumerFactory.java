/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: the
   consumer gunzips a body sent with Content-Encoding gzip, reads the VAST root's version and the ids
   of its Ad elements, and reports to the listener on the thread that ran the task. */
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import vast.fetch.VastResponseBody;

public class VastParsingConsumerFactory {

    public Consumer<TaskStepResult<VastResponseBody, Exception>> newVastResponseConsumer(
            final NetworkTask<VastResponseBody> task,
            final Task.Listener<ParseResult<VastTree>, NetworkClient.Error> listener) {
        return stepResult -> {
            if (stepResult.error != null) {
                listener.onFailure(task, new NetworkClient.Error(stepResult.error));
                return;
            }
            listener.onSuccess(task, parse(stepResult.value));
        };
    }

    private static ParseResult<VastTree> parse(final VastResponseBody body) {
        final ParseResult.Builder<VastTree> result = new ParseResult.Builder<>();
        try {
            InputStream in = new ByteArrayInputStream(body.getBody());
            if ("gzip".equalsIgnoreCase(body.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            final Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            if (!"VAST".equals(root.getTagName())) {
                throw new IllegalArgumentException("Root element is " + root.getTagName());
            }
            final List<String> adIds = new ArrayList<>();
            final NodeList ads = root.getElementsByTagName("Ad");
            for (int i = 0; i < ads.getLength(); i++) {
                adIds.add(((Element) ads.item(i)).getAttribute("id"));
            }
            result.setResult(new VastTree(root.getAttribute("version"), adIds));
        } catch (final Exception e) {
            result.setErrors(Collections.singletonList(new ParseError("VAST", "Unable to parse VAST document", e)));
        }
        return result.build();
    }
}
