package d.e.c;

import java.util.Collections;
import java.util.Map;

/**
 * Fields with l() true live in the extension set d_3. All others go through the accessor table
 * from j().
 */
public abstract class z4<MessageType extends a5, BuilderType extends z4<MessageType, BuilderType>>
        extends x4<BuilderType> implements b5<MessageType> {
    public v4<e4> d_3 = v4.d_3;

    public z4() {
        super(null);
    }

    @Override
    public boolean a(e4 field) {
        if (field.l()) {
            d(field);
            // d(field) rejects fields of another message type before the set is touched.
            return d_3.c(field);
        }
        return m5.a(j(), field).a(this);
    }

    public BuilderType b_5(e4 field, Object value) {
        if (field.l()) {
            d(field);
            // The copy has to happen before the write, or another holder of the set would see the
            // change.
            m();
            d_3.a(field, value);
            l();
            return (BuilderType) this;
        }
        m5.a(j(), field).b(this, value);
        return (BuilderType) this;
    }

    @Override
    public Object c(e4 field) {
        if (field.l()) {
            d(field);
            Object value = d_3.b(field);
            // An unset extension yields n4.a(field.j()) for message fields and field.f()
            // otherwise. It never yields null.
            if (value == null) {
                if (field.f.a == c4.MESSAGE) {
                    return n4.a(field.j());
                }
                return field.f();
            }
            return value;
        }
        return super.c(field);
    }

    public final void d(e4 field) {
        if (field.g != b()) {
            throw new IllegalArgumentException("FieldDescriptor does not match message type.");
        }
    }

    @Override
    public Map<e4, Object> h() {
        Map<e4, Object> map = i();
        // Extension entries are added after i()'s entries and win on equal keys. The result is
        // read-only.
        map.putAll(d_3.a());
        return Collections.unmodifiableMap(map);
    }

    // copies the shared extension set before the first change
    public final void m() {
        v4<e4> current = this.d_3;
        if (current.b) {
            this.d_3 = current.clone();
        }
    }

    public boolean n() {
        return d_3.c();
    }

    public BuilderType a_6(e4 field, Object value) {
        if (field.l()) {
            d(field);
            m();
            d_3.b(field, value);
            l();
            return (BuilderType) this;
        }
        m5.a(j(), field).a(this, value);
        return (BuilderType) this;
    }

    @Override
    public c6 b(e4 field) {
        if (field.l()) {
            u3 type = field.j();
            return new m4(type);
        }
        return m5.a(j(), field).a();
    }

    public final void a(a5 message) {
        m();
        d_3.a(message.d_3);
        l();
    }
}
