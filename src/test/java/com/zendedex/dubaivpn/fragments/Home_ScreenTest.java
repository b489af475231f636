/*
 * Drives the app through AppHost the way a user would, and checks the home screen, the connected
 * and disconnected screens and the VPN service they work with. Each test launches the app, closes
 * the update prompt, then connects, disconnects, adds time or picks a server, and runs the main
 * looper in 100 ms steps until the expected screen or connection state shows. The tests treat
 * state 5 as connected, the same value AppHost checks before routing the network through the VPN,
 * and expect 6 once the VPN is stopped. After each test the VPN is stopped.
 */
package com.zendedex.dubaivpn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.BroadcastService;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.openconnect.core.OpenVpnService;
import com.zendedex.dubaivpn.openconnect.core.ProfileManager;
import com.zendedex.dubaivpn.ui.Connect.ConnectFeature;
import com.zendedex.dubaivpn.ui.Disconnect.DisconnectFeature;
import com.zendedex.dubaivpn.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Home_ScreenTest {
    /**
     * Set by launch(), which every test calls first, so stopVpn can use it.
     */
    private AppHost host;

    @After
    public void stopVpn() {
        // Runs after each test, passed or failed, so a session left connected does not keep
        // running into the next test.
        host.vpn().stopVPN();
    }

    /** Starts the app and closes the update prompt, as the user does. */
    private void launch() {
        // No stream is given, so AppHost prints nothing.
        host = AppHost.launch(null);
        // The update prompt is a dialog, and find looks in the front dialog first, so it is closed
        // before the home screen's buttons are clicked.
        host.click(R.id.btn_later);
    }

    private String text(int id) {
        // No null check: a missing id fails with a NullPointerException rather than an assertion
        // message.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Connects with the connect button; the connected screen opens. */
    private void connect() {
        host.click(R.id.btnConnect);
        // runUntil gives false if ConnectFeature is not in front within 5 s (50 steps), which
        // fails the test.
        assertTrue(host.runUntil(() -> host.front() instanceof ConnectFeature, Duration.ofSeconds(5)));
    }

    @Test
    public void connectReachesStateFiveOpensConnectFeatureAndCountsDown() {
        launch();
        connect();
        assertEquals(5, host.vpn().getConnectionState());
        // The server the app selects with the bundled data.
        assertEquals("United_kingdom", text(R.id.connected_county));
        host.run(Duration.ofSeconds(2));
        // Two seconds is 20 steps of 100 ms; the regex accepts 1 to 9 seconds, since steps ran
        // before the run too.
        assertTrue(text(R.id.Duration), text(R.id.Duration).matches("00h:00m:0[1-9]s"));

        host.click(R.id.toolbar_back_button);
        assertTrue(host.front() instanceof MainActivity);
        assertEquals(View.GONE, host.find(R.id.waiticon).getVisibility());
        assertEquals(View.VISIBLE, host.find(R.id.animationView).getVisibility());
        assertEquals(R.drawable.stop, shadowOf(host.find(R.id.btnConnect).getBackground()).getCreatedFromResId());
        // The countdown starts at 45 minutes, so a few seconds after connecting it reads 0:44:5x.
        assertTrue(text(R.id.timeLeft_val), text(R.id.timeLeft_val).matches("0:44:5\\d"));
        // the session reports the bytes it moves each second of real time
        assertTrue(host.runUntil(() -> !text(R.id.byteInTv).equals("0 B"), Duration.ofSeconds(30)));
        // Both counters must be nonzero and still in the plain B unit.
        assertTrue(text(R.id.byteInTv), text(R.id.byteInTv).matches("[1-9]\\d* B"));
        assertTrue(text(R.id.byteOutTv), text(R.id.byteOutTv).matches("[1-9]\\d* B"));
    }

    @Test
    public void connectTappedBeforeTheServiceReportsStillConnects() {
        launch();
        // a home screen made anew whose binding to the VPN service has not been answered yet
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), OpenVpnService.class));
        // Robolectric refuses the bind for the recreated screen, so the click comes before any
        // service connection; connecting must still reach state 5.
        host.recreate();
        host.click(R.id.btnConnect);
        assertTrue(host.runUntil(() -> host.vpn().getConnectionState() == 5, Duration.ofSeconds(5)));
    }

    @Test
    public void reconnectOfTheServiceDoesNotRunTheConnectFlowAgain() {
        launch();
        connect();
        host.click(R.id.toolbar_back_button);

        // the service sets its session up anew for the same profile, as after a dropped link
        String uuid = ProfileManager.mProfiles.keySet().iterator().next();
        // onStartCommand is called directly with startId 2, outside AppHost's start queue.
        host.vpn().onStartCommand(new Intent().putExtra("com.zendedex.dubaivpn.openconnect.UUID", uuid), 0, 2);
        assertTrue(host.runUntil(() -> host.vpn().getConnectionState() == 5, Duration.ofSeconds(5)));
        host.run(Duration.ofSeconds(3));
        // Three more seconds still on MainActivity show the connected screen was not opened again.
        assertTrue(host.front() instanceof MainActivity);
    }

    @Test
    public void moreTimeWhileConnectedAddsThirtyMinutesAndKeepsCountingDown() {
        launch();
        connect();
        host.click(R.id.toolbar_back_button);
        assertTrue(text(R.id.timeLeft_val), text(R.id.timeLeft_val).matches("0:44:5\\d"));
        // the ad screen covers the home screen, which resumes when it closes
        host.click(R.id.moreTime);
        String added = text(R.id.timeLeft_val);
        // Thirty minutes added to 0:44:5x gives 1:14:5x; the leading zero is optional.
        assertTrue(added, added.matches("0?1:14:5\\d"));
        host.run(Duration.ofSeconds(3));
        assertTrue(text(R.id.timeLeft_val), text(R.id.timeLeft_val).matches("0?1:14:[45]\\d"));
        // A value different from the one right after the click shows the countdown still runs once
        // the ad screen has closed.
        assertNotEquals(added, text(R.id.timeLeft_val));
    }

    @Test
    public void disconnectDialogCancelKeepsVpnAndDisconnectStopsItWithSessionLength() {
        launch();
        connect();
        host.click(R.id.toolbar_back_button);
        // With the VPN up, the connect button opens a dialog whose buttons are btn_cncl and
        // btn_dscnt.
        host.click(R.id.btnConnect);
        host.click(R.id.btn_cncl);
        // dialog() returns null once no recorded dialog is showing.
        assertNull(host.dialog());
        host.run(Duration.ofSeconds(1));
        assertEquals(5, host.vpn().getConnectionState());

        host.click(R.id.btnConnect);
        host.click(R.id.btn_dscnt);
        // The state is 6 right after the click, with no further steps needed.
        assertEquals(6, host.vpn().getConnectionState());
        // Null means the app stopped BroadcastService and AppHost destroyed it.
        assertNull(host.service(BroadcastService.class));
        assertTrue(host.runUntil(() -> host.front() instanceof DisconnectFeature, Duration.ofSeconds(2)));
        assertEquals("United_kingdom", text(R.id.disconnected_county));
        assertTrue(text(R.id.Duration), text(R.id.Duration).matches("00h:00m:\\d\\ds"));
    }

    @Test
    public void withNoAdNetworkActiveConnectedAndDisconnectedScreensCanBeLeft() {
        launch();
        // Stored before connecting, so the connected screen sees it.
        new SessionManager(RuntimeEnvironment.getApplication()).saveuser_vpndata("adomb_active", "false");
        connect();
        assertTrue(host.find(R.id.toolbar_back_button).isEnabled());
        host.click(R.id.toolbar_back_button);
        host.click(R.id.btnConnect);
        host.click(R.id.btn_dscnt);
        assertTrue(host.runUntil(() -> host.front() instanceof DisconnectFeature, Duration.ofSeconds(2)));
        assertTrue(host.find(R.id.toolbar_back_button).isEnabled());
    }

    @Test
    public void countdownReachingZeroStopsVpn() {
        launch();
        // a server with one minute of free time, chosen from the list
        new SessionManager(RuntimeEnvironment.getApplication()).saveuser_vpndata("server_list",
                "[{\"HostName\":\"A\",\"City\":\"C\",\"IP\":\"a1\",\"user\":\"u\",\"password\":\"p\",\"time\":\"1\"}]");
        host.click(R.id.servers_tab);
        RecyclerView countries = (RecyclerView) host.find(R.id.regions_recycler_view);
        ((RecyclerView) countries.getChildAt(0).findViewById(R.id.cities_list_recyclerView)).getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof ConnectFeature, Duration.ofSeconds(5)));
        host.run(Duration.ofSeconds(58));
        // 58 s after the screen opened the minute is not yet over.
        assertEquals(5, host.vpn().getConnectionState());
        host.run(Duration.ofSeconds(3));
        // By 61 s the countdown has passed zero and the VPN is stopped.
        assertEquals(6, host.vpn().getConnectionState());
        assertNull(host.service(BroadcastService.class));
    }

    @Test
    public void serverWithoutCredentialsWaitsForPromptAndConnectsWithTypedValues() {
        launch();
        // Empty user and password, so the app has to ask for them.
        new SessionManager(RuntimeEnvironment.getApplication()).saveuser_vpndata("random_selection",
                "{\"HostName\":\"A\",\"City\":\"C\",\"IP\":\"a1\",\"user\":\"\",\"password\":\"\",\"time\":\"45\"}");
        host.click(R.id.btnConnect);
        View wait = host.find(R.id.waiticon);
        assertEquals(View.VISIBLE, wait.getVisibility());
        assertEquals(R.drawable.wait, shadowOf(host.find(R.id.btnConnect).getBackground()).getCreatedFromResId());
        // the endless turn, which Robolectric runs to its end at once
        assertEquals(360f, wait.getRotation(), 0f);
        host.run(Duration.ofSeconds(2));
        // State 1 while the connection waits for the typed credentials.
        assertEquals(1, host.vpn().getConnectionState());

        AlertDialog prompt = (AlertDialog) host.dialog();
        List<EditText> fields = new ArrayList<>();
        editTexts(prompt.getWindow().getDecorView(), fields);
        // The first field takes the user name and the second the password.
        fields.get(0).setText("someone");
        fields.get(1).setText("secret");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof ConnectFeature, Duration.ofSeconds(5)));
        assertEquals(5, host.vpn().getConnectionState());
    }

    /**
     * Collects EditTexts depth first, in layout order; it does not look inside an EditText.
     */
    private static void editTexts(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
