/*
 * Checks three start-up behaviours of MainActivity under Robolectric: the stored purchase flag and
 * ad initialisation, the payment-failure toast, and the in-app review request. Each test reads
 * outcomes from Robolectric's log buffer, the "iRokuPref" preferences and ShadowToast rather than
 * from the views. No billing or review service answers here, so the purchase handler and purchase
 * listener are called directly with built BillingResult values. ChannelStore's static fields carry
 * over between tests and classes, so the @After method resets the two that these tests set.
 */
package com.ixberio.RokuTVFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import remote.net.PurchaseHistoryHandler;

/** The purchase flag and ads (billing 4.0.0, no store) and the review prompt (review 2.0.1). */
@RunWith(RobolectricTestRunner.class)
public class BillingAndReviewTest {

    /**
     * Runs after every test in this class, including failed ones, so a test that stops midway
     * still leaves no device address and ads shown.
     */
    @After
    public void noDeviceNoPurchase() {
        // static: the next test class starts unpaid, without a device
        ChannelStore.deviceIp = "";
        ChannelStore.adsHidden = false;
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper
     * afterwards runs posted start-up work, such as ad initialisation, before any log check.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Looks through every log line recorded since the last ShadowLog.reset(): the tag must match
     * exactly, while the text only has to occur somewhere in the message.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(tag) && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the response code is set, which is all the billing callbacks under test branch on.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void purchaseRecordHidesAdsAndNextStartSkipsAdInit() throws Exception {
        start();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("iRokuPref", Context.MODE_PRIVATE);
        // unpaid (no store answers): ads stay on, both ad SDKs are initialised
        assertFalse(ChannelStore.adsHidden);
        assertTrue(logged("Ads", "MobileAds.initialize"));
        assertTrue(logged("AudienceNetworkAds", "initialize"));

        // the purchase history lists a purchase: the flag MainActivity reads is stored, ads hidden
        PurchaseHistoryRecord record = new PurchaseHistoryRecord(
                "{\"productId\":\"roku_remote_pro\",\"purchaseToken\":\"t1\",\"purchaseTime\":1}", "sig");
        // The handler is called directly with an OK code and one record, because no store
        // connection can deliver a history; this alone must set adsHidden and store "iap1".
        new PurchaseHistoryHandler(ChannelStore.instance)
                .onPurchaseHistoryResponse(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(record));
        assertTrue(ChannelStore.adsHidden);
        assertTrue(prefs.getBoolean("iap1", false));

        // Clearing the log limits the two absence checks below to the second start; the first
        // start's initialisation lines would otherwise still match.
        ShadowLog.reset();
        start();
        assertTrue(ChannelStore.adsHidden);
        assertFalse(logged("Ads", "MobileAds.initialize"));
        assertFalse(logged("AudienceNetworkAds", "initialize"));
    }

    @Test
    public void failedPaymentShowsToastCancelShowsNothing() {
        // No activity is started in this test, so the application context is put into ChannelStore
        // by hand before the listener runs.
        ChannelStore.appContext = RuntimeEnvironment.getApplication();
        ChannelStore.instance.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        // A cancelled purchase must leave no toast at all, so the latest toast is still null.
        assertNull(ShadowToast.getLatestToast());
        ChannelStore.instance.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ERROR), null);
        assertEquals("Payment not Successful, Please check your card details", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewRequestedOnlyPastFiveUsesWithDevice() {
        MainActivity activity = start();
        SharedPreferences prefs = activity.getSharedPreferences("iRokuPref", Context.MODE_PRIVATE);
        android.view.View home = activity.findViewById(R.id.homeButton);

        // A device address is set, but the usage counter is still low after a single start, so
        // this click must not request a review.
        ChannelStore.deviceIp = "127.0.0.1";
        home.performClick(); // first use
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logged("PlayCore", "requestInAppReview"));

        // commit() writes synchronously, so the next click already sees a count of 6; with the
        // device address cleared, the request must still not happen.
        prefs.edit().putInt("AppUsage", 6).commit();
        ChannelStore.deviceIp = "";
        home.performClick(); // no device address
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logged("PlayCore", "requestInAppReview"));

        // Only with both a device address and a count above five does the click log the review
        // request.
        ChannelStore.deviceIp = "127.0.0.1";
        home.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("PlayCore", "requestInAppReview"));
        // no store: the request fails and no review screen opens
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
