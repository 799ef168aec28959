/*
 * Switches the channel source when an input tab is selected: position 0 or 1 sets
 * ChannelStore.instance.inputMode and queues the matching loader on AsyncTask's background
 * executor. Every selection, of any position, then posts NotifyDataRunnable to the main looper 250
 * ms later, and reselecting or unselecting a tab does nothing.
 */
package app.remote;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;
import com.google.android.material.tabs.TabLayout;

public class InputModeTabListener implements TabLayout.OnTabSelectedListener {
    public final RemoteFragment fragment;

    public InputModeTabListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Position 0 refreshes the channel grid with inputMode 0, and position 1 loads the antenna
     * channels with inputMode 1; any other position changes neither.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position != 0) {
            if (position == 1) {
                ChannelStore.instance.inputMode = 1;
                AsyncTask.execute(new LoadAntennaChannelsRunnable(this));
            }
        } else {
            ChannelStore.instance.inputMode = 0;
            AsyncTask.execute(new RefreshChannelGridRunnable(this));
        }
        // The 250 ms delay is fixed and does not wait for the queued load to end, and it is posted
        // even when the position matched neither branch.
        new Handler(Looper.getMainLooper()).postDelayed(new NotifyDataRunnable(this), 250L);
    }
}
