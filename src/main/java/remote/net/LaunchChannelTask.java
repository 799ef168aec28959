/*
 * Asks the device to launch a channel. The URL is the store's prefix, then the shared
 * ChannelStore.deviceIp, then the store's call for code 6, then the encoded channel id. It is sent
 * as a POST with no body. Every exception is swallowed, so a failure shows nowhere.
 */
package remote.net;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class LaunchChannelTask implements Runnable {

    public final ChannelStore store;
    public final String channelId;
    public LaunchChannelTask(ChannelStore store,String channelId){

        this.store = store;
        this.channelId = channelId;
    }
    @Override
    public void run() {
        try {
            String charset = "utf-8";
            // Encoding turns a space into '+' and a slash into %2F, so the id stays one piece of
            // the URL.
            String query = URLEncoder.encode(this.channelId,charset);
            String call = this.store.getCallFromChannel(6);

            String commandUrl = this.store.getUrlPrefixFromChannel();
            commandUrl += ChannelStore.deviceIp;
            commandUrl += call;
            commandUrl += query;

            URL url = new URL(commandUrl);

            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");

            // getResponseCode is what actually sends the request and waits for the reply.
            int responseCode = con.getResponseCode();

        }catch(Exception ex){

        }
    }
}
