/*
 * Runs the screen shown after a VPN disconnect: it stops the connection-timer service, shows the
 * final duration and the host name of the stored best server, and fills ad slots from whichever of
 * AdMob, Facebook and AppLovin the session flags mark active. onCreate must inflate and store the
 * binding before it calls showBannerad and init, because both of them and every ad callback read
 * that field. The toolbar back button is the state the methods share: onCreate locks it while an
 * ad network is active, and the ad paths turn it back on. The empty onBackPressed override means
 * that button is the intended exit, and onDestroy tears down every ad view that was created.
 */
package com.zendedex.dubaivpn.ui.Disconnect;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.databinding.DisconnectLayoutBinding;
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
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DisconnectFeature extends AppCompatActivity {
    private Runnable r;
    /**
     * Created only when the fb_active session value starts with "true", so it stays null
     * otherwise; onDestroy checks for null before destroying it.
     */
    private AdView adView_facebook;
    /**
     * Created only when lov_active starts with "true" and otherwise stays null, which is why
     * onDestroy guards it.
     */
    private MaxAdView adView_applovinconnect;
    /**
     * Builds the SessionManager on the first getSession call, with this activity as its context;
     * every later call returns that same instance.
     */
    private final Lazy session$delegate = LazyKt.lazy(new Function0<SessionManager>() {
        @Override
        public final SessionManager invoke() {
            return new SessionManager(DisconnectFeature.this);
        }
    });

    /**
     * Assigned once in onCreate, right after inflation. Each read guards against null with
     * throwUninitializedPropertyAccessException, which throws, so a read before onCreate fails
     * there instead of as a plain NullPointerException.
     */
    private DisconnectLayoutBinding binding;

    public DisconnectFeature() {
    }


    /**
     * While an ad network is active the back button is disabled, unclickable and unfocusable
     * before any ad loads. Only the ad callbacks, or the Facebook branch of showBannerad, turn it
     * back on; if the AdMob and AppLovin loads never call back, it stays locked. With no ad network
     * active it starts on.
     */
    @Override
    @SuppressLint({"SourceLockedOrientationActivity", "SetTextI18n"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkNotNullExpressionValue throws if inflate returned null, so the null branch below is
        // reached only in that case and throws again instead of continuing.
        DisconnectLayoutBinding inflate = DisconnectLayoutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        DisconnectLayoutBinding lastBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        DisconnectLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.setLifecycleOwner(this);
        DisconnectLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // The third argument false makes each check case-sensitive, and any one match is enough.
        // For example, adomb_active "true" with the other two "false" gives waitForAd true; "True"
        // or "false" for all three gives false.
        boolean waitForAd = StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), "true", false)
                || StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)
                || StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false);
        // Enabled, clickable and focusable are all set from the same flag so the button is fully
        // locked or fully unlocked. Each ad callback later sets all three back to true together.
        binding3.toolbarBackButton.setEnabled(!waitForAd);
        DisconnectLayoutBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.toolbarBackButton.setClickable(!waitForAd);
        DisconnectLayoutBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.toolbarBackButton.setFocusable(!waitForAd);
        // Ads start loading only after the back-button lock is in place, so a fast load callback
        // cannot be overwritten by the lock.
        showBannerad();
        init();
        // The timer service is stopped as soon as this screen opens; its static timer fields are
        // read just after.
        stopService(new Intent(this, vpn_connect_time.class));
        // The duration text is written only when the timer value and both start_time and end_time
        // are non-null. If any is missing, Duration keeps whatever text the layout gives it.
        if (!(vpn_connect_time.Companion.getTimer_value() == null || vpn_connect_time.end_time == null || vpn_connect_time.start_time == null)) {
            DisconnectLayoutBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding6 = null;
            }
            binding6.Duration.setText(vpn_connect_time.Companion.getTimer_value());
        }
        DisconnectLayoutBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        // finish() runs first, so the screen closes whatever the dispatcher then does; the
        // dispatcher call is not routed through this class's empty onBackPressed override.
        binding7.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        DisconnectLayoutBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            lastBinding = binding8;
        }
        // Opens the app's store page, falling back to the market scheme
        lastBinding.animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                try {
                    // ActivityNotFoundException from the https link, when nothing can handle it,
                    // switches to the market scheme. If that second start also finds no handler,
                    // its exception is not caught here.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                }
            }
        });
    }

    /**
     * Left empty so the system back key does nothing on this screen; only the toolbar button with
     * its lock rules leaves it.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Duration is stopped and the ads destroyed before super.onDestroy so neither outlives the
     * screen.
     */
    @Override
    protected void onDestroy() {
        DisconnectLayoutBinding destroyBinding = this.binding;
        if (destroyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            destroyBinding = null;
        }
        // Duration is stopped first, then the native template and any banner views that exist are
        // destroyed, and only then does the activity's own teardown run.
        destroyBinding.Duration.stop();
        destroyBinding.disconnectNative.destroyNativeAd();
        if (adView_facebook != null) {
            adView_facebook.destroy();
        }
        if (adView_applovinconnect != null) {
            adView_applovinconnect.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each network whose session flag starts with "true" is loaded independently, so several can
     * be active at once. AdMob fills the separate disconnectNative template, while Facebook and
     * AppLovin share the disconnectAd container. Each of those two first clears the container, so
     * when both are active the AppLovin banner replaces the Facebook one in the layout.
     */
    public final void showBannerad() {
        String adombActive = getSession().getuser_vpndata("adomb_active");
        DisconnectLayoutBinding lastBinding = null;
        if (StringsKt.startsWith(adombActive, "true", false)) {
            // The native_admob session value is used as the AdMob ad unit ID.
            String nativeAdmob = getSession().getuser_vpndata("native_admob");
            AdLoader adLoader = new AdLoader.Builder(this, nativeAdmob).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public final void onNativeAdLoaded(NativeAd nativeAd) {
                    // A default NativeTemplateStyle is applied before the ad is attached, so the
                    // template shows its built-in look.
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    DisconnectLayoutBinding nativeBinding = DisconnectFeature.this.binding;
                    DisconnectLayoutBinding nativeBinding2 = null;
                    if (nativeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        nativeBinding = null;
                    }
                    nativeBinding.disconnectNative.setStyles(styles);
                    DisconnectLayoutBinding nativeBinding3 = DisconnectFeature.this.binding;
                    if (nativeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        nativeBinding2 = nativeBinding3;
                    }
                    nativeBinding2.disconnectNative.setNativeAd(nativeAd);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    DisconnectLayoutBinding listenerBinding = DisconnectFeature.this.binding;
                    DisconnectLayoutBinding listenerBinding2 = null;
                    if (listenerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding = null;
                    }
                    listenerBinding.toolbarBackButton.setEnabled(true);
                    DisconnectLayoutBinding listenerBinding3 = DisconnectFeature.this.binding;
                    if (listenerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding3 = null;
                    }
                    listenerBinding3.toolbarBackButton.setClickable(true);
                    DisconnectLayoutBinding listenerBinding4 = DisconnectFeature.this.binding;
                    if (listenerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        listenerBinding2 = listenerBinding4;
                    }
                    listenerBinding2.toolbarBackButton.setFocusable(true);
                }

                @Override
                public void onAdLoaded() {
                    DisconnectLayoutBinding listenerBinding = DisconnectFeature.this.binding;
                    DisconnectLayoutBinding listenerBinding2 = null;
                    if (listenerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding = null;
                    }
                    listenerBinding.toolbarBackButton.setEnabled(true);
                    DisconnectLayoutBinding listenerBinding3 = DisconnectFeature.this.binding;
                    if (listenerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding3 = null;
                    }
                    listenerBinding3.toolbarBackButton.setClickable(true);
                    DisconnectLayoutBinding listenerBinding4 = DisconnectFeature.this.binding;
                    if (listenerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding4 = null;
                    }
                    listenerBinding4.toolbarBackButton.setFocusable(true);
                    DisconnectLayoutBinding listenerBinding5 = DisconnectFeature.this.binding;
                    if (listenerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        listenerBinding2 = listenerBinding5;
                    }
                    listenerBinding2.disconnectNative.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)) {
            // Application.context is a static field; checkNotNull throws if it is null. The banner
            // is built with that context instead of this activity.
            Context context = Application.context;
            Intrinsics.checkNotNull(context);
            // The fb_ad_banner session value is used as the placement ID for a 50-high banner.
            String fbBanner = getSession().getuser_vpndata("fb_ad_banner");
            adView_facebook = new AdView(context, fbBanner, AdSize.BANNER_HEIGHT_50);
            DisconnectLayoutBinding binding5 = binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            // No load listener is attached to the Facebook banner, so the back button is unlocked
            // right away instead of waiting for a load result.
            binding5.toolbarBackButton.setEnabled(true);
            DisconnectLayoutBinding binding6 = binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding6 = null;
            }
            binding6.toolbarBackButton.setClickable(true);
            DisconnectLayoutBinding binding7 = binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding7 = null;
            }
            binding7.toolbarBackButton.setFocusable(true);
            DisconnectLayoutBinding binding8 = binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding8 = null;
            }
            binding8.disconnectAd.setVisibility(View.VISIBLE);
            DisconnectLayoutBinding binding9 = binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding9 = null;
            }
            // Clearing the container first keeps it to this single banner each time showBannerad
            // runs.
            binding9.disconnectAd.removeAllViews();
            DisconnectLayoutBinding binding10 = binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding10 = null;
            }
            binding10.disconnectAd.addView(adView_facebook);
            // The banner is added to the container before loadAd, so it renders in place once
            // content arrives.
            adView_facebook.loadAd();
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false)) {
            // The lov_ad_banner session value is used as the AppLovin MAX ad unit ID.
            String adunitId = getSession().getuser_vpndata("lov_ad_banner");
            adView_applovinconnect = new MaxAdView(adunitId, this);
            adView_applovinconnect.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // These parameter checks throw if the SDK passes null for a value declared
                    // non-null.
                    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                    Intrinsics.checkNotNullParameter(error, "error");
                    DisconnectLayoutBinding listenerBinding = DisconnectFeature.this.binding;
                    DisconnectLayoutBinding listenerBinding2 = null;
                    if (listenerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding = null;
                    }
                    // A failed load unlocks the back button; disconnectAd stays visible with its
                    // white banner background.
                    listenerBinding.toolbarBackButton.setEnabled(true);
                    DisconnectLayoutBinding listenerBinding3 = DisconnectFeature.this.binding;
                    if (listenerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding3 = null;
                    }
                    listenerBinding3.toolbarBackButton.setClickable(true);
                    DisconnectLayoutBinding listenerBinding4 = DisconnectFeature.this.binding;
                    if (listenerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        listenerBinding2 = listenerBinding4;
                    }
                    listenerBinding2.toolbarBackButton.setFocusable(true);
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    // A successful load does the same unlock as a failure, so the button is freed
                    // whichever way the load ends.
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    DisconnectLayoutBinding listenerBinding = DisconnectFeature.this.binding;
                    DisconnectLayoutBinding listenerBinding2 = null;
                    if (listenerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding = null;
                    }
                    listenerBinding.toolbarBackButton.setEnabled(true);
                    DisconnectLayoutBinding listenerBinding3 = DisconnectFeature.this.binding;
                    if (listenerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listenerBinding3 = null;
                    }
                    listenerBinding3.toolbarBackButton.setClickable(true);
                    DisconnectLayoutBinding listenerBinding4 = DisconnectFeature.this.binding;
                    if (listenerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        listenerBinding2 = listenerBinding4;
                    }
                    listenerBinding2.toolbarBackButton.setFocusable(true);
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    // The remaining callbacks only check their arguments for null and change no
                    // state.
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    Intrinsics.checkNotNullParameter(error, "error");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdExpanded(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }
            });
            int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
            // The height comes from R.dimen.banner_height in pixels.
            adView_applovinconnect.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
            // Opaque white is shown behind the banner while it loads.
            adView_applovinconnect.setBackgroundColor(Color.WHITE);
            DisconnectLayoutBinding binding2 = binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            // Removes any earlier child, including the Facebook banner when fb_active is also on.
            // adView_facebook still holds that view, so onDestroy still destroys it.
            binding2.disconnectAd.removeAllViews();
            DisconnectLayoutBinding binding3 = binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            // The container is made visible before the load starts, unlike the AdMob template,
            // which is shown only on success.
            binding3.disconnectAd.setVisibility(View.VISIBLE);
            DisconnectLayoutBinding binding4 = binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                lastBinding = binding4;
            }
            lastBinding.disconnectAd.addView(adView_applovinconnect);
            adView_applovinconnect.loadAd();
        }
    }

    /**
     * Plain accessors for r; this class only stores the Runnable and never runs it.
     */
    public final Runnable getR() {
        return this.r;
    }

    public final void setR(Runnable runnable) {
        this.r = runnable;
    }

    /**
     * The first call creates the SessionManager through the lazy delegate; later calls reuse it.
     */
    private final SessionManager getSession() {
        return (SessionManager) this.session$delegate.getValue();
    }

    /**
     * Shows the host name from bestserverVray in disconnectedCounty. When no server is stored, the
     * text is set to null, which a TextView displays as empty.
     */
    private final void init() {
        DisconnectLayoutBinding initBinding = this.binding;
        if (initBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            initBinding = null;
        }
        api_data_model_updated bestServer = getSession().bestserverVray();
        initBinding.disconnectedCounty.setText(bestServer != null ? bestServer.getHostName() : null);
    }
}
