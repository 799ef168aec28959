/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.vungle;

/** The Vungle network of the mediation SDK; the adapters use the type only. */
public class VungleNetwork {
}
