/*
 * Runs the main VPN screen: the connect button asks for Android VPN permission and then starts
 * OpenVpnService with a profile built from the best server that SessionManager reports. A
 * VPNConnector created in onResume reports each service update to UpdateUI, which switches the
 * button between start, wait and stop and shows traffic counts. When the chosen server has a time
 * limit, BroadcastService counts down and broadcasts the remaining time, and br hands it to
 * updateGUI, which stops the VPN at zero. Rewarded or interstitial ads add 30 minutes through
 * increase_time_and_update_view. Banner, interstitial and rewarded ads come from AdMob, Facebook
 * and AppLovin, and each network is switched on by its own "true" flag in the session data.
 */
package com.zendedex.dubaivpn.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.databinding.DisconnectWindowLayoutBinding;
import com.zendedex.dubaivpn.databinding.FragmentHomeScreenBinding;
import com.zendedex.dubaivpn.helpers.BroadcastService;
import com.zendedex.dubaivpn.helpers.Constant;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.api_data_model_updated;
import com.zendedex.dubaivpn.openconnect.core.OpenVpnService;
import com.zendedex.dubaivpn.openconnect.core.ProfileManager;
import com.zendedex.dubaivpn.openconnect.core.VPNConnector;
import com.zendedex.dubaivpn.ui.Connect.ConnectFeature;
import com.zendedex.dubaivpn.ui.Disconnect.DisconnectFeature;
import com.zendedex.dubaivpn.ui.server.ServerConnect;
import com.zendedex.dubaivpn.ui.speed.SpeedActivity;
import com.blongho.country_data.World;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

/**
 * Most methods use activity_fragment and the static binding without null checks, so they assume
 * onAttach and onCreateView have already run.
 */
public class Home_Screen extends Fragment {

    @SuppressLint("StaticFieldLeak")
    private static FragmentHomeScreenBinding binding;
    /**
     * The only instance of the memberless Companion type declared at the end of the class.
     */
    public static final Companion Companion = new Companion();
    private Activity activity_fragment;
    private VPNConnector mConn;
    private NativeAdLayout nativeAdLayout;
    private NativeAd nativeAd_connect_refresh;
    private com.facebook.ads.NativeAd nativeAd_refresh;
    private AdView adView;
    private com.facebook.ads.AdView adView_facebook;
    private MaxAdView adView_applovin;
    /**
     * Holds a loaded AdMob interstitial or null. Each show path checks it for null before showing,
     * then sets it to null after use or failure and calls loadadmobintersetial to fetch the next
     * one.
     */
    private InterstitialAd connect_interstitial;

    com.facebook.ads.InterstitialAd fbinterstitialAd;
    private DisconnectWindowLayoutBinding dialogBinding;
    private Dialog dialog_connect_Activity;

    /**
     * The service that VPNConnector last reported. onConnectClicked reads its state to choose
     * between the disconnect dialog and a new connect.
     */
    private OpenVpnService OpenService;

    /**
     * Set to true by a connect tap or a reconnect broadcast. UpdateUI reads it to tell a requested
     * connection from one that was already running.
     */
    private boolean ConnectCommand;
    private Animation PlayButtonAnim;
    /**
     * The activity to open after an interstitial closes. Connect and disconnect set it to
     * ConnectFeature and DisconnectFeature, and the AppLovin click handler uses it with
     * ConnectFeature as its default.
     */
    private Class<?> aClass;
    private Boolean ActiveAnimation;
    /**
     * The last state UpdateUI acted on. It starts as disconnected, so the first update that
     * reports connecting or connected counts as a change.
     */
    private int mConnectionState = OpenVpnService.STATE_DISCONNECTED;
    MaxInterstitialAd interstitialAd_intersetial;
    private RewardedVideoAd rewardedVideoAd;

    private RewardedAd mRewardedAd;
    /**
     * Counts failed AppLovin interstitial loads, and the retry delay grows with it.
     */
    int retry;
    private MaxRewardedAd rewardedAd;
    private ObjectAnimator rotationAnimator;
    /**
     * True from a requested connection until a disconnect is seen. While it is true, every
     * connected update refreshes the byte counters.
     */
    private boolean shouldShowTimer;
    /**
     * Created lazily by getSession, because requireContext needs the fragment to be attached.
     */
    private SessionManager session;
    /**
     * Receives the countdown broadcasts from BroadcastService. onResume registers it and
     * disconnect_connect_time unregisters it.
     */
    private BroadcastReceiver br;

    /**
     * Handles a local broadcast that reconnects to the current best server. It refreshes the
     * server label and flag, stops any running VPN and countdown, resets the time text, and then
     * starts the VPN again.
     */
    private BroadcastReceiver receiver_connection = new BroadcastReceiver() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onReceive(Context context, Intent intent) {
            boolean shouldConnect = intent.getBooleanExtra("should_connect", false);
            Constant.Companion companion = Constant.Companion;
            // All three conditions must hold. IS_RUN is a one-shot flag that is cleared below
            // after any broadcast, isAdded keeps binding and startActivity from running on a
            // detached fragment, and should_connect defaults to false when the extra is missing.
            if (companion.getIS_RUN() && isAdded() && shouldConnect) {
                api_data_model_updated nameServer = getSession().bestserverVray();
                String hostName;
                // A missing server or host name shows an empty label instead of null.
                if (nameServer == null || (hostName = nameServer.getHostName()) == null) {
                    hostName = "";
                }
                binding.fastestServerCountry.setText(hostName);
                api_data_model_updated flagServer = getSession().bestserverVray();
                String flagHostName = flagServer != null ? flagServer.getHostName() : null;
                // requireNonNull means this path needs a best server with a non-null host name for
                // the flag lookup.
                binding.flagIcon.setImageResource(World.getFlagOf(Objects.requireNonNull(flagHostName)));
                ConnectCommand = true;
                // Stops the existing tunnel and the countdown before startVPN, so the new
                // connection does not inherit the old timer.
                if (companion.vpn_connection()) {
                    getMConn().service.stopVPN();
                    disconnect_connect_time();
                }
                api_data_model_updated timeServer = getSession().bestserverVray();
                // Kotlin equals returns false for a null time, so only an exact "0" hides the
                // timer. For example, a time of "30" gives the label "00:30:00".
                if (!StringsKt.equals(timeServer != null ? timeServer.getTime() : null, "0", false)) {
                    binding.timeLayout.setVisibility(View.VISIBLE);
                    api_data_model_updated labelServer = getSession().bestserverVray();
                    binding.timeLeftVal.setText("00:" + (labelServer != null ? labelServer.getTime() : null) + ":00");
                } else {
                    binding.timeLayout.setVisibility(View.GONE);
                }
                // ConnectCommand is already true, so when the service reports connected, UpdateUI
                // runs the full connect flow.
                startVPN();
            }
            // Cleared even when nothing ran, so a second broadcast without a new IS_RUN does not
            // reconnect.
            companion.setIS_RUN(false);
        }
    };

    public Home_Screen() {
        // Created in the constructor, so the receiver exists before onResume registers it and
        // before disconnect_connect_time checks it for null.
        br = new BroadcastReceiver() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onReceive(Context context, Intent intent) {
                updateGUI(intent);
            }
        };
    }

    /**
     * Preloads an AppLovin interstitial from the session's ad unit id. Only the click and
     * load-failure callbacks act: a click opens aClass and starts a new load, and a failed load is
     * retried after a delay.
     */
    final void LoadInterstitalAd_applovin() {
        interstitialAd_intersetial = new MaxInterstitialAd(getSession().getuser_vpndata("lov_ad_inter"), activity_fragment);
        interstitialAd_intersetial.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                // If neither connect nor disconnect has set aClass yet, ConnectFeature is the
                // target.
                if (getAClass() == null) {
                    setAClass(ConnectFeature.class);
                }
                LoadInterstitalAd_applovin();
                startActivity(new Intent(Application.context, getAClass()));
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (interstitialAd_intersetial != null) {
                    interstitialAd_intersetial.destroy();
                }
                // Delay is 2^min(6, retry) seconds. Retry 1 waits 2 s, retry 3 waits 8 s, and
                // every retry from 6 onward waits 64 s.
                retry++;
                // Retry with exponential backoff
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, retry)));
                // The failed ad was destroyed, so the retry loads a new one.
                new Handler().postDelayed(() -> LoadInterstitalAd_applovin(), delayMillis);
            }
        });
        interstitialAd_intersetial.loadAd();
    }

    final void loadadmobintersetial() {
        // An empty ad unit id skips the load, so connect_interstitial stays as it was.
        if (getSession().getuser_vpndata("intersetial_admob").length() > 0) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(Application.context, getSession().getuser_vpndata("intersetial_admob"), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Stores the ad for the connect, disconnect, servers, speed and more-time
                    // paths, which show it only while it is non-null.
                    setConnect_interstitial(interstitialAd);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load clears the field, so callers fall through to their no-ad
                    // branch and open their target directly.
                    setConnect_interstitial(null);
                }
            });
        }
    }

    final void loadfacebookintersetial() {
        // Replaces fbinterstitialAd with a fresh preload. All its callbacks are empty, so
        // show_intersetial_ads shows it and returns without opening the target.
        fbinterstitialAd = new com.facebook.ads.InterstitialAd(Application.context, getSession().getuser_vpndata("fb_ad_inter"));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Binds each asset view by id and then fills it from the ad. Text assets that are missing
     * become INVISIBLE and keep their layout space, while a missing icon becomes GONE and frees
     * its space.
     */
    private final void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating((float) nativeAd.getStarRating().doubleValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * VpnService.prepare returns an Intent when the user must still grant VPN permission, and null
     * when it is already held. Any exception from prepare or from starting the consent screen ends
     * the connect attempt silently.
     */
    private final void startVPN() {
        Intent vpnIntent;
        try {
            vpnIntent = VpnService.prepare(activity_fragment);
        } catch (Exception e) {
            return;
        }
        if (vpnIntent != null) {
            try {
                // The system consent screen reports its answer through onActivityResult, which
                // starts the service only for RESULT_OK.
                startActivityForResult(vpnIntent, 0);
            } catch (Exception e) {
                return;
            }
        } else {
            // With permission already held, the result handler is called at once, as if the user
            // had agreed.
            onActivityResult(0, Activity.RESULT_OK, null);
        }
    }

    /**
     * Shows a confirm dialog before disconnecting. The dialog and its binding are built once and
     * reused on later calls.
     */
    public final void Disconnect_vpn() {
        if (dialog_connect_Activity == null) {
            dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity_fragment), R.layout.disconnect_window_layout, null, false);
            dialog_connect_Activity = new Dialog(activity_fragment);
            dialog_connect_Activity.setContentView(dialogBinding.getRoot());
        }
        // Listeners are attached again on every call. Each one replaces the previous listener, so
        // a tap runs only one handler.
        Button disconnectButton = dialog_connect_Activity.findViewById(R.id.btn_dscnt);
        Button cancelButton = dialog_connect_Activity.findViewById(R.id.btn_cncl);
        disconnectButton.setOnClickListener(view -> onDisconnectConfirmed(view));
        cancelButton.setOnClickListener(view -> onDisconnectCancelled(view));
        dialog_connect_Activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back or outside touches do nothing and only the two buttons close the
        // dialog.
        dialog_connect_Activity.setCancelable(false);
        dialog_connect_Activity.show();
    }

    /**
     * Stops the countdown and opens DisconnectFeature, through the AdMob interstitial when one is
     * loaded. It then stops the VPN through the connector's service.
     */
    private void onDisconnectConfirmed(View view) {
        dialog_connect_Activity.dismiss();
        aClass = DisconnectFeature.class;
        disconnect_connect_time();
        if (connect_interstitial != null) {
            show_intersetial_ads(aClass);
        } else {
            startActivity(new Intent(activity_fragment, aClass));
        }
        // mConn is created in onResume, so this needs the fragment to have been resumed at least
        // once.
        mConn.service.stopVPN();
    }

    private void onDisconnectCancelled(View view) {
        dialog_connect_Activity.dismiss();
    }

    /**
     * Receives every service update from the VPNConnector. The button state changes only when the
     * state differs from mConnectionState, while the byte counters refresh on every connected
     * update.
     */
    public final void UpdateUI(OpenVpnService openVpnService) {
        int connectionState = openVpnService.getConnectionState();
        // Passed only while the fragment is attached, because activity_fragment is used as the
        // dialog host.
        if (isAdded()) {
            openVpnService.startActiveDialog(activity_fragment);
        }
        if (mConnectionState != connectionState) {
            // Both connecting and authenticated show the spinning wait icon. startRotation cancels
            // any earlier animator first, so repeated updates do not stack animations.
            if (connectionState == OpenVpnService.STATE_CONNECTING || connectionState == OpenVpnService.STATE_AUTHENTICATED) {
                binding.btnConnect.setBackgroundResource(R.drawable.wait);
                binding.waiticon.setVisibility(View.VISIBLE);
                startRotation();
            } else if (connectionState == OpenVpnService.STATE_CONNECTED) {
                // The connect flow runs once per connect request in this fragment; a connection
                // found already up does not show an ad or start a new timer.
                if (ConnectCommand) {
                    binding.waiticon.setVisibility(View.GONE);
                    stopRotation();
                    binding.animationView.setVisibility(View.VISIBLE);
                    binding.btnConnect.setBackgroundResource(R.drawable.stop);
                    // The timer starts here, when connected is first seen after a request, and not
                    // when the connect button was tapped.
                    openVpnService.startTime = new Date();
                    shouldShowTimer = true;
                    api_data_model_updated bestServer = getSession().bestserverVray();
                    // Only a server with a time other than "0" starts the BroadcastService
                    // countdown. A time of "0" means no countdown.
                    if (!StringsKt.equals(bestServer != null ? bestServer.getTime() : null, "0", false)) {
                        binding.timeLayout.setVisibility(View.VISIBLE);
                        start_service_to_calculate();
                    } else {
                        binding.timeLayout.setVisibility(View.GONE);
                    }
                    aClass = ConnectFeature.class;
                    if (connect_interstitial != null) {
                        show_intersetial_ads(aClass);
                    } else {
                        startActivity(new Intent(activity_fragment, aClass));
                    }
                    // The request is answered; a later reconnect of the service is no new one.
                    ConnectCommand = false;
                }
            } else if (connectionState == OpenVpnService.STATE_DISCONNECTED) {
                // Resets the button to start. The wait icon stays as it was.
                binding.btnConnect.setBackgroundResource(R.drawable.start);
                binding.animationView.setVisibility(View.INVISIBLE);
                shouldShowTimer = false;
            }
            // Recorded last, so the comparison above saw the previous state.
            mConnectionState = connectionState;
        }
        // For example, after a requested connect every later connected update shows rx and tx from
        // mConn.deltaStats. A connection found already up when the fragment resumes has
        // shouldShowTimer false and shows no counters.
        if (connectionState == OpenVpnService.STATE_CONNECTED) {
            if (shouldShowTimer) {
                binding.waiticon.setVisibility(View.GONE);
                stopRotation();
                binding.animationView.setVisibility(View.VISIBLE);
                binding.btnConnect.setBackgroundResource(R.drawable.stop);
                binding.byteInTv.setText(OpenVpnService.humanReadableByteCount(mConn.deltaStats.rxBytes, true));
                binding.byteOutTv.setText(OpenVpnService.humanReadableByteCount(mConn.deltaStats.txBytes, true));
            }
        } else if (mConnectionState == OpenVpnService.STATE_DISCONNECTED) {
            shouldShowTimer = false;
        }
    }

    /**
     * Stops the countdown service and unregisters br, in that order, so no countdown broadcast
     * arrives after a manual disconnect. br is registered again only in onResume.
     */
    public void disconnect_connect_time() {
        Context context = activity_fragment;
        context.stopService(new Intent(activity_fragment, BroadcastService.class));
        try {
            if (br != null) {
                Context context2 = activity_fragment;
                context2.unregisterReceiver(br);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final void increase_time_and_update_view() {
        // Uses the default time zone for both parse and format, so the two stay consistent and
        // only the 30 minutes are added.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            // The label may read "00:30:00" from set_initial_value_time or "0:29:59" from
            // updateCountDownText. The pattern accepts both.
            Date date = dateFormat.parse(binding.timeLeftVal.getText().toString());
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }
            // For example, "00:30:00" becomes "01:00:00", and "0:29:59" becomes "00:59:59".
            calendar.add(Calendar.MINUTE, 30);
            String newTime = dateFormat.format(calendar.getTime());
            CharSequence old = binding.timeLeftVal.getText();
            new StringBuilder().append(old).append("   ").append(newTime);
            binding.timeLeftVal.setText(newTime);
            // The label always changes, but the countdown restarts only while the VPN is
            // connected. With no connection, the new value is just the starting time for the next
            // connect.
            if (Constant.Companion.vpn_connection()) {
                // Restart the countdown service with the extended time
                disconnect_connect_time();
                // The 500 ms delay lets stopService take effect before the new start reads the
                // extended label.
                new Handler().postDelayed(() -> start_service_to_calculate(), 500L);
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
    }

    public final void load_fb_reward_ad() {
        // Loads a Facebook rewarded video. Only completion acts and adds 30 minutes.
        // onMoreTimeClicked shows the video when isAdLoaded is true.
        rewardedVideoAd = new RewardedVideoAd(activity_fragment, getSession().getuser_vpndata("fb_ad_reward"));
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                increase_time_and_update_view();
            }

            @Override
            public void onRewardedVideoClosed() {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        };
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }

    public final void load_reward_admob() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Stores the loaded rewarded ad in mRewardedAd, where onMoreTimeClicked looks for it
        // before any interstitial.
        RewardedAd.load(activity_fragment, getSession().getuser_vpndata("reward_admob"), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                Home_Screen.this.mRewardedAd = loadedAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Home_Screen.this.mRewardedAd = null;
                setConnect_interstitial(null);
                loadadmobintersetial();
            }
        });
    }

    public final void load_reward_applovin() {
        if (getSession().getuser_vpndata("lov_ad_reward").length() > 0) {
            // Loads only when the AppLovin reward unit id is non-empty. Otherwise rewardedAd stays
            // null, which onMoreTimeClicked checks.
            rewardedAd = MaxRewardedAd.getInstance(getSession().getuser_vpndata("lov_ad_reward"), activity_fragment);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    // Starts the next load after the ad closes or fails to show, so a later
                    // more-time tap finds one ready.
                    getRewardedAd().loadAd();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                    getRewardedAd().loadAd();
                }

                @Override
                public void onRewardedVideoStarted(MaxAd maxAd) {
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd maxAd) {
                    // Finishing the video adds the 30 minutes. Closing early adds nothing.
                    increase_time_and_update_view();
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                }
            });
            rewardedAd.loadAd();
        }
    }

    public final void loadintersetial() {
        // Each network flag is checked on its own as a case-sensitive "true" prefix, so several
        // networks can preload at once.
        if (StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), "true", false)) {
            loadadmobintersetial();
            load_reward_admob();
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)) {
            loadfacebookintersetial();
            load_fb_reward_ad();
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false)) {
            LoadInterstitalAd_applovin();
            load_reward_applovin();
        }
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Passes the consent result on to the host activity as its own result.
        activity_fragment.setResult(result);
        // Only RESULT_OK starts the VPN; a denied permission leaves it off.
        if (result == Activity.RESULT_OK) {
            // Clears the profile list so that the created profile is the only one, identified by
            // the UUID passed to the service.
            ProfileManager.mProfiles.clear();
            api_data_model_updated bestServer = getSession().bestserverVray();
            // The profile is built from the best server's IP at the moment permission is granted,
            // not at the moment of the tap.
            String uuid = ProfileManager.create(bestServer != null ? bestServer.getIP() : null).getUUID().toString();
            Intent vpnservice = new Intent(activity_fragment, OpenVpnService.class);
            vpnservice.putExtra("com.zendedex.dubaivpn.openconnect.UUID", uuid);
            activity_fragment.startService(vpnservice);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any non-Activity context leaves activity_fragment null, and most methods in this class
        // dereference it.
        activity_fragment = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns the static binding before any listener or ad callback uses it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home__screen, container, false);
        binding.setLifecycleOwner(this);
        binding.serversTab.setOnClickListener(view -> onServersTabClicked(view));
        binding.speedTest.setOnClickListener(view -> onSpeedTestClicked(view));
        binding.btnConnect.setOnClickListener(view -> onConnectClicked(view));
        // The AdMob banner view is created here, and showBannerad adds it to the container only
        // after it loads.
        adView = new AdView(activity_fragment);
        showBannerad();
        loadintersetial();
        api_data_model_updated bestServer = getSession().bestserverVray();
        // Same rule as the receiver: only an exact "0" hides the time row.
        if (StringsKt.equals(bestServer != null ? bestServer.getTime() : null, "0", false)) {
            binding.timeLayout.setVisibility(View.GONE);
        } else {
            binding.timeLayout.setVisibility(View.VISIBLE);
        }
        // Fills the label only while disconnected, so a running countdown keeps its text when the
        // view is recreated.
        set_initial_value_time();
        binding.moreTime.setOnClickListener(view -> onMoreTimeClicked(view));
        return binding.getRoot();
    }

    /**
     * Opens ServerConnect behind an interstitial. AdMob uses the preloaded ad, while Facebook and
     * AppLovin load a fresh ad on the tap, show it once loaded, and open the screen when it closes
     * or fails. With no network flag starting with "true", nothing opens.
     */
    private void onServersTabClicked(View view) {
        if (StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), "true", false)) {
            if (connect_interstitial != null) {
                // Shown only when the AdMob flag is on. Dismissal or failure opens the screen,
                // clears the field and starts the next load.
                connect_interstitial.show(activity_fragment);
                connect_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                        startActivity(new Intent(activity_fragment, ServerConnect.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                        startActivity(new Intent(activity_fragment, ServerConnect.class));
                    }
                });
            } else {
                startActivity(new Intent(activity_fragment, ServerConnect.class));
            }
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)) {
            // Replaces the preloaded fbinterstitialAd, so show_intersetial_ads later sees this
            // ad's loaded state.
            fbinterstitialAd = new com.facebook.ads.InterstitialAd(Application.context, getSession().getuser_vpndata("fb_ad_inter"));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    startActivity(new Intent(activity_fragment, ServerConnect.class));
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    startActivity(new Intent(activity_fragment, ServerConnect.class));
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    fbinterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false)) {
            // Replaces the preloaded AppLovin interstitial and its click listener with this tap's
            // own listener.
            interstitialAd_intersetial = new MaxInterstitialAd(getSession().getuser_vpndata("lov_ad_inter"), activity_fragment);
            MaxAdListener adListener = new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    interstitialAd_intersetial.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    startActivity(new Intent(activity_fragment, ServerConnect.class));
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    startActivity(new Intent(activity_fragment, ServerConnect.class));
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    startActivity(new Intent(activity_fragment, ServerConnect.class));
                }
            };
            interstitialAd_intersetial.setListener(adListener);
            interstitialAd_intersetial.loadAd();
        }
    }

    /**
     * Same flow as the servers tab, with SpeedActivity as the target.
     */
    private void onSpeedTestClicked(View view) {
        if (StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), "true", false)) {
            if (connect_interstitial != null) {
                connect_interstitial.show(activity_fragment);
                connect_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                        startActivity(new Intent(activity_fragment, SpeedActivity.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                        startActivity(new Intent(activity_fragment, SpeedActivity.class));
                    }
                });
            } else {
                startActivity(new Intent(activity_fragment, SpeedActivity.class));
            }
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)) {
            fbinterstitialAd = new com.facebook.ads.InterstitialAd(Application.context, getSession().getuser_vpndata("fb_ad_inter"));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    startActivity(new Intent(activity_fragment, SpeedActivity.class));
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    startActivity(new Intent(activity_fragment, SpeedActivity.class));
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    fbinterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false)) {
            interstitialAd_intersetial = new MaxInterstitialAd(getSession().getuser_vpndata("lov_ad_inter"), activity_fragment);
            MaxAdListener adListener = new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    interstitialAd_intersetial.showAd();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    startActivity(new Intent(activity_fragment, SpeedActivity.class));
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    startActivity(new Intent(activity_fragment, SpeedActivity.class));
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    startActivity(new Intent(activity_fragment, SpeedActivity.class));
                }
            };
            interstitialAd_intersetial.setListener(adListener);
            interstitialAd_intersetial.loadAd();
        }
    }

    private void onConnectClicked(View view) {
        OpenVpnService openVpnService = OpenService;
        // OpenService is set only once the VPNConnector reports; before the first update no
        // connection is known, so the click connects.
        if (openVpnService != null && openVpnService.getConnectionState() == OpenVpnService.STATE_CONNECTED) {
            Disconnect_vpn();
        } else {
            ConnectCommand = true;
            startVPN();
        }
    }

    /**
     * Tries to extend the time by 30 minutes. For AdMob, a loaded rewarded ad comes first, then a
     * loaded interstitial, and otherwise a toast. Facebook and AppLovin show their rewarded ads
     * only when loaded, and do nothing when none is ready.
     */
    private void onMoreTimeClicked(View view) {
        if (StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), "true", false)) {
            if (mRewardedAd != null) {
                show_reward_admob();
            } else if (connect_interstitial != null) {
                connect_interstitial.show(activity_fragment);
                connect_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                        // For the interstitial path, closing the ad counts as the reward.
                        increase_time_and_update_view();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // A failed show clears and reloads the interstitial but adds no time.
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                    }
                });
            } else {
                Toast.makeText(activity_fragment, "No ads avaialable", Toast.LENGTH_SHORT).show();
            }
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)) {
            if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                show_fb_reward();
            }
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false)) {
            if (rewardedAd != null && rewardedAd.isReady()) {
                show_applovin_reward();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters what onStart registered. The pair stays across stop and start cycles until
        // the fragment is destroyed.
        LocalBroadcastManager.getInstance(Application.context).unregisterReceiver(receiver_connection);
        super.onDestroy();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResume() {
        super.onResume();
        // Registered on every resume. disconnect_connect_time is what unregisters it.
        activity_fragment.registerReceiver(br, new IntentFilter("com.zendedex.dubaivpn.countdown_br"));
        // A new connector on each resume replaces the one used by disconnect and by the byte
        // counters in UpdateUI.
        mConn = new VPNConnector(activity_fragment, false) {
            @Override
            public void onUpdate(OpenVpnService service) {
                Home_Screen.this.OpenService = service;
                UpdateUI(Home_Screen.this.OpenService);
            }
        };
        if (getSession().bestserverVray() != null) {
            api_data_model_updated bestServer = getSession().bestserverVray();
            String hostName = bestServer != null ? bestServer.getHostName() : null;
            String string = getString(R.string.optimal_server);
            // A host name that starts with the localized optimal-server label gets the generic
            // flag f_0 and the label itself. Any other name is looked up as a country with
            // World.getFlagOf.
            if (StringsKt.startsWith(Objects.requireNonNull(hostName), string, false)) {
                binding.flagIcon.setImageResource(R.drawable.f_0);
                binding.fastestServerCountry.setText(getString(R.string.optimal_server));
            } else {
                api_data_model_updated flagServer = getSession().bestserverVray();
                binding.flagIcon.setImageResource(World.getFlagOf(flagServer != null ? flagServer.getHostName() : null));
                api_data_model_updated nameServer = getSession().bestserverVray();
                binding.fastestServerCountry.setText(nameServer != null ? nameServer.getHostName() : null);
            }
        }
    }

    @Override
    public void onStart() {
        // Registered before super.onStart so that reconnect broadcasts are received from the
        // start.
        LocalBroadcastManager.getInstance(Application.context).registerReceiver(receiver_connection, new IntentFilter("receiver_connection"));
        super.onStart();
    }

    @SuppressLint("SetTextI18n")
    public final void set_initial_value_time() {
        // Skipped while connected, so it does not overwrite the running countdown.
        if (!Constant.Companion.vpn_connection()) {
            TextView textView = binding.timeLeftVal;
            api_data_model_updated bestServer = getSession().bestserverVray();
            // For example, a server time of "45" gives "00:45:00", which
            // start_service_to_calculate later reads as 45 minutes.
            textView.setText("00:" + (bestServer != null ? bestServer.getTime() : null) + ":00");
        }
    }

    public final void showBannerad() {
        // Each active network places its own banner in the same container.
        if (StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), "true", false)) {
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getSession().getuser_vpndata("banner_admob"));
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    binding.adView.setVisibility(View.VISIBLE);
                    binding.adView.removeAllViews();
                    // Added only on load and after the container is cleared, so a late AdMob load
                    // replaces any banner added by the branches below.
                    binding.adView.addView(getAdView());
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }
            });
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)) {
            // Unlike AdMob, the Facebook banner is placed in the container before it loads.
            adView_facebook = new com.facebook.ads.AdView(Application.context, getSession().getuser_vpndata("fb_ad_banner"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            binding.adView.setVisibility(View.VISIBLE);
            binding.adView.removeAllViews();
            binding.adView.addView(adView_facebook);
            adView_facebook.loadAd();
        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false)) {
            adView_applovin = new MaxAdView(getSession().getuser_vpndata("lov_ad_banner"), activity_fragment);
            adView_applovin.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd maxAd) {
                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                }
            });
            // Gives the AppLovin banner a fixed height from dimens, anchored to the bottom with a
            // white background.
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView_applovin.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM));
            adView_applovin.setBackgroundColor(Color.WHITE);
            binding.adView.removeAllViews();
            binding.adView.setVisibility(View.VISIBLE);
            binding.adView.addView(adView_applovin);
            adView_applovin.loadAd();
        }
    }

    public final void show_applovin_reward() {
        // Needs load_reward_applovin to have run, since rewardedAd is dereferenced here.
        // onMoreTimeClicked checks isReady before calling.
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }

    public final void show_fb_reward() {
        // Needs load_fb_reward_ad to have run first.
        if (rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Opens classname after an ad. The loaded AdMob interstitial is used first and opens the
     * target when it closes. Otherwise a loaded Facebook interstitial is shown and the method
     * returns there; with neither, the target opens directly. Nothing runs when the fragment is
     * detached.
     */
    public final void show_intersetial_ads(final Class<?> classname) {
        if (isAdded()) {
            if (connect_interstitial != null) {
                connect_interstitial.show(activity_fragment);
                connect_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                        // Opens the target 500 ms after the ad closes, on the main thread.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> startActivity(new Intent(getActivity_fragment(), classname)), 500L);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad shows, so no other path can show the same ad
                        // again.
                        setConnect_interstitial(null);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        setConnect_interstitial(null);
                        loadadmobintersetial();
                        startActivity(new Intent(getActivity_fragment(), classname));
                    }
                });
            } else {
                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                    return;
                }
                startActivity(new Intent(Application.context, classname));
            }
        }
    }

    public final void show_reward_admob() {
        if (mRewardedAd != null) {
            // The reward arrives through onUserEarnedReward. Dismissal without a reward only
            // clears mRewardedAd and does not reload it.
            mRewardedAd.show(activity_fragment, rewardItem -> onUserEarnedReward(rewardItem));
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                    super.onAdFailedToShowFullScreenContent(error);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    mRewardedAd = null;
                    super.onAdDismissedFullScreenContent();
                }
            });
        }
    }

    /**
     * Clears the used ad, starts the next load, and adds 30 minutes.
     */
    private void onUserEarnedReward(RewardItem rewardItem) {
        mRewardedAd = null;
        load_reward_admob();
        increase_time_and_update_view();
    }

    @SuppressLint("SimpleDateFormat")
    public final void start_service_to_calculate() {
        // A label of zero is bumped to one minute, so the service never starts with an empty
        // countdown.
        if (StringsKt.startsWith(binding.timeLeftVal.getText().toString(), "00:00:00", false)) {
            binding.timeLeftVal.setText("00:1:00");
        }
        String millisecondsString = binding.timeLeftVal.getText().toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Parsing in UTC makes getTime the plain duration. For example, "00:30:00" gives 1,800,000
        // ms and "00:1:00" gives 60,000 ms.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = simpleDateFormat.parse(millisecondsString);
            if (date != null) {
                long milliseconds = date.getTime();
                // BroadcastService receives the duration as the "milliseconds" extra, and its
                // ticks come back to br.
                Intent mServiceIntent = new Intent(activity_fragment, BroadcastService.class).putExtra("milliseconds", milliseconds);
                Context context = activity_fragment;
                context.startService(mServiceIntent);
            }

        } catch (ParseException exception) {
            exception.printStackTrace();
        }
    }

    // Created on first use, since requireContext() needs an attached fragment
    private final SessionManager getSession() {
        if (session == null) {
            session = new SessionManager(requireContext());
        }
        return session;
    }

    public final Class<?> getAClass() {
        return this.aClass;
    }

    public final Activity getActivity_fragment() {
        return this.activity_fragment;
    }

    public final AdView getAdView() {
        return this.adView;
    }

    public final BroadcastReceiver getBr() {
        return this.br;
    }

    public final InterstitialAd getConnect_interstitial() {
        return this.connect_interstitial;
    }

    public final DisconnectWindowLayoutBinding getDialogBinding() {
        return this.dialogBinding;
    }

    public final Dialog getDialog_connect_Activity() {
        return this.dialog_connect_Activity;
    }

    public final VPNConnector getMConn() {
        return this.mConn;
    }

    public final NativeAdLayout getNativeAdLayout() {
        return this.nativeAdLayout;
    }

    public final NativeAd getNativeAd_connect_refresh() {
        return this.nativeAd_connect_refresh;
    }

    public final BroadcastReceiver getReceiver_connection() {
        return this.receiver_connection;
    }

    public final MaxRewardedAd getRewardedAd() {
        return this.rewardedAd;
    }

    public final void setAClass(Class<?> aClass) {
        this.aClass = aClass;
    }

    public final void setActivity_fragment(Activity activity_fragment) {
        this.activity_fragment = activity_fragment;
    }

    public final void setAdView(AdView adView) {
        this.adView = adView;
    }

    public final void setBr(BroadcastReceiver br) {
        this.br = br;
    }

    public final void setConnect_interstitial(InterstitialAd connect_interstitial) {
        this.connect_interstitial = connect_interstitial;
    }

    public final void setDialogBinding(DisconnectWindowLayoutBinding dialogBinding) {
        this.dialogBinding = dialogBinding;
    }

    public final void setDialog_connect_Activity(Dialog dialog_connect_Activity) {
        this.dialog_connect_Activity = dialog_connect_Activity;
    }

    public final void setMConn(VPNConnector mConn) {
        this.mConn = mConn;
    }

    public final void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        this.nativeAdLayout = nativeAdLayout;
    }

    public final void setNativeAd_connect_refresh(NativeAd nativeAd_connect_refresh) {
        this.nativeAd_connect_refresh = nativeAd_connect_refresh;
    }

    public final void setReceiver_connection(BroadcastReceiver receiver_connection) {
        this.receiver_connection = receiver_connection;
    }

    public final void setRewardedAd(MaxRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public final void startRotation() {
        stopRotation();
        // Turns the wait icon from 0 to 360 degrees once per second and repeats until stopRotation
        // cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(binding.waiticon, "rotation", 0.0f, 360.0f);
        rotationAnimator.setDuration(1000L);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.start();
    }

    public final void stopRotation() {
        // Does nothing when no animator exists yet or it has already stopped.
        if (rotationAnimator != null) {
            if (rotationAnimator.isRunning()) {
                rotationAnimator.cancel();
            }
        }
    }

    public final void updateCountDownText(long millisUntilFinished) {
        // Splits the remaining time into hours, minutes and seconds. For example, 1,799,000 ms is
        // 1,799 s, which gives "0:29:59".
        long hours = (millisUntilFinished / 1000) / 3600;
        long minutes = ((millisUntilFinished / 1000) % 3600) / 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        CharSequence format = String.format(Locale.getDefault(), "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        binding.timeLeftVal.setText(format);
    }

    // A countdown of zero means the time ran out, so the VPN is stopped
    public final void updateGUI(Intent intent) {
        if (intent != null) {
            // A broadcast without the "countdown" extra also reads as 0 and stops the VPN.
            long countdown = intent.getLongExtra("countdown", 0L);
            if (countdown == 0L) {
                disconnect_connect_time();
                // mConn is null until onResume has created the connector.
                if (mConn != null) {
                    mConn.service.stopVPN();
                }
            } else {
                updateCountDownText(countdown);
            }
        }
    }

    /**
     * Holds no members. It is instantiated only through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
