/*
 * Drives SpeedActivity, reached from the home card's speed_test button, against the service whose
 * base URL is set in GetSpeedTestHostsHandler.serviceBase. Tests cover a full run with its
 * results, the units switch and gauge face, the rate-to-needle mapping, and the failure path when
 * the service port is closed. open() sets the static serviceBase before launching, so the activity
 * picks up that value. The last test puts it back in finally, so later tests reach the local
 * service again.
 */
package com.zendedex.dubaivpn.ui.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;

import speedtest.LocalSpeedTestServer;

/** The speed test (job 7), opened from the home card after its interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {
    /**
     * Set by open(); text() reads views through it.
     */
    private AppHost host;

    private SpeedActivity open(String service) {
        GetSpeedTestHostsHandler.serviceBase = service;
        host = AppHost.launch(null);
        host.click(R.id.speed_test);
        // Polls for up to 5 s until SpeedActivity reaches the front.
        assertTrue(host.runUntil(() -> host.front() instanceof SpeedActivity, Duration.ofSeconds(5)));
        return (SpeedActivity) host.front();
    }

    private String text(int id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void runMeasuresAgainstNearestServerAndShowsResult() {
        open(LocalSpeedTestServer.start());
        host.click(R.id.startButton);
        // The result view rping only exists once the run ends, so its appearance marks completion;
        // the run is given up to 5 minutes.
        assertTrue(host.runUntil(() -> host.find(R.id.rping) != null, Duration.ofMinutes(5)));

        int[][] readoutAndResult = {{R.id.pingTextView, R.id.rping}, {R.id.downloadTextView, R.id.rdownload}, {R.id.uploadTextView, R.id.rupload}};
        for (int[] ids : readoutAndResult) {
            // Each readout must be a positive number with a unit: "0.5 ms" or "12.3 Mbps" pass,
            // while "0 ms" and "0.0 Mbps" fail because the first branch needs a 1-9 after "0." and
            // the second a leading 1-9.
            assertTrue(text(ids[0]), text(ids[0]).matches("(0\\.\\d*[1-9]\\d*|[1-9][\\d.]*) (ms|Mbps)"));
            // The result panel must repeat the live readout exactly.
            assertEquals(text(ids[0]), text(ids[1]));
        }
        // the stand-in's Dubai server is the one nearest the client position it reports (Dubai)
        assertEquals("SERVER : Local Speed Test", text(R.id.thostingname));
        assertEquals("LOCATION : United Arab Emirates", text(R.id.tlocationname));
        assertEquals("Restart Test", text(R.id.startButton));
        host.click(R.id.closed);
        // Closing the result panel removes rping from the view tree.
        assertNull(host.find(R.id.rping));
    }

    @Test
    public void switchingUnitsResetsReadoutsAndSwapsGaugeFace() {
        SpeedActivity speed = open(LocalSpeedTestServer.start());
        // The first tap switches to MB/s and resets both readouts to 0, and the second tap
        // switches back to Mbps.
        host.click(R.id.rippleSwitch);
        assertEquals("0 MB/s", text(R.id.downloadTextView));
        assertEquals("0 MB/s", text(R.id.uploadTextView));
        assertTrue(face(speed, R.drawable.megabyteps));

        host.click(R.id.rippleSwitch);
        assertEquals("0 Mbps", text(R.id.downloadTextView));
        assertEquals("0 Mbps", text(R.id.uploadTextView));
        assertTrue(face(speed, R.drawable.megabitps));
    }

    private static boolean face(SpeedActivity speed, int drawable) {
        ImageView gauge = speed.findViewById(R.id.imageView);
        // sameAs compares size, config and pixels, so the gauge bitmap is matched against a
        // freshly decoded copy of the expected drawable instead of by object identity.
        return ((BitmapDrawable) gauge.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeResource(speed.getResources(), drawable));
    }

    @Test
    public void needleAngleJoinsAtSegmentBoundaries() {
        SpeedActivity speed = open(LocalSpeedTestServer.start());
        // Rates 1, 10, 30 and 50 are where needle segments meet; e.g. rate 10 must give exactly 90
        // and rate 50 exactly 180.
        assertEquals(0, speed.getPositionByRate(0));
        assertEquals(30, speed.getPositionByRate(1));
        assertEquals(90, speed.getPositionByRate(10));
        assertEquals(150, speed.getPositionByRate(30));
        assertEquals(180, speed.getPositionByRate(50));
        assertEquals(240, speed.getPositionByRate(100));
    }

    @Test
    public void unreachableServiceEndsInNoConnectionAfterTheWait() throws Exception {
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so connections to it fail.
        int closed;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("localhost"))) {
            closed = socket.getLocalPort();
        }
        try {
            open("https://localhost:" + closed + "/");
            host.click(R.id.startButton);
            host.run(Duration.ofSeconds(1));
            // One second into the run it is still waiting on the service, so the button reads
            // Running.
            assertEquals("Running", text(R.id.startButton));

            // The wait is 600 polls with a 100 ms sleep between them; waking the polling thread
            // from each sleep makes the polls run at once (the count ends the wait, not a clock).
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Finds the polling thread by a stack frame from a nested class of SpeedActivity
                // ("$" in the class name), then keeps interrupting until it exits, since each
                // interrupt cuts short only the sleep it lands in.
                if (Arrays.stream(thread.getStackTrace()).anyMatch(f -> f.getClassName().startsWith(SpeedActivity.class.getName() + "$"))) {
                    while (thread.isAlive()) {
                        thread.interrupt();
                    }
                }
            }
            host.run(Duration.ofMillis(500));
            // Once the wait runs out, the app shows the no-connection toast and resets the button
            // so the test can be restarted.
            assertEquals("No Connection...", ShadowToast.getTextOfLatestToast());
            assertEquals("Restart Test", text(R.id.startButton));
            assertTrue(host.find(R.id.startButton).isEnabled());
        } finally {
            // Puts the local service back so the closed-port URL does not carry into later tests
            // in the same JVM.
            GetSpeedTestHostsHandler.serviceBase = LocalSpeedTestServer.start();
        }
    }
}
