/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.ironsource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ironSource network of the mediation SDK. */
public class IronSourceNetwork {

    /** The listener of each loading ironSource instance, by instance id (app.ironsource.IronSourceForwarder reads it). */
    public static final Map<String, d.i.d.y3.c_2> b = new ConcurrentHashMap<>();
}
