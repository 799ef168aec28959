/*
 * Sends one remote command to the device as an HTTP POST and turns connection failures into
 * messages for the user. The URL joins the store prefix, the device address, the call for code 4
 * and the URL-encoded command. A 2xx reply body is read to the end. A timeout posts
 * UnreachableToast; a refused connection posts ResetUnreachableToast, which also clears the device
 * address. Any other exception is printed. It blocks on the network, so it must run off the main
 * thread.
 */
package remote.net;

import android.os.Handler;
import android.os.Looper;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;

public class SendCommandTask implements Runnable {

    public final ChannelStore store;
    public final String command;
    public SendCommandTask(ChannelStore store,String command){

        this.store = store;
        this.command = command;
    }
    @Override
    public void run() {
        try {
            String charset = "utf-8";
            // Form encoding: the command "a b" goes out as "a+b".
            String query = URLEncoder.encode(this.command,charset);
            String call = this.store.getCallFromChannel(4);

            String commandUrl = this.store.getUrlPrefixFromChannel();
            commandUrl += ChannelStore.deviceIp;
            commandUrl += call;
            commandUrl += query;

            URL url = new URL(commandUrl);

            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            // This limit covers only the connection step; no read timeout is set here.
            con.setConnectTimeout(20000);

            // Sends the request; status codes outside 200 to 299 end the task without any message.
            int responseCode = con.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(con.getInputStream()));

                String inputLine;
                StringBuffer response = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }

                in.close();

            }

        }catch(SocketTimeoutException ex){
            // A toast has to be created on a Looper thread, so the message is posted to the main
            // looper.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new UnreachableToast(SendCommandTask.this)); // This thread runs in the UI
        }catch(ConnectException ex){
            // Same hand-off to the main looper, but this variant also resets
            // ChannelStore.deviceIp.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ResetUnreachableToast(SendCommandTask.this)); // This thread runs in the UI
        }catch(Exception ex){
            System.out.println(ex);
        }
    }
}
