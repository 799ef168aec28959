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
 * Mutable counterpart of Metric. f() copies its five fields into a new Metric, and build() adds
 * the isInitialized check.
 */
public final class MetricBuilder extends x4 implements MetricOrBuilder {
    public int count;
    public long timestamp;
    public float ratio;
    public float threshold;
    public int kind = 0;

    public MetricBuilder(ParserFactory unused) {
        super(null);
    }

    /**
     * If parsing fails, the fields read before the error are merged first and then the failure is
     * rethrown. The builder can therefore be left partly updated.
     */
    public MetricBuilder mergeFrom(d.e.c.q source, t4 extensionRegistry) throws IOException {
        Metric partial = null;
        Metric parsedMessage;
        try {
            try {
                parsedMessage = Metric.PARSER.a(source, extensionRegistry);
            } catch (u5 x) {
                // keep whatever was read before the failure
                partial = (Metric) x.a;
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
    public u3 b() {
        return MetricsProto.metricDescriptor;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (MetricBuilder) super.clone_2();
    }

    @Override
    public m5 j() {
        m5 temp = MetricsProto.metricFieldAccessorTable;
        temp.a(Metric.class, MetricBuilder.class);
        return temp;
    }

    @Override
    public c6 b(e4 field, Object value) {
        m5.a(j(), field).b(this, value);
        return this;
    }

    /**
     * Builds without the isInitialized check that build() adds on top.
     */
    @Override
    public Metric f() {
        Metric result = new Metric(this, null);
        result.count = this.count;
        result.timestamp = this.timestamp;
        result.kind = this.kind;
        result.ratio = this.ratio;
        result.threshold = this.threshold;
        k();
        return result;
    }

    @Override
    public d.e.c.a b_6(k7 unknownFields) {
        return (MetricBuilder) super.b(unknownFields);
    }

    @Override
    public Metric build() {
        Metric result = f();
        if (!result.isInitialized()) {
            throw d.e.c.a.b(result);
        }
        return result;
    }

    @Override
    public d.e.c.a a(d.e.c.q source, t4 extensionRegistry) throws IOException {
        mergeFrom(source, extensionRegistry);
        return this;
    }

    @Override
    public d.e.c.a a_7(d6 other) {
        if (other instanceof Metric) {
            mergeFrom((Metric) other);
        } else {
            super.a_7(other);
        }
        return this;
    }

    @Override
    public c6 a(d6 other) {
        if (other instanceof Metric) {
            mergeFrom((Metric) other);
        } else {
            super.a_7(other);
        }
        return this;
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
    public d6 a() {
        return Metric.DEFAULT_INSTANCE;
    }

    /**
     * Only non-default values overwrite, so a zero count, timestamp, kind, ratio or threshold in
     * other leaves the builder's value unchanged. Example: count 5 merged with count 0 stays 5.
     */
    public MetricBuilder mergeFrom(Metric other) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == Metric.DEFAULT_INSTANCE) {
            return this;
        }
        int otherCount = other.count;
        if (otherCount != 0) {
            this.count = otherCount;
            this.l();
        }
        long otherTimestamp = other.timestamp;
        if (otherTimestamp != 0L) {
            this.timestamp = otherTimestamp;
            this.l();
        }
        int otherKind = other.kind;
        if (otherKind != 0) {
            this.kind = otherKind;
            this.l();
        }
        float otherRatio = other.ratio;
        // -0.0F compares equal to 0.0F, so a negative-zero ratio or threshold is not copied. NaN
        // is copied.
        if (otherRatio != 0.0F) {
            this.ratio = otherRatio;
            this.l();
        }
        float otherThreshold = other.threshold;
        if (otherThreshold != 0.0F) {
            this.threshold = otherThreshold;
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
