package app.metrics;

import app.util.HashCodes;
import app.protobuf.c6;
import app.protobuf.d6;
import app.protobuf.g7;
import app.protobuf.k7;
import app.protobuf.m5;
import app.protobuf.m6;
import app.protobuf.n5;
import app.protobuf.s5;
import app.protobuf.t4;
import app.protobuf.u5;
import app.protobuf.x4;

import java.io.IOException;

/**
 * Immutable message with six fields: name (1), startTime (2), endTime (3), status (4), flagged (5)
 * and score (6).
 */
public final class Result extends n5 implements ResultOrBuilder {

    public static final Result DEFAULT_INSTANCE = new Result();

    public static final m6<Result> PARSER = new ResultParser();

    public byte memoizedIsInitialized = -1;

    /**
     * Holds either a String or its encoded bytes. getName() and serialization each swap in the
     * form they need.
     */
    public volatile Object name_;

    public int status;

    public double score_;

    public boolean flagged_;

    public long endTime;

    public long startTime;

    public Result(x4 builder, ResultMarker unused) {
        super(builder);
    }

    @Override
    public void a(d.e.c.r output) throws IOException {
        // An empty name is not written. The bytes made here replace the String so later writes
        // reuse them.
        Object ref = this.name_;
        d.e.c.m bytes;
        if (ref instanceof String) {
            bytes = d.e.c.m.a((String) ref);
            this.name_ = bytes;
        } else {
            bytes = (d.e.c.m) ref;
        }
        if (!bytes.isEmpty()) {
            n5.a(output, 1, this.name_);
        }
        long startTime = this.startTime;
        if (startTime != 0L) {
            output.a(2, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0L) {
            output.a(3, endTime);
        }
        // Status is omitted when it equals ResultStatus.SUCCESSFUL.a(), and written for every
        // other value.
        if (status != ResultStatus.SUCCESSFUL.a()) {
            output.a(4, status);
        }
        boolean flagged = this.flagged_;
        if (flagged) {
            output.a(5, flagged);
        }
        double score = this.score_;
        // -0.0 compares equal to 0.0, so a negative-zero score is not written and reads back as
        // 0.0.
        if (score != 0.0) {
            // tag of field 6 with the 64-bit wire type, then the raw bits
            long doubleToRawLongBits = Double.doubleToRawLongBits(score);
            output.c(49);
            output.a(doubleToRawLongBits);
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
        int result = 0;
        Object ref = this.name_;
        d.e.c.m bytes;
        if (ref instanceof String) {
            bytes = d.e.c.m.a((String) ref);
            this.name_ = bytes;
        } else {
            bytes = (d.e.c.m) ref;
        }
        if (!bytes.isEmpty()) {
            result = n5.a(1, this.name_);
        }
        long startTime = this.startTime;
        if (startTime != 0L) {
            result += d.e.c.r.c(2, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0L) {
            result += d.e.c.r.c(3, endTime);
        }
        if (status != ResultStatus.SUCCESSFUL.a()) {
            result += d.e.c.r.c(4, status);
        }
        boolean flagged = this.flagged_;
        if (flagged) {
            result += d.e.c.r.b(5, flagged);
        }
        // Any non-zero score adds the tag size for field 6 plus exactly 8 data bytes, whatever its
        // value.
        int total = this.score_ != 0.0 ? result + (d.e.c.r.f(6) + 8) : result;
        return this.b = c_4.d() + total;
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
        if (!(obj instanceof Result)) {
            return super.equals(obj);
        }
        Result other = (Result) obj;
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
        // doubleToLongBits makes NaN equal to NaN and tells 0.0 apart from -0.0.
        if (Double.doubleToLongBits(score_) != Double.doubleToLongBits(other.score_)) {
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
        int hash = ((MetricsProto.resultDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hash = ((getName().hashCode() + hash) * 37 + 2) * 53;
        hash = ((s5.a(startTime) + hash) * 37 + 3) * 53;
        hash = HashCodes.mixValueAndField(((s5.a(endTime) + hash) * 37 + 4) * 53, status, 37, 5, 53);
        hash = ((s5.a(flagged_) + hash) * 37 + 6) * 53;
        hash = (s5.a(Double.doubleToLongBits(score_)) + hash) * 29;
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
        m5 temp = MetricsProto.resultFieldAccessorTable;
        temp.a(Result.class, ResultBuilder.class);
        return temp;
    }

    /**
     * Decodes the bytes once and caches the String for later calls.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((d.e.c.m) ref).c();
        name_ = s;
        return s;
    }

    @Override
    public ResultBuilder c() {
        ResultBuilder builder;
        // The default instance has nothing to merge, so its builder starts empty.
        if (this == DEFAULT_INSTANCE) {
            builder = new ResultBuilder(null);
        } else {
            builder = new ResultBuilder(null);
            builder.mergeFrom(this);
        }
        return builder;
    }

    public Result() {
        name_ = "";
        status = 0;
    }

    public Result(d.e.c.q input, t4 extensionRegistry, ResultMarker unused) throws u5 {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        g7 unknownFields = k7.i();

        try {
            boolean done = false;

            while (!done) {
                int tag = input.m();
                // Each tag is the field number shifted left by 3, OR'd with the wire type. 10 is
                // field 1, length-delimited. 16, 24, 32 and 40 are varint fields 2 to 5. 49 =
                // 6<<3|1 is a 64-bit double.
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        String s = input.l();
                        name_ = s;
                        break;
                    }
                    case 16: {
                        startTime = input.j();
                        break;
                    }
                    case 24: {
                        endTime = input.j();
                        break;
                    }
                    case 32: {
                        status = input.i();
                        break;
                    }
                    case 40: {
                        flagged_ = input.b();
                        break;
                    }
                    case 49: {
                        score_ = input.d();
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
            u5 wrapped = new u5(e);
            wrapped.a = this;
            throw wrapped;
        } finally {
            // Runs even when parsing fails, so a partial message still has its unknown fields set.
            c_4 = unknownFields.build();
        }
    }

    @Override
    public d6 a() {
        return DEFAULT_INSTANCE;
    }
}
