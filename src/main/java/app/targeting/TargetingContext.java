package app.targeting;

/**
 * Values of the request being targeted, read by the primary and secondary value providers.
 */
public final class TargetingContext {

    public final Object primaryValue;
    public final Object secondaryValue;

    public TargetingContext(Object primaryValue, Object secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
