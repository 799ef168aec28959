/*
 * Passes the processed response straight through as the resolved parameter, cast to String with no
 * further checks.
 */
package ads.server;

import com.appodeal.ads.unified.tasks.AdParamsResolver;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;

public final class ServerParamsResolver implements AdParamsResolver {
    @Override
    public void processResponse(Object parameters, AdParamsResolverCallback callback) throws Exception {
        callback.onResolveSuccess((String) parameters);
    }
}
