/*
 * Delivers one initialization result to a copy of the queued requests, then drops those requests
 * from the shared queue. On success each request is cast to FacebookNetwork.a and its val$a gets
 * onInitializationFinished with val$b, falling back to onInitializationFailed with
 * LoadingError.InternalError if that throws; on failure each gets InternalError directly.
 */
package ads.facebook;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.facebook.ads.AudienceNetworkAds;

import java.util.List;

public class PendingCallbackRunner implements Runnable {

    public final FacebookInitializer owner;
    public final List pending;
    public final AudienceNetworkAds.InitResult result;

    public PendingCallbackRunner(FacebookInitializer owner, List pending, AudienceNetworkAds.InitResult result) {
        this.owner = owner;
        this.pending = pending;
        this.result = result;
    }

    @Override
    public void run() {
        for (InitRequest request : (List<InitRequest>) pending) {
            if (result.isSuccess()) {
                FacebookNetwork.a networkRequest = (FacebookNetwork.a) request;
                // A failure while reporting success is reported as an internal error
                try {
                    networkRequest.val$a.onInitializationFinished(networkRequest.val$b);
                } catch (Exception e) {
                    networkRequest.val$a.onInitializationFailed(LoadingError.InternalError);
                }
            } else {
                ((FacebookNetwork.a) request).val$a.onInitializationFailed(LoadingError.InternalError);
            }
        }
        // removeAll rather than clear keeps any requests queued after the copy was taken.
        synchronized (FacebookInitializer.class) {
            owner.pendingRequests.removeAll(pending);
        }
    }
}
