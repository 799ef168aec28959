/*
 * Lists four tiers and sets FREE as the default.
 */
package app.favorites;

public abstract class Licensing {

    public static final Tier defaultTier = Tier.FREE;

    public enum Tier {
        FREE,
        PAID,
        AMZNFREE,
        AMAZNPAID
    }

}
