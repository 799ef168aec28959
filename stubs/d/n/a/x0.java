/* Stand-in for the Vungle SDK's obfuscated play callback d.n.a.x0 (not served), roles as the adapters
   read them: a(id) shown, b(id) clicked, d(id) finished, f(id) closed, a(id, error) failed;
   e(id) and a(id, boolean, boolean) are ignored by the adapters (a(id, completed, false) is sent
   at the end of a play). */
package d.n.a;

public interface x0 {
    void a(String placementId);

    void a(String placementId, boolean completed, boolean clicked);

    void b(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void a(String placementId, d.n.a.y2.a exception);
}
