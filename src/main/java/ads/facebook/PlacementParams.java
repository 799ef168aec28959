/*
 * Holds the placement ID that every ad format adapter loads from.
 */
package ads.facebook;

public final class PlacementParams {

    public final String placementId;

    public PlacementParams(String placementId) {
        this.placementId = placementId;
    }
}
