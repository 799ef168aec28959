package d.e.c;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Elements are stored as String, m or byte[]. get converts them to String on demand.
 */
public class z5 extends f_2 implements a6, RandomAccess {
    public static final z5 c = new z5();
    public static final a6 d_3;
    public final List<Object> b;

    static {
        c.a_5 = false;
        // c has a_5 cleared before it is published as d_3, so k() returns c itself.
        d_3 = c;
    }

    public z5() {
        b = new ArrayList<>(10);
    }

    @Override
    public void a(m bytes) {
        a();
        b.add(bytes);
        modCount++;
    }

    @Override
    public void add(int index, Object element) {
        // Non-String elements fail the cast before a() is called.
        String s = (String) element;
        a();
        b.add(index, s);
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public void clear() {
        a();
        b.clear();
        modCount++;
    }

    @Override
    public Object d(int index) {
        return b.get(index);
    }

    @Override
    public Object get(int index) {
        Object raw = b.get(index);
        String s;
        if (raw instanceof String) {
            s = (String) raw;
        } else if (raw instanceof m) {
            m bytes = (m) raw;
            s = bytes.c();
            // An m is cached as its String only when bytes.a() is true. Otherwise it is decoded
            // again on each get.
            if (bytes.a()) {
                b.set(index, s);
            }
        } else {
            byte[] data = (byte[]) raw;
            s = s5.b(data);
            // A byte array is replaced by its String only when v7.a_5.a over the whole array
            // returns 0.
            if (v7.a_5.a(0, data, 0, data.length) == 0) {
                // This cache write leaves modCount unchanged, so iterators stay valid.
                b.set(index, s);
            }
        }
        return s;
    }

    @Override
    public List<?> j() {
        return Collections.unmodifiableList(b);
    }

    @Override
    public a6 k() {
        if (a_5) {
            return new n7(this);
        }
        return this;
    }

    @Override
    public Object remove(int index) {
        a();
        Object removed = b.remove(index);
        modCount++;
        // Returns the String form of the removed element, whatever form it was stored in.
        return a(removed);
    }

    @Override
    public Object set(int index, Object element) {
        String s = (String) element;
        a();
        return a(b.set(index, s));
    }

    @Override
    public int size() {
        return b.size();
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        a();
        // Elements from an a6 are copied raw through j(), so m and byte[] entries stay undecoded.
        Collection elements = collection instanceof a6 ? ((a6) collection).j() : collection;
        boolean changed = b.addAll(index, elements);
        modCount++;
        return changed;
    }

    public z5(a6 source) {
        b = new ArrayList<>(source.size());
        addAll(size(), source);
    }

    public static String a(Object element) {
        if (element instanceof String) {
            return (String) element;
        }
        if (element instanceof m) {
            return ((m) element).c();
        }
        return s5.b((byte[]) element);
    }
}
