/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package app.ads.core;

public interface MrecErrorHandler {
    void reportError(AdLoadContext context, String reason, Object code);
}
