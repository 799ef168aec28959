package app.metrics;

import app.protobuf.t4;
import app.protobuf.u5;

/**
 * Each call reads one Metric directly from the given input.
 */
public final class ParserFactory extends d.e.c.e_2 {

    @Override
    public Object a(d.e.c.q input, t4 extensionRegistry) throws u5 {
        return new Metric(input, extensionRegistry, null);
    }
}
