/*
 * Checks that sharing the store link sends straight to an app when that app resolves and falls
 * back to a chooser when it does not. Before launch, a package-manager entry is registered for one
 * messaging package only, so the two share buttons take the two paths. Both paths must carry the
 * same LINK text.
 */
package com.zendedex.dubaivpn.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.android.material.navigation.NavigationView;
import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * Exact text expected in EXTRA_TEXT on both the chooser and the direct path.
     */
    private static final String LINK = "Try Dubai VPN: https://play.google.com/store/apps/details?id=com.zendedex.dubaivpn";

    @Test
    public void appThatIsNotInstalledFallsBackToChooserAndInstalledOneGetsItDirectly() {
        // Registers a ResolveInfo so Robolectric's package manager resolves an ACTION_SEND
        // text/plain intent limited to this package, which makes that app count as installed.
        ResolveInfo telegram = new ResolveInfo();
        telegram.activityInfo = new ActivityInfo();
        telegram.activityInfo.packageName = "org.telegram.messenger";
        telegram.activityInfo.name = "org.telegram.ui.LaunchActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("org.telegram.messenger"), telegram);
        AppHost host = AppHost.launch(null);
        host.click(R.id.btn_later);
        ((NavigationView) host.find(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_share, 0);
        host.run(Duration.ofMillis(500));
        assertTrue(host.front() instanceof ShareActivity);

        host.click(R.id.whatsapp);
        // Nothing resolves for this button's package, so the app wraps its send intent in
        // ACTION_CHOOSER with the original under EXTRA_INTENT.
        Intent chooser = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(LINK, shared.getStringExtra(Intent.EXTRA_TEXT));

        host.click(R.id.telegram);
        Intent direct = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_SEND, direct.getAction());
        assertEquals("org.telegram.messenger", direct.getPackage());
        assertEquals(LINK, direct.getStringExtra(Intent.EXTRA_TEXT));
    }
}
