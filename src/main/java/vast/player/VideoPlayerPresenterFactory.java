package vast.player;

/**
 * Maker of the video surface's presenter (VastVideoPlayerPresenter2). VastVideoPlayerPresenterFactory
 * keeps one but calls nothing on it: it is handed the presenter already made.
 */
public class VideoPlayerPresenterFactory {
}
