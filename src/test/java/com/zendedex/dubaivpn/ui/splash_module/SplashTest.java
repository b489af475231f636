/*
 * Checks the splash screen's hand-off to MainActivity. With network, the bundled payload's first
 * active server fills the home card. Without network, a retry dialog keeps the user on Splash
 * until the connection returns. Network state is set by replacing the ConnectivityManager's active
 * NetworkInfo through its Robolectric shadow.
 */
package com.zendedex.dubaivpn.ui.splash_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void startReachesHomeWithFirstActiveServerOfBundledPayload() {
        AppHost host = AppHost.launch(null);

        assertTrue(host.front() instanceof MainActivity);
        // Country and time come from the first active server in the bundled payload; the full 45
        // minutes shows before any connection.
        assertEquals("United_kingdom", ((TextView) host.find(R.id.fastest_server_country)).getText().toString());
        assertEquals("00:45:00", ((TextView) host.find(R.id.timeLeft_val)).getText().toString());
    }

    @Test
    public void noNetworkShowsRetryDialogWhoseRetryMovesOnOnceNetworkIsBack() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the default connected info so it can be restored before retry.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A DISCONNECTED Wi-Fi NetworkInfo makes the app see no connection at launch.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        AppHost host = AppHost.launch(null);

        assertTrue(host.front() instanceof Splash);
        Dialog dialog = host.dialog();
        assertNotNull(dialog.findViewById(R.id.retry_btn));
        // Back leaves the dialog up because it is not cancelable.
        host.back();
        assertTrue("not cancelable", dialog.isShowing());

        shadowOf(manager).setActiveNetworkInfo(online);
        // Retry checks the network again, now restored, and MainActivity must come up within 10 s.
        host.click(R.id.retry_btn);
        assertTrue(host.runUntil(() -> host.front() instanceof MainActivity, Duration.ofSeconds(10)));
    }
}
