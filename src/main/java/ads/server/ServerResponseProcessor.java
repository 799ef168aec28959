/*
 * Treats a response body that is "NoAd", null, empty or only whitespace as no fill, and hands any
 * other body on unchanged as the successful result. TextUtils.isEmpty covers null before
 * getTrimmedLength runs.
 */
package ads.server;

import android.text.TextUtils;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.tasks.AdParamsProcessorCallback;
import com.appodeal.ads.unified.tasks.AdResponseProcessor;

import java.net.URLConnection;

public final class ServerResponseProcessor implements AdResponseProcessor<String> {
    @Override
    public void processResponse(URLConnection connection, String json, AdParamsProcessorCallback<String> callback) throws Exception {
        if ("NoAd".equals(json) || TextUtils.isEmpty(json) || TextUtils.getTrimmedLength(json) == 0) {
            callback.onProcessFail(LoadingError.NoFill);
        } else {
            callback.onProcessSuccess(json);
        }
    }
}
