/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a;

import java.util.TimerTask;

/** Timed check of the standby TVs: hands each known standby TV to the running search. */
public class c0 extends TimerTask {
    public final i0 a;

    public c0(i0 manager) {
        this.a = manager;
    }

    @Override
    public void run() {
        if (v.n != null) {
            for (b0 tv : new java.util.ArrayList<>(a.a_5)) {
                v.n.a(tv);
            }
        }
    }
}
