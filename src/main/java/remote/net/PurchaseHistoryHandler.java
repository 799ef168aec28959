/*
 * Turns the purchase history reply into the ad-free state. On an OK response, each record in the
 * list, whatever its product, sets ChannelStore.adsHidden and saves "iap1" as true in the
 * "iRokuPref" preferences. So one past purchase of any kind is enough. Other response codes, or an
 * empty list, change nothing.
 */
package remote.net;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import java.util.Iterator;
import java.util.List;

public class PurchaseHistoryHandler implements PurchaseHistoryResponseListener{

    public PurchaseHistoryHandler(ChannelStore store){
    }
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecordList){
        if( billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
            Iterator<PurchaseHistoryRecord> iterator = purchaseHistoryRecordList.iterator();
            while(iterator.hasNext()){
                PurchaseHistoryRecord record = iterator.next();
                System.out.println(record.getDeveloperPayload());
                // Set again for each record; this handler only ever moves the flag to true.
                ChannelStore.adsHidden = true;
                SharedPreferences prefs = ChannelStore.appContext.getSharedPreferences( "iRokuPref" , Context.MODE_PRIVATE);
                // Writes only while the stored flag is still false, so later records skip the
                // write. commit is synchronous and blocks until the value is stored.
                if(!prefs.getBoolean("iap1",false)) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putBoolean("iap1", true);
                    edit.commit();
                }
            }
        }
    }
}
