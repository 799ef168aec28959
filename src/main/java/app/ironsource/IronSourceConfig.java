/*
 * Holds an instance id and JSON extras in final fields, stored as given without checks.
 */
package app.ironsource;

import org.json.JSONObject;

public final class IronSourceConfig {
    public final String instanceId;
    public final JSONObject extras;

    public IronSourceConfig(String instanceId, JSONObject extras) {
        this.instanceId = instanceId;
        this.extras = extras;
    }
}
