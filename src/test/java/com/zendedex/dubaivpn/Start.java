package com.zendedex.dubaivpn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import speedtest.LocalSpeedTestServer;

/**
 * The README's start command: runs the app in its host, Robolectric, from the launcher activity,
 * printing each screen as it changes. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Runs only when started by name.
     */
    @Test
    public void run() {
        // the speed test measures against the local stand-in of its service
        LocalSpeedTestServer.start();
        AppHost host = AppHost.launch(System.out);
        // Runs three more seconds after the first screen settles; the app ends with the test.
        host.run(Duration.ofSeconds(3));
    }
}
