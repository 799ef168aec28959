/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package sdk.core.ads;

public interface ErrorListener {
    void onError(NetworkWrapper context, String reason, Object code);
}
