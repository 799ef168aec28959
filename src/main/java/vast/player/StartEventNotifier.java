/*
 * Delivers a start event with a fixed duration and volume to a VastVideoPlayer.EventListener.
 * PlayerLifecycleListener builds it when playback starts, capturing both values at that moment.
 */
package vast.player;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class StartEventNotifier implements Consumer<VastVideoPlayer.EventListener> {
    private final float duration;
    private final float volume;

    @Override
    public final void accept(final VastVideoPlayer.EventListener eventListener) {
        eventListener.onStart(duration, volume);
    }

    public StartEventNotifier(final float duration, final float volume) {
        this.duration = duration;
        this.volume = volume;
    }
}
