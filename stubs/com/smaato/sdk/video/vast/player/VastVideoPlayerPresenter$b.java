/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain. Top-level class under the binary name the callers cast to; it is the video surface's callback
   into the whole ad presenter this$0. */
package com.smaato.sdk.video.vast.player;

import android.content.Context;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.model.VastEvent;

import vast.player.VideoPlayerPresenter;
import vast.player.VideoPlayerEvent;

public final class VastVideoPlayerPresenter$b implements VideoPlayerPresenter.PresenterCallback {
    public final VastVideoPlayerPresenter this$0;

    public VastVideoPlayerPresenter$b(final VastVideoPlayerPresenter presenter) {
        this.this$0 = presenter;
    }

    /** Video completed. */
    public void a() {
        final VastVideoPlayerModel model = this$0.videoPlayerModel;
        model.b.triggerEventByName(VastEvent.COMPLETE, model.a());
        this$0.vastVideoPlayerStateMachine.onEvent(VideoPlayerEvent.VIDEO_COMPLETED);
    }

    /** Click-through resolved: run it with the context of the attached view. */
    public void a(final Consumer<Context> action) {
        Objects.onNotNull(this$0.videoPlayerPresenter.viewRef.get(), view -> action.accept(view.getContext()));
        this$0.vastVideoPlayerStateMachine.onEvent(VideoPlayerEvent.CLICKED);
    }

    /** Video surface became visible. */
    public void b() {
        this$0.videoPlayerModel.a(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION);
    }

    /** Paused. */
    public void c() {
        final VastVideoPlayerModel model = this$0.videoPlayerModel;
        model.b.triggerEventByName(VastEvent.PAUSE, model.a());
    }

    /** Resumed. */
    public void d() {
        final VastVideoPlayerModel model = this$0.videoPlayerModel;
        model.b.triggerEventByName(VastEvent.RESUME, model.a());
    }

    /** Player released. */
    public void e() {
        final VastVideoPlayerModel model = this$0.videoPlayerModel;
        model.b.triggerEventByName(VastEvent.CLOSE_LINEAR, model.a());
    }
}
