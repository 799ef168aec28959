/* Stand-in for the host side of the Appodeal mediation SDK (not served): the callback classes the adapters cast their callback to, written from the callers. */
package app.ads.core;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** The host's record of the callbacks one ad request got, in order; printed as they arrive when out is set. */
public class AdEvents {
    public static volatile PrintStream out;

    public final List<String> events = new ArrayList<>();

    public synchronized void add(String event) {
        events.add(event);
        PrintStream stream = out;
        if (stream != null) {
            stream.println("callback: " + event);
        }
    }

    public synchronized List<String> list() {
        return new ArrayList<>(events);
    }
}
