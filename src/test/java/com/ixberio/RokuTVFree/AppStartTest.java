package com.ixberio.RokuTVFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: MainActivity built through Robolectric with the real manifest, resources and
 * classes; prints what the first screen shows (texts and buttons).
 * Run alone: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsRemoteScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder screen = new StringBuilder("--- first screen ---\n");
        describe(activity.getWindow().getDecorView(), screen, false);
        System.out.print(screen);

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof RemoteFragment);
        View remote = shown.getView();
        // Robolectric's default network has no WiFi: the status texts say so
        assertEquals("No WiFi connection", ((TextView) remote.findViewById(R.id.wifiStatusText)).getText().toString());
        assertEquals("Connect phone and Roku to the same WiFi", ((TextView) remote.findViewById(R.id.rokuName)).getText().toString());
        for (int id : new int[]{R.id.powerButton, R.id.homeButton, R.id.upButton, R.id.playButton, R.id.muteButton}) {
            assertEquals(View.VISIBLE, ((ImageButton) remote.findViewById(id)).getVisibility());
        }
        assertEquals("OK", ((TextView) remote.findViewById(R.id.selectButton)).getText().toString());
        assertTrue(screen.toString().contains("[Help]"));
        // each key shows its word; the Samsung button's word only with the button
        for (String word : "Power Back Home Info Vol_+ Up Ch_+ Vol_- Left Right Ch_- Mute Down Replay Rewind Play Forward".split(" ")) {
            assertTrue(word, screen.toString().contains("\n" + word.replace('_', ' ') + "\n"));
        }
        assertFalse(screen.toString().contains("Samsung"));
    }

    /** One line per shown (visible, not laid out to 0x0) text or button: buttons (clickable views) in brackets, by text or description. */
    static void describe(View v, StringBuilder out, boolean inButton) {
        if (v.getVisibility() != View.VISIBLE || (v.isLaidOut() && v.getWidth() == 0 && v.getHeight() == 0)) {
            return;
        }
        boolean button = inButton || v.isClickable();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String text = ((TextView) v).getText().toString();
            out.append(button ? "[" + text + "]" : text).append('\n');
        } else if (v instanceof ImageView && button && v.getContentDescription() != null) {
            out.append('[').append(v.getContentDescription()).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                describe(((ViewGroup) v).getChildAt(i), out, button);
            }
        }
    }
}
