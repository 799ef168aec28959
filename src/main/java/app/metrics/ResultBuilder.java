/*
 * Collects Result values in mutable public fields and copies them into a new Result in
 * buildPartial(). Values arrive through the setters, through mergeFrom(Result), or by decoding
 * bytes with Result.PARSER into a Result that is then merged in the same way. The name is stored
 * as either a String or a ByteString and is converted only when getName() needs text.
 */
package app.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Mutable counterpart of Result. Its fields start at the proto3 defaults (zero, false, empty name,
 * status 0), and buildPartial() copies all six of them into a new Result.
 */
public final class ResultBuilder extends GeneratedMessageV3.Builder<ResultBuilder> implements ResultOrBuilder {
    public long startTime;
    public long endTime;
    public boolean flagged;
    public double score;
    /**
     * String or ByteString; setName and setNameBytes store whichever they are given, and getName()
     * turns bytes into a String on first read.
     */
    public Object name = "";
    /**
     * Raw enum number, so setStatusValue can hold a number with no ResultStatus constant.
     */
    public int status = 0;

    public ResultBuilder(ResultMarker unused) {
        super(null);
    }

    /**
     * Decodes a whole Result from source and then merges it. If decoding fails, the unfinished
     * message from the exception is merged first, so values read before the error are kept. The
     * error is then rethrown, unwrapped to its IOException when it had one.
     */
    public ResultBuilder mergeFrom(CodedInputStream source, ExtensionRegistryLite extensionRegistry) throws IOException {
        Result partial = null;
        Result parsedMessage;
        try {
            try {
                parsedMessage = Result.PARSER.parsePartialFrom(source, extensionRegistry);
            } catch (InvalidProtocolBufferException x) {
                // keep whatever was read before the failure
                partial = (Result) x.getUnfinishedMessage();
                throw x.unwrapIOException();
            }
        } catch (Throwable t) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw t;
        }
        if (parsedMessage != null) {
            mergeFrom(parsedMessage);
        }
        return this;
    }

    @Override
    public ResultBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        super.setField(field, value);
        return this;
    }

    @Override
    public ResultBuilder clone() {
        return (ResultBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessorTable = MetricsProto.resultFieldAccessorTable;
        accessorTable.ensureFieldAccessorsInitialized(Result.class, ResultBuilder.class);
        return accessorTable;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return MetricsProto.resultDescriptor;
    }

    @Override
    public Result buildPartial() {
        // The Result shares the builder's String or ByteString object; both types are immutable,
        // so later setName calls do not affect it.
        Result result = new Result(this, null);
        result.name_ = name;
        result.startTime = startTime;
        result.endTime = endTime;
        result.status = status;
        result.flagged_ = flagged;
        result.score_ = score;
        onBuilt();
        return result;
    }

    @Override
    public ResultBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ResultBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Result build() {
        Result result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ResultBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        super.addRepeatedField(field, value);
        return this;
    }

    @Override
    public ResultBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        return this;
    }

    @Override
    public ResultBuilder mergeFrom(Message other) {
        if (other instanceof Result) {
            mergeFrom((Result) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Result.DEFAULT_INSTANCE;
    }

    public ResultBuilder mergeFrom(Result other) {
        // The shared default holds only default values, so merging it would change nothing.
        if (other == Result.DEFAULT_INSTANCE) {
            return this;
        }
        // Only a non-empty name is copied. getName() has just turned a byte-held name in other
        // into a String, so the String is what gets copied.
        if (!other.getName().isEmpty()) {
            this.name = other.name_;
            this.onChanged();
        }
        long otherStartTime = other.startTime;
        if (otherStartTime != 0L) {
            this.startTime = otherStartTime;
            this.onChanged();
        }
        long otherEndTime = other.endTime;
        if (otherEndTime != 0L) {
            this.endTime = otherEndTime;
            this.onChanged();
        }
        int otherStatus = other.status;
        // Status is copied only when it is nonzero, so merging status 0 keeps this builder's
        // status; for example, this.status 2 merged with 0 stays 2.
        if (otherStatus != 0) {
            this.status = otherStatus;
            this.onChanged();
        }
        boolean otherFlagged = other.flagged_;
        // A false flag counts as unset, so a merge can turn the flag on but never off.
        if (otherFlagged) {
            this.flagged = otherFlagged;
            this.onChanged();
        }
        double otherScore = other.score_;
        // 0.0 and -0.0 both compare equal to zero and are skipped, while NaN is copied.
        if (otherScore != 0.0) {
            this.score = otherScore;
            this.onChanged();
        }
        // Unknown fields of other are combined with this builder's, and onChanged() runs whether
        // or not any value was copied.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
    // The accessors below are the ones GeneratedMessageV3.FieldAccessorTable looks up by name
    // (setField, clearField, getField and getAllFields on this builder).

    public String getName() {
        // The decoded String is stored back into name so that repeated reads decode the bytes only
        // once.
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        name = s;
        return s;
    }

    public ResultBuilder setName(String value) {
        name = value;
        onChanged();
        return this;
    }

    public ResultBuilder setNameBytes(ByteString value) {
        name = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearName() {
        name = "";
        onChanged();
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public ResultBuilder setStartTime(long value) {
        startTime = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearStartTime() {
        startTime = 0L;
        onChanged();
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public ResultBuilder setEndTime(long value) {
        endTime = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearEndTime() {
        endTime = 0L;
        onChanged();
        return this;
    }

    public int getStatusValue() {
        return status;
    }

    public ResultBuilder setStatusValue(int value) {
        status = value;
        onChanged();
        return this;
    }

    /**
     * Null for a number ResultStatus has no constant for; getStatusValue() still has it.
     */
    public ResultStatus getStatus() {
        return ResultStatus.forNumber(status);
    }

    public ResultBuilder setStatus(ResultStatus value) {
        // Stores the enum's number; a null value throws NullPointerException here before any field
        // changes.
        status = value.getNumber();
        onChanged();
        return this;
    }

    public ResultBuilder clearStatus() {
        status = 0;
        onChanged();
        return this;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public ResultBuilder setFlagged(boolean value) {
        flagged = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearFlagged() {
        flagged = false;
        onChanged();
        return this;
    }

    public double getScore() {
        return score;
    }

    public ResultBuilder setScore(double value) {
        score = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearScore() {
        score = 0.0;
        onChanged();
        return this;
    }
}
