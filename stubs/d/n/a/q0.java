/* Stand-in for the Vungle SDK's obfuscated load callback d.n.a.q0 (not served): c(id) = the
   placement loaded, a(id, error) = the load failed. */
package d.n.a;

public interface q0 {
    void c(String placementId);

    void a(String placementId, d.n.a.y2.a exception);
}
