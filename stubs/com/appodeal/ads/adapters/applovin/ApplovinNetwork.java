/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.applovin;

/** The Applovin network of the mediation SDK; the adapters use the type only. */
public class ApplovinNetwork {
}
