/* Stand-in for the Smaato SDK (not served): only the members the vast packages call. Plain: a progress bar, a mute button and a hidden skip button over the video area. */
package com.smaato.sdk.video.vast.player;

import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import vast.player.GestureTouchListener;
import vast.player.VideoPlayerPresenter;

public class VideoPlayerView extends FrameLayout {
    private final ProgressBar progressBar;
    private final ImageButton muteButton;
    private final Button skipButton;

    public VideoPlayerView(final Context context) {
        super(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        muteButton = new ImageButton(context);
        skipButton = new Button(context);
        skipButton.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addView(muteButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(skipButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public static void a(final GestureDetector gestureDetector, final View view, final MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    /** Mute button toggles the volume; a tap on the video is a click at its position. */
    public void setVideoPlayerPresenter(final VideoPlayerPresenter presenter) {
        muteButton.setOnClickListener(v -> presenter.toggleMute());
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(final MotionEvent e) {
                VideoPlayerPresenter.handleClick(e.getX(), e.getY(), presenter.presenterCallback);
                return true;
            }
        });
        setOnTouchListener(new GestureTouchListener(gestureDetector));
    }

    public void changeMuteIcon(final boolean muted) {
        muteButton.setSelected(muted);
    }

    public void updateProgressBar(final long positionMillis, final long durationMillis) {
        progressBar.setMax((int) durationMillis);
        progressBar.setProgress((int) positionMillis);
    }

    public void showSkipButton() {
        skipButton.setVisibility(VISIBLE);
    }
}
