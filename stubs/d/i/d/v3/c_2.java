/* Stand-in for the ironSource SDK's obfuscated error d.i.d.v3.c_2 (not served): passed through
   opaquely by the adapters; holds a code and a message. */
package d.i.d.v3;

public class c_2 {
    private final int code;
    private final String message;

    public c_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
