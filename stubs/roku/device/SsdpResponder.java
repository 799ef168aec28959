/* Stand-in for a Roku device on the network (none here): answers the SSDP M-SEARCH of the app's
   discovery (RokuDiscoveryThread) on 127.0.0.1, port 1900. Plain: one UDP socket on the loopback
   address; a search for "roku:ecp" gets the reply "ST: roku:ecp" from that address, nothing else. */
package roku.device;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class SsdpResponder implements Closeable {

    private static final String REPLY = "HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
            + "USN: uuid:roku:ecp:stand-in\r\n\r\n";

    private final DatagramSocket socket;

    /** Binds 127.0.0.1:1900 (shared with other responders, as SSDP listeners do) and starts answering. */
    public SsdpResponder() throws IOException {
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 1900));
        Thread thread = new Thread(this::serve, "ssdp-responder");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] buffer = new byte[1024];
        while (!socket.isClosed()) {
            DatagramPacket request = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(request);
                String text = new String(request.getData(), 0, request.getLength(), StandardCharsets.US_ASCII);
                if (text.startsWith("M-SEARCH") && text.toLowerCase(Locale.ROOT).contains("st: roku:ecp")) {
                    byte[] reply = REPLY.getBytes(StandardCharsets.US_ASCII);
                    socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
                }
            } catch (IOException closed) {
                // close() ends the loop
            }
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
