package app.resources.generated.ids;

/**
 * String resource IDs, each exposed as a static member.
 */
public abstract class Strings {

    public static final int
            mtrl_badge_content_description;

    // Assigned here, so this is not a compile-time constant.
    static {
        // As a blank final, this must be assigned exactly once; callers read it at run time.
        mtrl_badge_content_description = 2131755008;
    }
}
