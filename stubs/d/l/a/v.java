/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The search: its providers, the TVs found so far, the listener told of each new one. */
public class v {
    public static v n;

    public final Context a;
    public final List<x> b = new ArrayList<>();
    public volatile int d;
    public int e;
    public i0 f;
    public final w g = new w();
    public final Set<String> i = new HashSet<>();
    public a l;

    public v(Context context) {
        this.a = context;
    }

    /** Whether a search is running (some provider has not finished). */
    public boolean a() {
        return d > 0;
    }

    /** Called by a provider for each TV it found; the listener hears of each TV once. */
    synchronized void a(b0 tv) {
        if (i.add(tv.a) && l != null) {
            l.a(tv);
        }
    }

    public interface a {
        void a(b0 tv);
    }
}
