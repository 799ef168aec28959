/*
 * Protobuf parser for Summary messages. AbstractParser's parseFrom methods call parsePartialFrom
 * here and then check that the result is initialized, so this method does no required-field checks
 * itself.
 */
package app.metrics;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Each call reads one Summary directly from the given input.
 */
public final class SummaryParser extends AbstractParser<Summary> {

    @Override
    public Summary parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Summary(input, extensionRegistry, null);
    }
}
