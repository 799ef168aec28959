/*
 * Runs the Audience Network SDK initialization once and fans its result out to every caller that
 * asked for it. initialize2 answers a caller at once when an earlier run succeeded; otherwise it
 * queues the request and, if no run is in progress, starts one with an InitForwarder as the
 * listener. The SDK reports back through InitForwarder into handleResult, which records the
 * outcome and posts a PendingCallbackRunner on the activity's UI thread to notify the queued
 * requests. The queue is added to, copied and trimmed under the FacebookInitializer class lock.
 */
package ads.facebook;

import android.app.Activity;
import android.text.TextUtils;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.utils.Log;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.List;

public class FacebookInitializer {

    /**
     * Set when a run starts and cleared in handleResult, so after a failed run the next caller
     * starts a new one.
     */
    public boolean initializing = false;
    /**
     * Holds the outcome of the last run; once true, new callers are answered directly instead of
     * being queued.
     */
    public boolean initialized = false;

    // Requests waiting for the initialization result
    public List<InitRequest> pendingRequests;

    public void initialize2(Activity activity, String mediationService, InitRequest request) throws Exception {
        synchronized (FacebookInitializer.class) {
            if (initialized) {
                FacebookNetwork.a networkRequest = (FacebookNetwork.a) request;
                try {
                    networkRequest.val$a.onInitializationFinished(networkRequest.val$b);
                } catch (Exception e) {
                    // If the success callback throws, the same caller is told of an internal error
                    // instead.
                    networkRequest.val$a.onInitializationFailed(LoadingError.InternalError);
                }
                return;
            } else {
                if (pendingRequests == null) {
                    pendingRequests = new ArrayList<>();
                }
                pendingRequests.add(request);
            }

            // Only the first waiting caller starts initialization; later callers just stay queued.
            // Checked and set under the lock, so two callers at once cannot both start it.
            if (initializing) {
                return;
            }
            initializing = true;
        }

        // The SDK is set up after the lock is released, so the lock is not held while
        // initialization starts.
        AudienceNetworkAds.InitSettingsBuilder settings = AudienceNetworkAds.buildInitSettings(activity);
        // A null or empty mediation service name leaves the builder's default in place.
        if (!TextUtils.isEmpty(mediationService)) {
            settings.withMediationService(mediationService);
        }
        settings.withInitListener(new InitForwarder(this, activity))
                .initialize();
    }

    public final void handleResult(Activity activity, AudienceNetworkAds.InitResult result) {
        Log.log("Network", "Log", String.format("Facebook %s", result.getMessage()));
        // A failed result leaves this false, so later callers queue up and start another run.
        initialized = result.isSuccess();
        initializing = false;

        if (pendingRequests != null) {
            List pending;
            synchronized (FacebookInitializer.class) {
                // Callbacks work on a copy, so requests queued meanwhile do not change the list
                // being walked on the UI thread.
                pending = new ArrayList<>(pendingRequests);
            }
            // Callbacks go out on the UI thread rather than on whichever thread delivered the
            // result.
            activity.runOnUiThread(new PendingCallbackRunner(this, pending, result));
        }
    }

}
