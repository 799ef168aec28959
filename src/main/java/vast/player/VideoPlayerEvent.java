/*
 * Names the events fed to the VAST player state machine; PlayerLifecycleListener sends ERROR
 * through onEvent.
 */
package vast.player;

public enum VideoPlayerEvent {
    VIDEO_COMPLETED,
    VIDEO_SKIPPED,
    CLOSE_BUTTON_CLICKED,
    CLICKED,
    ERROR
}
