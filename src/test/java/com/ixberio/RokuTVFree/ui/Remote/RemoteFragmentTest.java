/*
 * Exercises the remote screen inside the started app: each test opens MainActivity with a chosen
 * WiFi state and takes RemoteFragment as the nav host's primary fragment. It then clicks real
 * views, runs the main looper with idle or idleFor, and reads dialogs, toasts, preferences and
 * ChannelStore's static state. Work done on background threads is followed through the default
 * uncaught-exception handler: setUp collects every thread's throwable, and
 * assertStoppedAtHiddenCall waits for the UnsatisfiedLinkError that names a given method.
 * ChannelStore's statics are shared by all test classes in the JVM, so resetStore runs both before
 * and after each test and stops discovery threads first.
 */
package com.ixberio.RokuTVFree.ui.Remote;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.MainActivity;
import com.ixberio.RokuTVFree.R;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.remote.IpErrorDialogRunnable;
import app.remote.RokuDiscoveryThread;
import remote.net.ChannelLogo;
import roku.device.SsdpResponder;

/**
 * The remote screen's jobs from the started app (MainActivity showing RemoteFragment): real views,
 * real clicks, the main looper run by the test. Discovery is answered by the SSDP responder
 * stand-in on 127.0.0.1 (surefire points roku.ssdp.address there). A job that reaches a hidden
 * native call stops there: the test sees the UnsatisfiedLinkError its thread ends with.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteFragmentTest {

    /**
     * Package name of the companion app; the two Samsung tests match it against the store link and
     * the installed launcher activity.
     */
    private static final String SAMSUNG_APP = "com.ixberio.samirremote";

    /**
     * Written by whatever background thread dies and read by the test thread, hence a synchronized
     * list; iterating it still needs the lock held, as assertStoppedAtHiddenCall does.
     */
    private final List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
    private Thread.UncaughtExceptionHandler previousHandler;
    private SharedPreferences prefs;
    private MainActivity activity;
    private RemoteFragment fragment;

    @Before
    public void setUp() {
        // Resetting before the test as well as after it covers state left by other test classes,
        // which never run this tearDown.
        resetStore();
        // the screen opens with WiFi off unless a test says otherwise: no scan; onStart reads WiFi
        ChannelStore.wifiState = "OFF";
        // The previous handler is kept so tearDown can restore it; until then, every uncaught
        // throwable from any thread goes into uncaught and does not fail the run.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("iRokuPref", 0);
    }

    @After
    public void tearDown() {
        // Only the Samsung discovery test sets this property; clearing it on every test keeps it
        // from leaking into later tests.
        System.clearProperty("samsung.tvs");
        resetStore();
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
    }

    /**
     * A real scan runs here: the responder stays open until the join returns, so it can answer
     * while the scan thread listens.
     */
    @Test
    public void discoveryFindsTheRespondingDeviceAndAsksForItsDetails() throws Exception {
        ChannelStore.wifiState = "ON";   // WiFi on as the screen opens: the scan starts
        try (SsdpResponder roku = new SsdpResponder()) {
            start(true);
            // Waits at most 5 s for the scan thread to end; the next assertion fails if it is
            // still alive by then.
            fragment.scanThread.join(5000);
            assertFalse(fragment.scanThread.isAlive());
        }
        // Exactly one address, the loopback one, must have been recorded, which also shows that no
        // earlier scan added any.
        assertEquals(Collections.singleton("127.0.0.1"), ChannelStore.instance.foundDeviceIps);
        assertStoppedAtHiddenCall("RemoteFragment.getcall1");
    }

    @Test
    public void selectDialogListsNamedDevicesThenSavedAddressesAndConnectsTheChosenRow() {
        start(true);
        ChannelStore.instance.foundDeviceIps.addAll(Arrays.asList("127.0.0.2", "127.0.0.3", "127.0.0.4"));
        // a TV: its antenna list is fetched off the main thread
        ChannelStore.instance.deviceInfo.put("127.0.0.3", device("Den", "true"));
        // A saved address that is not among the found ones; it is listed after the named devices.
        prefs.edit().putStringSet("RawRokuIps", Collections.singleton("127.0.0.9")).commit();

        fragment.scanImg.performClick();
        idle();
        AlertDialog dialog = latestDialog();
        assertEquals("     Select Roku ", title(dialog));
        assertEquals(Arrays.asList("Den", "127.0.0.9"), rows(dialog));

        // Clicks row 0 with no row view; the list's click listener receives the position alone.
        dialog.getListView().performItemClick(null, 0, 0);
        idle();
        assertFalse(dialog.isShowing());
        // Choosing a row sets the live address, persists it under "roku_tv_ipaddress", shows the
        // device name and toasts both the name and the address.
        assertEquals("127.0.0.3", ChannelStore.deviceIp);
        assertEquals("127.0.0.3", prefs.getString("roku_tv_ipaddress", null));
        assertEquals("Den", fragment.rokuNameText.getText().toString());
        assertTrue(ShadowToast.showedToast("Connected to Den\nIP Address 127.0.0.3"));
        assertStoppedAtHiddenCall("getcall1");
    }

    @Test
    public void selectDialogWithoutDevicesSaysSoAndScanAgainReopensItAfterItsCountdown() {
        start(true);
        fragment.scanImg.performClick();
        idle();
        AlertDialog dialog = latestDialog();
        assertEquals("Did Not Find Roku on your WiFi ", title(dialog));
        assertTrue(rows(dialog).isEmpty());

        ChannelStore.instance.foundDeviceIps.add("127.0.0.2");
        // The positive button is "scan again": the address added just above must be cleared, a new
        // scan thread started, and the loading layout shown with a count of 15.
        dialog.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ChannelStore.instance.foundDeviceIps.contains("127.0.0.2"));
        assertNotNull(fragment.scanThread);
        assertEquals(View.VISIBLE, fragment.loadingLayout.getVisibility());
        assertEquals("15", fragment.countDownText.getText().toString());

        // Advancing the looper 15 s runs the countdown to its end: loading becomes INVISIBLE and a
        // new select dialog, not the old one, is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(View.INVISIBLE, fragment.loadingLayout.getVisibility());
        AlertDialog again = latestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        // Dismissing the reopened dialog with its negative button sets the loading layout to GONE,
        // which differs from the INVISIBLE left by the countdown.
        again.getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(again.isShowing());
        assertEquals(View.GONE, fragment.loadingLayout.getVisibility());
    }

    @Test
    public void enteredAddressIsCheckedThenSavedAndConnectedUnderTheCountdown() {
        start(true);
        fragment.scanImg.performClick();
        idle();
        // The neutral button leads to the address-entry dialog; 500 ms of looper time lets it
        // appear before latestDialog() is read.
        latestDialog().getButton(BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AlertDialog entry = latestDialog();
        EditText input = find(entry.getWindow().getDecorView(), EditText.class);

        // Both an empty string and a three-part address are rejected: the entry dialog stays open
        // and nothing is saved.
        for (String bad : new String[]{"", "127.0.0"}) {
            input.setText(bad);
            entry.getButton(BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(entry.isShowing());
        }
        assertNull(prefs.getString("roku_tv_ipaddress", null));

        // A full four-part address closes the dialog, is stored both as the current address and in
        // the saved set, and starts a 10 s countdown, against 15 for a rescan.
        input.setText("127.0.0.1");
        entry.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(entry.isShowing());
        assertEquals("127.0.0.1", prefs.getString("roku_tv_ipaddress", null));
        assertEquals(Collections.singleton("127.0.0.1"), prefs.getStringSet("RawRokuIps", null));
        assertEquals(View.VISIBLE, fragment.loadingLayout.getVisibility());
        assertEquals("10", fragment.countDownText.getText().toString());
        assertStoppedAtHiddenCall("getcall1");
        // After the 10 s of looper time the loading layout is INVISIBLE again, as at the end of
        // the rescan countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.INVISIBLE, fragment.loadingLayout.getVisibility());

        // the saved address is a row of the select dialog only once discovery found a device
        // (here one with no details yet); choosing it connects the same way
        uncaught.clear();
        fragment.scanImg.performClick();
        idle();
        // The found-device list is empty, so the saved address is not offered yet.
        assertTrue(rows(latestDialog()).isEmpty());
        latestDialog().dismiss();
        ChannelStore.instance.foundDeviceIps.add("127.0.0.2");
        fragment.scanImg.performClick();
        idle();
        AlertDialog select = latestDialog();
        assertEquals(Collections.singletonList("127.0.0.1"), rows(select));
        select.getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals(View.VISIBLE, fragment.loadingLayout.getVisibility());
        assertStoppedAtHiddenCall("getcall1");
    }

    /**
     * start(true) gives a connected WiFi network, so the screen opens with the WiFi-connected
     * status and the prompt to scan.
     */
    @Test
    public void connectivityChangesReachTheStatusTextsWithConnectionLostToast() {
        start(true);
        TextView status = fragment.wifiStatusText;
        assertEquals("Connected on WiFi", status.getText().toString());
        assertEquals("Scan WiFi to search Roku", fragment.rokuNameText.getText().toString());

        // A connectivity broadcast flagged with no connectivity must toast "Connection lost", set
        // wifiState to "OFF" and show the no-WiFi status text.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        idle();
        assertTrue(ShadowToast.showedToast("Connection lost"));
        assertEquals("OFF", ChannelStore.wifiState);
        assertEquals(activity.getString(R.string.NoWiFi), status.getText().toString());

        // WiFi back: "WiFiOn" (a network without WiFi brings the WiFi dialog: FavoritesTest)
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast without the flag, on the WiFi network that start set up, switches the
        // state back to "ON".
        idle();
        assertEquals("ON", ChannelStore.wifiState);
        assertEquals("Connected on WiFi", status.getText().toString());
    }

    @Test
    public void notFoundAndIpErrorDialogs() {
        // WiFi is reported disconnected, so a scan click shows the connect-to-WiFi dialog instead
        // of a device list; 50 ms of looper time lets it appear.
        start(false);
        fragment.scanImg.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        AlertDialog noWifi = latestDialog();
        assertEquals(" Please Connect Phone to WiFi", title(noWifi));
        noWifi.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(noWifi.isShowing());

        // reached after a failed device request, which here stops earlier, at the hidden call
        ChannelStore.deviceIp = "127.0.0.5";
        // Run directly on the test thread, which is Robolectric's main thread, so the dialog and
        // the status texts are updated at once; the title and the address text come from deviceIp
        // set just above.
        new IpErrorDialogRunnable(fragment).run();
        idle();
        AlertDialog error = latestDialog();
        assertEquals("Invalid Roku TV IP Address.", title(error));
        assertEquals("127.0.0.5", fragment.rokuNameText.getText().toString());
        assertEquals("Roku IP Address Error", fragment.wifiStatusText.getText().toString());
        error.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(error.isShowing());
    }

    @Test
    public void everyKeyVibratesAndWithoutDeviceSaysDisconnectedOrNotFound() {
        start(true);
        View screen = fragment.getView();
        // Eighteen keys; each click must start a 40 ms vibration, whatever the key does next.
        int[] keys = {R.id.backButton, R.id.optionsButton, R.id.homeButton, R.id.volumeHighButton,
                R.id.lowVolumeButton, R.id.muteButton, R.id.chUpButton, R.id.chLowButton, R.id.selectButton,
                R.id.upButton, R.id.downButton, R.id.leftButton, R.id.rightButton, R.id.resetButton,
                R.id.rewindButton, R.id.playButton, R.id.forwardButton, R.id.powerButton};
        for (int key : keys) {
            // Clears the recorded vibration so each key's check sees only its own click.
            ShadowVibrator.reset();
            screen.findViewById(key).performClick();
            assertTrue(shadowOf(fragment.vibrator).isVibrating());
            assertEquals(40, shadowOf(fragment.vibrator).getMilliseconds());
        }
        // Idles the looper on every poll so toasts posted by background threads get shown; 17
        // toasts, one fewer than the 18 keys, are expected.
        await(() -> {
            idle();
            return ShadowToast.shownToastCount() == keys.length - 1;
        });
        assertEquals("Roku is Disconnected\n Connect WiFi & Scan your WiFi.", ShadowToast.getTextOfLatestToast());
        // After 50 ms more of looper time the not-found dialog is the latest one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(" Phone did not find Roku on your WiFi", title(latestDialog()));
    }

    @Test
    public void withADeviceAKeySendsItsCommandAndPowerShowsPoweringOn() {
        // With a device address stored before start, a key goes as far as the command call, and
        // its thread stops there.
        ChannelStore.deviceIp = "127.0.0.1";
        start(true);
        fragment.upBtn.performClick();
        assertStoppedAtHiddenCall("ChannelStore.getCallFromChannel");

        // Clears the up key's error so the next check only matches the power key's own threads.
        uncaught.clear();
        fragment.getView().findViewById(R.id.powerButton).performClick();
        TextView label = fragment.getView().findViewById(R.id.powerStatusLb);
        // the command is chosen once the power-state fetch has ended (here at its hidden call)
        assertEquals(View.GONE, label.getVisibility());
        assertStoppedAtHiddenCall("RemoteFragment.getcall1");
        // Idling runs the posted step: the label reads "Powering on" and the command thread
        // starts.
        idle();
        assertEquals("Powering on", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertStoppedAtHiddenCall("ChannelStore.getCallFromChannel");
        // The label hides itself again after 3 s of looper time, and no key press here shows a
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tabsShowStoredStreamingOrAntennaFavouritesAndACellLaunchesItsChannel() {
        ChannelStore.deviceIp = "127.0.0.1";
        // Favourites are stored under the TV name, and the antenna list under the name plus
        // "__Antenna"; both rows are saved below with those keys.
        ChannelStore.tvName = "Ultra__X1";
        // "is-tv" "true" for the current address makes the screen show the streaming/antenna tabs.
        ChannelStore.instance.deviceInfo.put("127.0.0.1", device("Den", "true"));
        start(true);
        ChannelStore.favoriteRepository.saveFavorite("Ultra__X1", "12", "Netflix", 0, 0);
        ChannelStore.favoriteRepository.saveFavorite("Ultra__X1__Antenna", "7.1", "PBS", 0, 0);
        assertEquals(View.VISIBLE, fragment.remoteTabs.getVisibility());
        assertEquals("Antenna TV", fragment.remoteTabs.getTabAt(1).getText().toString());
        // Child 0 of the TabLayout is its tab strip; clicking a tab view there selects that tab as
        // a user tap would.
        ViewGroup strip = (ViewGroup) fragment.remoteTabs.getChildAt(0);

        strip.getChildAt(1).performClick();
        // The antenna favourites are loaded off the main thread; once there is one entry, 300 ms
        // of looper time lets the grid take it.
        await(() -> ChannelStore.instance.antennaFavorites.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, ChannelStore.instance.inputMode);
        View cell = cell(0);
        assertEquals("PBS", ((TextView) cell.findViewById(R.id.gridTitle)).getText().toString());

        ShadowVibrator.reset();
        // Clicking a grid cell vibrates like a key and sends the channel command, whose thread
        // stops at the command call.
        fragment.channelGrid.performItemClick(cell, 0, 0);
        assertTrue(shadowOf(fragment.vibrator).isVibrating());
        assertStoppedAtHiddenCall("getCallFromChannel");

        strip.getChildAt(0).performClick();
        await(() -> ChannelStore.instance.streamingFavorites.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Going back to the first tab restores inputMode 0 and fills the grid with the streaming
        // favourite.
        assertEquals(0, ChannelStore.instance.inputMode);
        cell = cell(0);
        assertEquals("Netflix", ((TextView) cell.findViewById(R.id.gridTitle)).getText().toString());
        assertEquals(Color.TRANSPARENT,
                ((ColorDrawable) cell.findViewById(R.id.gridImage).getBackground()).getColor());
    }

    @Test
    public void aDownloadedLogoIsSavedAndTheLastOneAnnouncesTheLogos() {
        start(true);
        ChannelLogo only = new ChannelLogo();
        only.channelId = "q1";
        ChannelStore.instance.channels.add(only);
        // The channel has no cached logo and there is no device address, so nothing is counted and
        // nothing is fetched.
        ChannelStore.instance.loadChannelImages();   // not cached, no device: nothing counted
        Bitmap logo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // On the calling thread saving the only expected logo goes on to the command call, so the
        // error is thrown straight into the test; the file check after it shows that the bitmap
        // was written before the throw.
        UnsatisfiedLinkError announced = assertThrows(UnsatisfiedLinkError.class,
                () -> ChannelStore.saveToInternalStorage(ChannelStore.instance, logo, "q1"));
        assertTrue(announced.getMessage().contains("getCallFromChannel("));
        assertTrue(new File(activity.getDir("_ChannelDir", 0), "q1").exists());
    }

    @Test
    public void foundSamsungTvShowsItsButtonWhichOpensTheStorePageWithoutTheApp() {
        // The property is read during start-up; tearDown clears it.
        System.setProperty("samsung.tvs", "Frame");
        start(true);
        assertEquals(View.GONE, fragment.samsungTvButton.getVisibility());
        // The found flag is stored from a background thread; 300 ms of looper time then lets the
        // button turn visible.
        await(() -> prefs.getBoolean("SamsungTVFound", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, fragment.samsungTvButton.getVisibility());

        fragment.samsungTvButton.performClick();
        // The companion app is not installed, so the click opens a VIEW intent whose link ends
        // with the app's id.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + SAMSUNG_APP));
    }

    @Test
    public void samsungButtonSuggestsTheCompanionAppAndOpensItOnceInstalled() {
        // With the flag already stored the button shows at start, together with the suggestion
        // toast.
        prefs.edit().putBoolean("SamsungTVFound", true).commit();
        start(true);
        assertEquals(View.VISIBLE, fragment.samsungTvButton.getVisibility());
        assertTrue(ShadowToast.showedToast("Try iSamSmart App to Control your Samsung TV"));

        PackageInfo app = new PackageInfo();
        app.packageName = SAMSUNG_APP;
        // Registering the package, an activity and a MAIN/LAUNCHER filter for it makes a launcher
        // intent for the package resolve to that component.
        shadowOf(activity.getPackageManager()).installPackage(app);
        ComponentName main = new ComponentName(SAMSUNG_APP, SAMSUNG_APP + ".Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);

        fragment.samsungTvButton.performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void bannerLoadsThroughTheAdSdkIntoTheRemoteListener() {
        // The ad request is answered during start-up, so the banner's response info is already set
        // once start has idled.
        start(true);
        // RemoteAdListener logs the adapter that served the banner
        assertEquals(MoPubAdapter.class.getName(), fragment.adView.getResponseInfo().getMediationAdapterClassName());
        // The first "GoogleAds" log line is the adapter class name, which is also the only thing
        // checked in it.
        assertEquals(MoPubAdapter.class.getName(), ShadowLog.getLogsForTag("GoogleAds").get(0).msg);
    }

    @Test
    public void noBannerOnceAdsAreRemoved() {
        // Storing the purchase flag before start keeps the banner from loading: no response info
        // and no "GoogleAds" log.
        prefs.edit().putBoolean("iap1", true).commit();
        start(true);
        assertNull(fragment.adView.getResponseInfo());
        assertTrue(ShadowLog.getLogsForTag("GoogleAds").isEmpty());
    }

    /**
     * The cast relies on the nav graph opening on the remote screen; the network state is set
     * first because onStart reads it.
     */
    private void start(boolean wifiOn) {
        wifi(wifiOn);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        fragment = (RemoteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the WiFi entry with one of subtype 0 marked available; only the connected or
        // disconnected states change with the flag.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Builds one deviceInfo value: "tv-Name" is the name shown in rows and status, and "is-tv"
     * "true" marks a TV.
     */
    private static HashMap<String, String> device(String name, String isTv) {
        HashMap<String, String> info = new HashMap<>();
        info.put("tv-Name", name);
        info.put("is-tv", isTv);
        return info;
    }

    private View cell(int position) {
        GridView grid = fragment.channelGrid;
        // If the grid has no child view at that position yet, its adapter builds a fresh view for
        // the position with no view to reuse.
        return grid.getChildCount() > position ? grid.getChildAt(position) : grid.getAdapter().getView(position, null, grid);
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads appcompat's title view, so leading and trailing spaces in titles are compared as they
     * are.
     */
    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static List<String> rows(AlertDialog dialog) {
        ListView list = dialog.getListView();
        List<String> rows = new ArrayList<>();
        // A dialog without items has no list view, so the null check makes the result an empty
        // list.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    /**
     * Depth-first search in child order; returns the first view of the type, the root included, or
     * null if none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Matching on the method name followed by "(" lets a bare name such as "getcall1" match a
     * qualified one in the message.
     */
    private void assertStoppedAtHiddenCall(String method) {
        await(() -> {
            synchronized (uncaught) {
                return uncaught.stream().anyMatch(e -> e instanceof UnsatisfiedLinkError
                        && e.getMessage().contains(method + "("));
            }
        });
    }

    /** Waits for background threads (at most 5 s); the main looper runs only where done says so. */
    private static void await(BooleanSupplier done) {
        // The deadline is 5 s in nanoseconds; each poll sleeps 10 ms, and the loop fails with
        // "timed out" once the deadline has passed and the condition still does not hold.
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < deadline);
            LockSupport.parkNanos(10_000_000L);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends the scans, then puts ChannelStore's static state back to its start values: all test
     * classes share one JVM, and the channel lists FavoritesTest fills would seed this screen's grid.
     */
    private static void resetStore() {
        // Scans are stopped before the lists are cleared, so no running scan can add addresses or
        // details afterwards.
        stopScans();
        ChannelStore store = ChannelStore.instance;
        store.foundDeviceIps.clear();
        store.deviceInfo.clear();
        store.streamingFavorites.clear();
        store.antennaFavorites.clear();
        store.channels.clear();
        store.antennaChannels.clear();
        store.inputMode = 0;
        ChannelStore.deviceIp = "";
        ChannelStore.tvName = "";
        ChannelStore.powerMode = "";
        // The default state is WiFi on; setUp then sets "OFF" for the screen's start.
        ChannelStore.wifiState = "ON";
    }

    /** Ends the scans of earlier screens: each would otherwise keep listening for 20 s. */
    private static void stopScans() {
        // Threads are found through the JVM's live-thread list; each discovery thread gets a retry
        // limit of 0 and is then joined for up to 3 s.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof RokuDiscoveryThread) {
                ((RokuDiscoveryThread) thread).state.maxTries = 0;
                try {
                    thread.join(3000);
                } catch (InterruptedException e) {
                    // An interrupted wait fails the test rather than leaving a scan running.
                    throw new AssertionError(e);
                }
            }
        }
    }
}
