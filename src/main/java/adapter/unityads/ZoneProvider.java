package adapter.unityads;

/**
 * Supplies a zone name; the banner, rewarded and video ad classes each return their own fixed
 * string.
 */
public interface ZoneProvider {
    String getZone();
}
