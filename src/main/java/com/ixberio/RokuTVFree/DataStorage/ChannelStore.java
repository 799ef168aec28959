package com.ixberio.RokuTVFree.DataStorage;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import app.favorites.FavoriteRepository;
import d.l.a.v;
import remote.net.ChannelItem;
import remote.net.ChannelLogo;
import remote.net.DisconnectedToast;
import remote.net.LoadLogoTask;
import remote.net.LaunchChannelTask;
import remote.net.SendCommandTask;
import remote.net.StoredChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * This class reads all channel storage objects and stores locally on user device
 */
public class ChannelStore implements PurchasesUpdatedListener {

    public static final ChannelStore instance = new ChannelStore();

    public static FavoriteRepository favoriteRepository;

    /**
     * This starts at 1, not 0, because of how loadChannelImages and saveToInternalStorage compare
     * it with the channel count.
     */
    public static int loadedCount = 1;
    public static int  scaling = 0;


    public static String deviceIp = "";
    public static String powerMode  = "";
    public static String modelName  = "";
    public static String deviceName  = "";
    public static String deviceId  = "";
    public static String wifiState = "ON";
    public static String tvName = "";
    public static boolean adsHidden = false;
    public BillingClient billingClient;
    public static SkuDetails skuDetailsFree;
    public static SkuDetails skuDetailsAmazon;
    public HashSet<String> foundDeviceIps = new HashSet<>();

    public ArrayList<ChannelLogo> channels = new ArrayList<>();
    public ArrayList<StoredChannel> streamingFavorites = new ArrayList<>();
    public ArrayList<StoredChannel> antennaFavorites = new ArrayList<>();
    public ArrayList<ChannelItem> antennaChannels = new ArrayList<>();
    public Map<String, Map<String, String>> deviceInfo = new HashMap<>();
    public List<String> tileColors = new ArrayList<>();
    /**
     * Application context
     */
    public static Context appContext;
    public static float screenWidthDp;
    public int inputMode = 0;
    public v samsungSearch;

    /**
     * This method saves the channel image to internal user device storage
     *
     * @param store    channel store used to send the broadcast
     * @param bitmap  image object
     * @param fileName unique file name to save
     * @return directory path of the stored images
     */
    public static String saveToInternalStorage(ChannelStore store, Bitmap bitmap, String fileName) {

        ContextWrapper wrapper = new ContextWrapper(appContext);
        File dir = wrapper.getDir("_ChannelDir", Context.MODE_PRIVATE);

        File file = new File(dir, fileName);

        if (isInsideDir(dir, file)) {
            if (file.exists()) {
                file.delete();
                file = new File(dir, fileName);
            }

            // The stream is closed even when compress or flush throws.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {

            }
        }

        // As in loadChannelImages, the 1-based counter is checked before it is raised: the
        // broadcast fires for the last of the channel count. The count goes up even when the path
        // check fails or the write throws, so a failed image still moves it toward the broadcast.
        if (loadedCount == instance.channels.size()) {

            Intent intent = new Intent();
            intent.putExtra("TYPE", "1");
            // The action string comes from native code. Receivers must register for the same value
            // and expect TYPE "1".
            intent.setAction(store.getCallFromChannel(7));
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);


        }
        loadedCount++;

        return dir.getAbsolutePath();
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The separator is appended so that a sibling directory whose name only starts with
            // the same characters does not pass. Canonical paths resolve ".." and links, so a name
            // such as "../x" lands outside and is rejected. An IOException counts as outside.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void loadChannelImages() {

        // The counter is 1-based and is checked before it is raised. With three channels all
        // cached, the checks see 1, 2 and 3, and the broadcast goes out on the third.
        loadedCount = 1;
        for (int i = 0; i < instance.channels.size(); i++) {

            ChannelLogo channel = instance.channels.get(i);
            ContextWrapper wrapper = new ContextWrapper(appContext);
            File dir = wrapper.getDir("_ChannelDir", Context.MODE_PRIVATE);
            File file = new File(dir, channel.channelId);
            // A name that resolves outside the channel directory is never read from disk and falls
            // through to the download branch.
            if (isInsideDir(dir, file) && file.exists()) {

                channel.logo = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (loadedCount == instance.channels.size()) {

                    Intent intent = new Intent();
                    intent.putExtra("TYPE", "1");
                    intent.setAction(getCallFromChannel(7));
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

                }
                loadedCount++;
            } else {

                // With no device address, no download starts, and this method does not count the
                // channel.
                if (deviceIp.length() != 0) {

                    try {
                        AsyncTask.execute(new LoadLogoTask(this, channel));
                    } catch (Exception e) {

                        System.out.println(e);
                    }

                }
            }


        }

    }

    /**
     * This method sends the command to the roku device.
     * @param command alpha numeric command string
     * @return 0 when no device is connected, else 1
     */

    public int sendCommand(String command) {

        if (deviceIp.length() == 0) {
            // Toasts must be shown on the main thread. Posting to the main looper lets this be
            // called from any thread.
            new Handler(Looper.getMainLooper()).post(new DisconnectedToast(this));
            return 0;
        }

        try {
            // AsyncTask.execute(Runnable) uses the shared serial executor, so commands run one at
            // a time in submission order.
            AsyncTask.execute(new SendCommandTask(this,command));
        } catch (Exception e) {
            System.out.println(e);
        }


        return 1;
    }

    /**
     * This method tells the user when a purchase was not successful
     * @param result billing result, response code 0 for success, rest are error codes
     * @param purchases list of purchases
     */

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {

        System.out.println("Billing code ="+result.getResponseCode());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {

            }
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else {

            // This toast shows for every code other than OK and USER_CANCELED. It also shows for
            // OK with a null purchase list. A cancel is silent.
            Toast.makeText(appContext, "Payment not Successful, Please check your card details",
                    Toast.LENGTH_LONG).show();
        }

    }
    /**
     * This method runs the launch task for the channel when a device is connected
     * @param channelId id of the channel to launch
     */
    public void launchChannel(String channelId) {

        // Unlike sendCommand, this returns silently when no device is connected.
        if (deviceIp.length() == 0) return;
        try {
            AsyncTask.execute(new LaunchChannelTask(this,channelId));
        } catch (Exception e) {

            return;
        }

    }



    /**
     * The native library must be loaded before the first call, or UnsatisfiedLinkError is thrown.
     */
    public native String getUrlPrefixFromChannel();

    public native String getCallFromChannel(int key);


}
