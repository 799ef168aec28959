package app.roku.remote.ui.controls;

/**
 * A found device as handed to RemoteFragment's handler (message what 1).
 */
public class FoundDevice {
}
