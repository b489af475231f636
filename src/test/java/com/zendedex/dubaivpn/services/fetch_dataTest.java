/*
 * Calls parseData on the fetch_data instance that launching the app started, as the backend or
 * Firebase answer would, then checks what the app stored or shows. Each server carries a
 * ServerStatus; the tests expect a status "0" server to be passed over as best server but still
 * kept in the stored list. A payload without Settings, or with no server of status "1", is
 * expected to end at the retry dialog.
 */
package com.zendedex.dubaivpn.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.Constant;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.Api_modelparse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Payloads handed to the fetch service the splash started, as its backend or Firebase answer would. */
@RunWith(RobolectricTestRunner.class)
public class fetch_dataTest {
    /**
     * Empty ad network lists, enough for the payload to carry a Settings part.
     */
    private static final String SETTINGS = "\"Settings\": {\"admob\": [], \"fb_add\": [], \"app_lovin_add\": []}";

    /**
     * One server entry as JSON text; only the host name, city and status vary.
     */
    private static String server(String host, String city, String status) {
        return "{\"HostName\": \"" + host + "\", \"City\": \"" + city + "\", \"IP\": \"192.0.2.1\", \"ServerStatus\": \""
                + status + "\", \"Type\": \"true\", \"user\": \"u\", \"password\": \"p\", \"time\": \"15\"}";
    }

    /**
     * Germany with status "0" comes first, India with status "1" second.
     */
    private static final String SERVERS = "\"Servers\": [" + server("Germany", "Berlin", "0") + ", "
            + server("India", "Mumbai", "1") + "], \"Update\": []";

    @Test
    public void inactiveFirstServerIsSkippedAndBothAreStored() {
        AppHost host = AppHost.launch(null);

        host.service(fetch_data.class).parseData("{" + SERVERS + ", " + SETTINGS + "}");

        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // India is the first server with status "1".
        assertEquals("India", session.bestserverVray().getHostName());
        Api_modelparse servers = Constant.Companion.fetchServers(session);
        // Both servers are stored, in payload order.
        assertEquals(2, servers.size());
        assertEquals("Germany", servers.get(0).getHostName());
        assertEquals("India", servers.get(1).getHostName());
    }

    @Test
    public void payloadWithoutSettingsShowsTheRetryDialog() {
        AppHost host = AppHost.launch(null);

        host.service(fetch_data.class).parseData("{" + SERVERS + "}");
        // Half a second of steps lets the retry dialog show.
        host.run(Duration.ofMillis(500));

        assertNotNull(host.find(R.id.retry_btn));
        // The best server is still the one from launch, so the failed payload stored none.
        assertEquals("United_kingdom", new SessionManager(RuntimeEnvironment.getApplication()).bestserverVray().getHostName());
    }

    @Test
    public void payloadWithEveryServerInactiveShowsTheRetryDialog() {
        AppHost host = AppHost.launch(null);

        host.service(fetch_data.class).parseData("{\"Servers\": [" + server("Germany", "Berlin", "0") + "], \"Update\": [], " + SETTINGS + "}");
        host.run(Duration.ofMillis(500));

        assertNotNull(host.find(R.id.retry_btn));
    }
}
