package app.metrics;

import app.protobuf.c6;
import app.protobuf.d6;
import app.protobuf.e4;
import app.protobuf.k7;
import app.protobuf.m5;
import app.protobuf.t4;
import app.protobuf.u3;
import app.protobuf.u5;
import app.protobuf.x4;

import java.io.IOException;

/**
 * Mutable counterpart of Result. Its fields start at the proto3 defaults (zero, false, empty name,
 * status 0), and f() copies all six of them into a new Result.
 */
public final class ResultBuilder extends x4 implements ResultOrBuilder {
    public long startTime;
    public long endTime;
    public boolean flagged;
    public double score;
    public Object name = "";
    public int status = 0;

    public ResultBuilder(ResultMarker unused) {
        super(null);
    }

    /**
     * Parses one Result from source and merges it into this builder. If parsing fails, the fields
     * read before the error are merged first and then the failure is rethrown. The builder can
     * therefore be left partly updated.
     */
    public ResultBuilder mergeFrom(d.e.c.q source, t4 extensionRegistry) throws IOException {
        Result partial = null;
        Result parsedMessage;
        try {
            try {
                parsedMessage = Result.PARSER.a(source, extensionRegistry);
            } catch (u5 x) {
                // keep whatever was read before the failure
                partial = (Result) x.a;
                throw x.a();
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
    public c6 b(e4 field, Object value) {
        m5.a(j(), field).b(this, value);
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (ResultBuilder) super.clone_2();
    }

    @Override
    public m5 j() {
        m5 temp = MetricsProto.resultFieldAccessorTable;
        temp.a(Result.class, ResultBuilder.class);
        return temp;
    }

    @Override
    public u3 b() {
        return MetricsProto.resultDescriptor;
    }

    /**
     * Builds without the isInitialized check that build() adds on top.
     */
    @Override
    public Result f() {
        Result result = new Result(this, null);
        result.name_ = name;
        result.startTime = startTime;
        result.endTime = endTime;
        result.status = status;
        result.flagged_ = flagged;
        result.score_ = score;
        k();
        return result;
    }

    @Override
    public d.e.c.a b_6(k7 unknownFields) {
        return (ResultBuilder) super.b(unknownFields);
    }

    @Override
    public Result build() {
        Result result = f();
        if (!result.isInitialized()) {
            throw d.e.c.a.b(result);
        }
        return result;
    }

    @Override
    public c6 a(e4 field, Object value) {
        m5.a(j(), field).a(this, value);
        return this;
    }

    @Override
    public x4 a_8(k7 unknownFields) {
        this.c = unknownFields;
        this.l();
        return this;
    }

    @Override
    public c6 a(k7 unknownFields) {
        this.c = unknownFields;
        this.l();
        return this;
    }

    @Override
    public d.e.c.a a(d.e.c.q source, t4 extensionRegistry) throws IOException {
        mergeFrom(source, extensionRegistry);
        return this;
    }

    @Override
    public d.e.c.a a_7(d6 other) {
        if (other instanceof Result) {
            mergeFrom((Result) other);
        } else {
            super.a_7(other);
        }
        return this;
    }

    @Override
    public c6 a(d6 other) {
        if (other instanceof Result) {
            mergeFrom((Result) other);
        } else {
            super.a_7(other);
        }
        return this;
    }

    @Override
    public d6 a() {
        return Result.DEFAULT_INSTANCE;
    }

    /**
     * Proto3 merge rule: a field of other overwrites this builder's value only when it is not the
     * default. A zero, false or empty value in other never clears anything. Example: a builder
     * with score 2.5 merged with a Result whose score is 0.0 keeps 2.5.
     */
    public ResultBuilder mergeFrom(Result other) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == Result.DEFAULT_INSTANCE) {
            return this;
        }
        if (!other.getName().isEmpty()) {
            // Copies the stored form unchanged, which may be encoded bytes rather than a String.
            this.name = other.name_;
            this.l();
        }
        long otherStartTime = other.startTime;
        if (otherStartTime != 0L) {
            this.startTime = otherStartTime;
            this.l();
        }
        long otherEndTime = other.endTime;
        if (otherEndTime != 0L) {
            this.endTime = otherEndTime;
            this.l();
        }
        int otherStatus = other.status;
        if (otherStatus != 0) {
            this.status = otherStatus;
            this.l();
        }
        boolean otherFlagged = other.flagged_;
        if (otherFlagged) {
            this.flagged = otherFlagged;
            this.l();
        }
        double otherScore = other.score_;
        // -0.0 compares equal to 0.0, so a negative-zero score is not copied. NaN is copied.
        if (otherScore != 0.0) {
            this.score = otherScore;
            this.l();
        }
        super.b(other.c_4);
        this.l();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
