/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A discovery provider: finds the TVs named by the setting. */
public abstract class x {
    public final Context a;
    public final w b;

    protected x(Context context, w callback) {
        this.a = context;
        this.b = callback;
    }

    public List<b0> a() {
        List<b0> found = new ArrayList<>();
        for (String name : System.getProperty("samsung.tvs", "").split(",")) {
            if (!name.trim().isEmpty()) {
                found.add(new b0(name.trim()));
            }
        }
        return found;
    }
}
