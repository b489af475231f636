package com.zendedex.dubaivpn.ui.splash_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void startReachesHomeWithFirstActiveServerOfBundledPayload() {
        AppHost host = AppHost.launch(null);

        assertTrue(host.front() instanceof MainActivity);
        assertEquals("United_kingdom", ((TextView) host.find(R.id.fastest_server_country)).getText().toString());
        assertEquals("00:45:00", ((TextView) host.find(R.id.timeLeft_val)).getText().toString());
    }
}
