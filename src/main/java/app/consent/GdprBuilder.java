/*
 * Builder for GdprData whose create step makes a GdprData from a null argument; the ConsentBuilder
 * base creates it lazily and clears it after build.
 */
package app.consent;

import app.consent.model.ConsentBuilder;

public final class GdprBuilder extends ConsentBuilder<GdprBuilder, GdprData> {

    public GdprBuilder(final byte marker) {}

    @Override
    public final GdprData create() {
        return new GdprData(null);
    }
}
