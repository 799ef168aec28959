/*
 * Base for consent records, giving each instance its own HashMap of named values.
 */
package app.consent.model;

import java.util.HashMap;
import java.util.Map;

public abstract class ConsentData {

    public Map<String, Object> data = new HashMap<>();
}
