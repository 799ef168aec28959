/*
 * Immutable message holding a float weight, a text string and two repeated string lists, labels
 * and tags, with wire encoding and decoding. The stream constructor reads fields in any order and
 * appends each repeated string to a list it creates on first use; on exit it freezes those lists
 * and stores the unknown fields. writeTo() writes the weight, the text, then every label and every
 * tag, skipping a zero weight and empty text, and getSerializedSize() must count the same bytes.
 * The text is held as a String or as UTF-8 bytes and swapped lazily, and toBuilder() and
 * newBuilderForType lead to SummaryBuilder.
 */
package app.metrics;

import app.util.HashCodes;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Summary extends GeneratedMessageV3 implements SummaryOrBuilder {

    /**
     * Shared empty instance whose two lists are both LazyStringArrayList.EMPTY.
     */
    public static final Summary DEFAULT_INSTANCE = new Summary();

    public static final Parser<Summary> PARSER = new SummaryParser();

    public byte memoizedIsInitialized = -1;

    /**
     * String or ByteString holding the same text; getText() and getTextBytes() swap it to the form
     * each of them returns.
     */
    public volatile Object text_;

    /**
     * Set to the shared empty list by the no-argument constructor, or to an unmodifiable view of
     * the decoded values; getLabelsList() hands out this same object.
     */
    public LazyStringList labels_;

    public LazyStringList tags_;

    public float weight_;

    public Summary(GeneratedMessageV3.Builder<?> builder, SummaryParser unused) {
        super(builder);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order from 1 to 4; a zero weight is the default and
        // is skipped.
        float weight = this.weight_;
        if (weight != 0.0F) {
            output.writeFloat(1, weight);
        }
        Object ref = this.text_;
        ByteString bytes;
        if (ref instanceof String) {
            bytes = ByteString.copyFromUtf8((String) ref);
            this.text_ = bytes;
        } else {
            bytes = (ByteString) ref;
        }
        if (!bytes.isEmpty()) {
            writeString(output, 2, this.text_);
        }
        // Every element gets its own field-3 tag, empty strings included, unlike the text field.
        // getRaw() passes the stored String or ByteString without forcing a conversion.
        for (int index = 0; index < labels_.size(); index++) {
            writeString(output, 3, labels_.getRaw(index));
        }
        for (int index = 0; index < tags_.size(); index++) {
            writeString(output, 4, tags_.getRaw(index));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The computed size is cached in memoizedSize, where -1 means it has not been computed yet.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        float weight = this.weight_;
        int result;
        if (weight != 0.0F) {
            result = CodedOutputStream.computeFloatSize(1, weight);
        } else {
            result = 0;
        }
        Object ref = this.text_;
        ByteString bytes;
        if (ref instanceof String) {
            bytes = ByteString.copyFromUtf8((String) ref);
            this.text_ = bytes;
        } else {
            bytes = (ByteString) ref;
        }
        if (!bytes.isEmpty()) {
            result += computeStringSize(2, this.text_);
        }
        // For example, labels ["ab", "c"] have computeStringSizeNoTag sizes of 3 and 2 (one length
        // byte plus the UTF-8 bytes), so labelsSize is 5, and the line below adds 2 tag bytes for
        // 7 in all.
        int labelsSize = 0;
        for (int index = 0; index < labels_.size(); index++) {
            labelsSize += computeStringSizeNoTag(labels_.getRaw(index));
        }
        // one tag byte per repeated element
        result = labels_.size() * 1 + (result + labelsSize);
        int tagsSize = 0;
        for (int index = 0; index < tags_.size(); index++) {
            tagsSize += computeStringSizeNoTag(tags_.getRaw(index));
        }
        // Same rule for tags, since field 4 also has a one-byte tag, 34.
        result = tags_.size() * 1 + (result + tagsSize);
        return this.memoizedSize = unknownFields.getSerializedSize() + result;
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
        if (!(obj instanceof Summary)) {
            return super.equals(obj);
        }
        Summary other = (Summary) obj;
        // weight is compared by floatToIntBits, so NaN equals NaN and 0.0F differs from -0.0F.
        if (Float.floatToIntBits(weight_) != Float.floatToIntBits(other.weight_)) {
            return false;
        }
        if (!getText().equals(other.getText())) {
            return false;
        }
        // Lists compare element by element in order, so the same labels in another order are not
        // equal.
        if (!labels_.equals(other.labels_)) {
            return false;
        }
        if (!tags_.equals(other.tags_)) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected SummaryBuilder newBuilderForType(BuilderParent parent) {
        return new SummaryBuilder(null);
    }

    @Override
    public int hashCode() {
        // The hash is cached in memoizedHashCode with 0 meaning unset. A hash that really is 0 is recomputed on
        // every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // The weight enters as floatToIntBits, matching equals(). Each list is folded in only when
        // it is non-empty, through HashCodes.mixField with its field number and then its own
        // hashCode(), so an empty list adds nothing.
        int hash = ((MetricsProto.summaryDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = ((Float.floatToIntBits(weight_) + hash) * 37 + 2) * 53;
        hash = getText().hashCode() + hash;
        if (labels_.size() > 0) {
            hash = HashCodes.mixField(hash, 37, 3, 53) + labels_.hashCode();
        }
        hash = (tags_.size() > 0 ? HashCodes.mixField(hash, 37, 4, 53) + tags_.hashCode() : hash) * 29;
        return this.memoizedHashCode = unknownFields.hashCode() + hash;
    }

    @Override
    public final boolean isInitialized() {
        // -1 means unchecked, 1 true and 0 false; with no required fields, the first call stores
        // 1.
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
        FieldAccessorTable accessorTable = MetricsProto.summaryFieldAccessorTable;
        accessorTable.ensureFieldAccessorsInitialized(Summary.class, SummaryBuilder.class);
        return accessorTable;
    }

    /**
     * After the first call on byte-held text, text_ stays a String until writeTo() or
     * getSerializedSize() swaps it back to bytes.
     */
    public String getText() {
        Object ref = text_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        text_ = s;
        return s;
    }

    @Override
    public SummaryBuilder toBuilder() {
        SummaryBuilder builder;
        // Both paths start from an empty builder, and only a non-default Summary has its values
        // merged in.
        if (this == DEFAULT_INSTANCE) {
            builder = new SummaryBuilder(null);
        } else {
            builder = new SummaryBuilder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }

    public Summary() {
        text_ = "";
        // Both lists start as the same shared empty list. The decoding constructor replaces each
        // one with its own list before the first add, so the shared list is never written to.
        tags_ = labels_ = LazyStringArrayList.EMPTY;
    }

    /**
     * Decodes by reading tags until 0 at the end of input. Tag values are (field << 3) | wire
     * type: 13 is field 1 as 32-bit (the float), and 18, 26 and 34 are fields 2, 3 and 4 as
     * length-delimited. Repeated fields append, so three tag-26 entries give three labels in input
     * order.
     */
    public Summary(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SummaryParser unused) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // Bit 0x1 records that labels_ now holds a fresh mutable list, and bit 0x2 the same for
        // tags_; both the add paths and the finally block read these bits.
        int mutableBitField0 = 0;

        try {
            boolean done = false;

            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 13: {
                        weight_ = input.readFloat();
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        text_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        // The first label replaces the shared empty list with a new list, and
                        // later labels find the bit set and append to that list.
                        if ((mutableBitField0 & 0x00000001) == 0) {
                            labels_ = new LazyStringArrayList();
                            mutableBitField0 |= 0x00000001;
                        }
                        labels_.add(s);
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        if ((mutableBitField0 & 0x00000002) == 0) {
                            tags_ = new LazyStringArrayList();
                            mutableBitField0 |= 0x00000002;
                        }
                        tags_.add(s);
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
            // The partly filled message travels with the exception, and the finally block below
            // still freezes its lists.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike. Even a partial message has its own lists
            // passed through getUnmodifiableView() and its unknown fields built.
            if ((mutableBitField0 & 0x00000001) != 0) {
                labels_ = labels_.getUnmodifiableView();
            }
            if ((mutableBitField0 & 0x00000002) != 0) {
                tags_ = tags_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
        }
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    // The accessors below are the ones GeneratedMessageV3.FieldAccessorTable looks up by name
    // (descriptor-driven getField, getAllFields, toString, equals against other message types).

    public float getWeight() {
        return weight_;
    }

    /**
     * Encodes the String once and caches the bytes for later calls.
     */
    public ByteString getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            text_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself, not a copy; after decoding it is an unmodifiable view, so
     * callers cannot change the message through it.
     */
    public ProtocolStringList getLabelsList() {
        return labels_;
    }

    public int getLabelsCount() {
        return labels_.size();
    }

    /**
     * get() returns the element as a String, decoding a stored ByteString if needed; an index
     * outside 0 to size - 1 throws IndexOutOfBoundsException.
     */
    public String getLabels(int index) {
        return labels_.get(index);
    }

    public ProtocolStringList getTagsList() {
        return tags_;
    }

    public int getTagsCount() {
        return tags_.size();
    }

    public String getTags(int index) {
        return tags_.get(index);
    }
}
