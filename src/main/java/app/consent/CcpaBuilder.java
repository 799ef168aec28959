/*
 * Builder for CcpaData whose create step returns an empty CcpaData, which the ConsentBuilder base
 * makes lazily and clears after build.
 */
package app.consent;

import app.consent.model.ConsentBuilder;

public final class CcpaBuilder extends ConsentBuilder<CcpaBuilder, CcpaData> {

    public CcpaBuilder(final byte marker) {}

    @Override
    public final CcpaData create() {
        return new CcpaData((byte) 0);
    }
}
