/*
 * Immutable record of one result, with a name, start and end times, a status number, a flag and a
 * score, that can be encoded to and decoded from the protobuf wire format. Decoding happens in the
 * stream constructor, which reads tags until the input ends and keeps unrecognised ones. Encoding
 * happens in writeTo(), and getSerializedSize() counts the same bytes; both skip each field at its
 * default value, so the two must agree on which fields are written. The name is held as either a
 * String or its UTF-8 bytes and switched lazily to whichever form a caller needs. toBuilder() and
 * newBuilderForType lead to ResultBuilder, whose buildPartial() fills these fields.
 */
package app.metrics;

import app.util.HashCodes;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Result extends GeneratedMessageV3 implements ResultOrBuilder {

    /**
     * Shared empty instance with an empty name, zeros and false; toBuilder() and
     * ResultBuilder.mergeFrom compare against it by identity.
     */
    public static final Result DEFAULT_INSTANCE = new Result();

    public static final Parser<Result> PARSER = new ResultParser();

    public byte memoizedIsInitialized = -1;

    /**
     * Holds either a String or a ByteString with the same UTF-8 text. getName() and getNameBytes()
     * replace one form with the other on first use, and volatile makes the swapped reference
     * visible to other threads.
     */
    public volatile Object name_;

    /**
     * Raw enum number rather than a ResultStatus, so a number without a constant is kept through
     * decoding and is written back out by writeTo().
     */
    public int status;

    public double score_;

    public boolean flagged_;

    public long endTime;

    public long startTime;

    public Result(GeneratedMessageV3.Builder<?> builder, ResultMarker unused) {
        super(builder);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A String name is encoded once and stored back as bytes, so later writes and size
        // computations reuse that encoding.
        Object ref = this.name_;
        ByteString bytes;
        if (ref instanceof String) {
            bytes = ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
        } else {
            bytes = (ByteString) ref;
        }
        // An empty name is the default and is not written at all.
        if (!bytes.isEmpty()) {
            writeString(output, 1, this.name_);
        }
        long startTime = this.startTime;
        if (startTime != 0L) {
            output.writeInt64(2, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0L) {
            output.writeInt64(3, endTime);
        }
        // Status is omitted when it equals ResultStatus.SUCCESSFUL.getNumber(), and written for every
        // other value.
        if (status != ResultStatus.SUCCESSFUL.getNumber()) {
            output.writeEnum(4, status);
        }
        boolean flagged = this.flagged_;
        if (flagged) {
            output.writeBool(5, flagged);
        }
        double score = this.score_;
        if (score != 0.0) {
            // tag of field 6 with the 64-bit wire type, then the raw bits
            output.writeUInt32NoTag(49);
            // The 8 bytes are the raw bit pattern of score, so a NaN is written exactly as stored.
            output.writeFixed64NoTag(Double.doubleToRawLongBits(score));
        }
        // Unknown fields kept from decoding are written last, after all known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The computed size is cached in memoizedSize, where -1 means it has not been computed yet.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int result = 0;
        Object ref = this.name_;
        ByteString bytes;
        if (ref instanceof String) {
            bytes = ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
        } else {
            bytes = (ByteString) ref;
        }
        if (!bytes.isEmpty()) {
            // Plain assignment rather than += because result is still 0 here, the name being the
            // first field counted.
            result = computeStringSize(1, this.name_);
        }
        long startTime = this.startTime;
        if (startTime != 0L) {
            result += CodedOutputStream.computeInt64Size(2, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0L) {
            result += CodedOutputStream.computeInt64Size(3, endTime);
        }
        if (status != ResultStatus.SUCCESSFUL.getNumber()) {
            result += CodedOutputStream.computeEnumSize(4, status);
        }
        boolean flagged = this.flagged_;
        if (flagged) {
            result += CodedOutputStream.computeBoolSize(5, flagged);
        }
        // A nonzero score costs its tag plus 8 fixed bytes; computeTagSize(6) is 1, so the score
        // adds 9 bytes.
        int total = this.score_ != 0.0 ? result + (CodedOutputStream.computeTagSize(6) + 8) : result;
        return this.memoizedSize = unknownFields.getSerializedSize() + total;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return super.equals(obj);
        }
        Result other = (Result) obj;
        // Names are compared as Strings through getName(), so a name held as bytes equals the same
        // text held as a String.
        if (!getName().equals(other.getName())) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (flagged_ != other.flagged_) {
            return false;
        }
        // Scores are compared by doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike ==.
        if (Double.doubleToLongBits(score_) != Double.doubleToLongBits(other.score_)) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Calling toBuilder() on the default instance yields an empty ResultBuilder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected ResultBuilder newBuilderForType(BuilderParent parent) {
        return new ResultBuilder(null);
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode with 0 meaning unset. A hash that really is 0 is recomputed on
        // every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Each step adds one field's hash and then mixes in that field's number with the
        // multipliers 37 and 53. The name enters as its String and the score by doubleToLongBits,
        // matching how equals() compares them, and the final factor 29 comes before the unknown
        // fields are added.
        int hash = ((MetricsProto.resultDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = ((getName().hashCode() + hash) * 37 + 2) * 53;
        hash = ((Internal.hashLong(startTime) + hash) * 37 + 3) * 53;
        hash = HashCodes.mixValueAndField(((Internal.hashLong(endTime) + hash) * 37 + 4) * 53, status, 37, 5, 53);
        hash = ((Internal.hashBoolean(flagged_) + hash) * 37 + 6) * 53;
        hash = (Internal.hashLong(Double.doubleToLongBits(score_)) + hash) * 29;
        return this.memoizedHashCode = unknownFields.hashCode() + hash;
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked, 1 true and 0 false. Result has no required fields, so the
        // first check stores 1 and returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable accessorTable = MetricsProto.resultFieldAccessorTable;
        accessorTable.ensureFieldAccessorsInitialized(Result.class, ResultBuilder.class);
        return accessorTable;
    }

    /**
     * Decodes the bytes to a String once and stores it back in name_, so later calls return the
     * same String object.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        name_ = s;
        return s;
    }

    @Override
    public ResultBuilder toBuilder() {
        ResultBuilder builder;
        // Both branches create an empty builder, and only a non-default instance has its values
        // merged in, because merging the default would change nothing.
        if (this == DEFAULT_INSTANCE) {
            builder = new ResultBuilder(null);
        } else {
            builder = new ResultBuilder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }

    public Result() {
        // Sets the empty name and status 0; the other fields keep Java's zero values.
        name_ = "";
        status = 0;
    }

    /**
     * Fills a fresh Result by reading tags until readTag() returns 0 at the end of input. Each
     * case value is (field number << 3) | wire type, so 10 is field 1 as length-delimited, 16 to
     * 40 are fields 2 to 5 as varints, and 49 is field 6 as 64-bit. A field seen twice keeps its
     * last value.
     */
    public Result(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ResultMarker unused) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with an
                        // InvalidProtocolBufferException, so only valid text reaches name_.
                        String s = input.readStringRequireUtf8();
                        name_ = s;
                        break;
                    }
                    case 16: {
                        startTime = input.readInt64();
                        break;
                    }
                    case 24: {
                        endTime = input.readInt64();
                        break;
                    }
                    case 32: {
                        status = input.readEnum();
                        break;
                    }
                    case 40: {
                        flagged_ = input.readBool();
                        break;
                    }
                    case 49: {
                        score_ = input.readDouble();
                        break;
                    }
                    default: {
                        // Unrecognised fields go into unknownFields. When parseUnknownField returns false,
                        // parsing stops as if the input had ended.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled message, which callers can retrieve with
            // getUnfinishedMessage().
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that the constructor throws only
            // InvalidProtocolBufferException, still carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on every exit, so even a partial message gets its unknown fields set.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    // The accessors below are the ones GeneratedMessageV3.FieldAccessorTable looks up by name
    // (descriptor-driven getField, getAllFields, toString, equals against other message types).

    /**
     * Encodes the String once and caches the bytes for later calls.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStatusValue() {
        return status;
    }

    /**
     * Null for a number ResultStatus has no constant for; getStatusValue() still has it.
     */
    public ResultStatus getStatus() {
        return ResultStatus.forNumber(status);
    }

    public boolean getFlagged() {
        return flagged_;
    }

    public double getScore() {
        return score_;
    }
}
