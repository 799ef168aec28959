/*
 * Three-valued flag that keeps an unknown state apart from true and false.
 */
package app.consent;

public enum TriState {

    UNKNOWN,

    TRUE,

    FALSE
}
