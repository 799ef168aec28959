/*
 * Finds Roku devices on the local network with SSDP. It sends one M-SEARCH request for the
 * "roku:ecp" service type and reads replies on the same socket. For each reply that names that
 * type, the sender's IP goes into ChannelStore's foundDeviceIps and the fragment fetches the
 * device details. If no device IP was set and at least one device was found, the fragment picks
 * the first IP, saves it and connects. The constructor leaves state null, so a DiscoveryState must
 * be assigned before start.
 */
package app.remote;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.ixberio.RokuTVFree.DataStorage.ChannelStore;
import com.ixberio.RokuTVFree.ui.Remote.RemoteFragment;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class RokuDiscoveryThread extends Thread {
    public RemoteFragment fragment;
    public DiscoveryState state;

    public RokuDiscoveryThread(RemoteFragment remoteFragment) {
        this.fragment = remoteFragment;
    }

    @Override
    public void run() {

        if (this.state.status == 0) {
            System.out.println("discover Device called");
            // The header lines are separated by CRLF, as HTTP over UDP requires. MX: 3 lets
            // devices delay their replies by up to three seconds.
            String broadcastString = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: roku:ecp\r\nUSER-AGENT: RokuClient";

            InetAddress group;
            DatagramSocket socket = null;
            DatagramPacket packet;
            byte[] receiverArray;
            try {
                socket = new DatagramSocket();
                // Each receive waits at most 1000 ms. A timeout throws and is caught inside the
                // loop, so it still uses up one try. For example, maxTries 5 with no replies ends
                // after about five seconds.
                socket.setSoTimeout(1000);


                // This is the standard SSDP multicast group; the request below goes to port 1900.
                // The setting roku.ssdp.address (default that group) lets a run point it elsewhere.
                group = InetAddress.getByName(System.getProperty("roku.ssdp.address", "239.255.255.250"));
                // Replies longer than 1024 bytes are cut to the buffer size.
                receiverArray = new byte[1024];

                DatagramPacket sender = new DatagramPacket(broadcastString.getBytes(), broadcastString.getBytes().length, group, 1900);
                socket.send(sender);
                // i counts receive attempts, whether or not they succeed, not devices found.
                int i = 0;

                while (i < this.state.maxTries) {

                    // A new packet for each attempt restores the receive length to 1024, because
                    // receive shrinks a packet's length to the size of the last reply.
                    packet = new DatagramPacket(receiverArray, 1024);

                    try {
                        socket.receive(packet);
                        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                        InputStream in = new DataInputStream(new ByteArrayInputStream(packet.getData(), packet.getOffset(), packet.getLength()));
                        String packetString = new String(packet.getData());
                        // Takes the text after "ST:", lowercases it, and looks for "roku:ecp"
                        // anywhere in it. For example, "ST: roku:ecp" matches, and "ST: ROKU:ECP"
                        // matches too.
                        Boolean isRoku = packetString.substring(packetString.indexOf("ST:") + 4).toLowerCase().indexOf("roku:ecp") >= 0;

                        if (isRoku) {
                            String rokuIp = packet.getAddress().getHostAddress();
                            // The sender's IP is recorded, and its details are fetched right away
                            // on this thread.
                            ChannelStore.instance.foundDeviceIps.add(rokuIp);

                            this.fragment.fetchDeviceInfo(rokuIp);
                        }
                    } catch (Exception e) {
                        System.out.println(e);
                    }
                    i++;
                }
                System.out.println(i);
                socket.close();

                // Selection happens only when no device IP was set before this search, so an
                // existing choice is not replaced.
                if (ChannelStore.deviceIp.length() == 0 && !ChannelStore.instance.foundDeviceIps.isEmpty()) {
                    this.fragment.pickFirstRokuIp();
                    this.fragment.saveRokuIp(ChannelStore.deviceIp);
                    this.fragment.connectToRoku(ChannelStore.deviceIp);
                }

                Message msg = Message.obtain();
                msg.what = 2;


            } catch (ConnectException e) {
                // Only a ConnectException from the setup or the send reaches here. Receive and
                // fetch errors are caught inside the loop.
                final String toastText  = "WiFi Connection Issues.\n Roku Search is not successful.";
                // This thread has no looper: the toast is shown from the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChannelStore.appContext, toastText, Toast.LENGTH_LONG).show();
                    }
                });

                System.out.println(e);
            } catch (Exception e) {
                System.out.println(e);
            } finally {
                // Closed on failure too; a second close does nothing.
                if (socket != null) {
                    socket.close();
                }
            }
        }
    }




}
