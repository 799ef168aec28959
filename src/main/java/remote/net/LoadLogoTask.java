/*
 * Fetches a channel's logo over HTTP and keeps it both in memory and on disk. The GET URL joins
 * the store's prefix, the device address, the call for code 5 and the URL-encoded channel id. On a
 * 2xx reply the body is decoded into logo.logo and saved by ChannelStore.saveToInternalStorage
 * under the encoded id. Other status codes and any exception leave the logo unchanged; exceptions
 * are only printed. It blocks on the network, so it must run off the main thread.
 */
package remote.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class LoadLogoTask implements Runnable {

    public final ChannelStore store;
    public final ChannelLogo logo;
    public LoadLogoTask(ChannelStore store,ChannelLogo logo){

        this.store = store;
        this.logo = logo;
    }
    @Override
    public void run() {
        try {
            String charset = "utf-8";
            // Form encoding turns a space into a plus: id "12 34" becomes "12+34", and that
            // encoded text also names the saved file.
            String query = URLEncoder.encode(this.logo.channelId,charset);
            String call = this.store.getCallFromChannel(5);

            String commandUrl = this.store.getUrlPrefixFromChannel();
            commandUrl += ChannelStore.deviceIp;
            commandUrl += call;
            commandUrl += query;

            URL url = new URL(commandUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");

            int responseCode = con.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                InputStream in =  con.getInputStream();
                {

                   // BitmapFactory returns null for data it cannot decode, and that null is then
                   // stored and passed on to be saved.
                   Bitmap bm = BitmapFactory.decodeStream(in);

                    logo.logo = bm;

                    String logoPath = ChannelStore.saveToInternalStorage(this.store,bm,query);
                    System.out.println(logoPath);
                }

                in.close();
            }

        }catch(Exception ex){
            System.out.println(ex);
        }
    }
}
