/* Stand-in for the Appodeal mediation SDK (not served): only the members the adapters call, written from the callers. */
package com.appodeal.ads.unified;

/** What the host tells an adapter about one ad request; the host sets the fields. */
public class UnifiedAdParams {
    public String placementId = "0";
    public String segmentId = "0";

    public String obtainPlacementId() {
        return placementId;
    }

    public String obtainSegmentId() {
        return segmentId;
    }
}
