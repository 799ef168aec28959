/*
 * Logs one debug line per ad adapter once ad initialization reports complete. The line gives the
 * adapter's name, description and latency, read from the status map passed in.
 */
package app.favorites;

import android.util.Log;

import com.ixberio.RokuTVFree.MainActivity;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public class AdsInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        // Each key is looked up again in the same map, so the log order is whatever order the
        // map's key set yields.
        for (String str : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(str);
            // The latency is boxed for the %d conversion, so an adapter with latency 12 logs
            // "Latency: 12".
            Log.d("RokuMyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", str, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())));
        }
    }
}
