/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a;

import android.content.Context;

/** Default provider (one of two). */
public class o extends x {
    public o(Context context, w callback) {
        super(context, callback);
    }
}
