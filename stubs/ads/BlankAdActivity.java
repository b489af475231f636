/**
 * Stand-in for the ad networks' own full-screen ad activities (AdMob, Audience Network, AppLovin
 * MAX), declared in the app's manifest as the SDKs declare theirs: a blank ad screen over the
 * app's. Once it is up it reports shown, then closes itself as a user closing the ad and reports
 * closed, both on the main thread.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class BlankAdActivity extends Activity {
    private static final String EXTRA_AD = "ads.BlankAdActivity.ad";
    private static final Map<Integer, Runnable[]> pending = new HashMap<>();
    private static int lastAd;
    private Runnable[] ad;

    /** Opens the ad screen from context: shown runs once the screen is up, closed as it closes. */
    public static void show(Context context, Runnable shown, Runnable closed) {
        pending.put(++lastAd, new Runnable[] {shown, closed});
        Intent intent = new Intent(context, BlankAdActivity.class).putExtra(EXTRA_AD, lastAd);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        ad = pending.remove(getIntent().getIntExtra(EXTRA_AD, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ad == null) {
            return;
        }
        Runnable[] shownAd = ad;
        ad = null;
        shownAd[0].run();
        // Closes itself on the next main-loop turn after shown, unlike a real ad screen, which
        // waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            shownAd[1].run();
            finish();
        });
    }
}
