/*
 * Acts as a reflective invocation handler that records, in the captured object's field, the last
 * method called through the proxy. It returns null for every call.
 */
package d.f.a.a.a;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class a implements InvocationHandler {
    public final DynamicLoaderFallback.c_2 a;

    public a(DynamicLoaderFallback.c_2 capture) {
        a = capture;
    }

    // records the invoked method, ignoring toString calls
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // toString calls are left unrecorded, so printing the proxy does not overwrite the
        // recorded method.
        if (!"toString".equals(method.getName())) {
            a.a = method;
        }
        // If the proxied method returns a primitive, the proxy throws a NullPointerException on
        // this null result.
        return null;
    }
}
