/*
 * Checks the server list screen: grouping stored servers by host name, the empty state, and
 * picking a city that the home screen then reconnects to. Each test launches through the home
 * screen, saves a JSON list under server_list in SessionManager, then opens the servers tab, so
 * the list shows what was just saved. Rows are reached by index in the regions RecyclerView and in
 * the cities RecyclerView nested in each region row. After each test the VPN is stopped, so a
 * connection does not carry into the next test.
 */
package com.zendedex.dubaivpn.ui.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.api_data_model_updated;
import com.zendedex.dubaivpn.ui.Connect.ConnectFeature;
import com.zendedex.dubaivpn.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ServerConnectTest {
    /** Hosts A, B, A: A has two cities, B one whose time starts with "0". */
    private static final String SERVERS = "["
            + "{\"HostName\":\"A\",\"City\":\"City\",\"IP\":\"a1\",\"user\":\"u\",\"password\":\"p\",\"time\":\"45\"},"
            + "{\"HostName\":\"B\",\"City\":\"Town\",\"IP\":\"b1\",\"user\":\"u\",\"password\":\"p\",\"time\":\"05\"},"
            + "{\"HostName\":\"A\",\"City\":\"Village\",\"IP\":\"a2\",\"user\":\"u\",\"password\":\"p\",\"time\":\"30\"}]";

    private AppHost host;
    /**
     * Built on the application context, so values saved here are the ones the screens read.
     */
    private final SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());

    @After
    public void stopVpn() {
        host.vpn().stopVPN();
    }

    /** Starts the app and closes the update prompt, as the user does. */
    private void launch() {
        host = AppHost.launch(null);
        host.click(R.id.btn_later);
    }

    /** Opens the servers tab with these servers stored. */
    private void openList(String servers) {
        // Saved before the tab is tapped, so the screen reads this list as it opens.
        session.saveuser_vpndata("server_list", servers);
        host.click(R.id.servers_tab);
        assertTrue(host.front() instanceof ServerConnect);
    }

    /**
     * Row at that position among the RecyclerView's laid-out children, which matches the adapter
     * position only while the list is unscrolled.
     */
    private View country(int index) {
        return ((RecyclerView) host.find(R.id.regions_recycler_view)).getChildAt(index);
    }

    private View city(int country, int index) {
        return ((RecyclerView) country(country).findViewById(R.id.cities_list_recyclerView)).getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listGroupsServersByHostWithCityCountsAndMinutes() {
        launch();
        openList(SERVERS);
        // Three entries become two groups because both host A entries merge; A comes first and
        // keeps its cities in their stored order.
        assertEquals(2, ((RecyclerView) host.find(R.id.regions_recycler_view)).getAdapter().getItemCount());
        // The group title is the host with its city count, and each city name gets "_" plus its
        // 1-based index within the group, e.g. Village is A's second city, so "Village _2".
        assertEquals("A (2)", text(country(0), R.id.countryName));
        assertEquals("City _1", text(city(0, 0), R.id.city_name));
        assertEquals("45 mints ", text(city(0, 0), R.id.time_remaining));
        assertEquals("Village _2", text(city(0, 1), R.id.city_name));
        assertEquals("30 mints ", text(city(0, 1), R.id.time_remaining));
        assertEquals("B (1)", text(country(1), R.id.countryName));
        assertEquals("Town _1", text(city(1, 0), R.id.city_name));
        // B's time "05" starts with "0", and such a time leaves the label INVISIBLE instead of
        // showing minutes.
        assertEquals(View.INVISIBLE, city(1, 0).findViewById(R.id.time_remaining).getVisibility());
        assertEquals(View.GONE, host.find(R.id.no_data_found).getVisibility());
    }

    @Test
    public void emptyServerListShowsNoDataFoundAndBackLeaves() {
        launch();
        // An empty JSON array shows the no-data view and hides the progress indicator.
        openList("[]");
        assertEquals(View.VISIBLE, host.find(R.id.no_data_found).getVisibility());
        assertEquals(View.GONE, host.find(R.id.regions_progress).getVisibility());
        host.click(R.id.back);
        assertTrue(host.front() instanceof MainActivity);
    }

    @Test
    public void tappingCityStoresItAndHomeReconnectsToIt() {
        launch();
        // Connecting once first leaves a running VPN on the home screen, so the city picked below
        // has to replace it.
        host.click(R.id.btnConnect);
        assertTrue(host.runUntil(() -> host.front() instanceof ConnectFeature, Duration.ofSeconds(5)));
        host.click(R.id.toolbar_back_button);
        Activity home = host.front();
        openList(SERVERS);
        Activity list = host.front();
        // Taps Village, the second city of host A, whose IP is a2.
        city(0, 1).performClick();
        host.run(Duration.ofMillis(500));

        // The list closes itself, saves the pick as bestserverVray and hands control back to the
        // same home activity instance.
        assertTrue(list.isFinishing());
        api_data_model_updated chosen = session.bestserverVray();
        assertEquals("Village", chosen.getCity());
        assertEquals("a2", chosen.getIP());
        assertEquals(home, host.front());
        assertEquals("A", ((TextView) host.find(R.id.fastest_server_country)).getText().toString());
        assertTrue(host.runUntil(() -> host.front() instanceof ConnectFeature, Duration.ofSeconds(5)));
        assertEquals(5, host.vpn().getConnectionState());
        assertEquals("A", ((TextView) host.find(R.id.connected_county)).getText().toString());
        // the running VPN was stopped and the countdown starts again from the new server's 30 minutes
        host.run(Duration.ofSeconds(2));
        String left = ((TextView) home.findViewById(R.id.timeLeft_val)).getText().toString();
        // Two seconds after starting from 30 minutes the text is about 0:29:58; the pattern
        // accepts 0:29:40 through 0:29:59 to leave room for timing.
        assertTrue(left, left.matches("0:29:[45]\\d"));
    }
}
