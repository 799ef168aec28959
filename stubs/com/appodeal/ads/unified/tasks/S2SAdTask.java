/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.mraid.UnifiedMraidNetworkParams;
import com.appodeal.ads.unified.vast.UnifiedVastNetworkParams;
import com.appodeal.ads.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A server-to-server ad request, done for real: a GET of the given URL with HttpURLConnection on a
 * background thread. The body goes through the processor, then the resolver; the result or the
 * first failure reaches the Callback on the main thread, once.
 */
public class S2SAdTask<ResponseType, ResultType> implements Runnable {

    public interface Callback<ResultType> {
        void onSuccess(Context context, ResultType result);

        void onFail(LoadingError error);
    }

    public static final int TIMEOUT_MS = 10000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "S2SAdTask");
        thread.setDaemon(true);
        return thread;
    });

    protected final Context context;
    protected final String url;
    protected final RestrictedData restrictedData;
    protected final AdResponseProcessor<ResponseType> adResponseProcessor;
    protected final AdParamsResolver<ResponseType, ResultType> adParamsResolver;
    protected final Callback<ResultType> callback;
    private final AtomicBoolean finished = new AtomicBoolean();

    public S2SAdTask(Context context,
                     String url,
                     RestrictedData restrictedData,
                     AdResponseProcessor<ResponseType> adResponseProcessor,
                     AdParamsResolver<ResponseType, ResultType> adParamsResolver,
                     Callback<ResultType> callback) {
        this.context = context;
        this.url = url;
        this.restrictedData = restrictedData;
        this.adResponseProcessor = adResponseProcessor;
        this.adParamsResolver = adParamsResolver;
        this.callback = callback;
    }

    public void start() {
        EXECUTOR.execute(this);
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            URL requestUrl = obtainRequestUrl(url);
            connection = (HttpURLConnection) requestUrl.openConnection();
            prepareUrlConnection(context, connection);
            processServerResult(connection);
        } catch (Exception e) {
            fail(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A timeout is a timeout error, any other failure a connection error. */
    private void fail(Exception e) {
        Log.log(e);
        notifyFail(e instanceof SocketTimeoutException ? LoadingError.TimeoutError : LoadingError.ConnectionError);
    }

    public URL obtainRequestUrl(String url) throws Exception {
        return new URL(url);
    }

    public void prepareUrlConnection(Context context, HttpURLConnection connection) {
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
    }

    /** Reads the answer: 204 is no fill, another non-2xx status a connection error. */
    public void processServerResult(URLConnection connection) {
        try {
            int status = ((HttpURLConnection) connection).getResponseCode();
            if (status == HttpURLConnection.HTTP_NO_CONTENT) {
                notifyFail(LoadingError.NoFill);
                return;
            }
            if (status < 200 || status >= 300) {
                notifyFail(LoadingError.ConnectionError);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream stream = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = stream.read(buffer)) != -1) {
                    body.write(buffer, 0, count);
                }
            }
            processServerResult(connection, body.toString("UTF-8"));
        } catch (Exception e) {
            fail(e);
        }
    }

    public void processServerResult(URLConnection connection, String response) {
        try {
            adResponseProcessor.processResponse(connection, response, new AdParamsProcessorCallback<ResponseType>() {
                @Override
                public void onProcessSuccess(ResponseType processed) {
                    try {
                        adParamsResolver.processResponse(processed, S2SAdTask.this::notifySuccess);
                    } catch (Exception e) {
                        Log.log(e);
                        notifyFail(LoadingError.InternalError);
                    }
                }

                @Override
                public void onProcessFail(LoadingError error) {
                    notifyFail(error);
                }
            });
        } catch (Exception e) {
            Log.log(e);
            notifyFail(LoadingError.InternalError);
        }
    }

    public void notifyFail(final LoadingError error) {
        if (finished.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFail(error));
        }
    }

    public void notifySuccess(final ResultType result) {
        if (finished.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(context, result));
        }
    }

    /** A body that is empty, blank or "NoAd" is no fill; any other body is the ad markup. */
    private static void processMarkup(URLConnection connection, String response, AdParamsProcessorCallback<String> callback) {
        if (response == null || response.trim().isEmpty() || "NoAd".equals(response)) {
            callback.onProcessFail(LoadingError.NoFill);
        } else {
            callback.onProcessSuccess(response);
        }
    }

    /** Fetches MRAID markup; the Callback gets the params with the markup as adm. */
    public static void requestMraid(Context context, String url, final UnifiedMraidNetworkParams params, UnifiedAdCallback adCallback, Callback<UnifiedMraidNetworkParams> callback) {
        new S2SAdTask<String, UnifiedMraidNetworkParams>(context, url, params.restrictedData, S2SAdTask::processMarkup,
                (adm, resolved) -> resolved.onResolveSuccess(new UnifiedMraidNetworkParams.Builder(params).setAdm(adm).build()),
                callback).start();
    }

    /** Fetches a VAST document; the Callback gets the params with the document. */
    public static void requestVast(Context context, String url, final UnifiedVastNetworkParams params, UnifiedAdCallback adCallback, Callback<UnifiedVastNetworkParams> callback) {
        new S2SAdTask<String, UnifiedVastNetworkParams>(context, url, params.restrictedData, S2SAdTask::processMarkup,
                (vast, resolved) -> resolved.onResolveSuccess(new UnifiedVastNetworkParams(params, vast)),
                callback).start();
    }

    /** Fetches a native (NAST) answer; the Callback gets its body. */
    public static void requestNast(Context context, String url, RestrictedData restrictedData, UnifiedNativeCallback adCallback, Callback<String> callback) {
        new S2SAdTask<String, String>(context, url, restrictedData, S2SAdTask::processMarkup,
                (body, resolved) -> resolved.onResolveSuccess(body), callback).start();
    }
}
