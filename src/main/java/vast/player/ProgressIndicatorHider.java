/*
 * Hides the progress indicator of a VastVideoPlayerView when run as a Consumer. It has no state,
 * so one shared INSTANCE serves every caller, and the private constructor blocks other instances.
 */
package vast.player;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class ProgressIndicatorHider implements Consumer<VastVideoPlayerView> {
    public static final ProgressIndicatorHider INSTANCE = new ProgressIndicatorHider();

    @Override
    public final void accept(final VastVideoPlayerView vastVideoPlayerView) {
        vastVideoPlayerView.showProgressIndicator(false);
    }

    private ProgressIndicatorHider() {
    }
}
