/* Stand-in for the ironSource SDK's obfuscated logger d.i.d.v3.d_2 (not served): only its nested
   tag enum a, whose toString the adapters' logger prints. The constants are this stand-in's own. */
package d.i.d.v3;

public class d_2 {
    public enum a {
        API, NETWORK, CALLBACK, INTERNAL
    }
}
