/*
 * Holds the five Metric values as plain mutable fields so they can be set one at a time, merged
 * from another Metric or read from encoded bytes, and then copied into a Metric. Decoding goes
 * through Metric.PARSER into a whole Metric that mergeFrom(Metric) then folds in, so decoded bytes
 * and other Metric instances end in the same field-by-field merge. Each setter, clearer and merge
 * step calls onChanged(), and buildPartial() calls onBuilt(), which keeps the base builder's
 * change tracking in step with these fields.
 */
package app.metrics;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Mutable counterpart of Metric. buildPartial() copies its five fields into a new Metric, and build() adds
 * the isInitialized check.
 */
public final class MetricBuilder extends GeneratedMessageV3.Builder<MetricBuilder> implements MetricOrBuilder {
    /**
     * All five start at zero, which mergeFrom(Metric) treats as unset, so a zero in another Metric
     * never overwrites a value held here.
     */
    public int count;
    public long timestamp;
    public float ratio;
    public float threshold;
    public int kind = 0;

    public MetricBuilder(MetricParser unused) {
        super(null);
    }

    /**
     * Decodes one Metric from source and merges it in. If decoding fails part way, the values read
     * before the failure are still merged before the exception propagates, so the builder keeps a
     * partial result rather than none.
     */
    public MetricBuilder mergeFrom(CodedInputStream source, ExtensionRegistryLite extensionRegistry) throws IOException {
        Metric partial = null;
        Metric parsedMessage;
        try {
            try {
                parsedMessage = Metric.PARSER.parsePartialFrom(source, extensionRegistry);
            } catch (InvalidProtocolBufferException x) {
                // keep whatever was read before the failure
                partial = (Metric) x.getUnfinishedMessage();
                // unwrapIOException() hands back the underlying IOException when the parse failure
                // was caused by one, so callers see the I/O error itself; the outer catch then
                // merges partial and rethrows.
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
    public Descriptors.Descriptor getDescriptorForType() {
        return MetricsProto.metricDescriptor;
    }

    @Override
    public MetricBuilder clone() {
        return (MetricBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessorTable = MetricsProto.metricFieldAccessorTable;
        accessorTable.ensureFieldAccessorsInitialized(Metric.class, MetricBuilder.class);
        return accessorTable;
    }

    @Override
    public MetricBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        super.setField(field, value);
        return this;
    }

    @Override
    public Metric buildPartial() {
        // The five values are primitives copied into the new Metric, so changing this builder
        // after the call leaves the returned Metric as it was.
        Metric result = new Metric(this, null);
        result.count = this.count;
        result.timestamp = this.timestamp;
        result.kind = this.kind;
        result.ratio = this.ratio;
        result.threshold = this.threshold;
        onBuilt();
        return result;
    }

    @Override
    public MetricBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (MetricBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Metric build() {
        Metric result = buildPartial();
        // build() throws only when the new Metric reports itself uninitialized; buildPartial()
        // skips this check and returns the message either way.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MetricBuilder mergeFrom(Message other) {
        // A Metric takes the field-by-field merge below; any other message type is merged by the
        // base class through descriptors.
        if (other instanceof Metric) {
            mergeFrom((Metric) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public MetricBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        super.addRepeatedField(field, value);
        return this;
    }

    @Override
    public MetricBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Metric.DEFAULT_INSTANCE;
    }

    public MetricBuilder mergeFrom(Metric other) {
        // Merging the shared default instance would change nothing, so it returns at once without
        // calling onChanged().
        if (other == Metric.DEFAULT_INSTANCE) {
            return this;
        }
        // A field is copied only when it is nonzero in other. With this.count = 5, merging count 3
        // gives 3, but merging count 0 leaves 5, so a merge can set a value but never reset one to
        // zero.
        int otherCount = other.count;
        if (otherCount != 0) {
            this.count = otherCount;
            this.onChanged();
        }
        long otherTimestamp = other.timestamp;
        if (otherTimestamp != 0L) {
            this.timestamp = otherTimestamp;
            this.onChanged();
        }
        int otherKind = other.kind;
        if (otherKind != 0) {
            this.kind = otherKind;
            this.onChanged();
        }
        float otherRatio = other.ratio;
        // Compared with != 0.0F, so both 0.0F and -0.0F count as unset and are not copied, while
        // NaN is unequal to zero and is copied.
        if (otherRatio != 0.0F) {
            this.ratio = otherRatio;
            this.onChanged();
        }
        float otherThreshold = other.threshold;
        if (otherThreshold != 0.0F) {
            this.threshold = otherThreshold;
            this.onChanged();
        }
        // Unknown fields from other are merged, and onChanged() runs even when none of the five
        // values changed.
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

    public int getCount() {
        return count;
    }

    public MetricBuilder setCount(int value) {
        count = value;
        onChanged();
        return this;
    }

    public MetricBuilder clearCount() {
        count = 0;
        onChanged();
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public MetricBuilder setTimestamp(long value) {
        timestamp = value;
        onChanged();
        return this;
    }

    public MetricBuilder clearTimestamp() {
        timestamp = 0L;
        onChanged();
        return this;
    }

    public int getKind() {
        return kind;
    }

    public MetricBuilder setKind(int value) {
        kind = value;
        onChanged();
        return this;
    }

    public MetricBuilder clearKind() {
        kind = 0;
        onChanged();
        return this;
    }

    public float getRatio() {
        return ratio;
    }

    public MetricBuilder setRatio(float value) {
        ratio = value;
        onChanged();
        return this;
    }

    public MetricBuilder clearRatio() {
        ratio = 0.0F;
        onChanged();
        return this;
    }

    public float getThreshold() {
        return threshold;
    }

    public MetricBuilder setThreshold(float value) {
        threshold = value;
        onChanged();
        return this;
    }

    public MetricBuilder clearThreshold() {
        threshold = 0.0F;
        onChanged();
        return this;
    }
}
