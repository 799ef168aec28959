/*
 * Relays six callback methods, four taking only an instance id and two also taking an error, to
 * whichever object IronSourceNetwork.b.get returns for that id. Every call does a fresh lookup, so
 * a listener added or removed between events takes effect on the next one, and an id with no entry
 * drops the event silently. The forwarder keeps no state of its own.
 */
package app.ironsource;

import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;

// Forwards each event to the listener registered for the given instance, if any
public class IronSourceForwarder implements d.i.d.y3.c_2 {

    @Override
    public void a(String instanceId) {
        d.i.d.y3.c_2 callback = IronSourceNetwork.b.get(instanceId);
        if (callback != null) {
            callback.a(instanceId);
        }
    }

    @Override
    public void b(String instanceId) {
        d.i.d.y3.c_2 callback = IronSourceNetwork.b.get(instanceId);
        if (callback != null) {
            callback.b(instanceId);
        }
    }

    @Override
    public void c(String instanceId) {
        d.i.d.y3.c_2 callback = IronSourceNetwork.b.get(instanceId);
        if (callback != null) {
            callback.c(instanceId);
        }
    }

    @Override
    public void d(String instanceId) {
        d.i.d.y3.c_2 callback = IronSourceNetwork.b.get(instanceId);
        if (callback != null) {
            callback.d(instanceId);
        }
    }

    @Override
    public void a(String instanceId, d.i.d.v3.c_2 error) {
        d.i.d.y3.c_2 callback = IronSourceNetwork.b.get(instanceId);
        if (callback != null) {
            callback.a(instanceId, error);
        }
    }

    @Override
    public void b(String instanceId, d.i.d.v3.c_2 error) {
        d.i.d.y3.c_2 callback = IronSourceNetwork.b.get(instanceId);
        if (callback != null) {
            callback.b(instanceId, error);
        }
    }
}
