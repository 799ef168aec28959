/*
 * Holds one Metric message of metrics.proto and does its own wire encoding. The parsing
 * constructor reads tagged fields from a CodedInputStream, and writeTo and getSerializedSize emit
 * only non-default fields, in field-number order. equals and hashCode compare the five values plus
 * the unknown fields. Reflection goes through MetricsProto's accessor table, which binds to the
 * getters here and to MetricBuilder. Size and hash are cached on first use, so the fields must not
 * change after that.
 */
package app.metrics;

import app.util.HashCodes;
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

/**
 * Immutable message with five fields: count (1), timestamp (2), kind (3), ratio (4) and
 * threshold (5).
 */
public final class Metric extends GeneratedMessageV3 implements MetricOrBuilder {

    /**
     * Shared empty message; toBuilder skips merging for it, and newBuilderForType starts from it.
     */
    public static final Metric DEFAULT_INSTANCE = new Metric();

    public static final Parser<Metric> PARSER = new MetricParser();

    /**
     * -1 means not yet checked.
     */
    public byte memoizedIsInitialized = -1;

    public int count;

    public long timestamp;

    public int kind;

    public float ratio;

    public float threshold;

    /**
     * Only hands the builder to GeneratedMessageV3; this constructor leaves all five fields at
     * their defaults.
     */
    public Metric(GeneratedMessageV3.Builder<?> builder, MetricParser unused) {
        super(builder);
    }

    public Metric() {
        kind = 0;
    }

    /**
     * Reads until tag 0 (end of input) or until an unknown-field read ends the message. A field
     * number that appears twice overwrites the earlier value, so the last value wins.
     */
    public Metric(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MetricParser unused) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // 8, 16 and 24 are the varint fields 1 to 3; 37 and 45 are the 32-bit floats 4 and 5.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        count = input.readInt32();
                        break;
                    case 16:
                        timestamp = input.readInt64();
                        break;
                    case 24:
                        kind = input.readInt32();
                        break;
                    case 37:
                        ratio = input.readFloat();
                        break;
                    case 45:
                        threshold = input.readFloat();
                        break;
                    default:
                        // Unrecognised fields are kept in unknownFields so that writeTo emits them
                        // again; parseUnknownField returns false on an end-group tag, which ends
                        // this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries this partly filled message, so a caller can still merge what
            // was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped the same way, so every failure surfaces as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Default values are not written.
        if (count != 0) {
            output.writeInt32(1, count);
        }
        if (timestamp != 0L) {
            output.writeInt64(2, timestamp);
        }
        if (kind != 0) {
            output.writeInt32(3, kind);
        }
        // -0.0F compares equal to 0.0F, so a negative-zero ratio or threshold is not written
        // either.
        if (ratio != 0.0F) {
            output.writeFloat(4, ratio);
        }
        if (threshold != 0.0F) {
            output.writeFloat(5, threshold);
        }
        // Unknown fields go after the known ones, so re-encoding a parsed message keeps them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. The sum must match what writeTo emits: count = 5 costs 2
        // bytes (tag 8, value 5), ratio = 0.5F costs 5 (tag 37 plus 4 bytes), 7 in total with no
        // unknown fields.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (count != 0) {
            size += CodedOutputStream.computeInt32Size(1, count);
        }
        if (timestamp != 0L) {
            size += CodedOutputStream.computeInt64Size(2, timestamp);
        }
        if (kind != 0) {
            size += CodedOutputStream.computeInt32Size(3, kind);
        }
        if (ratio != 0.0F) {
            size += CodedOutputStream.computeFloatSize(4, ratio);
        }
        if (threshold != 0.0F) {
            size += CodedOutputStream.computeFloatSize(5, threshold);
        }
        return this.memoizedSize = unknownFields.getSerializedSize() + size;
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
        // Other message types go to the superclass's descriptor-based comparison.
        if (!(obj instanceof Metric)) {
            return super.equals(obj);
        }
        Metric other = (Metric) obj;
        // Floats are compared by bit pattern, so NaN equals NaN, while 0.0F and -0.0F differ.
        return count == other.count
                && timestamp == other.timestamp
                && kind == other.kind
                && Float.floatToIntBits(ratio) == Float.floatToIntBits(other.ratio)
                && Float.floatToIntBits(threshold) == Float.floatToIntBits(other.threshold)
                && unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not computed, so a hash that comes out as 0 is recomputed on every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from the Metric descriptor's hash and folds in the five values in field order,
        // with timestamp first reduced by Internal.hashLong; the unknown fields' hash is added
        // last.
        int hash = ((MetricsProto.metricDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = HashCodes.mixValueAndField(hash, count, 37, 2, 53);
        hash = HashCodes.mixValueAndField(hash, Internal.hashLong(timestamp), 37, 3, 53);
        hash = HashCodes.mixValueAndField(hash, kind, 37, 4, 53);
        hash = HashCodes.mixValueAndField(hash, Float.floatToIntBits(ratio), 37, 5, 53);
        hash = (Float.floatToIntBits(threshold) + hash) * 29;
        return this.memoizedHashCode = unknownFields.hashCode() + hash;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // All Metric fields are optional, so the first check stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // On first use, this binds the accessor names listed in MetricsProto to the methods of
        // Metric and MetricBuilder.
        FieldAccessorTable accessorTable = MetricsProto.metricFieldAccessorTable;
        accessorTable.ensureFieldAccessorsInitialized(Metric.class, MetricBuilder.class);
        return accessorTable;
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Comes down to toBuilder on the empty default instance, which gives an empty
        // MetricBuilder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected MetricBuilder newBuilderForType(BuilderParent parent) {
        // The parent is not passed on; the builder is made the same way as in toBuilder.
        return new MetricBuilder(null);
    }

    @Override
    public MetricBuilder toBuilder() {
        MetricBuilder builder = new MetricBuilder(null);
        // The default instance has nothing to merge, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    // The accessors below are the ones GeneratedMessageV3.FieldAccessorTable looks up by name
    // (descriptor-driven getField, getAllFields, toString, equals against other message types).

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getKind() {
        return kind;
    }

    public float getRatio() {
        return ratio;
    }

    public float getThreshold() {
        return threshold;
    }
}
