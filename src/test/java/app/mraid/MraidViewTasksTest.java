/*
 * Drives the MRAID view's ready task, its expand task and the rect scaler under Robolectric. A
 * RecordingView subclass captures every JavaScript string instead of running it, so the tests can
 * assert the order of the scripts sent to the ad. The expand test builds the resized layout by
 * hand and then checks where both web views end up.
 */
package app.mraid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.widget.FrameLayout;

import com.explorestack.iab.mraid.MRAIDView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MraidViewTasksTest {

    /**
     * Overrides injectJavaScript to record each script in call order, so no WebView has to run the
     * MRAID bridge.
     */
    private static class RecordingView extends MRAIDView {
        final List<String> scripts = new ArrayList<>();

        RecordingView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void injectJavaScript(String js) {
            scripts.add(js);
        }
    }

    @Test
    public void readyTaskSetsPlacementThenFiresStateReadyAndViewable() {
        RecordingView view = new RecordingView();
        view.isInterstitial = true;
        view.isViewable = true;
        // With state 1, interstitial and viewable set, the last three scripts are the state change
        // to 'default', the ready event and the viewable change.
        view.state = 1;
        new MraidReadyTask(new MRAIDView.q(view)).run();

        List<String> s = view.scripts;
        assertEquals("mraid.setPlacementType('interstitial');", s.get(0));
        assertEquals("mraid.fireStateChangeEvent('default');", s.get(s.size() - 3));
        assertEquals("mraid.fireReadyEvent();", s.get(s.size() - 2));
        assertEquals("mraid.fireViewableChangeEvent(true);", s.get(s.size() - 1));

        RecordingView inline = new RecordingView();
        // With neither flag set, the placement is 'inline' and the ready event is the last script.
        new MraidReadyTask(new MRAIDView.q(inline)).run();
        assertEquals("mraid.setPlacementType('inline');", inline.scripts.get(0));
        assertEquals("mraid.fireReadyEvent();", inline.scripts.get(inline.scripts.size() - 1));
    }

    @Test
    public void expandTaskBringsBackTheResizedViewAndLoadsPartTwo() {
        RecordingView view = new RecordingView();
        FrameLayout resizeContainer = new FrameLayout(view.getContext());
        // Builds the resized state: webView sits inside a container inside the view, and the state
        // is 3.
        resizeContainer.addView(view.webView);
        view.addView(resizeContainer);
        view.state = 3;
        view.baseUrl = "http://base/";

        // The expand task must move webView back onto the view, load part two into webViewPart2
        // with the base URL, make it current, and set the state to 2.
        new MraidExpandTask(new MRAIDView.l(view, null, null), "<p>part 2</p>").run();

        assertSame(view, view.webView.getParent());
        assertSame(view.webViewPart2, view.currentWebView);
        assertSame(view, view.webViewPart2.getParent());
        assertTrue(view.isExpandingPart2);
        assertEquals(2, view.state);
        assertEquals("<p>part 2</p>", shadowOf(view.webViewPart2).getLastLoadDataWithBaseURL().data);
        assertEquals("http://base/", shadowOf(view.webViewPart2).getLastLoadDataWithBaseURL().baseUrl);
    }

    @Test
    public void rectScalerStoresBoundsAndScalesOnlyOnChange() {
        RectScaler scaler = new RectScaler(2f);
        // With scale 2 the view rect becomes left/top plus size, (10,20)-(110,70), and the default
        // rect is that rect halved, (5,10)-(55,35).
        assertTrue(scaler.updateRect(scaler.viewRect, scaler.defaultRect, 10, 20, 100, 50));
        assertEquals(new Rect(10, 20, 110, 70), scaler.viewRect);
        assertEquals(new Rect(5, 10, 55, 35), scaler.defaultRect);

        scaler.defaultRect.setEmpty();
        // Same bounds again: the call returns false and leaves the cleared default rect empty, so
        // it rescales only when the view rect changes.
        assertFalse(scaler.updateRect(scaler.viewRect, scaler.defaultRect, 10, 20, 100, 50));
        assertTrue(scaler.defaultRect.isEmpty());
    }
}
