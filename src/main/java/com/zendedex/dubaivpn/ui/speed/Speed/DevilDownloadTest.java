/*
 * A thread that downloads images and measures the rate; the caller polls the instant rate while it
 * runs and reads the final rate once isFinished is true. Bytes are counted across all images
 * against one start time, so every reported rate is an average since the start, not a rate for the
 * latest image.
 */
package com.zendedex.dubaivpn.ui.speed.Speed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download rate in Mbps: fetches the service's test images (randomNxN.jpg) under baseUrl one
 * after another, growing in size, until they are all read or the time limit is reached.
 */
public class DevilDownloadTest extends Thread {
    private static final int[] SIZES = {350, 500, 750, 1000, 1500, 2000};
    /**
     * 6 seconds in nanoseconds.
     */
    private static final long LIMIT_NANOS = 6_000_000_000L;

    private final String baseUrl;
    private volatile double instantDownloadRate;
    private volatile double finalDownloadRate;
    private volatile boolean finished;

    public DevilDownloadTest(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    @Override
    public void run() {
        long start = System.nanoTime();
        long bytes = 0;
        byte[] buffer = new byte[16384];
        try {
            for (int size : SIZES) {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "random" + size + "x" + size + ".jpg").openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes += n;
                        // For example, 3,000,000 bytes after 2 s gives 3e6 × 8 / 1e6 / 2 = 12
                        // Mbps.
                        instantDownloadRate = mbps(bytes, System.nanoTime() - start);
                        // Checked after each read, so a slow image is cut short within one read of
                        // the limit.
                        if (System.nanoTime() - start > LIMIT_NANOS) {
                            break;
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                // Stops before opening the next image once the limit has passed.
                if (System.nanoTime() - start > LIMIT_NANOS) {
                    break;
                }
            }
        } catch (Exception e) {
            // the rate so far stands; none at all reads as 0
        }
        // Measured again up to now, so the time spent ending a request counts toward the final
        // rate.
        finalDownloadRate = bytes == 0 ? 0 : mbps(bytes, System.nanoTime() - start);
        finished = true;
    }

    private static double mbps(long bytes, long nanos) {
        return nanos <= 0 ? 0 : bytes * 8 / 1e6 / (nanos / 1e9);
    }

    public double getInstantDownloadRate() {
        return instantDownloadRate;
    }

    public double getFinalDownloadRate() {
        return finalDownloadRate;
    }

    public boolean isFinished() {
        return finished;
    }
}
