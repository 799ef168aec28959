/* Stand-in for the Ogury (Presage) SDK (not served): ad unit configuration of a request. Only the
   members the adapters call. */
package io.presage.common;

public final class AdConfig {
    public AdConfig(String adUnitId) {
    }
}
