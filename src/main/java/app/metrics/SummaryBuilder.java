/*
 * Builder of Summary. Its four fields are set directly, merged from another Summary or parsed from
 * a stream, and buildPartial copies them into a new Summary. mergeFrom(CodedInputStream) parses a
 * whole Summary through Summary.PARSER and then applies the proto3 rules of mergeFrom(Summary).
 * Reflection goes through MetricsProto's summary accessor table, which finds the methods below by
 * name. Every method that changes a field calls onChanged afterwards.
 */
package app.metrics;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolStringList;

import java.io.IOException;

/**
 * Mutable counterpart of Summary. buildPartial() copies its four fields into a new Summary; each
 * Summary gets its own unmodifiable copy of labels and tags.
 */
public final class SummaryBuilder extends GeneratedMessageV3.Builder<SummaryBuilder> implements SummaryOrBuilder {
    public float weight;
    /**
     * Holds a String or a ByteString; getText decodes a ByteString as UTF-8 once and stores the
     * String back.
     */
    public Object text = "";
    /**
     * Mutable here and copied on each build.
     */
    public LazyStringList labels = new LazyStringArrayList();
    public LazyStringList tags = new LazyStringArrayList();

    /**
     * No builder parent is given, so this builder stands alone.
     */
    public SummaryBuilder(SummaryParser unused) {
        super(null);
    }

    /**
     * Parses one Summary from source and merges it into this builder. If parsing fails, the fields
     * read before the error are merged first and then the failure is rethrown.
     */
    public SummaryBuilder mergeFrom(CodedInputStream source, ExtensionRegistryLite extensionRegistry) throws IOException {
        Summary partial = null;
        Summary parsedMessage;
        try {
            try {
                parsedMessage = Summary.PARSER.parsePartialFrom(source, extensionRegistry);
            } catch (InvalidProtocolBufferException x) {
                // Keeps what the parser read before it failed, so that it can be merged below.
                partial = (Summary) x.getUnfinishedMessage();
                // unwrapIOException throws the underlying IOException when the parse failed on
                // I/O, and otherwise the protocol exception itself.
                throw x.unwrapIOException();
            }
        } catch (Throwable t) {
            // When no partial message was attached, nothing is merged before the rethrow.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw t;
        }
        mergeFrom(parsedMessage);
        return this;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessorTable = MetricsProto.summaryFieldAccessorTable;
        accessorTable.ensureFieldAccessorsInitialized(Summary.class, SummaryBuilder.class);
        return accessorTable;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return MetricsProto.summaryDescriptor;
    }

    /**
     * Builds without the isInitialized check that build() adds on top.
     */
    @Override
    public Summary buildPartial() {
        Summary result = new Summary(this, null);
        result.weight_ = weight;
        result.text_ = text;
        // Each list is copied before it is wrapped, so later changes on this builder don't show in
        // the built Summary, and repeated builds give independent messages.
        result.labels_ = new LazyStringArrayList(labels).getUnmodifiableView();
        result.tags_ = new LazyStringArrayList(tags).getUnmodifiableView();
        onBuilt();
        return result;
    }

    @Override
    public Summary build() {
        Summary result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SummaryBuilder mergeFrom(Message other) {
        // A Summary is merged field by field below; any other message goes through the base
        // class's descriptor-based merge.
        if (other instanceof Summary) {
            mergeFrom((Summary) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Summary.DEFAULT_INSTANCE;
    }

    /**
     * Proto3 merge rule: weight and text of other overwrite only when not the default; the labels
     * and tags of other are appended.
     */
    public SummaryBuilder mergeFrom(Summary other) {
        // The empty default changes nothing, so the method returns at once without calling
        // onChanged.
        if (other == Summary.DEFAULT_INSTANCE) {
            return this;
        }
        if (other.weight_ != 0.0F) {
            this.weight = other.weight_;
            this.onChanged();
        }
        // The check uses the decoded text, but the raw text_ value is copied, whether it is a
        // String or a ByteString.
        if (!other.getText().isEmpty()) {
            this.text = other.text_;
            this.onChanged();
        }
        // Example: a builder holding labels [a], merged with a Summary holding [b, c] and weight
        // 0, ends with [a, b, c] and keeps its own weight.
        if (!other.labels_.isEmpty()) {
            this.labels.addAll(other.labels_);
            this.onChanged();
        }
        if (!other.tags_.isEmpty()) {
            this.tags.addAll(other.tags_);
            this.onChanged();
        }
        // The unknown fields of other are merged too, and onChanged runs once more even when no
        // field changed.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // All Summary fields are optional, so no field can be missing.
        return true;
    }
    // The accessors below are the ones GeneratedMessageV3.FieldAccessorTable looks up by name
    // (setField, addRepeatedField, clearField, getField and getAllFields on this builder).

    public float getWeight() {
        return weight;
    }

    public SummaryBuilder setWeight(float value) {
        weight = value;
        onChanged();
        return this;
    }

    /**
     * 0 is the proto3 default, so a cleared weight is neither written nor carried over by
     * mergeFrom.
     */
    public SummaryBuilder clearWeight() {
        weight = 0.0F;
        onChanged();
        return this;
    }

    /**
     * After the first call that decodes a ByteString, later calls return the stored String
     * directly.
     */
    public String getText() {
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        text = s;
        return s;
    }

    public SummaryBuilder setText(String value) {
        text = value;
        onChanged();
        return this;
    }

    /**
     * The bytes are stored undecoded; getText converts them on first read.
     */
    public SummaryBuilder setTextBytes(ByteString value) {
        text = value;
        onChanged();
        return this;
    }

    public SummaryBuilder clearText() {
        // "" is the proto3 default, which mergeFrom treats as unset.
        text = "";
        onChanged();
        return this;
    }

    public ProtocolStringList getLabelsList() {
        // The view is read-only, so labels change only through the add, set and clear methods.
        return labels.getUnmodifiableView();
    }

    public int getLabelsCount() {
        return labels.size();
    }

    public String getLabels(int index) {
        return labels.get(index);
    }

    /**
     * Only replaces an existing entry, so index must be from 0 to getLabelsCount() - 1.
     */
    public SummaryBuilder setLabels(int index, String value) {
        labels.set(index, value);
        onChanged();
        return this;
    }

    public SummaryBuilder addLabels(String value) {
        labels.add(value);
        onChanged();
        return this;
    }

    public SummaryBuilder clearLabels() {
        labels.clear();
        onChanged();
        return this;
    }

    public ProtocolStringList getTagsList() {
        // The view is read-only, so tags change only through the add, set and clear methods.
        return tags.getUnmodifiableView();
    }

    public int getTagsCount() {
        return tags.size();
    }

    public String getTags(int index) {
        return tags.get(index);
    }

    /**
     * Only replaces an existing entry, so index must be from 0 to getTagsCount() - 1.
     */
    public SummaryBuilder setTags(int index, String value) {
        tags.set(index, value);
        onChanged();
        return this;
    }

    public SummaryBuilder addTags(String value) {
        tags.add(value);
        onChanged();
        return this;
    }

    public SummaryBuilder clearTags() {
        tags.clear();
        onChanged();
        return this;
    }
}
