/*
 * Runs a server-to-server ad request on top of S2SAdTask. requestAd builds a task wired to a
 * ServerResponseProcessor and ServerParamsResolver and starts it. The prepareUrlConnection
 * override adds User-Agent and IP headers. The processServerResult override measures how fast the
 * body downloads when a positive minimum speed is set. A "NoAd" body becomes no fill, a slower
 * body is cancelled, and anything else goes on to base result processing with the body already
 * read. Both overrides delegate to private helpers and rethrow their checked exceptions unchanged.
 */
package ads.server;

import android.content.Context;
import android.util.Pair;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.unified.tasks.AdParamsResolver;
import com.appodeal.ads.unified.tasks.AdResponseProcessor;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.appodeal.ads.utils.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.net.URLEncoder;

public final class ServerBidTask extends S2SAdTask {
    /**
     * A null or non-positive value disables speed measurement and leaves response reading to the
     * base class.
     */
    public Integer minSpeed;

    public ServerBidTask(Context context,
                         String url,
                         RestrictedData restrictedData,
                         AdResponseProcessor adResponseProcessor,
                         AdParamsResolver adParamsResolver,
                         S2SAdTask.Callback callback,
                         Integer minSpeed) {
        super(context, url, restrictedData, adResponseProcessor, adParamsResolver, callback);
        this.minSpeed = minSpeed;
    }

    public static void requestAd(Context context, String uri, RestrictedData restrictedData, S2SAdTask.Callback<String> callback, Integer minSpeed) {
        new ServerBidTask(context, uri, restrictedData, new ServerResponseProcessor(), new ServerParamsResolver(), callback, minSpeed).start();
    }

    private void applyHeaders(Context context, HttpURLConnection urlConnection) throws Exception {
        super.prepareUrlConnection(context, urlConnection);

        String userAgent = restrictedData.getHttpAgent(context);
        if (userAgent != null) {
            // The agent string is URL-encoded as UTF-8 before it is set, so spaces and other
            // special characters arrive encoded in the header.
            urlConnection.setRequestProperty("User-Agent", URLEncoder.encode(userAgent, "utf-8"));
        }
        String ip = restrictedData.getIp();
        if (ip != null) {
            urlConnection.setRequestProperty("IP", ip);
        }
    }

    private void readServerResponse(URLConnection urlConnection) throws Exception {
        if (minSpeed != null && minSpeed > 0) {
            InputStream stream = urlConnection.getInputStream();
            StringBuilder responseBuilder = new StringBuilder();

            Pair<String, Integer> response = null;
            BufferedReader reader = null;
            try {
                String line;
                int trafficSize = 0;
                long startTime = System.currentTimeMillis();
                reader = new BufferedReader(new InputStreamReader(stream));
                while ((line = reader.readLine()) != null) {
                    // Lines are rejoined with newline separators, with none before the first, so
                    // the terminators that readLine strips are restored except a trailing one.
                    responseBuilder.append(responseBuilder.length() == 0 ? "" : "\n").append(line);
                    // Traffic counts the bytes of each line in the platform default charset and
                    // leaves out the stripped line terminators.
                    trafficSize += line.getBytes().length;
                }
                long endTime = System.currentTimeMillis();
                // A zero elapsed time would divide by zero, so the start is moved back one
                // millisecond, making the divisor 1.
                if (endTime == startTime) {
                    startTime -= 1;
                }
                // Integer division gives bytes per millisecond. For example, 5000 bytes in 20 ms
                // give 250, and 150 bytes in 200 ms give 0. Math.round receives the already
                // truncated quotient, so nothing is rounded up.
                Integer speed = Math.round(trafficSize / (endTime - startTime));
                response = new Pair<>(responseBuilder.toString(), speed);
            } catch (Exception e) {
                Log.log(e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception closeError) {
                        Log.log(closeError);
                    }
                }
            }

            // A read failure is logged in the catch and leaves response null, which is reported as
            // an internal error rather than passing on partial data.
            if (response == null) {
                notifyFail(LoadingError.InternalError);
                return;
            }

            Integer speed = response.second;
            // "NoAd" is checked before speed, so a no-fill body is reported as no fill however
            // fast it arrived.
            if ("NoAd".equals(response.first)) {
                notifyFail(LoadingError.NoFill);
            } else if (speed < minSpeed) {
                notifyFail(LoadingError.Canceled);
            } else {
                // This overload receives the body read here, because the stream has already been
                // consumed.
                processServerResult(urlConnection, response.first);
            }
        } else {
            // Without a speed threshold, the base class reads the response itself.
            super.processServerResult(urlConnection);
        }
    }

    @Override
    public void prepareUrlConnection(Context context, HttpURLConnection urlConnection) {
        try {
            applyHeaders(context, urlConnection);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from the helper leave an override that declares
            // none, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void processServerResult(URLConnection urlConnection) {
        try {
            readServerResponse(urlConnection);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
