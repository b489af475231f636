package com.zendedex.dubaivpn.ui.speed.Speed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Upload rate in Mbps: POSTs blocks of random bytes of growing size to the server's upload URL
 * until they are all sent or the time limit is reached.
 */
public class HttpUploadTest extends Thread {
    /**
     * 256 KiB up to 4 MiB, doubling each time; 7.75 MiB in all.
     */
    private static final int[] SIZES = {256 * 1024, 512 * 1024, 1024 * 1024, 2048 * 1024, 4096 * 1024};
    private static final long LIMIT_NANOS = 6_000_000_000L;

    private final String url;
    private volatile double instantUploadRate;
    private volatile double finalUploadRate;
    private volatile boolean finished;

    public HttpUploadTest(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        byte[] block = new byte[16384];
        // One random block is filled once and sent over and over.
        new Random().nextBytes(block);
        byte[] reply = new byte[1024];
        long start = System.nanoTime();
        long bytes = 0;
        try {
            for (int size : SIZES) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                // The body streams out with a Content-Length header rather than being buffered
                // whole in memory.
                connection.setFixedLengthStreamingMode(size);
                try (OutputStream out = connection.getOutputStream()) {
                    for (int sent = 0; sent < size; sent += block.length) {
                        // Every size is a whole multiple of 16 KiB, so each write is a full block.
                        // The min only matters for other sizes.
                        out.write(block, 0, Math.min(block.length, size - sent));
                        bytes += Math.min(block.length, size - sent);
                        // Bytes count once written to the stream, not when the server confirms
                        // them.
                        instantUploadRate = mbps(bytes, System.nanoTime() - start);
                        if (System.nanoTime() - start > LIMIT_NANOS) {
                            // time is up: the half-sent block is dropped, what went out counts
                            connection.disconnect();
                            throw new InterruptedException("time limit");
                        }
                    }
                }
                // Reading the reply finishes the request before the next size starts.
                try (InputStream in = connection.getInputStream()) {
                    while (in.read(reply) != -1) {
                        // the reply only confirms the upload
                    }
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            // the rate of what went out stands; nothing at all reads as 0
        }
        // The time includes connection setup and waiting for each reply.
        finalUploadRate = bytes == 0 ? 0 : mbps(bytes, System.nanoTime() - start);
        finished = true;
    }

    private static double mbps(long bytes, long nanos) {
        return nanos <= 0 ? 0 : bytes * 8 / 1e6 / (nanos / 1e9);
    }

    public double getInstantUploadRate() {
        return instantUploadRate;
    }

    public double getFinalUploadRate() {
        return finalUploadRate;
    }

    public boolean isFinished() {
        return finished;
    }
}
