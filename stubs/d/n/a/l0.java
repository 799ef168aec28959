/* Stand-in for the Vungle SDK's obfuscated init callback d.n.a.l0 (not served): the methods
   app.vungle.network.VungleInitCallback implements. a(): initialised; a(String): a placement
   was updated; a(d.n.a.y2.a): initialisation failed. */
package d.n.a;

public interface l0 {
    void a();

    void a(String placementId);

    void a(d.n.a.y2.a exception);
}
