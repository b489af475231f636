/*
 * Drives MainActivity through AppHost under Robolectric, covering the consent form, the update
 * prompt, each drawer item, the rate dialog and the back-press dialog. Most tests start through
 * home(), which dismisses the update prompt so the main screen takes input. The helpers fire a
 * drawer item by menu id and advance the host clock, read the newest intent recorded in
 * host.external, and search a view tree depth first for a widget type. Outgoing links and mail are
 * checked through that recorded intent list.
 */
package com.zendedex.dubaivpn.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.zendedex.dubaivpn.AppHost;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.fragments.Home_Screen;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.ui.privacy.PrivacyPolicy;
import com.zendedex.dubaivpn.ui.share.ShareActivity;
import com.zendedex.dubaivpn.ui.speed.SpeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import speedtest.LocalSpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store link expected from the rate dialog and from the back-press stars once the rating is
     * high.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.zendedex.dubaivpn";

    /** Launches to the main screen and closes the update prompt the bundled payload asks for. */
    private static AppHost home() {
        AppHost host = AppHost.launch(null);
        host.click(R.id.btn_later);
        return host;
    }

    /**
     * Fires the drawer item with that id as if tapped, then runs the host for 500 ms so any
     * activity start or dialog it posts has happened before the caller asserts.
     */
    private static void drawer(AppHost host, int item) {
        ((NavigationView) host.front().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        host.run(Duration.ofMillis(500));
    }

    /**
     * Newest intent in host.external; with none recorded, size() - 1 is -1 and get throws
     * IndexOutOfBoundsException.
     */
    private static Intent last(AppHost host) {
        return host.external.get(host.external.size() - 1);
    }

    /**
     * Pre-order depth-first search that returns view itself if it has the type, else the first
     * match among its children in order, or null. The loop condition tests instanceof before the
     * cast, so leaf views end the loop at once.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Counts AlertDialogs Robolectric recorded as shown that are still showing; a relaunch with
     * consent answered must leave this at zero.
     */
    private static long consentForms() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).count();
    }

    @Test
    public void consentFormShowsWhileRequiredAndNotAgainOnceAnswered() {
        // Static switch on the consent class; the finally block clears it so later tests do not
        // start with consent required.
        ConsentInformation.setConsentRequired(true);
        try {
            AppHost host = AppHost.launch(null);
            AlertDialog form = (AlertDialog) host.dialog();
            assertEquals("Consent", form.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            // Tapping the negative button rather than Consent still answers the form, since the
            // status checked below is OBTAINED.
            form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            host.run(Duration.ofSeconds(1));

            assertFalse(form.isShowing());
            assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                    UserMessagingPlatform.getConsentInformation(host.front()).getConsentStatus());
            // A fresh MainActivity start with consent already obtained must not bring the form
            // back.
            host.start(new Intent(host.front(), MainActivity.class));
            assertTrue(host.front() instanceof MainActivity);
            assertEquals(0, consentForms());
        } finally {
            ConsentInformation.setConsentRequired(false);
        }
    }

    @Test
    public void updatePromptHidesLaterAndIgnoresBackOnlyWhenNonCancellable() {
        AppHost host = AppHost.launch(null);

        // The comparison is exact, so the expected text keeps its trailing space.
        assertEquals("Please Update Your Apps ", ((TextView) host.find(R.id.textView16)).getText().toString());
        assertEquals(View.VISIBLE, host.find(R.id.btn_later).getVisibility());
        host.click(R.id.btn_now);
        // The update button opens the link carried in the bundled payload, which names another
        // package than STORE.
        assertEquals("https://play.google.com/store/apps/details?id=com.zendedex.asiavpn", last(host).getDataString());
        // While the prompt is cancellable, back dismisses it and no dialog remains.
        host.back();
        assertEquals(null, host.dialog());

        // Saving non_cancellable as the string "true" and restarting MainActivity makes the prompt
        // hide btn_later and ignore back.
        new SessionManager(RuntimeEnvironment.getApplication()).saveuser_vpndata("non_cancellable", "true");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(View.GONE, host.find(R.id.btn_later).getVisibility());
        host.back();
        assertTrue(host.dialog().isShowing());
        // no app opens an empty link: the prompt stays
        new SessionManager(RuntimeEnvironment.getApplication()).saveuser_vpndata("url", "");
        // With checkActivities(true), Robolectric throws on an activity start that nothing
        // resolves, so the empty url below opens nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        host.click(R.id.btn_now);
        assertTrue(host.dialog().isShowing());
    }

    @Test
    public void drawerItemsMailOpenTheirScreensAndKeepOneHome() {
        // Started before the drawer walk, whose last step opens SpeedActivity.
        LocalSpeedTestServer.start();
        AppHost host = home();

        // Contact us sends an ACTION_SENDTO mail intent whose address and subject are checked on
        // the recorded intent.
        drawer(host, R.id.nav_contact_us);
        assertEquals(Intent.ACTION_SENDTO, last(host).getAction());
        assertEquals("mailto:support@example.com", last(host).getDataString());
        assertEquals("Dubai VPN support", last(host).getStringExtra(Intent.EXTRA_SUBJECT));

        drawer(host, R.id.nav_privacypolicy);
        assertTrue(host.front() instanceof PrivacyPolicy);
        assertEquals("Privacy Policy", host.front().getTitle().toString());
        WebView page = (WebView) host.find(R.id.privacy_policy);
        assertEquals("https://policy.example/privacy.html", shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so progress 100 is reported by hand; the page must
        // then be shown with PrivacyPolicy still in front.
        page.getWebChromeClient().onProgressChanged(page, 100);
        host.run(Duration.ofMillis(500));
        assertTrue(host.front() instanceof PrivacyPolicy);
        assertTrue(page.isShown());
        host.back();

        drawer(host, R.id.nav_share);
        assertTrue(host.front() instanceof ShareActivity);
        // ShareActivity's own back button leads back to the main screen for the next drawer item.
        host.click(R.id.share_back);

        // Choosing home while already home must not stack a second Home_Screen fragment; exactly
        // one is expected.
        drawer(host, R.id.home);
        AppCompatActivity main = (AppCompatActivity) host.front();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Home_Screen).count());

        drawer(host, R.id.speedtest);
        assertTrue(host.front() instanceof SpeedActivity);
    }

    @Test
    public void rateItemMailsLowRatingFeedbackAndOpensStoreForHighOne() {
        AppHost host = home();

        drawer(host, R.id.nav_rate);
        // The dialog's widgets are found by type, and its submit button by its visible text, not
        // by id.
        View dialog = host.dialog().getWindow().getDecorView();
        // A rating of 2 plus feedback text ends in a mail intent whose body is that text.
        first(dialog, RatingBar.class).setRating(2);
        first(dialog, EditText.class).setText("Too slow");
        ArrayList<View> submit = new ArrayList<>();
        dialog.findViewsWithText(submit, "Submit", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        host.run(Duration.ofMillis(500));
        assertEquals("mailto:support@example.com", last(host).getDataString());
        assertEquals("Too slow", last(host).getStringExtra(Intent.EXTRA_TEXT));

        drawer(host, R.id.nav_rate);
        // Setting 4 stars alone, with no submit, is enough to open the store link.
        first(host.dialog().getWindow().getDecorView(), RatingBar.class).setRating(4);
        host.run(Duration.ofMillis(500));
        assertEquals(STORE, last(host).getDataString());
    }

    @Test
    public void backPressDialogStarsCancelAndExit() {
        AppHost host = home();
        MainActivity main = (MainActivity) host.front();

        // Back on the main screen opens the exit dialog; the external count taken here shows that
        // star 2 sends nothing, while star 4 opens the store.
        host.back();
        int sent = host.external.size();
        host.click(R.id.star_2);
        assertEquals(sent, host.external.size());
        host.click(R.id.star_4);
        assertEquals(STORE, last(host).getDataString());
        // Cancel closes the dialog and leaves MainActivity running.
        host.click(R.id.btn_cncl);
        assertEquals(null, host.dialog());

        host.back();
        // Tapping btn_dscnt finishes MainActivity, and another activity comes to the front.
        host.click(R.id.btn_dscnt);
        assertTrue(main.isFinishing());
        assertFalse(host.front() instanceof MainActivity);
    }
}
