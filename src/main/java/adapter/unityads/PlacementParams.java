/*
 * Carries the placement id that the load methods read after casting their ad-type parameters to
 * this type.
 */
package adapter.unityads;

public final class PlacementParams {
    public final String placementId;

    public PlacementParams(String placementId) {
        this.placementId = placementId;
    }
}
