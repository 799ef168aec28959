/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.adapters.ogury;

/** The Ogury (Presage) network of the mediation SDK. */
public class OguryNetwork {

    /** Text for an Ogury onAdError code, as PresageListener maps them. */
    public static String a(int errorCode) {
        switch (errorCode) {
            case 0:
                return "no ad available (" + errorCode + ")";
            case 1:
                return "no connection (" + errorCode + ")";
            case 2:
                return "ad not loaded (" + errorCode + ")";
            case 4:
                return "ad expired (" + errorCode + ")";
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
                return "internal error (" + errorCode + ")";
            default:
                return "unknown error (" + errorCode + ")";
        }
    }
}
