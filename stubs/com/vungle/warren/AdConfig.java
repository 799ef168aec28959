/* Stand-in for the Vungle SDK's play settings (not served): the fields the adapters set.
   a: flag bits (bit 1 follows the adapters' autoPlay), d: a setting the adapters set to 2. */
package com.vungle.warren;

public class AdConfig {
    public int a;
    public int d;

    public AdConfig() {
    }
}
