/*
 * Immutable holder for the config string that the Presage interstitial adapter reads.
 */
package adapters.presage.config;

public final class PresageConfig {

    public final String config;

    public PresageConfig(String config) {
        this.config = config;
    }
}
