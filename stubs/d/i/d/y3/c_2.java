/* Stand-in for the ironSource SDK's obfuscated per-instance ad listener d.i.d.y3.c_2 (not served):
   the six methods app.ironsource.IronSourceForwarder implements. Which SDK event each letter stands
   for is not known (demand-only events such as ready, opened, closed, clicked and the load and show
   failures); the forwarder passes each on unchanged. */
package d.i.d.y3;

public interface c_2 {
    void a(String instanceId);

    void b(String instanceId);

    void c(String instanceId);

    void d(String instanceId);

    void a(String instanceId, d.i.d.v3.c_2 error);

    void b(String instanceId, d.i.d.v3.c_2 error);
}
