/*
 * Abstract type used for the config parameter of NativeParamsResolver and
 * XmlJsonResponseProcessor.
 */
package app.applovin.nativead;

public abstract class NativeAdConfig {
}
