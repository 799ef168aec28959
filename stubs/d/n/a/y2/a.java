/* Stand-in for the Vungle SDK's obfuscated error d.n.a.y2.a (not served): an exception with the
   error code in field a. */
package d.n.a.y2;

public class a extends Exception {
    public final int a;

    public a(int code) {
        this(code, "Vungle error " + code);
    }

    public a(int code, String message) {
        super(message);
        this.a = code;
    }
}
