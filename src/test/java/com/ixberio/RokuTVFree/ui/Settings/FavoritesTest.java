/*
 * Drives the started MainActivity under Robolectric through its bottom navigation and checks the
 * favourites settings screen, the channel picker dialog, the channel and colour grids, the Room
 * favourite rows and the help screen against the shared static ChannelStore. Each test clears that
 * store before and after it runs, sets the TV name that keys the favourite rows, then builds the
 * activity and drains the main looper. Room calls go through on(), which runs them on one worker
 * thread and waits for the result. waitFor repeats such a call and drains the main looper between
 * tries, so both UI posts and background writes can finish. Row lookups and taps lay out the
 * RecyclerView first so that rows off screen exist as views.
 */
package com.ixberio.RokuTVFree.ui.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.MainActivity;
import com.ixberio.RokuTVFree.R;
import com.ixberio.RokuTVFree.ui.Help.HelpFragment;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.favorites.ChannelGridFragment;
import app.favorites.ColorGridFragment;
import app.favorites.FavoriteChannel;
import app.favorites.FavoriteRepository;
import app.ui.channelpicker.ChannelPickDialog;
import remote.net.ChannelItem;
import remote.net.ChannelLogo;
import remote.net.StoredChannel;

/**
 * The favourites screen, the channel picker, the channel grids, favourites storage on Room and
 * the help screen, each reached from the started app through the bottom navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    /**
     * Key of the streaming favourite rows; the antenna rows use this name with the "__Antenna"
     * suffix appended.
     */
    static final String TV = "Model__42";
    /**
     * A single thread, so Room calls made through on() run one at a time and off the main thread;
     * stop() shuts it down.
     */
    final ExecutorService worker = Executors.newSingleThreadExecutor();
    MainActivity activity;
    FavoriteRepository repo;

    @Before
    public void start() {
        // Cleared before the activity is built, so startup sees an empty store whatever an earlier
        // test class left in it.
        resetStore();
        // Set before setup(), so the activity reads this name from its first use.
        ChannelStore.tvName = TV;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during startup, such as showing the first destination, before the
        // test reads anything.
        idle();
        // Read after setup and idle, so the test uses the repository the store holds once the
        // activity has started.
        repo = ChannelStore.favoriteRepository;
    }

    @After
    public void stop() {
        // Cleared again so the next test, in this class or another, starts without this test's
        // channels, favourites or device entries.
        resetStore();
        // shutdownNow also interrupts a call that is still waiting, so a test that timed out does
        // not leave the worker busy.
        worker.shutdownNow();
    }

    /** ChannelStore's static state back to its start values: all test classes share one JVM. */
    static void resetStore() {
        ChannelStore store = ChannelStore.instance;
        store.channels.clear();
        store.streamingFavorites.clear();
        store.antennaFavorites.clear();
        store.antennaChannels.clear();
        store.deviceInfo.clear();
        store.inputMode = 0;
        ChannelStore.deviceIp = "";
        ChannelStore.tvName = "";
    }

    @Test
    public void pickOnASettingsSlotUpdatesTheRowTheRemoteGridReads() throws Exception {
        // Nine channels against eight seeded slots, so channel q8 ("Ch 8") is never seeded and
        // stays free to pick.
        for (int i = 0; i < 9; i++) {
            ChannelLogo c = new ChannelLogo();
            c.label = "Ch " + i;
            c.channelId = "q" + i;
            ChannelStore.instance.channels.add(c);
        }
        // Empty store: no rows, no slot
        assertTrue(on(() -> repo.findFavorites(TV)).isEmpty());
        assertNull(on(() -> repo.findFavorite(TV, 2)));
        // Right after start, the primary navigation fragment is the remote screen.
        RemoteFragment remote = (RemoteFragment) shown();
        // The remote screen seeds slots 0..7 by insert when the store is empty
        on(() -> { remote.refreshChannelGrid(); return null; });
        // Seeding can finish on another thread, so the row count is polled until it reaches 8
        // instead of being checked once.
        waitFor(() -> repo.findFavorites(TV).size() == 8);

        // Not a TV: streaming favourites only, even after an Antenna TV tab of a TV
        ChannelStore.instance.inputMode = 1;
        // Mode 1 is the value the antenna tab sets; with no device info entry, the screen is still
        // expected to build a single tab.
        SettingsFragment settings = (SettingsFragment) navigate(R.id.navigation_settings);
        assertEquals(1, ((TabLayout) settings.getView().findViewById(R.id.settingsTabLayout)).getTabCount());
        RecyclerView list = settings.getView().findViewById(R.id.favorites_list);
        // One list row for each seeded slot, 0 through 7.
        assertEquals(8, list.getAdapter().getItemCount());
        // Slot 2 was seeded from the third channel, "Ch 2".
        assertEquals("Ch 2", text(list, 2, R.id.favChName));
        // tap sends a real down and up pair, so the row's touch handling opens the picker as a
        // finger would.
        tap(list, 2);
        ChannelPickDialog dialog = (ChannelPickDialog) ShadowDialog.getLatestDialog();
        assertEquals("Replace Ch 2", dialog.replacedName.getText().toString());
        // The picker offers all nine store channels, not only the eight favourites.
        assertEquals(9, dialog.channelList.getAdapter().getItemCount());
        // Ticked: channels already among the favourites
        assertTrue(((CheckBox) row(dialog.channelList, 0).findViewById(R.id.popCheckBox)).isChecked());
        // Position 8 is unticked because seeding filled only slots 0 to 7 with channels 0 to 7.
        assertFalse(((CheckBox) row(dialog.channelList, 8).findViewById(R.id.popCheckBox)).isChecked());
        // Picking a channel closes the dialog and puts the pick into the slot that was tapped.
        tap(dialog.channelList, 8);
        assertFalse(dialog.isShowing());
        // The settings list shows the pick at once; the Room write can land later, so the next
        // check polls for it.
        assertEquals("Ch 8", text(list, 2, R.id.favChName));
        // A taken slot is updated in place: still 8 rows, slot 2 now holds the pick
        waitFor(() -> "q8".equals(repo.findFavorite(TV, 2).channelId));
        List<FavoriteChannel> rows = on(() -> repo.findFavorites(TV));
        assertEquals(8, rows.size());
        assertEquals("Ch 8", rows.get(2).channelName);
        // The remote screen's grid reads the same key
        on(() -> { remote.refreshChannelGrid(); return null; });
        // After a refresh, index 2 of streamingFavorites holds what the Room row of slot 2 holds.
        assertEquals("Ch 8", ChannelStore.instance.streamingFavorites.get(2).channelName);
        // The banner loaded through AdLoadListener
        assertEquals(1, ShadowLog.getLogsForTag("GoogleAdView").size());

        // Streaming tab: the grid of all channels; a tap launches the channel and stops at the
        // hidden native call
        ChannelGridFragment grid = (ChannelGridFragment) settings.getChildFragmentManager().findFragmentById(R.id.channel_grid_container);
        // One tile for each of the nine store channels.
        assertEquals(9, grid.gridView.getAdapter().getCount());
        // Gives the launch a device address before the tile is tapped.
        ChannelStore.deviceIp = "127.0.0.1";
        AtomicReference<Throwable> stopped = new AtomicReference<>();
        // The launch fails on another thread, so the default handler is swapped to record the
        // error instead of ending the run; the old handler is kept so it can be put back.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> stopped.set(e));
        try {
            // Position 4 and id 4 select the fifth channel; the view can be null because only the
            // item click listener is exercised.
            grid.gridView.performItemClick(null, 4, 4);
            waitFor(() -> stopped.get() != null);
        } finally {
            // Restored in finally, so later tests get the old handler back even if waitFor times
            // out.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(stopped.get() instanceof UnsatisfiedLinkError);
    }

    @Test
    public void antennaTabShowsInputsAndSavesUnderTheAntennaKey() throws Exception {
        for (int i = 1; i <= 3; i++) {
            ChannelItem c = new ChannelItem();
            c.channelId = "tvinput.hdmi" + i;
            c.channelName = "HDMI " + i;
            ChannelStore.instance.antennaChannels.add(c);
        }
        // Marks the device at the set IP as a TV, which the antenna tab needs.
        HashMap<String, String> tv = new HashMap<>();
        tv.put("is-tv", "true");
        ChannelStore.deviceIp = "127.0.0.1";
        ChannelStore.instance.deviceInfo.put("127.0.0.1", tv);
        // left from another TV that has antenna favourites
        ChannelStore.instance.antennaFavorites.add(new StoredChannel("Other__1__Antenna", "tvinput.dtv", 0, "DTV"));
        // The other TV's key differs from TV + "__Antenna", so loading must drop that entry; the
        // count of 3 below checks this.
        RemoteFragment remote = (RemoteFragment) shown();
        on(() -> { remote.loadAntennaChannels(); return null; });
        // One antenna row is seeded per input under the antenna key.
        waitFor(() -> repo.findFavorites(TV + "__Antenna").size() == 3);
        // 3 and not 4: the other TV's leftover favourite is gone.
        assertEquals(3, ChannelStore.instance.antennaFavorites.size());

        SettingsFragment settings = (SettingsFragment) navigate(R.id.navigation_settings);
        TabLayout tabs = settings.getView().findViewById(R.id.settingsTabLayout);
        // Tab 1 is the antenna tab; clicking its view goes through the TabLayout's own selection
        // listener.
        tabs.getTabAt(1).view.performClick();
        idle();
        // Choosing the antenna tab sets input mode 1.
        assertEquals(1, ChannelStore.instance.inputMode);
        // On the antenna tab the container holds the colour grid instead of the channel grid.
        ColorGridFragment colors = (ColorGridFragment) settings.getChildFragmentManager().findFragmentById(R.id.channel_grid_container);
        assertEquals(3, colors.colorGrid.getAdapter().getCount());
        // The tile is built straight from the adapter, with no layout pass.
        View tile = colors.colorGrid.getAdapter().getView(2, null, colors.colorGrid);
        assertEquals("HDMI 3", ((TextView) tile.findViewById(R.id.ivTitle)).getText().toString());
        // Parsed to an int because ColorDrawable.getColor returns an int.
        assertEquals(Color.parseColor("#FFEC33"), ((ColorDrawable) tile.findViewById(R.id.iv_image).getBackground()).getColor());

        RecyclerView list = settings.getView().findViewById(R.id.favorites_list);
        // Slot 0 was seeded with the first input.
        assertEquals("HDMI 1", text(list, 0, R.id.favChName));
        tap(list, 0);
        ChannelPickDialog dialog = (ChannelPickDialog) ShadowDialog.getLatestDialog();
        // The picker lists the antenna inputs, not the streaming channels
        assertEquals(3, dialog.channelList.getAdapter().getItemCount());
        // Picks "HDMI 3" for slot 0.
        tap(dialog.channelList, 2);
        assertEquals("HDMI 3", text(list, 0, R.id.favChName));
        waitFor(() -> "tvinput.hdmi3".equals(repo.findFavorite(TV + "__Antenna", 0).channelId));
        // Still three antenna rows: slot 0 changed in place and no row was added.
        assertEquals(3, on(() -> repo.findFavorites(TV + "__Antenna")).size());

        // Back on tab 0 the mode returns to 0 and the channel grid comes back.
        tabs.getTabAt(0).view.performClick();
        idle();
        assertEquals(0, ChannelStore.instance.inputMode);
        assertTrue(settings.getChildFragmentManager().findFragmentById(R.id.channel_grid_container) instanceof ChannelGridFragment);
    }

    @Test
    public void helpListsItemsOpensMailAndStoreAndShowsNoBannerWhenAdsHidden() {
        // navigate clicks the bottom navigation item and returns the fragment that is then
        // primary.
        HelpFragment help = (HelpFragment) navigate(R.id.navigation_help);
        assertEquals(4, help.supportRecycler.getAdapter().getItemCount());
        assertEquals(2, help.remoteAppsRecycler.getAdapter().getItemCount());
        assertEquals("Support", text(help.supportRecycler, 3, R.id.helpTitle));
        // The "Support" row starts a mail chooser.
        tap(help.supportRecycler, 3);
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // takes the next one recorded.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT; its type is the RFC 822 mail type.
        assertEquals("message/rfc822", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // The second remote-app row opens that app's store page.
        tap(help.remoteAppsRecycler, 1);
        assertEquals("market://details?id=com.example.vizirremote", shadowOf(activity).getNextStartedActivity().getDataString());
        // Still one log line under this tag at this point.
        assertEquals(1, ShadowLog.getLogsForTag("GoogleAdView").size());

        // adsHidden is static, so the finally below clears it and later tests still get banners.
        ChannelStore.adsHidden = true;
        try {
            // Leaves help and comes back, so help builds a new view while ads are hidden.
            navigate(R.id.navigation_settings);
            assertNull(((HelpFragment) navigate(R.id.navigation_help)).adView);
            // No new ad log: with ads hidden, nothing was loaded.
            assertEquals(1, ShadowLog.getLogsForTag("GoogleAdView").size());
        } finally {
            ChannelStore.adsHidden = false;
        }

        // The same fragment with a new view lists each item once
        help = (HelpFragment) shown();
        // Detaching and attaching destroys and rebuilds the view on the same instance; the counts
        // staying 4 and 2 show the lists are not filled twice.
        help.getParentFragmentManager().beginTransaction().detach(help).commitNow();
        help.getParentFragmentManager().beginTransaction().attach(help).commitNow();
        assertEquals(4, help.supportRecycler.getAdapter().getItemCount());
        assertEquals(2, help.remoteAppsRecycler.getAdapter().getItemCount());
    }

    @Test
    public void networkWithoutWifiShowsTheConnectDialog() {
        // Robolectric's default network is up without WiFi. Android hands a receiver the context
        // that registered it (the activity); Robolectric passes an unthemed one, so call it as Android does.
        activity.connectivityReceiver.onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idleFor moves the main looper's clock 60 ms ahead and runs work posted with a delay up
        // to then, which plain idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read from appcompat's alertTitle view, leading space included.
        assertEquals(" Please Connect Phone to WiFi", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button is expected to dismiss the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    Fragment shown() {
        // The nav host's child fragment manager holds the destinations; its primary navigation
        // fragment is the one on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    Fragment navigate(int item) {
        // Clicking the bottom navigation item's view drives navigation as a user's tap would.
        activity.findViewById(item).performClick();
        idle();
        return shown();
    }

    static void idle() {
        // Runs every task due now on the main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /** The row at pos, scrolled into view (the screen shows only a few rows). */
    static View row(RecyclerView list, int pos) {
        // Drained first so pending adapter updates apply before layout.
        idle();
        list.scrollToPosition(pos);
        // Measuring and laying out at the list's own size makes the layout manager bind rows
        // around pos; without it, findViewByPosition returns null for a row that was never laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.getLayoutManager().findViewByPosition(pos);
    }

    /** A tap as the finger gives it: down and up on the row's centre. */
    static void tap(RecyclerView list, int pos) {
        View row = row(list, pos);
        // The row's left and top are relative to the list, so this is the row's centre in the
        // list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same down time for both events and an up 50 ms later, so the gesture reads as a tap and
        // not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Room refuses the main thread: queries run on a worker. */
    <T> T on(Callable<T> call) throws Exception {
        // Waits at most 5 s; a slower call throws TimeoutException and fails the test.
        return worker.submit(call).get(5, TimeUnit.SECONDS);
    }

    void waitFor(Callable<Boolean> done) throws Exception {
        // A 5 s deadline; each round repeats the check on the worker, sleeps 20 ms and drains the
        // main looper so UI posts can finish.
        long end = System.currentTimeMillis() + 5000;
        while (!on(done)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }
}
