/*
 * Runs one pass of the host's side against the Facebook interstitial adapter under Robolectric:
 * initialise the network, then load, show and destroy the adapter, and check that the callback
 * recorded exactly onAdLoaded, onAdShown and onAdClosed in that order. Each step that posts work
 * to the main looper is followed by an idle of that looper, so queued callbacks run before the
 * next step reads their results. AdEvents.out is a static field, so it is reset in a finally block
 * and cannot carry into later tests.
 */
package ads.facebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.facebook.FacebookNetwork;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ads.facebook.interstitial.InterstitialAdapter;
import app.ads.core.AdEvents;
import app.ads.core.AdNetworkAdapter;

/**
 * The host's part, once: initialise the Facebook network through the mediation stand-in, load its
 * interstitial adapter, show it, destroy it, and print the callbacks as they arrive.
 * Run: mvn -B test -Dtest=AdapterExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

    @Test
    public void initialiseLoadShowDestroy() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdEvents.out = System.out;
        try {
            // A one-element array lets the anonymous listener hand the initialised params back
            // out, because a captured local must be effectively final.
            PlacementParams[] params = new PlacementParams[1];
            new FacebookNetwork().initialize(activity, "example-placement", "example-host", new NetworkInitializationListener<PlacementParams>() {
                @Override
                public void onInitializationFinished(PlacementParams placementParams) {
                    System.out.println("network initialised: placement " + placementParams.placementId);
                    params[0] = placementParams;
                }

                @Override
                public void onInitializationFailed(LoadingError error) {
                    System.out.println("network initialisation failed: " + error);
                }
            });
            // The initializer answers only once the looper runs, as FacebookAdaptersTest shows, so
            // without this idle params[0] would still be null at load.
            shadowOf(Looper.getMainLooper()).idle();

            InterstitialAdapter adapter = new InterstitialAdapter();
            AdNetworkAdapter.LoadCallback callback = new AdNetworkAdapter.LoadCallback();
            System.out.println("load");
            adapter.load(activity, new UnifiedInterstitialParams(), params[0], callback);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("show");
            // The same LoadCallback object also serves as the fullscreen callback, so load and
            // show events land in one list.
            adapter.show(activity, (UnifiedFullscreenAdCallback) callback);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("onDestroy");
            adapter.onDestroy();

            // onAdClosed is expected even though nothing closes the ad by hand, so the idle after
            // show is what delivers both shown and closed.
            assertEquals(Arrays.asList("onAdLoaded", "onAdShown", "onAdClosed"), callback.events.list());
        } finally {
            AdEvents.out = null;
        }
    }
}
