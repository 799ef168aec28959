/*
 * Passes the SDK's initialization result, together with the activity captured when the run
 * started, to FacebookInitializer.handleResult.
 */
package ads.facebook;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;

public class InitForwarder implements AudienceNetworkAds.InitListener {

    public final FacebookInitializer initializer;
    /**
     * handleResult uses this activity to post the queued callbacks on its UI thread.
     */
    public final Activity activity;

    public InitForwarder(FacebookInitializer initializer, Activity activity) {
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        initializer.handleResult(activity, result);
    }
}
