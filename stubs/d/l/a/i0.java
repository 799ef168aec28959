/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Standby-TV search: the standby TVs it knows (none are stored by this stand-in). */
public class i0 {
    public static i0 f;

    public final List<b0> a_5 = new ArrayList<>();
    public final g0 b = new g0();
    public Context c;
    public w d_3;

    public i0(Context context, w callback) {
        this.c = context;
        this.d_3 = callback;
    }
}
