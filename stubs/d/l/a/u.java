/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a;

/** Runs one provider's search and reports what it found to the search. */
public class u implements Runnable {
    public final v a;
    public final x b;

    public u(v search, x provider) {
        this.a = search;
        this.b = provider;
    }

    @Override
    public void run() {
        try {
            for (b0 tv : b.a()) {
                a.a(tv);
            }
        } finally {
            synchronized (a) {
                a.d--;
            }
        }
    }
}
