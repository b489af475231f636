/*
 * Shows the screen for an active VPN connection: a running hours/minutes/seconds timer, the host
 * name of the session's best server, and banner or native ads chosen by flags stored in
 * SessionManager. onCreate inflates the binding and locks the toolbar back button while any ad
 * flag is on. It then calls showBannerad, whose ad callbacks unlock that button, fills in the
 * server name and starts the vpn_connect_time service before starting the timer. onDestroy stops
 * the timer and destroys whichever ad views were created.
 */
package com.zendedex.dubaivpn.ui.Connect;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.databinding.ConnectLayoutBinding;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.api_data_model_updated;
import com.zendedex.dubaivpn.services.record_time.vpn_connect_time;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class ConnectFeature extends AppCompatActivity {

    /**
     * Built on first use through getSession rather than at construction, so SessionManager gets
     * the activity as a context only once onCreate is running.
     */
    private final Lazy<SessionManager> session=LazyKt.lazy(
            () -> new SessionManager(this)
    );
    private ConnectLayoutBinding binding;

    /**
     * Both ad views are held in fields only so onDestroy can destroy them; each stays null unless
     * its flag was on in showBannerad.
     */
    private AdView adView_facebook;
    private MaxAdView adView_applovinconnect;

    @SuppressLint({"SourceLockedOrientationActivity", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before showBannerad and init run, since both write straight into
        // its views.
        binding=ConnectLayoutBinding.inflate(
                getLayoutInflater()
        );

        setContentView(
                binding.getRoot()
        );

        binding.setLifecycleOwner(
                this
        );

        // While an ad network is active the toolbar back button starts fully inert. It is turned
        // back on only by an ad callback or by the Facebook branch below. With none active no ad
        // comes, so it starts on.
        boolean waitForAd = StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), String.valueOf(true), false)
                || StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), String.valueOf(true), false)
                || StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), String.valueOf(true), false);
        binding.toolbarBackButton.setEnabled(
                !waitForAd
        );

        binding.toolbarBackButton.setClickable(
                !waitForAd
        );

        binding.toolbarBackButton.setFocusable(
                !waitForAd
        );

        // This must run after the lock above: the Facebook branch unlocks the button at once, and
        // running it earlier would have that undone.
        showBannerad();

        init();

        // Runs on every creation of this screen; the service is only started here and never
        // stopped in this class.
        startService(new Intent(
                this, vpn_connect_time.class)
        );

        binding.Duration.setOnChronometerTickListener(chronometer -> {
            // No base is set here, so the count runs from the chronometer's own starting base.
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();

            // Example: time 3,725,000 ms gives hours 1, minutes (3,725,000 − 3,600,000) / 60,000 =
            // 2, and seconds (125,000 − 120,000) / 1,000 = 5, shown as "01h:02m:05s".
            int hours= (int) (time/3600000);
            int minutes=(int) (time-3600000*hours)/60000;
            int seconds=(int) (time-3600000*hours-60000*minutes)/1000;

            // Values below 10 get a leading zero; hours are not capped, so 100 or more hours show
            // three digits.
            String hours1 = (hours < 10 ? "0"+hours : hours+"");
            String mins1 = (minutes < 10 ? "0"+minutes : minutes+"");
            String secs1 = (seconds < 10 ? "0"+seconds : seconds+"");
            chronometer.setText(hours1+"h:"+mins1+"m:"+secs1+"s");
        });

        binding.Duration.start();

        binding.toolbarBackButton.setOnClickListener(view -> {
            // Stopping the timer before leaving keeps it from ticking against a screen that is
            // going away.
            binding.Duration.stop();
            finish();
            getOnBackPressedDispatcher().onBackPressed();
        });

        binding.animationView.setOnClickListener(
                v -> {
                    // Opens this app's store page by web address first, and falls back to the
                    // market scheme only when no activity can handle that.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
                    }
                }
        );

    }

    /**
     * This is left empty so that the system back action does nothing here. The only exit is the
     * toolbar button once an ad path has enabled it, or from the start with no ad network active.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped here as well, since leaving by other means skips the toolbar
        // handler.
        binding.Duration.stop();
        // The ads go with the screen, so their views and listeners do not outlive it.
        binding.connectNative.destroyNativeAd();
        if (adView_facebook != null) {
            adView_facebook.destroy();
        }
        if (adView_applovinconnect != null) {
            adView_applovinconnect.destroy();
        }
        super.onDestroy();
    }

    private void init(){
        // With no best server stored, the text is set to null and the label shows empty.
        api_data_model_updated bestServer = getSession().bestserverVray();
        binding.connectedCounty.setText(
                bestServer != null ? bestServer.getHostName() : null
        );
    }

    private SessionManager getSession() {
        return session.getValue();
    }

    private Runnable r;

    public final Runnable getR() {
        return r;
    }

    public final void setR(Runnable r) {
        this.r = r;
    }

    public final void showBannerad() {

        // Each network has its own flag, and the value only needs to start with "true",
        // case-sensitive. More than one branch can run in the same call.
        if (StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), String.valueOf(true), false)) {
            // The ad unit id comes from the session; the native view stays hidden until onAdLoaded
            // makes it visible.
            AdLoader adLoader = new AdLoader.Builder(this, getSession().getuser_vpndata("native_admob")).forNativeAd(ad -> {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                binding.connectNative.setStyles(styles);
                binding.connectNative.setNativeAd(ad);
            })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load also unlocks the back button, so the screen is not
                            // left without a way out.
                            binding.toolbarBackButton.setEnabled(true);
                            binding.toolbarBackButton.setClickable(true);
                            binding.toolbarBackButton.setFocusable(true);
                        }

                        @Override
                        public void onAdLoaded() {
                            binding.toolbarBackButton.setEnabled(true);
                            binding.toolbarBackButton.setClickable(true);
                            binding.toolbarBackButton.setFocusable(true);
                            binding.connectNative.setVisibility(View.VISIBLE);
                            super.onAdLoaded();
                        }
                    }).build();
            adLoader.loadAd((new AdRequest.Builder()).build());
        }

        // Unlike the other two branches, this one unlocks the button at once, without waiting for
        // the banner to load.
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), String.valueOf(true), false)) {

            adView_facebook = new AdView(Application.context, getSession().getuser_vpndata("fb_ad_banner"), AdSize.BANNER_HEIGHT_50);

            binding.toolbarBackButton.setEnabled(true);
            binding.toolbarBackButton.setClickable(true);
            binding.toolbarBackButton.setFocusable(true);
            binding.connectAd.setVisibility(View.VISIBLE);
            // Clearing first keeps the container to a single banner if this method runs again.
            binding.connectAd.removeAllViews();
            binding.connectAd.addView(adView_facebook);

            adView_facebook.loadAd();
        }

        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), String.valueOf(true), false)) {
            // The ad unit id for this banner is read from the session, as in the other branches.
            adView_applovinconnect = new com.applovin.mediation.ads.MaxAdView(getSession().getuser_vpndata("lov_ad_banner"), this);
            // The height comes from a dimension resource and is used below as a fixed pixel
            // height, bottom-aligned.
            int height_banner = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView_applovinconnect.setListener(new MaxAdViewAdListener() {
                // The display, click, expand and hide callbacks do nothing; only the two load
                // outcomes below affect the screen.
                @Override
                public void onAdCollapsed(@NonNull MaxAd maxAd) {
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd maxAd) {
                }

                @Override
                public void onAdExpanded(@NonNull MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(@NonNull MaxAd maxAd) {
                }

                @Override
                public void onAdClicked(@NonNull MaxAd maxAd) {
                }

                @Override
                public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {
                    // As with the native ad, a failed load still unlocks the back button.
                    binding.toolbarBackButton.setEnabled(true);
                    binding.toolbarBackButton.setClickable(true);
                    binding.toolbarBackButton.setFocusable(true);
                }

                @Override
                public void onAdLoaded(@NonNull MaxAd maxAd) {
                    binding.toolbarBackButton.setEnabled(true);
                    binding.toolbarBackButton.setClickable(true);
                    binding.toolbarBackButton.setFocusable(true);
                }
            });

            adView_applovinconnect.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_banner, Gravity.BOTTOM));

            adView_applovinconnect.setBackgroundColor(Color.WHITE);

            // This shares its container with the Facebook banner, so with both flags on, this
            // banner replaces it and only the AppLovin one is shown.
            binding.connectAd.removeAllViews();
            binding.connectAd.setVisibility(View.VISIBLE);
            binding.connectAd.addView(adView_applovinconnect);
            adView_applovinconnect.loadAd();

        }

    }

}
