package com.zendedex.dubaivpn.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.ui.main.MainActivity;
import com.zendedex.dubaivpn.ui.server.ServerConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "More time" and the servers tab through the ad stand-ins (jobs 6 and 12). */
@RunWith(RobolectricTestRunner.class)
public class Home_ScreenAdsTest {
    /**
     * Kept across home calls within a test. JUnit makes a new instance per test, so each test
     * launches once.
     */
    private AppHost host;

    /**
     * Launches the app; settings are then stored as fetch_data stores the backend's, and the home
     * screen is made anew (MainActivity recreated) so that it loads its ads with them.
     */
    private void home(String... settings) {
        if (host == null) {
            host = AppHost.launch(null);
        }
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        for (int i = 0; i < settings.length; i += 2) {
            // Settings come as key, value pairs; an odd count throws.
            session.saveuser_vpndata(settings[i], settings[i + 1]);
        }
        // Without settings the home screen stays as launched, with the bundled payload's values.
        if (settings.length > 0) {
            host.recreate();
        }
    }

    private String timeLeft() {
        return ((TextView) host.find(R.id.timeLeft_val)).getText().toString();
    }

    @Test
    public void interstitialStandsInForFailedRewardedLoadAndAddsThirtyMinutes() {
        // the bundled payload's admob_reward is empty, so the rewarded load fails
        home();
        host.click(R.id.moreTime);

        // The 45 minutes of free time plus 30 added.
        assertEquals("01:15:00", timeLeft());
    }

    @Test
    public void rewardAddsThirtyMinutes() {
        // no interstitial to fall back on: only the reward can add the time
        home("reward_admob", "REWARD_UNIT_ID", "intersetial_admob", "");
        // The free time before any reward.
        assertEquals("00:45:00", timeLeft());
        host.click(R.id.moreTime);

        assertEquals("01:15:00", timeLeft());
    }

    @Test
    public void noAdLoadedShowsToastAndKeepsTime() {
        home("intersetial_admob", "");
        host.click(R.id.moreTime);

        assertEquals("No ads avaialable", ShadowToast.getTextOfLatestToast());
        assertEquals("00:45:00", timeLeft());
    }

    @Test
    public void serversTabOpensListAfterFacebookOrAppLovinInterstitial() {
        // Stored settings persist, so the second home call below still has AdMob off, and only
        // fb_active and lov_active change.
        home("adomb_active", "false", "fb_active", "true");
        host.click(R.id.servers_tab);
        assertTrue(host.front() instanceof ServerConnect);

        host.click(R.id.back);
        assertTrue(host.front() instanceof MainActivity);
        // Turns Facebook off and AppLovin on, then recreates the home screen so it loads with
        // them.
        home("fb_active", "false", "lov_active", "true");
        host.click(R.id.servers_tab);
        assertTrue(host.front() instanceof ServerConnect);
    }
}
