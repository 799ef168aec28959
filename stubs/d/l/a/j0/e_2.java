/* Stand-in for the Samsung TV discovery SDK (obfuscated names d.l.a.* kept as the app calls them;
   not served). Plain: no network; a search reports one found TV for each name in the system
   property "samsung.tvs" (comma-separated), none by default. */
package d.l.a.j0;

/** Runs a task on a background thread. */
public class e_2 {
    public static void a(Runnable task) {
        Thread t = new Thread(task, "samsung-search");
        t.setDaemon(true);
        t.start();
    }
}
