package app.core;

import app.consent.GdprData;

/**
 * Holds the consent the app currently works with. There is one running manager at a time; until
 * one is set in {@link #instance}, consent updates are dropped by their senders.
 */
public final class ConsentManager {

    public static ConsentManager instance;

    public GdprData consent;

    /**
     * Replaces the running manager's consent with the newly stored one.
     */
    public static void updateConsent(final GdprData consent) {
        instance.consent = consent;
    }
}
