package d.e.c;

public class z3 extends Exception {
    public z3(h4 descriptor, String message) {
        // The text is prefixed with the descriptor's c() or the file's d() value.
        super(descriptor.c() + ": " + message);
        descriptor.c();
        descriptor.e();
    }

    public z3(g4 file, String message, t3 marker) {
        super(file.d() + ": " + message);
        file.d();
    }
}
