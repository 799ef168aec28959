package d.e.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for a3. Bit 1 of e marks f as set. The list lives in g while h is null, and in h
 * otherwise.
 */
public final class z2 extends z4 implements b3 {
    public int e;
    public boolean f;
    public o6<q3, l3, r3> h;
    public List<q3> g = Collections.emptyList();

    public z2(t token) {}

    @Override
    public x4 a_8(k7 unknownFields) {
        this.c = unknownFields;
        l();
        return this;
    }

    @Override
    public u3 b() {
        return s3.L;
    }

    @Override
    public d6 build() {
        a3 message = f();
        if (!message.isInitialized()) {
            throw a.b(message);
        }
        return message;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (z2) super.clone_2();
    }

    @Override
    public final boolean isInitialized() {
        // The builder is initialized only when every list element is initialized and n() also
        // holds.
        int i = 0;
        while (true) {
            o6<q3, l3, r3> builder = this.h;
            // The count comes from h when it exists, otherwise from g.
            if (i >= (builder == null ? g.size() : builder.c())) {
                break;
            }
            o6<q3, l3, r3> current = this.h;
            if (!(current == null ? g.get(i) : (q3) (c_2) current.b.get(i)).isInitialized()) {
                return false;
            }
            i++;
        }
        if (!n()) {
            return false;
        }
        return true;
    }

    @Override
    public m5 j() {
        m5 table = s3.M;
        table.a(a3.class, z2.class);
        return table;
    }

    @Override
    public c6 b(e4 field, Object value) {
        super.b_5(field, value);
        return this;
    }

    /**
     * Only bit 1 is carried into the message's e, so the message reports f as present only when it
     * was set here.
     */
    @Override
    public a3 f() {
        a3 message = new a3(this, null);
        int bits = this.e;
        int present = 1;
        if ((bits & 1) != 0) {
            message.f = f;
        } else {
            present = 0;
        }
        o6<q3, l3, r3> builder = this.h;
        if (builder == null) {
            // bit 2 marks g as a private mutable copy
            if ((this.e & 2) != 0) {
                // g is frozen and bit 2 cleared. A later merge then copies g before adding, so the
                // built message's list never changes afterwards.
                g = Collections.unmodifiableList(g);
                this.e &= ~2;
            }
            message.g = g;
        } else {
            message.g = builder.b();
        }
        message.e = present;
        k();
        return message;
    }

    @Override
    public c6 a(k7 unknownFields) {
        this.c = unknownFields;
        l();
        return this;
    }

    @Override
    public a b_6(k7 unknownFields) {
        return (z2) super.b(unknownFields);
    }

    @Override
    public a a(q input, t4 registry) throws IOException {
        a_9(input, registry);
        return this;
    }

    @Override
    public c6 a(e4 field, Object value) {
        super.a_6(field, value);
        return this;
    }

    @Override
    public a a_7(d6 other) {
        if (other instanceof a3) {
            a((a3) other);
        } else {
            super.a_7(other);
        }
        return this;
    }

    @Override
    public c6 a(d6 other) {
        if (other instanceof a3) {
            a((a3) other);
        } else {
            super.a_7(other);
        }
        return this;
    }

    public z2 a_9(q input, t4 registry) throws IOException {
        a3 partial = null;
        a3 parsed;
        try {
            try {
                parsed = a3.j.a(input, registry);
            } catch (u5 ex) {
                // The partial message is kept before rethrowing, so the catch below can merge what
                // was read.
                partial = (a3) ex.a;
                throw ex.a();
            }
        } catch (Throwable e) {
            // merge whatever was parsed before the failure
            if (partial != null) {
                a(partial);
            }
            throw e;
        }
        if (parsed != null) {
            a(parsed);
        }
        return this;
    }

    @Override
    public d6 a() {
        return a3.i;
    }

    /**
     * Merging the a3.i instance is a no-op. f is copied only when message.o() is true.
     */
    public z2 a(a3 message) {
        if (message == a3.i) {
            return this;
        }
        if (message.o()) {
            boolean value = message.f;
            e |= 1;
            this.f = value;
            l();
        }
        if (h == null) {
            if (!message.g.isEmpty()) {
                if (g.isEmpty()) {
                    // The message's list is shared rather than copied. Bit 2 stays clear, so the
                    // next addAll copies first.
                    g = message.g;
                    e &= ~2;
                } else {
                    if ((e & 2) == 0) {
                        g = new ArrayList<>(g);
                        e |= 2;
                    }
                    g.addAll(message.g);
                }
                l();
            }
        } else if (!message.g.isEmpty()) {
            // When h.d() is true, h is dropped and the message's list is adopted as in the empty
            // case.
            if (h.d()) {
                h.a = null;
                h = null;
                g = message.g;
                e &= ~2;
                h = null;
            } else {
                h.a(message.g);
            }
        }
        // Extensions are merged, then message.c_4 through super.b, then l().
        a((a5) message);
        super.b(message.c_4);
        l();
        return this;
    }
}
