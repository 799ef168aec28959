/*
 * Forwards every touch on a view, together with the GestureDetector, to VideoPlayerView.a and
 * reports each event as handled.
 */
package vast.player;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class GestureTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public GestureTouchListener(final GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        VideoPlayerView.a(gestureDetector, v, event);
        // Returning true consumes the event, so the view's own touch handling does not run for it.
        return true;
    }
}
