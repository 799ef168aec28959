package app.metrics;

/**
 * Marker type of the Result and ResultBuilder constructors meant for ResultParser and Result
 * itself. It is never created: callers pass null.
 */
public final class ResultMarker {

    private ResultMarker() {
    }
}
