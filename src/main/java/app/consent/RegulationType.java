/*
 * Lists the regulation kinds as unknown, none, GDPR and CCPA.
 */
package app.consent;

public enum RegulationType {
    UNKNOWN,
    NONE,
    GDPR,
    CCPA
}
