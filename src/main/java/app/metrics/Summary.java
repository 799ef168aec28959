package app.metrics;

import app.util.HashCodes;
import app.protobuf.a6;
import app.protobuf.c6;
import app.protobuf.d6;
import app.protobuf.g7;
import app.protobuf.k7;
import app.protobuf.m5;
import app.protobuf.m6;
import app.protobuf.n5;
import app.protobuf.t4;
import app.protobuf.u5;
import app.protobuf.x4;
import app.protobuf.z5;

import java.io.IOException;

/**
 * Immutable message with weight as field 1, text as field 2, and repeated string fields labels as
 * field 3 and tags as field 4.
 */
public final class Summary extends n5 implements SummaryOrBuilder {

    public static final Summary DEFAULT_INSTANCE = new Summary();

    public static final m6<Summary> PARSER = new SummaryParser();

    public byte memoizedIsInitialized = -1;

    /**
     * Holds either a String or its encoded bytes. getText() and serialization each swap in the
     * form they need, and volatile makes the swap visible across threads.
     */
    public volatile Object text_;

    public a6 labels_;

    public a6 tags_;

    public float weight_;

    public Summary(x4 builder, SummaryParser unused) {
        super(builder);
    }

    @Override
    public void a(d.e.c.r output) throws IOException {
        // Default values are not written. A weight of -0.0 compares equal to 0.0, so it is also
        // omitted and reads back as 0.0.
        float weight = this.weight_;
        if (weight != 0.0F) {
            output.a(1, weight);
        }
        Object ref = this.text_;
        d.e.c.m bytes;
        if (ref instanceof String) {
            bytes = d.e.c.m.a((String) ref);
            this.text_ = bytes;
        } else {
            bytes = (d.e.c.m) ref;
        }
        if (!bytes.isEmpty()) {
            n5.a(output, 2, this.text_);
        }
        // Every element is written in list order, including empty strings.
        for (int index = 0; index < labels_.size(); index++) {
            n5.a(output, 3, labels_.d(index));
        }
        for (int index = 0; index < tags_.size(); index++) {
            n5.a(output, 4, tags_.d(index));
        }
        c_4.a(output);
    }

    @Override
    public int d() {
        // The computed size is cached in b, where -1 means it has not been computed yet.
        int size = this.b;
        if (size != -1) {
            return size;
        }
        float weight = this.weight_;
        int result;
        if (weight != 0.0F) {
            result = d.e.c.r.b(1, weight);
        } else {
            result = 0;
        }
        Object ref = this.text_;
        d.e.c.m bytes;
        if (ref instanceof String) {
            bytes = d.e.c.m.a((String) ref);
            this.text_ = bytes;
        } else {
            bytes = (d.e.c.m) ref;
        }
        if (!bytes.isEmpty()) {
            result += n5.a(2, this.text_);
        }
        int labelsSize = 0;
        for (int index = 0; index < labels_.size(); index++) {
            labelsSize += n5.a(labels_.d(index));
        }
        // one tag byte per repeated element
        result = labels_.size() * 1 + (result + labelsSize);
        int tagsSize = 0;
        for (int index = 0; index < tags_.size(); index++) {
            tagsSize += n5.a(tags_.d(index));
        }
        // Same rule for tags, since field 4 also has a one-byte tag.
        result = tags_.size() * 1 + (result + tagsSize);
        return this.b = c_4.d() + result;
    }

    @Override
    public final k7 e() {
        return c_4;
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
        // floatToIntBits makes NaN equal to NaN and tells 0.0 apart from -0.0, which plain == does
        // not.
        if (Float.floatToIntBits(weight_) != Float.floatToIntBits(other.weight_)) {
            return false;
        }
        if (!getText().equals(other.getText())) {
            return false;
        }
        if (!labels_.equals(other.labels_)) {
            return false;
        }
        if (!tags_.equals(other.tags_)) {
            return false;
        }
        if (!c_4.equals(other.c_4)) {
            return false;
        }
        return true;
    }

    @Override
    public c6 g() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public int hashCode() {
        // The hash is cached in a_5 with 0 meaning unset. A hash that really is 0 is recomputed on
        // every call.
        int memoized = this.a_5;
        if (memoized != 0) {
            return memoized;
        }
        int hash = ((MetricsProto.summaryDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = ((Float.floatToIntBits(weight_) + hash) * 37 + 2) * 53;
        hash = getText().hashCode() + hash;
        // Repeated fields contribute only when non-empty, so an empty list hashes the same as one
        // never set.
        if (labels_.size() > 0) {
            hash = HashCodes.mixField(hash, 37, 3, 53) + labels_.hashCode();
        }
        hash = (tags_.size() > 0 ? HashCodes.mixField(hash, 37, 4, 53) + tags_.hashCode() : hash) * 29;
        return this.a_5 = c_4.hashCode() + hash;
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
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public m5 j() {
        m5 temp = MetricsProto.summaryFieldAccessorTable;
        temp.a(Summary.class, SummaryBuilder.class);
        return temp;
    }

    /**
     * Decodes the bytes once and caches the String for later calls.
     */
    public String getText() {
        Object ref = text_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((d.e.c.m) ref).c();
        text_ = s;
        return s;
    }

    @Override
    public SummaryBuilder c() {
        SummaryBuilder builder;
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
        // Both lists start as the same shared empty list. Parsing replaces each one before its
        // first add, so the shared list is never appended to.
        tags_ = labels_ = z5.d_3;
    }

    public Summary(d.e.c.q input, t4 extensionRegistry, SummaryParser unused) throws u5 {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        g7 unknownFields = k7.i();
        int mutableBitField0 = 0;

        try {
            boolean done = false;

            while (!done) {
                int tag = input.m();
                // Each tag is the field number shifted left by 3, OR'd with the wire type.
                // Example: 13 = 1<<3|5, a 32-bit float. 18, 26 and 34 are fields 2, 3 and 4 with
                // length-delimited type 2.
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 13: {
                        weight_ = input.e();
                        break;
                    }
                    case 18: {
                        String s = input.l();
                        text_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.l();
                        // Bit 0 records that labels_ now holds a list this parse created, and bit
                        // 1 does the same for tags_.
                        if ((mutableBitField0 & 0x00000001) == 0) {
                            labels_ = new z5();
                            mutableBitField0 |= 0x00000001;
                        }
                        labels_.add(s);
                        break;
                    }
                    case 34: {
                        String s = input.l();
                        if ((mutableBitField0 & 0x00000002) == 0) {
                            tags_ = new z5();
                            mutableBitField0 |= 0x00000002;
                        }
                        tags_.add(s);
                        break;
                    }
                    default: {
                        // Unrecognised fields go into unknownFields. When a(...) returns false,
                        // parsing stops as if the input had ended.
                        if (a(input, unknownFields, extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                    }
                }
            }
        } catch (u5 e) {
            // Attaches the partly filled message so a builder can still merge what was read before
            // the error.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped the same way, so callers see one exception type that
            // carries the partial message.
            u5 wrapped = new u5(e);
            wrapped.a = this;
            throw wrapped;
        } finally {
            // Runs on success and on failure alike. Even a partial message has its own lists
            // passed through k() and its unknown fields built.
            if ((mutableBitField0 & 0x00000001) != 0) {
                labels_ = labels_.k();
            }
            if ((mutableBitField0 & 0x00000002) != 0) {
                tags_ = tags_.k();
            }
            c_4 = unknownFields.build();
        }
    }

    @Override
    public d6 a() {
        return DEFAULT_INSTANCE;
    }
}
