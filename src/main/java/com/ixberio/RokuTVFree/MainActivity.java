/*
 * Main activity that fills shared state in ChannelStore, counts launches, wires bottom navigation
 * and watches connectivity. onCreate stores the application context, chooses the ads and billing
 * path by Licensing tier, starts the billing connection on a background thread for non-paid tiers,
 * measures the screen in dp and registers connectivityReceiver, which onDestroy unregisters. The
 * receiver sends local "WiFiOn" or "WiFiOff" broadcasts, updates ChannelStore.wifiState and posts
 * a WifiDialogRunnable when a network is up but WiFi is not. The static block loads the native_c
 * library when the class is initialized.
 */
package com.ixberio.RokuTVFree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.facebook.ads.AudienceNetworkAds;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.favorites.AdsInitListener;
import app.favorites.FavoriteRepository;
import app.favorites.Licensing;
import app.favorites.WifiDialogRunnable;
import remote.net.BillingConnectTask;

public class MainActivity extends AppCompatActivity
{
    public AlertDialog.Builder dialogBuilder;

    /**
     * Registered in onCreate for CONNECTIVITY_ACTION; its local broadcasts go through
     * ChannelStore.appContext, which onCreate sets before registering.
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context c, Intent intent)
        {

            // EXTRA_NO_CONNECTIVITY is true only when no network at all is available; a missing
            // extra counts as connected.
            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if (!noConnectivity)
            {

                // "WiFiOn" is broadcast whenever any network is up, even cellular only.
                // wifiState below tracks WiFi specifically.
                Intent broadcast = new Intent();
                broadcast.putExtra("TYPE", "2");
                broadcast.setAction("WiFiOn");
                LocalBroadcastManager.getInstance(ChannelStore.appContext).sendBroadcast(broadcast);

                // Check whether the WiFi network itself is connected
                ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Asked separately from the broadcast because connectivity may come from cellular
                // alone.
                NetworkInfo mWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (!mWifi.isConnected())
                {
                    ChannelStore.wifiState = "OFF";

                    // Posting to the main looper lets the dialog runnable touch the UI, with a 50
                    // ms delay after the broadcast.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    Runnable myRunnable = new WifiDialogRunnable(MainActivity.this, c);

                    mainHandler.postDelayed(myRunnable, 50);
                }
                else
                {
                    ChannelStore.wifiState = "ON";
                }

            }
            else
            {

                // The lost-connection path always sets wifiState to "OFF" and shows a toast on
                // this activity.
                Intent broadcast = new Intent();
                broadcast.putExtra("TYPE", "2");
                broadcast.setAction("WiFiOff");
                LocalBroadcastManager.getInstance(ChannelStore.appContext).sendBroadcast(broadcast);

                Toast.makeText(MainActivity.this, "Connection lost", Toast.LENGTH_LONG).show();
                ChannelStore.wifiState = "OFF";

            }

        }
    };

    static
    {
        // Runs once when the class is first initialized, before any instance exists.
        System.loadLibrary("native_c");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ChannelStore store = ChannelStore.instance;
        Context appContext = getApplicationContext();
        // Must be set before connectivityReceiver is registered below, since the receiver's local
        // broadcasts use it.
        ChannelStore.appContext = appContext;
        // PAID hides ads outright and skips the repository, tile colors and billing setup.
        if (Licensing.defaultTier == Licensing.Tier.PAID)
        {
            ChannelStore.adsHidden = true;
        }
        else
        {
            ChannelStore.favoriteRepository = new FavoriteRepository(appContext);
            // Ten hex color strings are appended to the store's tileColors list in this order.
            store.tileColors.add("#FF5733");
            store.tileColors.add("#52FF33");
            store.tileColors.add("#FFEC33");
            store.tileColors.add("#33FF5E");
            store.tileColors.add("#33FFE3");
            store.tileColors.add("#52FF33");
            store.tileColors.add("#C133FF");
            store.tileColors.add("#FF3380");
            store.tileColors.add("#123635");
            store.tileColors.add("#127D0A");
            // Ads stay hidden if the "iap1" purchase flag was saved earlier; it defaults to false.
            ChannelStore.adsHidden = ChannelStore.appContext.getSharedPreferences("iRokuPref", Context.MODE_PRIVATE).getBoolean("iap1", false);
            // Runs the billing connection on AsyncTask's background executor so onCreate does not
            // block.
            AsyncTask.execute(new BillingConnectTask(store));
        }


        SharedPreferences prefs = getApplicationContext().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE);
        // Launch counter: the first launch reads the default 0 and writes 1, the next writes 2.
        int count = prefs.getInt("AppUsage", 0);
        count++;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AppUsage", count);
        // commit writes synchronously, so the new count is on disk before onCreate continues.
        editor.commit();

        // Scaling

        Display mdisp = getWindowManager().getDefaultDisplay();
        DisplayMetrics mdispDm = new DisplayMetrics();
        mdisp.getMetrics(mdispDm);
        Resources r = getResources();
        // Both values are in dp (pixels ÷ density). Example: 2280×1080 px at density 3.0 gives
        // height 760 dp (above 684) and width 360 dp, stored as screenWidthDp.
        float px0 = mdispDm.heightPixels;
        float dp0 = r.getDisplayMetrics().density;
        float heightDp = px0/dp0;
        float px = mdispDm.widthPixels;
        float dp = r.getDisplayMetrics().density;
        float widthDp = px/dp;
        ChannelStore.screenWidthDp = widthDp;
        // Threshold in dp: heights above 684 dp select scaling 1, others 0, before the override
        // below.
        int targetDeviceHeight = 684;

        if(heightDp > targetDeviceHeight) {
            ChannelStore.scaling = 1;
        } else {
            ChannelStore.scaling = 0;
        }

        // Scaling is currently disabled
        ChannelStore.scaling = 0;


        BottomNavigationView navView = findViewById(R.id.nav_view);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Ties the bottom navigation menu to the navigation host so tapping an item navigates and
        // the selection follows the current destination.
        NavigationUI.setupWithNavController(navView, navController);


        // WiFi change monitoring - unregister in main activty's onDestroy
        IntentFilter connectivityFilter =
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Must be paired with unregisterReceiver in onDestroy to avoid leaking this activity.
        registerReceiver(connectivityReceiver, connectivityFilter);

        if (Licensing.defaultTier == Licensing.Tier.FREE)
        {

            // Both ad SDKs are initialized only for the FREE tier when the "iap1" purchase flag is
            // not set.
            if (!prefs.getBoolean("iap1", false))
            {
                // Facebook Ads init
                AudienceNetworkAds.initialize(this.getApplicationContext());

                MobileAds.initialize(this,
                        new AdsInitListener(MainActivity.this));
            }
        }
        else if (Licensing.defaultTier == Licensing.Tier.AMZNFREE)
        {
            if (prefs.getBoolean("iap1", false)){
                // Do nothing
            }
        }

        if (Licensing.defaultTier == Licensing.Tier.AMZNFREE){
         }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Matches the registration in onCreate; unregistering a receiver that was never registered
        // throws.
        unregisterReceiver(this.connectivityReceiver);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (Licensing.defaultTier == Licensing.Tier.AMZNFREE){}
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (Licensing.defaultTier == Licensing.Tier.AMZNFREE){}
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (Licensing.defaultTier == Licensing.Tier.AMZNFREE){}
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {

        // Losing focus returns without calling the superclass, so only focus gains reach it.
        if (!hasFocus)
            return;

        super.onWindowFocusChanged(hasFocus);
    }
}
