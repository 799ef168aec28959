/*
 * Applies one fixed mute state to a VideoPlayerView's mute icon. VideoPlayerPresenter creates one
 * for each volume change and passes it to Objects.onNotNull with its weakly held view.
 */
package vast.player;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class MuteIconUpdater implements Consumer<VideoPlayerView> {
    private final boolean muted;

    @Override
    public final void accept(final VideoPlayerView videoPlayerView) {
        videoPlayerView.changeMuteIcon(muted);
    }

    public MuteIconUpdater(final boolean muted) {
        this.muted = muted;
    }
}
