/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a;

/** A found TV (its name). */
public class b0 {
    public final String a;

    public b0(String name) {
        this.a = name;
    }
}
