/*
 * Sends each log call to the app's Log utility under the fixed "Network" and "Log" labels, with
 * the message prefixed by IronSource and its type.
 */
package app.ironsource;

import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.utils.Log;

import d.i.d.v3.f_2;

public class IronSourceLogger implements f_2 {

    public IronSourceLogger(IronSourceNetwork ironSourceNetwork) {

    }

    @Override
    public void a(d.i.d.v3.d_2.a type, String message, int level) {
        Log.log("Network", "Log", String.format("IronSource %s:%s", type, message));
    }
}
