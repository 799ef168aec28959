/*
 * Generic lazy builder: subclasses supply create, ensureCreated makes the value the first time it
 * is needed, and build hands the value out and then clears it.
 */
package app.consent.model;

public abstract class ConsentBuilder<SelfType extends ConsentBuilder, ReturnType extends ConsentData> {

    public ReturnType value;

    // hands out the built value and resets the builder
    public ReturnType build() {
        try {
            ensureCreated();
            return value;
        } finally {
            // This runs after the return value has been taken, so the caller keeps the object and
            // the next build starts from a fresh create.
            value = null;
        }
    }

    public abstract ReturnType create();

    public final void ensureCreated() {
        if (value == null) {
            value = create();
        }
    }
}
