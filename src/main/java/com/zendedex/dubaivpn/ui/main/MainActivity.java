/*
 * Runs the app's main screen: a navigation drawer around a single fragment container, plus a
 * rating and exit dialog, an update dialog and a consent check. onCreate inflates the binding,
 * wires the drawer, adds the home fragment on a fresh start, then starts the asynchronous User
 * Messaging Platform consent flow and reads session-stored values to decide whether to show the
 * update dialog. Back presses close an open drawer or else open the rating dialog, whose exit
 * button calls finishAffinity. The drawer tag and item index live in static fields that every
 * instance shares and that Companion exposes.
 */
package com.zendedex.dubaivpn.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.databinding.ActivityMainBinding;
import com.zendedex.dubaivpn.databinding.RatingfinalWindowBinding;
import com.zendedex.dubaivpn.fragments.Home_Screen;
import com.zendedex.dubaivpn.helpers.Common;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.ui.privacy.PrivacyPolicy;
import com.zendedex.dubaivpn.ui.share.ShareActivity;
import com.zendedex.dubaivpn.ui.speed.SpeedActivity;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import u2.g_2;

public final class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives any one activity instance. onCreate resets it to 0 only on a fresh
     * start, and within this class it is written but only read through Companion.
     */
    private static int navigationItemIndex = 0;
    /**
     * Fixed tag that the home item restores into CURRENT_TAG. It also tags the Home_Screen
     * fragment so loadHomeFragment can find it again.
     */
    private static final String TAG_HOME = "Blue VPN";

    /**
     * Holds static accessors for the two static fields; the null argument only selects the
     * constructor that delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Tag used both to look up and to add the home fragment. Being static, a value set through
     * Companion is seen by every later loadHomeFragment call in the process.
     */
    private static String CURRENT_TAG = "Blue VPN";

    /**
     * Creates the SessionManager with this activity as context on the first getSession call and
     * returns the same instance afterwards.
     */
    private final Lazy<SessionManager> sessionDelegate;
    /**
     * Set once in onCreate. Every read goes through a null check that throws if it happens before
     * then.
     */
    private ActivityMainBinding binding;

    /**
     * Replaced by a fresh inflation on each InitiateFionalDialog call, so the star handlers always
     * act on the views currently in the dialog.
     */
    private RatingfinalWindowBinding ratingbinding;
    /**
     * Created on the first InitiateFionalDialog call and reused afterwards, with its content view
     * swapped on each call.
     */
    private android.app.Dialog RateDialogFinal;

    /**
     * Created in setUpNavView and registered as the drawer listener so the toolbar icon follows
     * drawer slides.
     */
    private ActionBarDrawerToggle DrawerToggle;

    /**
     * Keeps the last dialog built for the rate menu item; each selection builds and stores a new
     * one.
     */
    private g_2 ratingDialog;

    /**
     * consentManager must assign this before initializeConsentSettings or any consent callback
     * reads it.
     */
    private ConsentInformation consentInformation;

    public MainActivity() {
        this.sessionDelegate = LazyKt.lazy(() -> new SessionManager(MainActivity.this));
    }

    /**
     * Opens the store listing for the package this build runs as, so it follows the application
     * id. It is attached to the animation view of the rating dialog.
     */
    private static final void openPlayStore(MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this$0.getPackageName()));
        this$0.startActivity(intent);
    }

    /**
     * Closes the rating dialog only. The activity stays open, so this is the way back after a back
     * press.
     */
    private static final void dismissRateDialog(MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.RateDialogFinal.dismiss();
    }

    /**
     * finishAffinity closes this activity and every activity below it in the same task.
     */
    private static final void exitApp(MainActivity this$0, View view) {
        // The dialog is dismissed before finishing, and RESULT_CANCELED is returned to any caller
        // that started this activity for a result.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.RateDialogFinal.dismiss();
        this$0.setResult(Activity.RESULT_CANCELED);
        this$0.finishAffinity();
    }

    /**
     * Each setRatingN call shows stars 1 to N with the selected image and the rest with the plain
     * one, so tapping a lower star after a higher one clears the higher ones. Ratings 1 and 2 stop
     * there and open nothing.
     */
    private static final void setRating1(MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.ratingbinding.star1.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star2.setImageResource(R.drawable.star);
        this$0.ratingbinding.star3.setImageResource(R.drawable.star);
        this$0.ratingbinding.star4.setImageResource(R.drawable.star);
        this$0.ratingbinding.star5.setImageResource(R.drawable.star);
    }

    private static final void setRating2(MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.ratingbinding.star1.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star2.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star3.setImageResource(R.drawable.star);
        this$0.ratingbinding.star4.setImageResource(R.drawable.star);
        this$0.ratingbinding.star5.setImageResource(R.drawable.star);
    }

    /**
     * From three stars up, the tap also opens the store listing for a fixed package id after the
     * images are updated.
     */
    private static final void setRating3(MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.ratingbinding.star1.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star2.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star3.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star4.setImageResource(R.drawable.star);
        this$0.ratingbinding.star5.setImageResource(R.drawable.star);
        Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.zendedex.dubaivpn"));
        this$0.startActivity(intent1);
    }

    /**
     * Same as setRating3, with star 4 also filled.
     */
    private static final void setRating4(MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.ratingbinding.star1.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star2.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star3.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star4.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star5.setImageResource(R.drawable.star);
        Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.zendedex.dubaivpn"));
        this$0.startActivity(intent1);
    }

    private static final void setRating5(MainActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.ratingbinding.star1.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star2.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star3.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star4.setImageResource(R.drawable.star_slected);
        this$0.ratingbinding.star5.setImageResource(R.drawable.star_slected);
        Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.zendedex.dubaivpn"));
        this$0.startActivity(intent1);
    }

    /**
     * Builds and shows the rating and exit dialog used on back presses. The Dialog object is kept
     * across calls, but the layout is inflated anew each time, so every star starts unselected and
     * each listener is bound to the new views before show().
     */
    public final void InitiateFionalDialog() {
        if (this.RateDialogFinal == null) {
            this.RateDialogFinal = new Dialog(this);
        }


        // A null parent with attachToRoot false returns an unattached root, which setContentView
        // then adopts as the dialog's content.
        this.ratingbinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ratingfinal_window, null, false);
        this.RateDialogFinal.setContentView(this.ratingbinding.getRoot());
        // Back and outside touches close the dialog just like the cancel button, leaving the
        // activity open.
        this.RateDialogFinal.setCancelable(true);
        this.ratingbinding.animationView.setOnClickListener(view -> openPlayStore(this, view));
        this.ratingbinding.btnCncl.setOnClickListener(view -> dismissRateDialog(this, view));
        this.ratingbinding.btnDscnt.setOnClickListener(view -> exitApp(this, view));
        this.ratingbinding.star1.setOnClickListener(view -> setRating1(this, view));
        this.ratingbinding.star2.setOnClickListener(view -> setRating2(this, view));
        this.ratingbinding.star3.setOnClickListener(view -> setRating3(this, view));
        this.ratingbinding.star4.setOnClickListener(view -> setRating4(this, view));
        this.ratingbinding.star5.setOnClickListener(view -> setRating5(this, view));

        // Only the inflated layout's own background is visible around the content.
        this.RateDialogFinal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The animation starts before show(), so it is already running when the dialog appears.
        this.ratingbinding.animationView.playAnimation();
        this.RateDialogFinal.show();
    }

    /**
     * Shows the update dialog unless the stored version_code equals "3.7" and dialogshow contains
     * "false". For example, version_code "3.6" shows it whatever dialogshow holds. Version_code
     * "3.7" with dialogshow "false" skips it, and with "true" shows it.
     */
    public final void check_updatestatus() {
        if (!Intrinsics.areEqual(getSession().getuser_vpndata("version_code"), "3.7")) {
            myUpdate();
        } else if (!StringsKt.contains(getSession().getuser_vpndata("dialogshow"), "false", false)) {
            myUpdate();
        }
    }

    /**
     * Fetches the consent state holder and stores it in the field before starting the request,
     * because initializeConsentSettings and every later callback read that field.
     */
    public final void consentManager() {

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(this@MainActivity)");
        this.consentInformation = consentInformation;

        initializeConsentSettings(this);


    }


    /**
     * Builds a fresh update dialog on each call from session values: the description text, the
     * target url and the non_cancellable flag.
     */
    public final void myUpdate() {
        final Dialog dialog = new Dialog(this);
        // It must be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update);
        TextView txt_description = dialog.findViewById(R.id.textView16);
        TextView now_btn = dialog.findViewById(R.id.btn_now);
        TextView later_btn = dialog.findViewById(R.id.btn_later);
        // This is a case-sensitive substring check. A stored "true" locks the dialog: back,
        // outside touches and the hidden Later button can no longer close it, and the Now button
        // does not dismiss it either.
        if (StringsKt.contains(getSession().getuser_vpndata("non_cancellable"), "true", false)) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            later_btn.setVisibility(View.GONE);
        } else {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            later_btn.setVisibility(View.VISIBLE);
        }
        txt_description.setText(getSession().getuser_vpndata("description"));

        // Dismiss errors are printed and swallowed, so this click cannot crash the activity.
        later_btn.setOnClickListener(view -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        now_btn.setOnClickListener(view -> {
            // The URL comes straight from the session store. If it is empty or has no app that can
            // handle it, nothing opens and the dialog stays.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(getSession().getuser_vpndata("url")));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // The layout is set after show() because the window size only sticks once the dialog is
        // showing: full width and content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onBackPressed() {
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs. The same pattern guards every binding read in this class.
        ActivityMainBinding activityMainBinding = this.binding;
        ActivityMainBinding activityMainBinding2 = null;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding = null;
        }
        // An open drawer takes the back press first; only a closed drawer leads to the rating
        // dialog. super.onBackPressed is never called, so back alone never finishes this activity.
        if (activityMainBinding.drawerMenu.isDrawerOpen(GravityCompat.START)) {
            ActivityMainBinding activityMainBinding3 = this.binding;
            if (activityMainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding2 = activityMainBinding3;
            }
            activityMainBinding2.drawerMenu.closeDrawer(GravityCompat.START);
            return;
        }
        InitiateFionalDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityMainBinding activityMainBinding = null;
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before setUpNavView, which reads
        // navView, drawerMenu and toolbar from it.
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMainBinding = activityMainBinding2;
        }
        // Lets bound expressions in the layout observe LiveData with this activity's lifecycle.
        activityMainBinding.setLifecycleOwner(this);
        setUpNavView();
        // On recreation the fragment manager restores the existing fragment, so the home fragment
        // is added and the static navigation state reset only on a fresh start.
        if (savedInstanceState == null) {
            navigationItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            loadHomeFragment();
        }
        // Consent runs on every create, including recreations. Its result arrives later through
        // callbacks, so the update check below does not wait for it.
        consentManager();
        check_updatestatus();


    }

    /**
     * Wires the drawer. Menu selections go to onNavItemSelected, and an ActionBarDrawerToggle ties
     * the toolbar's navigation icon to drawerMenu.
     */
    @SuppressLint({"NonConstantResourceId"})
    private final void setUpNavView() {
        ActivityMainBinding activityMainBinding = this.binding;
        if (activityMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding = null;
        }

        activityMainBinding.navView.setNavigationItemSelectedListener(menuItem -> onNavItemSelected(this, menuItem));

        ActivityMainBinding activityMainBinding2 = this.binding;
        if (activityMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding2 = null;
        }
        DrawerLayout drawer_layout = activityMainBinding2.drawerMenu;
        ActivityMainBinding activityMainBinding3 = this.binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding3 = null;
        }
        // The empty anonymous subclass keeps the default open and close behaviour. The two strings
        // describe the open and close actions for accessibility.
        DrawerToggle = new ActionBarDrawerToggle(this, drawer_layout, activityMainBinding3.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {


        };
        ActivityMainBinding activityMainBinding4 = this.binding;
        if (activityMainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityMainBinding4 = null;
        }
        activityMainBinding4.drawerMenu.setDrawerListener(DrawerToggle);
        // syncState matches the toolbar icon to the drawer's current open or closed state.
        DrawerToggle.syncState();
    }

    /**
     * Adds Home_Screen under CURRENT_TAG to the frame container unless a fragment with that tag is
     * already there. Both paths close the drawer.
     */
    private final void loadHomeFragment() {
        ActivityMainBinding activityMainBinding = null;
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(CURRENT_TAG);
        if (findFragmentByTag != null) {
            ActivityMainBinding activityMainBinding2 = this.binding;
            if (activityMainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding = activityMainBinding2;
            }
            activityMainBinding.drawerMenu.closeDrawers();
            return;
        }
        Home_Screen homeScreen = new Home_Screen();
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");

        // replace removes whatever fragment the frame holds. commit is asynchronous, so the
        // fragment is attached later on the main thread, not when this line returns.
        beginTransaction.replace(R.id.frame, homeScreen, CURRENT_TAG).commit();
        ActivityMainBinding activityMainBinding3 = this.binding;
        if (activityMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityMainBinding = activityMainBinding3;
        }
        activityMainBinding.drawerMenu.closeDrawers();
    }

    /**
     * Handles drawer selections. The home item and unknown ids fall through to loadHomeFragment,
     * and every other listed item closes the drawer and returns early. Returning true lets the
     * navigation view mark the item as selected.
     */
    @SuppressLint({"NonConstantResourceId"})
    private static final boolean onNavItemSelected(MainActivity this$0, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        ActivityMainBinding activityMainBinding = null;
        if (itemId == R.id.home) {
            navigationItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
        } else if (itemId == R.id.nav_contact_us) {
            Common.Companion.contactUs(this$0);
            ActivityMainBinding activityMainBinding2 = this$0.binding;
            if (activityMainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding = activityMainBinding2;
            }
            activityMainBinding.drawerMenu.closeDrawers();
            return true;
        } else if (itemId == R.id.nav_privacypolicy) {
            ActivityMainBinding activityMainBinding3 = this$0.binding;
            if (activityMainBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding = activityMainBinding3;
            }
            activityMainBinding.drawerMenu.closeDrawers();
            this$0.startActivity(new Intent(this$0.getApplicationContext(), PrivacyPolicy.class));
            return true;
        } else if (itemId == R.id.speedtest) {
            ActivityMainBinding activityMainBinding4 = this$0.binding;
            if (activityMainBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding = activityMainBinding4;
            }
            activityMainBinding.drawerMenu.closeDrawers();
            this$0.startActivity(new Intent(this$0, SpeedActivity.class));
            return true;
        } else if (itemId == R.id.nav_rate) {


            // A new rating dialog is built on each selection. The lambda forwards the text it
            // receives to onRateUs.
            g_2 dialog = new g_2.c_2(this$0)
                    .D(R.color.black)
                    .A(R.color.colorPrimary)
                    .F(4.0f)
                    .E(R.color.white)
                    .C(text -> onRateUs(this$0, text))
                    .z();
            // The stored reference replaces any earlier one, so getRatingDialog returns the last
            // dialog built.
            this$0.ratingDialog = dialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();

            ActivityMainBinding activityMainBinding5 = this$0.binding;
            if (activityMainBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding = activityMainBinding5;
            }
            activityMainBinding.drawerMenu.closeDrawers();

            return true;
        } else if (itemId == R.id.nav_share) {
            this$0.startActivity(new Intent(this$0, ShareActivity.class));
            ActivityMainBinding activityMainBinding6 = this$0.binding;
            if (activityMainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityMainBinding = activityMainBinding6;
            }
            activityMainBinding.drawerMenu.closeDrawers();
            return true;
        } else {
            // Unknown ids reset only the index and keep the current CURRENT_TAG. loadHomeFragment
            // may then find the existing fragment and just close the drawer.
            navigationItemIndex = 0;
        }
        this$0.loadHomeFragment();
        return true;
    }

    /**
     * checkNotNull throws before Common.Companion.rateUs is reached if the callback passes a null
     * rating.
     */
    private static final void onRateUs(MainActivity this$0, String rating) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(rating);
        Common.Companion.rateUs(this$0, rating);
    }

    public final ActionBarDrawerToggle getDrawerToggle() {
        return this.DrawerToggle;
    }

    /**
     * A toggle set here is not registered as the drawer listener; setUpNavView does that only for
     * the one it creates.
     */
    public final void setDrawerToggle(ActionBarDrawerToggle actionBarDrawerToggle) {
        this.DrawerToggle = actionBarDrawerToggle;
    }

    public final Dialog getRateDialogFinal() {
        return this.RateDialogFinal;
    }

    /**
     * InitiateFionalDialog creates its own dialog only while this field is null, so a dialog set
     * here is reused and its content view replaced.
     */
    public final void setRateDialogFinal(Dialog dialog) {
        this.RateDialogFinal = dialog;
    }

    public final g_2 getRatingDialog() {
        return this.ratingDialog;
    }

    public final void setRatingDialog(g_2 localg_2) {
        this.ratingDialog = localg_2;
    }

    /**
     * Resolves the lazy delegate; the first call constructs the SessionManager.
     */
    private final SessionManager getSession() {
        return this.sessionDelegate.getValue();
    }


    /**
     * Builds request parameters with a debug-settings object that has no test devices or geography
     * added and with the under-age tag set to false. It then asks for an updated consent status.
     */
    private final void initializeConsentSettings(Activity activity) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings
                .Builder(activity)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();

        // The update is asynchronous. Success goes to handleConsentUpdated, which may load and
        // show the form; failure goes to onConsentUpdateFailed, so nothing is shown and nothing
        // is retried.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> handleConsentUpdated(this, activity),
                MainActivity::onConsentUpdateFailed
        );
    }


    /**
     * When the library reports no form is available, loading is skipped and no consent form is
     * shown.
     */
    private final void handleConsentFormAvailability(Activity activity) {
        if (consentInformation.isConsentFormAvailable()) {
            showConsentForm(activity);
        }
    }

    /**
     * The form is loaded afresh on each call. Load failures are never shown or retried.
     */
    private final void showConsentForm(Activity activity) {
        UserMessagingPlatform.loadConsentForm(activity, consentForm ->
                        onConsentFormLoaded(this, activity, consentForm),
                MainActivity::onConsentFormLoadFailed);

    }


    /**
     * Runs when the info update succeeds and moves on to the availability check.
     */
    private static final void handleConsentUpdated(MainActivity this$0, Activity activity) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        this$0.handleConsentFormAvailability(activity);
    }

    private static final void onConsentUpdateFailed(FormError consentError) {
        Intrinsics.checkNotNullParameter(consentError, "formError");

    }

    /**
     * A loaded form is shown only while the status is REQUIRED. With any other status the form is
     * dropped, which ends the reload loop in onConsentFormDismissed.
     */
    private static final void onConsentFormLoaded(MainActivity this$0, Activity activity, ConsentForm consentForm) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(consentForm, "consentForm");


        if (this$0.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity, formError -> onConsentFormDismissed(this$0, activity, formError));
        }

    }

    /**
     * A non-null formError means the form closed because of an error. It is not shown, and the
     * flow continues as if the form was dismissed normally.
     */
    private static final void onConsentFormDismissed(MainActivity this$0, Activity activity, FormError formError) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");

        // The call below reloads the form, and onConsentFormLoaded shows it again only while the
        // status is still REQUIRED, so this loop ends once the user has given or refused consent.
        this$0.showConsentForm(activity);
    }

    private static final void onConsentFormLoadFailed(FormError formError) {
        Intrinsics.checkNotNullParameter(formError, "formError");

    }

    /**
     * Static access to the shared navigation state. A tag written here is used by the next
     * loadHomeFragment call in any instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getNavigationItemIndex() {
            return navigationItemIndex;
        }

        public final void setNavigationItemIndex(int i) {
            navigationItemIndex = i;
        }

        public final String getCURRENT_TAG() {
            return MainActivity.CURRENT_TAG;
        }

        /**
         * Null is rejected before the store, so CURRENT_TAG stays non-null for findFragmentByTag
         * and replace.
         */
        public final void setCURRENT_TAG(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            MainActivity.CURRENT_TAG = str;
        }

        /**
         * The static Companion field calls this with null. The marker is ignored, and construction
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
