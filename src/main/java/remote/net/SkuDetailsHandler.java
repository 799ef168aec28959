/*
 * Records the product details returned by the billing query, then asks for purchase history. The
 * detail with id "roku_remote_pro" goes to ChannelStore.skuDetailsFree, and any other goes to
 * ChannelStore.skuDetailsAmazon. History is requested only when at least one detail arrives; a
 * null or empty list stops the chain. The response code itself is not checked.
 */
package remote.net;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import java.util.List;

public class SkuDetailsHandler implements SkuDetailsResponseListener {

    public SkuDetailsHandler(BillingSetupListener listener){
    }
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult,
                                     List<SkuDetails> skuDetailsList) {

        if(skuDetailsList!=null && skuDetailsList.size() >0) {
            for (SkuDetails skuDetails : skuDetailsList) {
                String sku = skuDetails.getSku();
                String price = skuDetails.getPrice();

                // The query asks for one id only, so normally only this branch runs; a later entry
                // overwrites an earlier one in the same field.
                if ("roku_remote_pro".equals(sku)) {
                    ChannelStore.skuDetailsFree = skuDetails;
                }else{
                    ChannelStore.skuDetailsAmazon = skuDetails;
                }
            }
            // Runs once after the loop, using the client created by BillingConnectTask.
            ChannelStore.instance.billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, new PurchaseHistoryHandler(ChannelStore.instance));
        }
    }

}
