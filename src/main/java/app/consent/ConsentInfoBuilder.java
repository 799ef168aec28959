/*
 * Builder that fills a ConsentInfo in its constructor, writing apdId, name, status and policyUrl
 * into the data map and copying the last three into the public fields.
 */
package app.consent;

import app.consent.model.ConsentBuilder;

public final class ConsentInfoBuilder extends ConsentBuilder<ConsentInfoBuilder, ConsentInfo> {

    public ConsentInfoBuilder(final Integer apdId, final String consentLabel, final String status, final String policyUrl, final byte marker) {
        // without an explicit id one is derived from the status
        final Integer resolvedId = apdId == null ? Integer.valueOf(-status.hashCode()) : apdId;
        // Only this first call creates the value; the later ensureCreated calls find it already
        // set and do nothing.
        ensureCreated();
        value.data.put("apdId", resolvedId);
        ensureCreated();
        value.data.put("name", consentLabel); value.name = consentLabel;
        ensureCreated();
        value.data.put("status", status); value.status = status;
        ensureCreated();
        value.data.put("policyUrl", policyUrl); value.policyUrl = policyUrl;
    }

    @Override
    public final ConsentInfo create() {
        return new ConsentInfo((byte) 0);
    }
}
