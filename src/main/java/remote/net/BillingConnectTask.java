/*
 * Creates the billing client with the store as purchase listener, saves it in store.billingClient
 * and starts the connection. The field must be set before startConnection, because
 * BillingSetupListener reads it back through this task when setup ends.
 */
package remote.net;

import com.android.billingclient.api.BillingClient;
import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

public class BillingConnectTask implements Runnable {

    public final ChannelStore store;
    public BillingConnectTask(ChannelStore store){
        this.store = store;
    }
    @Override
    public void run(){
        this.store.billingClient = BillingClient.newBuilder(ChannelStore.appContext).setListener(this.store).enablePendingPurchases().build();
        this.store.billingClient.startConnection(new BillingSetupListener(BillingConnectTask.this));
    }

}
