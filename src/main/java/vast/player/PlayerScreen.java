/*
 * Names the screens that the VAST player state machine, typed StateMachine<VideoPlayerEvent,
 * PlayerScreen>, moves between.
 */
package vast.player;

public enum PlayerScreen {
    SHOW_VIDEO,
    SHOW_COMPANION,
    CLOSE_PLAYER
}
