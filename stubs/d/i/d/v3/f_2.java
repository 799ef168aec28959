/* Stand-in for the ironSource SDK's obfuscated log listener d.i.d.v3.f_2 (not served): the one
   method app.ironsource.IronSourceLogger implements (tag, message, level). */
package d.i.d.v3;

public interface f_2 {
    void a(d_2.a tag, String message, int level);
}
