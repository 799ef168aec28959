/*
 * Tests that VastResponseTask fetches a VAST document over HTTP with the requested method and
 * passes the response to the parsing consumer. It also tests that a status other than 200 becomes
 * a NetworkClient.Error. The "/vast" context records the method, then gzips a fixed two-ad
 * document and sets Content-Encoding. The "/status" context replies with whatever status the query
 * names and sends no body. fetch starts the task on a single-thread executor and blocks on a latch
 * until the listener reports success or failure, then returns whichever object arrived.
 */
package vast.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

/** Against a small HTTP server on 127.0.0.1. */
public class VastResponseTaskTest {
    /**
     * A version "4.0" document with the Ad ids a1 and a2, which the first test checks exactly.
     */
    private static final String VAST = "<VAST version=\"4.0\"><Ad id=\"a1\"/><Ad id=\"a2\"/></VAST>";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The server thread writes this and the test thread reads it after the latch, so an atomic
     * reference is used.
     */
    private final AtomicReference<String> seenMethod = new AtomicReference<>();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/vast", exchange -> {
            seenMethod.set(exchange.getRequestMethod());
            // The body is compressed in memory first so that its compressed size can be sent as
            // the content length.
            final ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
            // Closing the GZIP stream writes the trailer, so the size is read only after this
            // block ends.
            try (GZIPOutputStream gzip = new GZIPOutputStream(gzipped)) {
                gzip.write(VAST.getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, gzipped.size());
            try (OutputStream body = exchange.getResponseBody()) {
                gzipped.writeTo(body);
            }
        });
        server.createContext("/status", exchange -> {
            // The whole query is the status, so "/status?204" answers 204; a query that is not a
            // number throws in the handler.
            final int status = Integer.parseInt(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // shutdownNow interrupts a task that is still running, for example after fetch timed out.
        executor.shutdownNow();
    }

    private Object fetch(final String path, final String method) throws InterruptedException {
        // Either listener method counts the latch down, so fetch returns after the first outcome.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Object> outcome = new AtomicReference<>();
        final Task.Listener<ParseResult<VastTree>, NetworkClient.Error> listener = new Task.Listener<ParseResult<VastTree>, NetworkClient.Error>() {
            @Override
            public void onSuccess(final Task task, final ParseResult<VastTree> result) {
                outcome.set(result);
                done.countDown();
            }

            @Override
            public void onFailure(final Task task, final NetworkClient.Error error) {
                outcome.set(error);
                done.countDown();
            }
        };
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        new VastResponseTask(new NetworkActions(5000), new NetworkRequest(url, method), new VastParsingConsumerFactory(),
                executor, new SomaApiContext(), listener).start();
        // The 10 s bound keeps a hung request from blocking the run; the assertion fails when no
        // callback came.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return outcome.get();
    }

    @Test
    public void status200HandsOnRawBodyWithContentEncoding() throws Exception {
        // The body arrives still gzipped with its header; the consumer can only read it if both came intact.
        final ParseResult<VastTree> result = (ParseResult<VastTree>) fetch("/vast", "POST");
        assertEquals("POST", seenMethod.get());
        assertTrue(result.errors.isEmpty());
        assertEquals("4.0", result.value.version);
        assertEquals(Arrays.asList("a1", "a2"), result.value.adIds);
    }

    @Test
    public void otherStatusIsAnError() throws Exception {
        // Even 204, a success status other than 200, is reported as a failure.
        final NetworkClient.Error error = (NetworkClient.Error) fetch("/status?204", "GET");
        // The exact class is compared, so a subclass of IOException would fail this check.
        assertEquals(IOException.class, error.cause.getClass());
        assertNull(error.cause.getMessage());
    }
}
