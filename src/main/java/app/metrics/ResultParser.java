/*
 * Parser for Result: each parsePartialFrom call hands the stream and registry to Result's parsing
 * constructor, with null for the marker argument that selects it.
 */
package app.metrics;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Each call reads one Result directly from the given input.
 */
public final class ResultParser extends AbstractParser<Result> {

    @Override
    public Result parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Result(input, extensionRegistry, null);
    }
}
