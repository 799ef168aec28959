/*
 * Downloads a VAST response over HTTP and hands it to a VAST parsing consumer. The constructor
 * builds a NetworkTask whose runnable comes from NetworkTask.createRunnable with the given network
 * actions, request and API context. After the request runs, the connection passes to a step that
 * reads the whole body only on status 200. That step wraps the body, with the connection's content
 * encoding, in a VastResponseBody. The consumer is made by the factory for this task and the
 * listener, whose types carry a ParseResult<VastTree> or a NetworkClient.Error.
 */
package vast.fetch;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.network.execution.TaskStepResult;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;

public final class VastResponseTask extends NetworkTask<VastResponseBody> {

    public VastResponseTask(
            final NetworkActions networkActions,
            final NetworkRequest networkRequest,
            final VastParsingConsumerFactory vastResponseConsumerFactory,
            final ExecutorService executorService,
            final SomaApiContext somaApiContext,
            final Task.Listener<ParseResult<VastTree>, NetworkClient.Error> listener) {
        // The runnable factory receives self, the task being built, because the consumer must be
        // created with a reference to that task.
        super(executorService,
                self -> NetworkTask.createRunnable(self, networkActions, networkRequest, somaApiContext,
                        httpUrlConnection -> {
                            // Only 200 counts as success; every other status, including other 2xx
                            // codes, goes to the error branch.
                            if (httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                // try-with-resources closes the stream even when reading throws,
                                // and such an IOException propagates out of the step.
                                try (final InputStream inputStream = httpUrlConnection.getInputStream()) {
                                    final byte[] bytes = readAllBytes(inputStream);
                                    // getContentEncoding returns null when the header is absent,
                                    // and that null is passed on as is.
                                    return TaskStepResult.success(new VastResponseBody(bytes, httpUrlConnection.getContentEncoding()));
                                }
                            } else {
                                return TaskStepResult.error(new IOException());
                            }
                        }, vastResponseConsumerFactory.newVastResponseConsumer(self, listener)));
    }

    /**
     * Reads the stream to its end in chunks of up to 4096 bytes; an empty stream yields an empty
     * array. Closing the BufferedInputStream also closes the stream passed in.
     */
    public static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        try (final BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
             final ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            final byte[] buffer = new byte[4096];
            int n;
            while ((n = bufferedInputStream.read(buffer)) != -1) {
                // Only the n bytes actually read are copied, so a short final read (for example
                // 1808 of a 10000-byte body) adds no stale buffer data.
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
