/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package app.ads.core;

/** One ad request of the host; listener is its error handler. */
public class AdLoadContext {
    public Object listener;
}
