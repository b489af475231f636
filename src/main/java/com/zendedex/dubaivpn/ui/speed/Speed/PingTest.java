package com.zendedex.dubaivpn.ui.speed.Speed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Round-trip time to a test server, measured as the time of a TCP connect (one SYN / SYN-ACK
 * exchange), repeated count times. host is "name" or "name:port"; without a port the HTTPS port
 * is used, the scheme SpeedActivity forces on the server.
 */
public class PingTest extends Thread {
    private final String host;
    private final int count;
    /**
     * Volatile so a thread polling the getters sees each new value while the test runs.
     */
    private volatile double instantRtt;
    private volatile double avgRtt;
    private volatile boolean finished;

    public PingTest(String host, int count) {
        this.host = host;
        this.count = count;
    }

    @Override
    public void run() {
        try {
            String name = host;
            int port = 443;
            // Splits at the last colon. A colon at index 0 leaves the whole string as the name,
            // and the port stays 443.
            int colon = host.lastIndexOf(':');
            if (colon > 0) {
                name = host.substring(0, colon);
                // A port that is not a number throws here. The outer catch takes it: no attempt is
                // made, the average stays 0, and finished is still set.
                port = Integer.parseInt(host.substring(colon + 1));
            }
            InetAddress address = InetAddress.getByName(name);
            double sum = 0;
            int replies = 0;
            for (int i = 0; i < count; i++) {
                try (Socket socket = new Socket()) {
                    long start = System.nanoTime();
                    // An attempt that is refused or not connected within 3000 ms throws and is not
                    // counted.
                    socket.connect(new InetSocketAddress(address, port), 3000);
                    // Nanoseconds to milliseconds, e.g. 23_400_000 ns gives 23.4 ms.
                    instantRtt = (System.nanoTime() - start) / 1e6;
                    sum += instantRtt;
                    replies++;
                    // Averages over answered attempts only, so lost ones do not pull it down.
                    avgRtt = sum / replies;
                } catch (Exception e) {
                    // lost "packet": not counted
                }
                // No pause after the last attempt, so finished follows it at once.
                if (i < count - 1) {
                    Thread.sleep(200);
                }
            }
        } catch (Exception e) {
            // unknown host: average stays 0
        }
        // Set on every path, so a poller waiting for it always stops.
        finished = true;
    }

    public double getInstantRtt() {
        return instantRtt;
    }

    public double getAvgRtt() {
        return avgRtt;
    }

    public boolean isFinished() {
        return finished;
    }
}
