/*
 * Parser for Metric: each parsePartialFrom call hands the stream and registry to Metric's parsing
 * constructor, and its result backs Metric.PARSER.
 */
package app.metrics;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Each call reads one Metric directly from the given input.
 */
public final class MetricParser extends AbstractParser<Metric> {

    @Override
    public Metric parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Metric(input, extensionRegistry, null);
    }
}
