/*
 * Builds the remote-control screen and connects it to a device chosen on the local network.
 * onCreateView inflates a layout picked by licensing tier and gives each control its own listener
 * object. It then either starts a discovery scan or shows the device already held in the static
 * fields of ChannelStore. Choosing a device runs through showRokuSelectDialog, then saveRokuIp,
 * then connectToRoku. connectToRoku saves the address, fetches the channel list with
 * AsyncTask.execute and fills the device fields from deviceInfo; for TVs it also fetches antenna
 * channels and loads their favorites. Background work reaches the views only through runnables
 * posted to the main looper.
 */
package com.ixberio.RokuTVFree.ui.Remote;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.DataStorage.RokuXmlParser;
import com.ixberio.RokuTVFree.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import app.favorites.FavoriteChannel;
import app.favorites.Licensing;
import remote.net.ChannelItem;
import remote.net.ChannelLogo;
import remote.net.StoredChannel;
import app.remote.ChannelDownClickListener;
import app.remote.ChannelItemClickListener;
import app.remote.ChannelUpClickListener;
import app.remote.DiscoveryState;
import app.remote.DownClickListener;
import app.roku.remote.ui.controls.FoundDevice;
import app.remote.FragmentActionClickListener;
import app.remote.InfoClickListener;
import app.remote.InputModeTabListener;
import app.remote.InstantReplayClickListener;
import app.remote.IpAddressDialogRunnable;
import app.remote.IpErrorDialogRunnable;
import app.remote.LeftClickListener;
import app.remote.RawIpFetchRunnable;
import app.remote.PlayClickListener;
import app.remote.PowerClickListener;
import app.remote.RemoteAdListener;
import app.remote.RemoteGridAdapter;
import app.remote.ForwardClickListener;
import app.remote.BackClickListener;
import app.remote.RevClickListener;
import app.remote.ReviewCompleteListener;
import app.remote.ReviewPromptClickListener;
import app.remote.RightClickListener;
import app.remote.RokuDiscoveryThread;
import app.remote.RokuNotFoundRunnable;
import app.remote.SamsungDiscoveryListener;
import app.roku.remote.ui.controls.SamsungTvClickListener;
import app.remote.SelectClickListener;
import app.remote.ShowPowerWarningRunnable;
import app.remote.UpClickListener;
import app.remote.VolumeDownClickListener;
import app.remote.VolumeMuteClickListener;
import app.remote.VolumeUpClickListener;
import app.remote.WifiStateReceiver;

import d.l.a.c0;
import d.l.a.g0;
import d.l.a.i0;
import d.l.a.k;
import d.l.a.o;
import d.l.a.u;
import d.l.a.v;
import d.l.a.w;
import d.l.a.x;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;

public class RemoteFragment extends Fragment {

    /**
     * Replaced by a new thread on each startScan call; each thread receives the shared scanState
     * object.
     */
    public RokuDiscoveryThread scanThread;
    /**
     * In the code here it is set only by message code 3 in the handler built by the constructor.
     */
    public String currentIp;
    public Vibrator vibrator;
    /**
     * Built on the application context in onCreateView and notified after favorites are rebuilt.
     * The channel grid shows whatever this adapter exposes.
     */
    public RemoteGridAdapter channelAdapter;
    // TextView based
    public TextView rokuNameText;
    public TextView wifiStatusText;
    public TextView countDownText;
    // buttons
    public ImageButton samsungTvButton;
    public ImageButton muteBtn;
    public ImageButton volUpBtn;
    public ImageButton volDownBtn;
    public ImageButton backBtn;
    public ImageButton optionsBtn;
    public ImageButton homeBtn;
    public ImageButton chUpBtn;
    public ImageButton chDownBtn;
    public Button selectBtn;
    public ImageButton upBtn;
    public ImageButton downBtn;
    public ImageButton leftBtn;
    public ImageButton rightBtn;
    public ImageButton instantReplayBtn;
    public ImageButton backwardBtn;
    public ImageButton playBtn;
    public ImageButton forwardBtn;
    public ImageView scanImg;
    public AnimationDrawable tvAnimation;
    /**
     * Created in onCreate and again each time a view is built. startScan resets its status and
     * maxTries before handing it to a new discovery thread.
     */
    public DiscoveryState scanState;
    public TabLayout remoteTabs;
    public AdView adView;
    public List<String> ipList = new ArrayList<>();
    /**
     * Replaced on every showRokuSelectDialog call, so it only ever holds the most recently built
     * dialog.
     */
    public AlertDialog.Builder dialogBuilder;
    /**
     * Shared between the running countdown timer and other methods. Setting it to 0 anywhere ends
     * the visible countdown at the next tick.
     */
    public int countdownSeconds = 0;
    public ConstraintLayout loadingLayout;
    /**
     * Created fresh in each onCreateView and unregistered in onDestroyView, so each view has its
     * own receiver.
     */
    public BroadcastReceiver wifiStateReceiver;
    public GridView channelGrid;
    public int vibrateMillis = 40;

    /**
     * Builds a Handler bound to the looper of the constructing thread. Message code 3 carries a
     * String that becomes currentIp, and code 4 carries an Intent that this fragment starts.
     */
    public RemoteFragment() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        FoundDevice device = (FoundDevice) msg.obj;
                        throw null;
                    }
                    case 3: {
                        RemoteFragment.this.currentIp = (String) msg.obj;
                    }
                    break;
                    case 4: {
                        Intent intent =
                                (Intent) msg.obj;
                        RemoteFragment.this.startActivity(intent);
                    }
                    break;
                }
            }
        };
    }

    public void showToast(String message) {
        // Uses ChannelStore.appContext rather than getActivity(), so it does not need the fragment to
        // be attached.
        Toast.makeText(ChannelStore.appContext, message, Toast.LENGTH_LONG).show();
    }


    /**
     * setRetainInstance(true) keeps this fragment object, and so its fields, across activity
     * recreation. Only the views are rebuilt by onCreateView. getActivity() is non-null here
     * because the fragment is attached.
     */
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setRetainInstance(true);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        scanState = new DiscoveryState();

    }

    /**
     * The two FREE and PAID tiers, and any tier not listed, use fragment_remote. Only AMZNFREE and
     * AMAZNPAID use fragment_remote_amzn. Both layouts must contain every view id looked up below,
     * or the casts and setters fail with a null view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = null;

        if (Licensing.defaultTier == Licensing.Tier.FREE || Licensing.defaultTier == Licensing.Tier.PAID) {
            view = inflater.inflate(R.layout.fragment_remote, container, false);
        } else if (Licensing.defaultTier == Licensing.Tier.AMZNFREE || Licensing.defaultTier == Licensing.Tier.AMAZNPAID) {
            view = inflater.inflate(R.layout.fragment_remote_amzn, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_remote, container, false);
        }
        samsungTvButton = (ImageButton) view.findViewById(R.id.samungTVButton);
        samsungTvButton.setOnClickListener(new SamsungTvClickListener(RemoteFragment.this));

        // The "SamsungTVFound" preference defaults to false. When true, the extra button is shown
        // and a toast is raised only if the package lookup for com.ixberio.samirremote fails. When
        // false, a discovery search is set up instead.
        Boolean samsungTvFound = Boolean.valueOf(getActivity().getApplicationContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE).getBoolean("SamsungTVFound", false));

        if (samsungTvFound) {
            samsungTvButton.setVisibility(View.VISIBLE);
            try {
                getActivity().getPackageManager().getPackageInfo("com.ixberio.samirremote", PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {

                Boolean isPackageInstalled = isPackageInstalled(RemoteFragment.this, "com.ixberio.samirremote");
                if (!isPackageInstalled) {
                    showToast("Try iSamSmart App to Control your Samsung TV");
                }
            }
        } else {
            // The instance in v.n is created on first use and then reused. It is stored in
            // ChannelStore.instance.samsungSearch and given a SamsungDiscoveryListener bound to
            // this fragment, which replaces any listener set by an earlier view.
            Context context = ChannelStore.appContext;
            if (v.n == null) {
                v.n = new v(context);
            }
            ChannelStore.instance.samsungSearch = v.n;
            ChannelStore.instance.samsungSearch.l = new SamsungDiscoveryListener(RemoteFragment.this);
            v search = ChannelStore.instance.samsungSearch;
            Boolean searchStandbyTvs = true;
            // The setup below runs only when search.a() returns false. When search.b is empty, a k
            // and an o provider are added first, as the log text states.
            if (!search.a()) {
                if (search.b.isEmpty()) {
                    Log.w("Search", "No search providers specified. Adding default providers...");
                    search.b.add(new k(search.a, search.g));
                    search.b.add(new o(search.a, search.g));
                }
                search.i.clear();
                // search.d and search.e both start at the provider count. For example, with the
                // two default providers both are 2.
                search.d = search.e = search.b.size();

                // Each provider is wrapped in a u bound to this search and passed to
                // d.l.a.j0.e_2.a.
                for (x provider : search.b) {
                    d.l.a.j0.e_2.a(new u(search, provider));
                }
                Log.d("Search", "start() called & Discovery started.");

                // searchStandbyTvs is set to true just above. The i0 instance in i0.f is created
                // on first use and stored in search.f. A daemon Timer named showStandbyTVTimer
                // then runs a c0 task once, 7000 ms later.
                if (searchStandbyTvs) {
                    Context searchContext = search.a;
                    w searchCallback = search.g;
                    if (i0.f == null) {
                        i0.f = new i0(searchContext, searchCallback);
                    }
                    i0 standbyTvManager = i0.f;
                    search.f = standbyTvManager;
                    new Timer("showStandbyTVTimer", true).schedule(new c0(standbyTvManager), 7000L);
                } else {
                    i0 standbyTvManager = search.f;
                    if (standbyTvManager != null) {
                        if (i0.f != null) {
                            i0.f = null;
                            standbyTvManager.a_5.clear();
                            g0 standbyHandler = standbyTvManager.b;
                            if (standbyHandler.d != null) {
                                standbyHandler.d = null;
                            }
                            standbyTvManager.c = null;
                            standbyTvManager.d_3 = null;
                        }
                        search.f = null;
                    }
                }
            }
        }
        scanImg = view.findViewById(R.id.scanTVImageView);
        rokuNameText = (TextView) view.findViewById(R.id.rokuName);
        rokuNameText.setText("Searching Vizio TV");
        wifiStatusText = (TextView) view.findViewById(R.id.wifiStatusText);
        loadingLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayoutLoading);
        // Hidden at first. startCountdown shows it, and the countdown's end, the dialog's Cancel
        // button and a zeroed countdownSeconds hide it again.
        loadingLayout.setVisibility(View.GONE);
        ConstraintLayout channelListLayout = (ConstraintLayout) view.findViewById(R.id.constraintGridLayout);
        channelGrid = view.findViewById(R.id.rv_imagelist);
        channelAdapter = new RemoteGridAdapter(getActivity().getApplicationContext());
        countDownText = view.findViewById(R.id.progressCountDownText);

        channelGrid.setAdapter(channelAdapter);
        channelAdapter.notifyDataSetChanged();
        remoteTabs = view.findViewById(R.id.remoteTabLayout);

        InputModeTabListener tabListener = new InputModeTabListener(RemoteFragment.this);
        remoteTabs.addOnTabSelectedListener(tabListener);

        // The fresh DiscoveryState replaces the one from onCreate, so a scan started below gets a
        // state object belonging to this view.
        scanState = new DiscoveryState();

        // With no chosen device, a scan starts only if wifiState is "ON". onStart runs after this
        // method, so on the first view wifiState must already be non-null from elsewhere. The tabs
        // stay hidden until connectToRoku decides whether the device is a TV.
        if (ChannelStore.deviceIp == null || ChannelStore.deviceIp.length() == 0) {

            if (ChannelStore.wifiState.equalsIgnoreCase("ON")) {
                startScan();
                startScanAnimation();
            } else {
                rokuNameText.setText(R.string.SameWifi);
                wifiStatusText.setText(R.string.NoWiFi);
            }

            remoteTabs.setVisibility(View.GONE);
        } else {
            scanImg.setBackgroundResource(R.drawable.tv_5);
            rokuNameText.setText(ChannelStore.deviceName);
            wifiStatusText.setText("Connected on WiFi");
            HashMap<String, String> dataMap = (HashMap<String, String>) ChannelStore.instance.deviceInfo.get(
                    ChannelStore.deviceIp
            );

            // isTv stays "false" when there is no data map. A map that exists must hold an "is-tv"
            // value, since equals is then called on what get returns.
            String isTv = "false";
            if (dataMap != null) {
                isTv = dataMap.get("is-tv");
            }

            if (isTv.equals("false")) {
                remoteTabs.setVisibility(View.GONE);
            } else {
                // Tabs are added only when the TabLayout has none, so rebuilding the view does not
                // add a second pair. Tab 0 is Streaming and tab 1 is Antenna TV, so inputMode must
                // be 0 or 1 for getTabAt to return a tab.
                if (remoteTabs.getTabCount() == 0) {
                    TabLayout.Tab streamingTab = remoteTabs.newTab();
                    streamingTab.setText("Streaming");
                    remoteTabs.addTab(streamingTab);
                    TabLayout.Tab antennaTab = remoteTabs.newTab();
                    antennaTab.setText("Antenna TV");
                    remoteTabs.addTab(antennaTab);
                    remoteTabs.getTabAt(ChannelStore.instance.inputMode).select();
                }

                remoteTabs.setVisibility(View.VISIBLE);
                remoteTabs.getTabAt(ChannelStore.instance.inputMode).select();
            }
        }

        // One receiver handles three local actions: "ImageDownloadCompleted", "WiFiOn" and
        // "WiFiOff". LocalBroadcastManager delivers only broadcasts sent inside this process.
        // onDestroyView unregisters it.
        wifiStateReceiver = new WifiStateReceiver(RemoteFragment.this);

        final IntentFilter brdIntentFilter = new IntentFilter("ImageDownloadCompleted");
        // we also add this intentfilter with the receiver
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wifiStateReceiver, brdIntentFilter);

        IntentFilter wifiOnIntent = new IntentFilter("WiFiOn");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wifiStateReceiver, wifiOnIntent);

        IntentFilter wifiOffIntent = new IntentFilter("WiFiOff");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(wifiStateReceiver, wifiOffIntent);

        // Each control gets its own listener object constructed with this fragment. The listeners
        // reach the fields above, such as vibrator and currentIp, through that reference.
        scanImg.setOnClickListener(new FragmentActionClickListener(RemoteFragment.this));
        ((ImageButton) view.findViewById(R.id.powerButton)).setOnClickListener(new PowerClickListener(RemoteFragment.this));

        backBtn = (ImageButton) view.findViewById(R.id.backButton);
        backBtn.setOnClickListener(new BackClickListener(RemoteFragment.this));
        optionsBtn = (ImageButton) view.findViewById(R.id.optionsButton);
        optionsBtn.setOnClickListener(new InfoClickListener(RemoteFragment.this));
        homeBtn = (ImageButton) view.findViewById(R.id.homeButton);
        homeBtn.setOnClickListener(new ReviewPromptClickListener(RemoteFragment.this));

        volUpBtn = (ImageButton) view.findViewById(R.id.volumeHighButton);
        volUpBtn.setOnClickListener(new VolumeUpClickListener(RemoteFragment.this));
        volDownBtn = (ImageButton) view.findViewById(R.id.lowVolumeButton);
        volDownBtn.setOnClickListener(new VolumeDownClickListener(RemoteFragment.this));
        muteBtn = (ImageButton) view.findViewById(R.id.muteButton);
        muteBtn.setOnClickListener(new VolumeMuteClickListener(RemoteFragment.this));

        chUpBtn = (ImageButton) view.findViewById(R.id.chUpButton);
        chUpBtn.setOnClickListener(new ChannelUpClickListener(RemoteFragment.this));
        chDownBtn = (ImageButton) view.findViewById(R.id.chLowButton);
        chDownBtn.setOnClickListener(new ChannelDownClickListener(RemoteFragment.this));
        selectBtn = (Button) view.findViewById(R.id.selectButton);
        selectBtn.setOnClickListener(new SelectClickListener(RemoteFragment.this));


        upBtn = (ImageButton) view.findViewById(R.id.upButton);
        upBtn.setOnClickListener(new UpClickListener(RemoteFragment.this));

        downBtn = (ImageButton) view.findViewById(R.id.downButton);
        downBtn.setOnClickListener(new DownClickListener(RemoteFragment.this));

        leftBtn = (ImageButton) view.findViewById(R.id.leftButton);
        leftBtn.setOnClickListener(new LeftClickListener(RemoteFragment.this));

        rightBtn = (ImageButton) view.findViewById(R.id.rightButton);
        rightBtn.setOnClickListener(new RightClickListener(RemoteFragment.this));

        instantReplayBtn = (ImageButton) view.findViewById(R.id.resetButton);
        instantReplayBtn.setOnClickListener(new InstantReplayClickListener(RemoteFragment.this));

        backwardBtn = (ImageButton) view.findViewById(R.id.rewindButton);
        backwardBtn.setOnClickListener(new RevClickListener(RemoteFragment.this));

        playBtn = (ImageButton) view.findViewById(R.id.playButton);
        playBtn.setOnClickListener(new PlayClickListener(RemoteFragment.this));

        forwardBtn = (ImageButton) view.findViewById(R.id.forwardButton);
        forwardBtn.setOnClickListener(new ForwardClickListener(RemoteFragment.this));

        // Grid item clicks are handled by ChannelItemClickListener, which receives this fragment
        // like the button listeners.
        channelGrid.setOnItemClickListener(new ChannelItemClickListener(RemoteFragment.this));

        adView = view.findViewById(R.id.ad_view_remote_google);

        // MoPubAdapter extras set a privacy icon size of 15. These extras are attached to the
        // request keyed by the adapter class.
        Bundle mopubEx = new MoPubAdapter.BundleBuilder()
                .setPrivacyIconSize(15)
                .build();

        // The second extras bundle comes from a d.h.a.c.h.g_2 builder after its static field a is
        // set to false. The bundle is attached keyed by FacebookAdapter.
        d.h.a.c.h.g_2 extraBuilder = new d.h.a.c.h.g_2();
        d.h.a.c.h.g_2.a = false;
        Bundle extra = extraBuilder.a();

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(MoPubAdapter.class, mopubEx)
                .addNetworkExtrasBundle(FacebookAdapter.class, extra)
                .build();
        // The ad is requested only when adsHidden is false. The listener is attached in both
        // cases.
        if (!ChannelStore.adsHidden) {
            adView.loadAd(adRequest);
        }
        adView.setAdListener(new RemoteAdListener(RemoteFragment.this));

        setRetainInstance(true);
        return view;
    }

    /**
     * Nothing is written to outState. Since the instance is retained, its fields carry state
     * across recreation instead.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers a new receiver for each view it builds
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(wifiStateReceiver);
    }

    /**
     * Runs after onCreateView, so the wifi state set here is seen by later calls rather than the
     * first view build. updateWifiStatus then refreshes the labels from it.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Stores the wifi state as "ON" or "OFF". Other code compares it ignoring case and calls
        // methods on it, so ChannelStore.wifiState must not be null.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            ChannelStore.wifiState = "OFF";
        } else {
            ChannelStore.wifiState = "ON";
        }
        updateWifiStatus();
    }

    /**
     * The foreground image is cleared so the animated background can show. R.drawable.tvanimation
     * must be an AnimationDrawable, or the cast fails. The drawable is kept in tvAnimation so
     * stopScanAnimation can stop it.
     */
    public void startScanAnimation() {
        scanImg.setImageResource(android.R.color.transparent);

        scanImg.setBackgroundResource(R.drawable.tvanimation);

        tvAnimation = (AnimationDrawable) scanImg.getBackground();
        tvAnimation.start();
    }

    /**
     * Removing the background detaches the drawable, and the stored tvAnimation is still stopped.
     * If no animation ever started, only the image is reset to tv_1.
     */
    public void stopScanAnimation() {
        scanImg.setBackgroundResource(0);
        scanImg.setImageResource(R.drawable.tv_1);
        if (tvAnimation != null) {
            tvAnimation.stop();
        }
    }


    /**
     * Takes the first address in foundDeviceIps' iteration order, and leaves deviceIp unchanged
     * when the set is empty.
     */
    public void pickFirstRokuIp() {
        if (!ChannelStore.instance.foundDeviceIps.isEmpty()) {
            Iterator iter = ChannelStore.instance.foundDeviceIps.iterator();
            if (iter.hasNext()) {
                ChannelStore.deviceIp = iter.next().toString();
            }
        }
    }


    public void updateWifiStatus() {

        // Posted to the main looper so this can be called from any thread. deviceIp must
        // be non-null here; an empty string means no device is chosen.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                if (ChannelStore.wifiState.equalsIgnoreCase("ON")) {
                    wifiStatusText.setText(R.string.ConnectedOnWiFi);
                    // An empty deviceIp shows a scan prompt. Any other value shows modelName,
                    // stops the scan animation and sets the connected image.
                    if (ChannelStore.deviceIp.length() == 0) {
                        rokuNameText.setText("Scan WiFi to search Roku");
                    } else {
                        rokuNameText.setText(ChannelStore.modelName);
                        stopScanAnimation();
                        scanImg.setImageResource(R.drawable.tv_5);
                    }
                    wifiStatusText.setText("Connected on WiFi");
                } else {
                    wifiStatusText.setText(R.string.NoWiFi);
                    rokuNameText.setText(R.string.SameWifi);
                    stopScanAnimation();
                }
            }
        });
    }

    /**
     * Call on the main thread, because it changes loadingLayout directly and the timer's callbacks
     * run on the calling thread's looper. For example, startCountdown(15, true) shows 15, 14 and
     * so on about once a second, hides the loading layout when it finishes, and then opens the
     * select dialog.
     */
    public void startCountdown(int countdown, final Boolean autoSelect) {
        countdownSeconds = countdown;
        new CountDownTimer(countdown * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // When another method has set countdownSeconds to 0, the timer cancels itself
                // here. After cancel(), onFinish is not called, so an autoSelect dialog is
                // skipped.
                if (countdownSeconds == 0) {
                    cancel();
                    stopScanAnimation();
                    loadingLayout.setVisibility(View.INVISIBLE);

                    return;
                }

                countDownText.setText(String.valueOf(countdownSeconds));
                countdownSeconds--;
            }

            // Reached only when the full duration elapses without a cancel. Only then can
            // autoSelect open showRokuSelectDialog.
            public void onFinish() {
                stopScanAnimation();
                loadingLayout.setVisibility(View.INVISIBLE);
                if (autoSelect) {
                    showRokuSelectDialog();
                }
            }
        }.start();
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * commit() writes the preference synchronously, so a later read of roku_tv_ipaddress, as in
     * connectToRoku, sees this address. The image change is posted to the main looper 100 ms
     * later, so this method can be called from a background thread. getActivity() must be
     * non-null.
     */
    public void saveRokuIp(final String ip) {
        SharedPreferences pref = getActivity().getApplicationContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("roku_tv_ipaddress", ip);
        editor.commit(); // commit changes

        final Handler handler = new Handler(Looper.getMainLooper());
        int delay = 100; //milliseconds

        handler.postDelayed(new Runnable() {
            public void run() {
                stopScanAnimation();
                scanImg.setImageResource(R.drawable.tv_5);
            }
        }, delay);

    }


    /**
     * These are native methods, so the library that implements them must be loaded before the
     * first call, or an UnsatisfiedLinkError is thrown. The fetch methods join their results as
     * prefix, then ip, then path.
     */
    public native String getUrlPrefix();

    public native String getcall1(int actionCode);

    /**
     * This is a blocking network call. Android rejects network I/O on the main thread, so call it
     * from a background thread. Parser mode 0 is used for this request, 1 for the device channel list
     * and 2 for antenna channels.
     */
    public void fetchDeviceInfo(final String ip) {
        String call_path = getcall1(3);

        String url_prefix = getUrlPrefix();
        // The parts are joined with nothing between them: getUrlPrefix() + ip + getcall1(code).
        // Codes used here: 1 for device channels, 2 for antenna channels, 3 for this request.
        String full_url = url_prefix + ip + call_path;
        try {
            URL url = new URL(full_url);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(10000);
            // getResponseCode() sends the request and blocks until a status arrives. Only a 2xx
            // status is read and parsed; any other status returns with nothing parsed and no
            // dialog.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));
                String inputLine;
                // readLine() drops line endings, so the lines are joined with no separator before
                // parsing.
                StringBuffer fullResponse = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    fullResponse.append(inputLine);
                }
                in.close();

                RokuXmlParser parser = new RokuXmlParser(RemoteFragment.this);
                // deviceKey is static, so it must be set just before parse. Parses on other
                // threads that set it in between would file their results under another address.
                RokuXmlParser.deviceKey = ip;

                parser.parseMode = 0;

                String theString = fullResponse.toString();

                // Java's UTF-16 encoder writes a byte-order mark followed by big-endian units, so
                // the parser receives a byte stream that starts with that mark.
                Charset charset = Charset.forName("UTF-16");
                byte[] bytes = theString.getBytes(charset);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                parser.parse(inputStream);
            }

        } catch (Exception e) {
            System.out.println(e);
            if (!e.toString().toLowerCase().contains("xmlpull")) {
                Log.d("network_error", "network error");
                new Handler(Looper.getMainLooper()).postDelayed(new IpErrorDialogRunnable(RemoteFragment.this), 250);
                countdownSeconds = 0; // stop any countdown
            }
        }
    }

    /**
     * Blocking like fetchDeviceInfo, so it runs on a background thread; connectToRoku calls it
     * from AsyncTask.execute. It uses code 2 for the path and parseMode 2.
     */
    public void fetchAntennaChannels(final String ip) {
        String call_path = getcall1(2);
        String url_prefix = getUrlPrefix();
        String full_url = url_prefix + ip + call_path;

        try {
            URL url = new URL(full_url);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // The antenna listing gets a 30 s connect timeout, against 10 s for fetchDeviceInfo and
            // 20 s in connectToRoku. No read timeout is set.
            urlConnection.setConnectTimeout(30000);
            int responseCode = urlConnection.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));
                String inputLine;
                StringBuffer fullResponse = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    fullResponse.append(inputLine);
                }
                in.close();

                // Cleared only after a 2xx response has been read in full, so a failed request
                // leaves the previous antenna list in place.
                ChannelStore.instance.antennaChannels.clear();

                RokuXmlParser parser = new RokuXmlParser(RemoteFragment.this);
                RokuXmlParser.deviceKey = ip;

                parser.parseMode = 2;

                String theString = fullResponse.toString();

                Charset charset = Charset.forName("UTF-16");
                byte[] bytes = theString.getBytes(charset);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                parser.parse(inputStream);
            }
        } catch (Exception e) {
            // Every failure, including a parse error, is only printed. No dialog is shown for the
            // antenna list.
            System.out.println(e);
        }
    }

    /**
     * Favorites are keyed by tvName plus "__Antenna". For example, tvName "M__D" gives the list
     * "M__D__Antenna". connectToRoku calls this 3 s after fetchAntennaChannels, on the same
     * background thread.
     */
    public void loadAntennaChannels() {
        String list_name = ChannelStore.tvName + "__Antenna";

        List<FavoriteChannel> storage_channels = ChannelStore.favoriteRepository.findFavorites(list_name);
        if (storage_channels.size() == 0) {
            // initialize; the list may still hold the antenna favorites of the previous device
            ChannelStore.instance.antennaFavorites.clear();
            // With empty storage, up to 8 antenna channels are saved at positions 0 to 7 with 0 as
            // the last argument. For example, 5 antenna channels give 5 favorites at positions 0
            // to 4.
            int count = 0;
            while (count < 8 && count < ChannelStore.instance.antennaChannels.size()) {
                ChannelItem c = ChannelStore.instance.antennaChannels.get(count);
                StoredChannel channel = new StoredChannel(list_name, c.channelId, count, c.channelName);
                ChannelStore.instance.antennaFavorites.add(channel);
                ChannelStore.favoriteRepository.saveFavorite(
                        list_name,
                        c.channelId,
                        c.channelName,
                        count,
                        0
                );
                count++;
            }
        } else {
            ChannelStore.instance.antennaFavorites.clear();
            int i = 0;
            while (i < storage_channels.size()) {
                FavoriteChannel fc = storage_channels.get(i);

                StoredChannel channel = new StoredChannel(list_name, fc.channelId, i, fc.channelName);
                ChannelStore.instance.antennaFavorites.add(channel);
                i++;
            }

            // Only this branch posts a grid refresh, and only when at least 8 favorites were
            // loaded. The post runs 300 ms later on the main looper.
            if (ChannelStore.instance.antennaFavorites.size() >= 8) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        channelAdapter.notifyDataSetChanged();
                    }
                }, 300);
            }
        }
    }

    public void refreshChannelGrid() {

        List<FavoriteChannel> storage_channels = null;
        // Any exception here is dropped silently, and streamingFavorites may then be only partly
        // rebuilt.
        try {
            // Streaming favorites are keyed by tvName alone, so each device has its own list.
            storage_channels = ChannelStore.favoriteRepository.findFavorites(ChannelStore.tvName);

            int capacity = 8;

            // Same rule as loadAntennaChannels. Empty storage takes up to the first 8 device
            // channels; otherwise the stored list replaces streamingFavorites in stored order.
            if (storage_channels.size() == 0) {
                // initialize
                int count = 0;
                // This branch appends without clearing first. connectToRoku clears
                // streamingFavorites before its fetch. For example, with 12 device channels only
                // the first 8 are saved, at positions 0 to 7.
                while (count < capacity && count < ChannelStore.instance.channels.size()) {
                    ChannelLogo c = ChannelStore.instance.channels.get(count);
                    StoredChannel channel = new StoredChannel(ChannelStore.tvName, c.channelId, count, c.label);
                    ChannelStore.instance.streamingFavorites.add(channel);
                    ChannelStore.favoriteRepository.saveFavorite(
                            ChannelStore.tvName,
                            c.channelId,
                            c.label,
                            count,
                            0
                    );
                    count++;
                }
            } else {
                ChannelStore.instance.streamingFavorites.clear();
                int i = 0;
                while (i < storage_channels.size()) {
                    FavoriteChannel fc = storage_channels.get(i);

                    StoredChannel channel = new StoredChannel(ChannelStore.tvName, fc.channelId, i, fc.channelName);
                    ChannelStore.instance.streamingFavorites.add(channel);
                    i++;
                }

                if (ChannelStore.instance.streamingFavorites.size() >= 8) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            channelAdapter.notifyDataSetChanged();
                        }
                    }, 300);
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * Runs on the main thread and starts the background fetches itself. The whole body is in a try
     * that swallows everything, so a detached fragment, where getActivity() is null, just returns.
     */
    public void connectToRoku(final String ip) {
        try {
            SharedPreferences sharedPreferences = getActivity().getApplicationContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE);
            String saved_ip = sharedPreferences.getString("roku_tv_ipaddress", null);
            // Zeroing the countdown ends it at the next tick without onFinish, so no auto-select
            // dialog reopens once a device is being connected.
            if (countdownSeconds > 1) {
                countdownSeconds = 0;
            }

            // Proceeds only when no address is saved or the saved one matches. The select dialog
            // calls saveRokuIp before connectToRoku, so its choice passes this check. A different,
            // unsaved address does nothing here.
            if (saved_ip == null || ip.equals(saved_ip)) {
                ChannelStore.deviceIp = ip;
                saveRokuIp(ip);
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("clear all channels");

                        // Both lists are cleared on the background thread before the request.
                        // refreshChannelGrid later relies on streamingFavorites starting empty.
                        ChannelStore.instance.channels.clear();
                        ChannelStore.instance.streamingFavorites.clear();
                        String call_path = getcall1(1);

                        String fullUrl = getUrlPrefix() + ip + call_path;

                        try {
                            URL url = new URL(fullUrl);
                            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                            urlConnection.setRequestMethod("GET");
                            // Code 1 with parseMode 1 fetches the device's channel list. Any
                            // failure is only printed, which leaves both lists empty.
                            urlConnection.setConnectTimeout(20000);
                            int responseCode = urlConnection.getResponseCode();
                            if (responseCode >= 200 && responseCode < 300) {

                                BufferedReader in = new BufferedReader(
                                        new InputStreamReader(urlConnection.getInputStream()));

                                String inputLine;
                                StringBuffer fullResponse = new StringBuffer();

                                while ((inputLine = in.readLine()) != null) {
                                    fullResponse.append(inputLine);
                                }

                                in.close();

                                // fetched all ip tv channels with this exec

                                RokuXmlParser parser = new RokuXmlParser(RemoteFragment.this);
                                RokuXmlParser.deviceKey = ip;
                                parser.parseMode = 1;

                                String theString = fullResponse.toString();

                                Charset charset = Charset.forName("UTF-16");
                                byte[] bytes = theString.getBytes(charset);
                                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                                parser.parse(inputStream);

                                System.out.println(fullResponse.toString());
                            }

                        } catch (Exception e) {
                            System.out.println(e);
                        }

                    }
                });

                // This lookup runs at once on the calling thread, alongside the background fetch.
                // A device without a data map is saved and fetched, but its names, tvName and tabs
                // are not updated.
                HashMap<String, String> dataMap = (HashMap<String, String>) ChannelStore.instance.deviceInfo.get(ip);

                if (dataMap != null) {
                    final String isTv = dataMap.get("is-tv");
                    final String name = dataMap.get("tv-Name");
                    final String model_name = dataMap.get("friendly-model-name");
                    String deviceId = dataMap.get("device-id");
                    // The keys "tv-Name", "friendly-model-name", "device-id" and "is-tv" are read
                    // from the map. isTv must be non-null, since equalsIgnoreCase is called on it
                    // twice below.
                    ChannelStore.deviceName = name;
                    ChannelStore.modelName = model_name;
                    ChannelStore.deviceId = deviceId;
                    // we will keep channel data for each device in local storage
                    ChannelStore.tvName = ChannelStore.modelName + "__" + ChannelStore.deviceId;

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The connect toast is skipped when the power mode is "PowerOn".
                            if (!ChannelStore.powerMode.equalsIgnoreCase("PowerOn")) {
                                showToast("Connected to " + name + "\nIP Address " + ip);
                            }

                            rokuNameText.setText(ChannelStore.deviceName);
                            wifiStatusText.setText(R.string.ConnectedOnWiFi);
                            scanImg.setBackgroundResource(R.drawable.tv_5);
                            ChannelStore.instance.inputMode = 0;
                            if (isTv.equalsIgnoreCase("true")) {
                                remoteTabs.setVisibility(View.VISIBLE);
                                if (remoteTabs.getTabCount() == 0) {
                                    TabLayout.Tab streamingTab = remoteTabs.newTab();
                                    streamingTab.setText("Streaming");
                                    remoteTabs.addTab(streamingTab);
                                    TabLayout.Tab antennaTab = remoteTabs.newTab();
                                    antennaTab.setText("Antenna TV");
                                    remoteTabs.addTab(antennaTab);
                                }
                            } else {
                                remoteTabs.setVisibility(View.GONE);

                            }
                        }
                    });

                    if (isTv.equalsIgnoreCase("true")) {
                        // The antenna list is fetched on a background thread (this method also runs
                        // on the main thread), then the antenna favorites are loaded 3 s later.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                //Time consuming operations:
                                fetchAntennaChannels(ip);
                                // The 3 s sleep runs on the background thread after the antenna
                                // fetch has returned. An interrupt or a failure in
                                // loadAntennaChannels is dropped.
                                try {
                                    Thread.sleep(3000);
                                    loadAntennaChannels();
                                } catch (Exception ex) {
                                }
                            }
                        });
                        // ShowPowerWarningRunnable receives true for a device whose "is-tv" is
                        // "true", and false otherwise.
                        new Handler(Looper.getMainLooper()).post(new ShowPowerWarningRunnable(RemoteFragment.this, true));
                    } else {
                        new Handler(Looper.getMainLooper()).post(new ShowPowerWarningRunnable(RemoteFragment.this, false));
                    }
                }
            }
        } catch (Exception e) {

        }
    }


    public void showRokuSelectDialog() {
        try {

            // Without wifi, a not-found runnable is posted 50 ms later and no dialog is built.
            if (!ChannelStore.wifiState.equalsIgnoreCase("ON")) {
                new Handler(Looper.getMainLooper()).postDelayed(new RokuNotFoundRunnable(RemoteFragment.this), 50);
                return;
            }

            dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle("     Select Roku ");

            // Rows are built in two parts: first the names of found addresses that have a data
            // map, then any saved raw addresses from the "RawRokuIps" set. The raw addresses are
            // added only when at least one address was found.
            int defaultValue = 0;
            // defaultValue is the position of the current address among the rows, i.e. among the
            // addresses of foundDeviceIps that have a data map.
            int index = 0;
            final List<String> rowNames = new ArrayList<String>();
            if (!ChannelStore.instance.foundDeviceIps.isEmpty()) {
                for (Object ipEntry : ChannelStore.instance.foundDeviceIps) {
                    String ipAddr = ipEntry.toString();
                    // For example, with foundDeviceIps a, b and c, where b has no data map and
                    // deviceIp is c, the rows are the names of a and c and defaultValue is 1.
                    if (ipAddr.equals(ChannelStore.deviceIp)) {
                        defaultValue = index;
                    }

                    HashMap<String, String> dataMap = (HashMap<String, String>) ChannelStore.instance.deviceInfo.get(ipAddr);
                    if (dataMap != null) {
                        rowNames.add(dataMap.get("tv-Name"));
                        index++;
                    }
                }

                Set<String> ipSet =
                        getContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE).getStringSet("RawRokuIps", null);

                if (ipSet != null) {

                    for (String ipName : ipSet) {
                        Log.d("fetching values", "fetch value " + ipName);
                        rowNames.add(ipName);
                    }
                }
            }

            // Convert strings into charsequence
            final CharSequence[] select = rowNames.toArray(new CharSequence[rowNames.size()]);
            // With no rows the title changes, but the dialog is still shown with its three
            // buttons.
            if (select.length == 0) {
                dialogBuilder.setTitle("Did Not Find Roku on your WiFi ");
            }

            DialogInterface.OnClickListener selectListener = new ChannelFetchHandler() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // foundDeviceIps must iterate in the same order as when the rows were built, or a
                    // row maps to a different address.
                    List rokuList = new ArrayList<String>(ChannelStore.instance.foundDeviceIps);
                    rokuList.retainAll(ChannelStore.instance.deviceInfo.keySet());

                    // Dialog rows are matched by position to the addresses of foundDeviceIps that
                    // have a data map. Rows past their end are
                    // treated as raw addresses from rowNames. Example: two discovered devices and
                    // one saved raw address give rows 0 and 1 through foundDeviceIps, and row 2 through
                    // rowNames.get(2).
                    if (which < rokuList.size()) {
                        final String selectedIp = (String) rokuList.get(which);

                        ChannelStore.deviceIp = selectedIp;

                        // An empty selected address still replaces deviceIp but is neither saved
                        // nor connected.
                        if (selectedIp.length() > 0) {
                            saveRokuIp(selectedIp);

                            HashMap<String, String> dataMap = (HashMap<String, String>) ChannelStore.instance.deviceInfo.get(selectedIp);
                            if (dataMap != null) {
                                connectToRoku(selectedIp);
                            }
                        }
                    } else {
                        // For rows past the found devices, the row text is the saved raw address
                        // itself, so it is used directly as the address.
                        String ip = rowNames.get(which);
                        ChannelStore.deviceIp = ip;
                        if (ip.length() > 0) {
                            saveRokuIp(ip);
                            // A raw address gets a 10 s countdown without the auto-select dialog,
                            // while the info request runs on a background thread.
                            startCountdown(10, false);
                            // RawIpFetchRunnable receives this listener, whose fragment field
                            // points back to this fragment.
                            AsyncTask.execute(new RawIpFetchRunnable(this, ip));
                        }
                    }

                    dialog.dismiss();
                }

            };
            // single choice list of the found devices
            dialogBuilder.setSingleChoiceItems(select, defaultValue, selectListener);

            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Cancel only hides the loading layout. Any scan or countdown already running
                    // goes on.
                    loadingLayout.setVisibility(View.GONE);

                }
            };
            dialogBuilder.setNegativeButton("Cancel", cancelListener);

            DialogInterface.OnClickListener rescanListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The found addresses are cleared before a new scan fills them. The 15 s
                    // countdown uses autoSelect true, so the dialog reopens with fresh rows when
                    // it finishes, unless countdownSeconds is zeroed first.
                    loadingLayout.setVisibility(View.VISIBLE);
                    ChannelStore.instance.foundDeviceIps.clear();
                    if (ChannelStore.wifiState.equalsIgnoreCase("ON")) {
                        startScan();
                        startScanAnimation();
                        startCountdown(15, true);
                    }

                    dialog.dismiss();
                }
            };
            dialogBuilder.setPositiveButton("Scan Roku's Again", rescanListener);

            DialogInterface.OnClickListener enterIpListener = new IpPrompt() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // The Handler is bound to the thread running the click, which is the main
                    // thread for dialog buttons. The address prompt appears 500 ms after this
                    // dialog is dismissed.
                    new Handler().postDelayed(
                            new IpAddressDialogRunnable(this), 500);
                }

            };
            dialogBuilder.setNeutralButton("Enter Roku TV IP Address", enterIpListener);


            // create() builds a new dialog each call, so it is always shown here.
            Dialog dialogMain = dialogBuilder.create();
            if (!dialogMain.isShowing()) {
                dialogMain.show();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * scanState is the same object for every scan within a view, so resetting status to 0 and
     * maxTries to 20 also changes what an earlier thread sees. Each call starts a new
     * RokuDiscoveryThread.
     */
    public void startScan() {
        scanState.status = 0;
        scanState.maxTries = 20;
        scanThread = new RokuDiscoveryThread(RemoteFragment.this);
        scanThread.state = scanState;
        scanThread.start();
    }

    /**
     * Returns true when the package manager finds the package and false on NameNotFoundException.
     * The fragment must be attached, because getActivity() supplies the package manager.
     */
    public static boolean isPackageInstalled(RemoteFragment fragment, String packageName) {
        try {
            fragment.getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
    }

    // --- in app review ---

    public void launchReviewFlow(ReviewManager manager, Task<ReviewInfo> request) {
        // Runs only when the review request succeeded; otherwise nothing happens.
        if (request.isSuccessful()) {
            // show the review dialog; ReviewCompleteListener runs when the flow reports back
            manager.launchReviewFlow(getActivity(), request.getResult())
                    .addOnCompleteListener(new ReviewCompleteListener(RemoteFragment.this));
        }
    }

    /**
     * A row of the device select dialog, handed to RawIpFetchRunnable.
     */
    public abstract class ChannelFetchHandler implements DialogInterface.OnClickListener {
        /**
         * Holds the enclosing fragment so that code given only this listener, such as
         * RawIpFetchRunnable, can reach it.
         */
        public final RemoteFragment fragment = RemoteFragment.this;
    }

    /**
     * "Enter Roku TV IP Address" of the device select dialog, handed to IpAddressDialogRunnable.
     */
    public abstract class IpPrompt implements DialogInterface.OnClickListener {
        /**
         * Holds the enclosing fragment so that IpAddressDialogRunnable, given only this listener,
         * can reach it.
         */
        public final RemoteFragment fragment = RemoteFragment.this;
    }
}
