package app.util;

/**
 * String helpers shared by the ad tasks.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * Returns a builder that already holds the given start, for appending the rest of a string.
     */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
