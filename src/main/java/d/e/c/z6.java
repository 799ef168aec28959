package d.e.c;

import java.io.IOException;

/**
 * b holds the current indent, two spaces per level. d is true at the start of a line.
 */
public final class z6 {
    public final StringBuilder b = new StringBuilder();
    public boolean d = false;
    public final Appendable a;
    public final boolean c;

    public z6(Appendable output, boolean singleLine, v6 marker) {
        this.a = output;
        this.c = singleLine;
    }

    public void a(CharSequence sequence) throws IOException {
        // at the start of a line: write the indent, or a single space in single-line mode
        if (d) {
            d = false;
            a.append(c ? " " : b);
        }
        a.append(sequence);
    }

    public void b() {
        b.append("  ");
    }

    public void c() {
        int length = this.b.length();
        if (length == 0) {
            // Every c() needs a prior b(). At length 0 it throws rather than going negative.
            throw new IllegalArgumentException(" Outdent() without matching Indent().");
        }
        this.b.setLength(length - 2);
    }

    public void a() throws IOException {
        // In single-line mode no newline is written, but d is still set, so the next text gets a
        // separating space.
        if (!c) {
            a.append("\n");
        }
        d = true;
    }
}
