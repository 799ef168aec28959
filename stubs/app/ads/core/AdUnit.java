/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package app.ads.core;

/** One banner ad unit of the host; listener is its AdLoadListener. */
public class AdUnit {
    public Object listener;
}
