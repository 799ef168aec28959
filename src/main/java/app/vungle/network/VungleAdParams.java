/*
 * Carries the placement id and a nullable autoPlay flag from initialization to the ad loaders.
 */
package app.vungle.network;

public final class VungleAdParams {

    public final String placementId;
    public final Boolean autoPlay;

    public VungleAdParams(String placementId, Boolean autoPlay) {
        this.placementId = placementId;
        this.autoPlay = autoPlay;
    }

}
