package vast.player;

/**
 * Maker of the video surface's presenter (VideoPlayerPresenter). VastVideoPlayerPresenterFactory
 * keeps one but calls nothing on it: it is handed the presenter already made.
 */
public class VideoPlayerPresenterFactory {
}
