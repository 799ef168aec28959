/*
 * Reacts to the end of billing setup. On success it asks for the details of a single in-app
 * product and hands the reply to SkuDetailsHandler, which then queries purchase history.
 */
package remote.net;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

public class BillingSetupListener implements BillingClientStateListener {

    public final BillingConnectTask connectTask;

    public BillingSetupListener(BillingConnectTask connectTask){
        this.connectTask = connectTask;
    }
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code ends the chain here, so no product details or purchase history
        // are loaded.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

            List<String> skuList = new ArrayList<>();
            skuList.add("roku_remote_pro");
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
            // Uses the client that BillingConnectTask.run stored on the shared ChannelStore.
            this.connectTask.store.billingClient.querySkuDetailsAsync(params.build(),
                    new SkuDetailsHandler(this));
        }
    }

    /**
     * Nothing reconnects here; after a disconnect the chain runs again only if BillingConnectTask
     * is run again.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
