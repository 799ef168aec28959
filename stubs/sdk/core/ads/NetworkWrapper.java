/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package sdk.core.ads;

/** The host's rewarded loader; its errorListener turns an error report into printError on the callback. */
public class NetworkWrapper {
    public Object errorListener;

    /** Also an ads.mediation.core.NetworkWrapper.Callback, so one object passes both adapters' casts. */
    public static class RewardedAdLoaderCallback extends ads.mediation.core.NetworkWrapper.Callback {
        public final NetworkWrapper context;

        public RewardedAdLoaderCallback() {
            context = new NetworkWrapper();
            context.errorListener = (ErrorListener) (loader, reason, code) -> printError(reason, code);
        }
    }
}
