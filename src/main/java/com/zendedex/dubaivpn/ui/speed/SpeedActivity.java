/*
 * Runs a network speed test screen. A start tap may first show an interstitial ad from one of
 * three ad libraries, and the test begins when that ad closes or fails, or at once when no AdMob
 * ad is loaded. mainrun starts a worker thread that waits for GetSpeedTestHostsHandler to deliver
 * the server list and picks the nearest server whose host name is not in tempBlackList. It then
 * runs PingTest, DevilDownloadTest and HttpUploadTest one after another, polling each and posting
 * readings to the UI thread, while the gauge image turns to angles from getPositionByRate and the
 * static lastPosition carries the previous angle between polls. The switch chooses megabits or
 * megabytes per second for every shown rate, and when all three tests finish, sharing shows the
 * results in a dialog, possibly after an AdMob interstitial.
 */
package com.zendedex.dubaivpn.ui.speed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.ui.speed.Speed.DevilDownloadTest;
import com.zendedex.dubaivpn.ui.speed.Speed.HttpUploadTest;
import com.zendedex.dubaivpn.ui.speed.Speed.PingTest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jtv7.rippleswitchlib.RippleSwitch;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import chart.RateDataset;
import chart.RateSeries;
import popup.UiPopupMenu;

/**
 * Implements RippleSwitch.OnCheckedChangeListener so onCheckChanged receives unit switch changes;
 * onCreate registers the activity on the switch.
 */
public class SpeedActivity extends AppCompatActivity implements RippleSwitch.OnCheckedChangeListener {
    private Button startButton;

    private TextView pingTextView;
    private TextView downloadTextView;
    private TextView uploadTextView;
    private RippleSwitch rippleSwitch;
    private InterstitialAd facebookintersetial;
    private TextView type_of_network;
    /**
     * Gauge angle in degrees at the end of the last rotation. It is static, so every instance
     * shares it and a new run's first animation starts from wherever the previous run left the
     * needle.
     */
    static int lastPosition = 0;
    /**
     * Target angle for the current poll, written by the worker thread before each rotation is
     * posted; static like lastPosition.
     */
    static int position;
    private Bitmap bitmap;
    private static final int APP_PERMISSION_REQUEST = 102;
    private TextView mhead;
    private TextView mdatametartype;



    private ImageView getToolbar_back_button_terms;
    private ImageView speedface;
    /**
     * Format for ping and Mbps values with at most two decimals and no trailing zeros, e.g.
     * 12.3456 shows as 12.35 and 12.5 as 12.5; created in onCreate.
     */
    private DecimalFormat dec;


    /**
     * Format for MB/s values, which are eight times smaller than Mbps, so it keeps a third
     * decimal, e.g. 1.23456 shows as 1.235.
     */
    private DecimalFormat decmbs;

    private UiPopupMenu uiPopupMenu;
    private SessionManager sessionManager;


    SharedPreferences sharedPreferences;
    /**
     * Banner and interstitial objects, one per ad library; which ones get created depends on the
     * flags read from sessionManager.
     */
    private MaxAdView adView_applovin;
    private AdView adView_facebook;
    private com.google.android.gms.ads.interstitial.InterstitialAd home_admobintersetial;
    private MaxInterstitialAd home_interstitialAd_intersetial;
    /**
     * Set from the chosen server's entries 5 and 3 during a run and copied into the result dialog
     * by sharing.
     */
    private TextView hostname;
    private TextView locationname;
    private TextView fhost;
    private TextView fping;
    private TextView flocation;
    private TextView fdownload;
    private TextView fupload;

    ImageView toolbar_back_button_terms;

    /**
     * Background fetch of the server list. onCreate starts one, onResume replaces it with a new
     * one, and the worker sets it to null on timeout so the next mainrun starts a fresh fetch.
     */
    GetSpeedTestHostsHandler getSpeedTestHostsHandler = null;
    
    boolean is_premium_speed, is_premium_home;
    /**
     * Host names to skip when choosing a server, compared with entry 5 of each server's value
     * list; created empty in onCreate.
     */
    HashSet<String> tempBlackList;
    boolean doubleBackToExitPressedOnce = false;
    int timer = 0;

    List<Object> listMenus = new ArrayList<>();

    /**
     * Creates a new AppLovin MAX interstitial with the unit id stored under lov_ad_inter and loads
     * it. The listener shows the ad as soon as it loads and calls mainrun when the ad is hidden,
     * clicked or fails to load.
     */
    private void LoadInterstitalAd_applovin() {

        home_interstitialAd_intersetial = new MaxInterstitialAd(sessionManager.getuser_vpndata("lov_ad_inter"), this);
        MaxAdListener interstitialListener = new MaxAdListener() {
            @Override
            public void onAdClicked(final MaxAd ad) {
                // A click reloads a fresh interstitial through the static helper and starts the
                // test at once, without waiting for onAdHidden.
                loadAppLovinInterstitial(SpeedActivity.this);

                getStartButton(SpeedActivity.this).setText("Running");

                mainrun();
            }

            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                // Shown as soon as it loads; the test starts when it is hidden.
                getAppLovinInterstitial(SpeedActivity.this).showAd();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Retry loading after two seconds and run the test meanwhile
                if (getAppLovinInterstitial(SpeedActivity.this) != null) {
                    getAppLovinInterstitial(SpeedActivity.this).destroy();
                }

                // The lambda fetches the field when the two seconds have passed, so it acts on
                // whatever interstitial is stored at that moment.
                new Handler().postDelayed(() -> getAppLovinInterstitial(SpeedActivity.this).loadAd(), 2000);
                getStartButton(SpeedActivity.this).setText("Running");

                mainrun();
            }

            // Display events need no action; only hiding, clicking and load failure lead to the
            // test.
            @Override
            public void onAdDisplayed(final MaxAd ad) {

            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                // The test starts only after the ad closes, so no readings are taken while the ad
                // covers the screen.
                getStartButton(SpeedActivity.this).setText("Running");

                mainrun();
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

            }
        };
        // Set before loadAd so that onAdLoaded, which shows the ad, is delivered for this load.
        home_interstitialAd_intersetial.setListener(interstitialListener);
        home_interstitialAd_intersetial.loadAd();

    }


    /**
     * Loads an AdMob interstitial with the unit id under intersetial_admob and stores it in
     * home_admobintersetial, or null on failure. When that id is empty nothing loads and the field
     * keeps its previous value. Both the start tap and sharing check that field for null to decide
     * whether to show an ad.
     */
    private void loadadmobintersetial() {
        if (!sessionManager.getuser_vpndata("intersetial_admob").isEmpty()) {
            AdRequest adManagerAdRequest = new AdRequest.Builder().build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, sessionManager.getuser_vpndata("intersetial_admob"), adManagerAdRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            setAdmobInterstitial(SpeedActivity.this, interstitialAd);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A null field makes the next start tap run the test directly and
                            // makes sharing open its dialog without an ad.
                            setAdmobInterstitial(SpeedActivity.this, null);

                        }
                    });

        }
    }

    /**
     * Builds a Facebook Audience Network interstitial from the id under fb_ad_inter and loads it;
     * every start tap through this path creates a new instance, which is shown as soon as it
     * loads.
     */
    private void loadfacebookintersetial() {
        facebookintersetial = new InterstitialAd(this, sessionManager.getuser_vpndata("fb_ad_inter"));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal starts the test, as onAdHidden does in the AppLovin path.
                getStartButton(SpeedActivity.this).setText("Running");

                mainrun();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A load or show error frees the ad and still runs the test, so an ad error does
                // not block the measurement.
                if (getFacebookInterstitial(SpeedActivity.this) != null) {
                    getFacebookInterstitial(SpeedActivity.this).destroy();
                }
                getStartButton(SpeedActivity.this).setText("Running");

                mainrun();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as it loads; the test starts when it is dismissed.
                getFacebookInterstitial(SpeedActivity.this).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // The listener is attached through the load config, so onAdLoaded above shows the ad as
        // soon as this load succeeds.
        facebookintersetial.loadAd(
                facebookintersetial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Puts one banner into the adMobView_home_screen container, choosing the first flag whose
     * stored value contains "true" in the order AdMob, Facebook, AppLovin. When none of the three
     * matches, no banner is added.
     */
    private void show_banner_ad_home() {
        if (sessionManager.getuser_vpndata("adomb_active").contains("true")) {
            RelativeLayout adContainer = findViewById(R.id.adMobView_home_screen);
            BaseAdView adView = new com.google.android.gms.ads.AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(sessionManager.getuser_vpndata("banner_admob"));
            adContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else if (sessionManager.getuser_vpndata("fb_active").contains("true")) {
            RelativeLayout adContainer = findViewById(R.id.adMobView_home_screen);
            adView_facebook = new AdView(this, sessionManager.getuser_vpndata("fb_ad_banner"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            adContainer.setVisibility(View.VISIBLE);
            // Clears any earlier child so only this banner sits in the container.
            adContainer.removeAllViews();
            adContainer.addView(adView_facebook);

            adView_facebook.loadAd();
        } else if (sessionManager.getuser_vpndata("lov_active").contains("true")) {
            RelativeLayout adContainer = findViewById(R.id.adMobView_home_screen);

            adView_applovin = new MaxAdView(sessionManager.getuser_vpndata("lov_ad_banner"), this);

            // Every callback is empty: the banner loads and shows with no reaction to its events.
            adView_applovin.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(final MaxAd ad) {

                }

                @Override
                public void onAdCollapsed(final MaxAd ad) {

                }

                @Override
                public void onAdLoaded(final MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayed(final MaxAd ad) {

                }

                @Override
                public void onAdHidden(final MaxAd ad) {

                }

                @Override
                public void onAdClicked(final MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {

                }

                @Override
                public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {

                }
            });

            // Full width, fixed height of 50 pixels at the bottom
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            int height = 50;

            adView_applovin.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM));
            adView_applovin.setBackgroundColor(Color.WHITE);

            adContainer.removeAllViews();
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView_applovin);

            // Load the ad
            adView_applovin.loadAd();
        }
    }

    /**
     * Starts one speed test on a new worker thread after disabling the start button. The button is
     * re-enabled on the UI thread when all three tests end or when server selection times out. The
     * hosts handler started in onCreate or onResume is reused; a new one is started here only when
     * a timed-out run has cleared the field.
     */
    public void mainrun() {
        startButton.setEnabled(false);

        if (getSpeedTestHostsHandler == null) {
            getSpeedTestHostsHandler = new GetSpeedTestHostsHandler();
            getSpeedTestHostsHandler.start();
        }

        new Thread(new Runnable() {
            RotateAnimation rotate;
            // Looked up when the runnable is constructed on the calling thread, so the worker
            // itself never searches the view tree.
            ImageView barImageView = findViewById(R.id.barImageView);

            @Override
            public void run() {
                // All view updates from here on go through runOnUiThread because this code runs on
                // the worker thread.
                runOnUiThread(() -> getHeaderView(SpeedActivity.this).setText("Selecting best server"));
                // 600 polls with a 100 ms sleep each give the one-minute limit: 600 × 100 ms = 60
                // s.
                int timeCount = 600; // 1min


                // The field is read on every pass, so if onResume replaces the handler meanwhile,
                // the new handler is the one waited on.
                while (!getSpeedTestHostsHandler.isFinished()) {

                    timeCount--;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                    // On timeout the UI is reset and the field cleared, so the next mainrun starts
                    // a new host fetch instead of waiting on this one again.
                    if (timeCount <= 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "No Connection...", Toast.LENGTH_LONG).show();
                                getStartButton(SpeedActivity.this).setEnabled(true);
                                getStartButton(SpeedActivity.this).setText("Restart Test");
                                try {
                                    getHeaderView(SpeedActivity.this).setText("");
                                } catch (Exception ignored) {
                                }

                            }
                        });

                        getSpeedTestHostsHandler = null;

                        return;
                    }
                }

                // Both maps share integer keys: mapKey gives a server's URL and mapValue its
                // fields. This code reads entry 0 as latitude, 1 as longitude, 3 as location name,
                // 5 as host name and 6 as ping address.
                HashMap<Integer, String> mapKey = getSpeedTestHostsHandler.getMapKey();

                HashMap<Integer, List<String>> mapValue = getSpeedTestHostsHandler.getMapValue();

                // The device's own coordinates as reported by the hosts handler; every distance
                // below is measured from them.
                double selfLat = getSpeedTestHostsHandler.getSelfLat();
                double selfLon = getSpeedTestHostsHandler.getSelfLon();

                // Starting bound for the nearest search: a server counts only if its distance is
                // below this value, and findServerIndex stays 0 when none qualifies.
                double nearestDistance = 19349458;
                int findServerIndex = 0;

                // Pick the nearest server that is not blacklisted
                for (int index : mapKey.keySet()) {


                    // Blacklisted servers are skipped before their coordinates are parsed.
                    if (tempBlackList.contains(mapValue.get(index).get(5))) {
                        continue;
                    }
                    Location source = new Location("Source");
                    source.setLatitude(selfLat);
                    source.setLongitude(selfLon);

                    List<String> ls = mapValue.get(index);
                    Location dest = new Location("Dest");
                    dest.setLatitude(Double.parseDouble(ls.get(0)));
                    dest.setLongitude(Double.parseDouble(ls.get(1)));

                    // Location.distanceTo gives metres along the earth's surface; the strict
                    // comparison keeps the earlier of two equally near servers in key iteration
                    // order.
                    double distance = source.distanceTo(dest);

                    if (nearestDistance > distance) {
                        nearestDistance = distance;
                        findServerIndex = index;
                    }
                }


                try {
                    // Switches the server URL to HTTPS; this URL is the upload target, and its
                    // path without the last segment becomes the download base.
                    String url = mapKey.get(findServerIndex).replace("http://", "https://");
                    List<String> testAddr = mapValue.get(findServerIndex);

                    // A key with no value list stops the run here, with a message in the header.
                    if (testAddr == null) {
                        runOnUiThread(() -> getHeaderView(SpeedActivity.this).setText("There was a problem"));

                        return;
                    }


                    // Shows which server was picked before any measurement starts.
                    runOnUiThread(() -> {
                        getHostnameView(SpeedActivity.this).setText(testAddr.get(5));
                        getLocationNameView(SpeedActivity.this).setText(testAddr.get(3));

                    });

                    // Resets the readouts in the unit the switch currently selects before the
                    // first poll.
                    runOnUiThread(() -> {
                        getPingTextView(SpeedActivity.this).setText("0 ms");
                        if (getRippleSwitch(SpeedActivity.this).isChecked()) {
                            getDownloadTextView(SpeedActivity.this).setText("0 MB/s");
                            getUploadTextView(SpeedActivity.this).setText("0 MB/s");

                        } else {
                            getDownloadTextView(SpeedActivity.this).setText("0 Mbps");
                            getUploadTextView(SpeedActivity.this).setText("0 Mbps");

                        }
                    });


                    // Sample histories for the charts, appended by the worker and copied by the UI
                    // thread when it builds a series.
                    List<Double> pingRateList = new ArrayList<>();
                    List<Double> downloadRateList = new ArrayList<>();
                    List<Double> uploadRateList = new ArrayList<>();


                    Boolean pingTaskStarted = false;
                    Boolean pingTaskFinished = false;
                    Boolean downloadTaskStarted = false;
                    Boolean downloadTaskFinished = false;
                    Boolean uploadTaskStarted = false;
                    Boolean uploadTaskFinished = false;

                    // The ping address is entry 6 with every ":8080" substring removed; the second
                    // argument passed is 3.
                    PingTest pingTest = new PingTest(testAddr.get(6).replace(":8080", ""), 3);

                    // Removes the last path segment to get the download base, e.g. a URL ending in
                    // /s/upload.php becomes one ending in /s/. String.replace removes every
                    // occurrence of that segment's text, not only the last.
                    DevilDownloadTest downloadTest = new DevilDownloadTest(url.replace(url.split("/")[url.split("/").length - 1], ""));

                    HttpUploadTest uploadTest = new HttpUploadTest(url);


                    // Polling loop: each pass starts the next test once the previous one has
                    // finished, posts current readings, then samples the isFinished flags and
                    // sleeps. Because the flags are sampled at the end of a pass, a test's final
                    // value is posted on the pass after it finishes, and the loop breaks on the
                    // pass after the upload finishes.
                    while (true) {

                        if (!pingTaskStarted) {
                            pingTest.start();
                            pingTaskStarted = true;
                        }

                        // Download starts only after ping is done, and upload only after download,
                        // so the three tests never overlap.
                        if (pingTaskFinished && !downloadTaskStarted) {
                            downloadTest.start();
                            downloadTaskStarted = true;
                        }

                        if (downloadTaskFinished && !uploadTaskStarted) {
                            uploadTest.start();
                            uploadTaskStarted = true;
                        }


                        if (pingTaskFinished) {
                            // An average of 0 counts as a failed ping: only a console line is
                            // printed and the last instant value stays on screen. Otherwise the
                            // final average is reposted on every later pass.
                            if (pingTest.getAvgRtt() == 0) {
                                System.out.println("Ping error...");
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getPingTextView(SpeedActivity.this).setText(dec.format(pingTest.getAvgRtt()) + " ms");
                                        try {
                                            getHeaderView(SpeedActivity.this).setText("PING");
                                        } catch (Exception ignored) {
                                        }

                                    }
                                });
                            }
                        } else {
                            // Instant ping samples are recorded only while ping runs, one per 300
                            // ms pass.
                            pingRateList.add(pingTest.getInstantRtt());

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    getPingTextView(SpeedActivity.this).setText(dec.format(pingTest.getInstantRtt()) + " ms");
                                    try {
                                        getHeaderView(SpeedActivity.this).setText("PING");
                                    } catch (Exception ignored) {
                                    }

                                }
                            });

                            // The series is rebuilt from a copy of the list so the UI thread never
                            // iterates a list the worker keeps appending to; x is the sample
                            // index.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RateSeries graphSeries = new RateSeries("");
                                    graphSeries.setTitle("");
                                    int x = 0;
                                    for (double y : new ArrayList<>(pingRateList)) {
                                        graphSeries.add(x, y);
                                        x++;
                                    }

                                    RateDataset graph = new RateDataset();
                                    graph.addSeries(graphSeries);
                                }
                            });

                        }

                        if (pingTaskFinished) {
                            if (downloadTaskFinished) {
                                // A final download rate of 0 is reported only on the console,
                                // keeping the last instant reading; otherwise the final rate is
                                // reposted on every pass until the loop ends.
                                if (downloadTest.getFinalDownloadRate() == 0) {
                                    System.out.println("Download error...");
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (getRippleSwitch(SpeedActivity.this).isChecked()) {
                                                getDownloadTextView(SpeedActivity.this).setText(decmbs.format((downloadTest.getFinalDownloadRate() / 8)) + " MB/s");

                                            } else {
                                                getDownloadTextView(SpeedActivity.this).setText(dec.format(downloadTest.getFinalDownloadRate()) + " Mbps");

                                            }
                                            try {
                                                getHeaderView(SpeedActivity.this).setText("DOWNLOAD");
                                            } catch (Exception ignored) {
                                            }

                                        }
                                    });
                                }
                            } else {
                                // The gauge follows the unit of the text: in MB/s mode the Mbps
                                // rate is divided by 8, e.g. 40 Mbps becomes 5 MB/s, and
                                // getPositionByRate(5) = 5 × 6 + 30 = 60 degrees.
                                double progress = downloadTest.getInstantDownloadRate();
                                downloadRateList.add(progress);
                                if (getRippleSwitch(SpeedActivity.this).isChecked()) {
                                    position = getPositionByRate((progress / 8));

                                } else {
                                    position = getPositionByRate(progress);
                                }
                                // Both angles are taken here, since lastPosition moves on below
                                // before the UI thread runs the rotation.
                                final int fromPosition = lastPosition;
                                final int toPosition = position;
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Rotates from the previous angle to the new one about the
                                        // image centre over 100 ms, which matches the poll
                                        // interval so successive moves join up.
                                        rotate = new RotateAnimation(fromPosition, toPosition, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                        rotate.setInterpolator(new LinearInterpolator());
                                        rotate.setDuration(100);
                                        barImageView.startAnimation(rotate);
                                        if (getRippleSwitch(SpeedActivity.this).isChecked()) {
                                            getDownloadTextView(SpeedActivity.this).setText(decmbs.format((downloadTest.getInstantDownloadRate() / 8)) + " MB/s");

                                        } else {
                                            getDownloadTextView(SpeedActivity.this).setText(dec.format(downloadTest.getInstantDownloadRate()) + " Mbps");
                                        }
                                        try {
                                            getHeaderView(SpeedActivity.this).setText("DOWNLOAD");
                                        } catch (Exception ignored) {
                                        }

                                    }
                                });

                                // Advanced right after posting, so the next poll animates from
                                // this angle.
                                lastPosition = position;
                                // Same snapshot-copy approach as the ping series, for the download
                                // samples.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        RateSeries graphSeries = new RateSeries("");


                                        graphSeries.setTitle("");
                                        int x = 0;
                                        for (double y : new ArrayList<>(downloadRateList)) {

                                            graphSeries.add(x, y);
                                            x++;
                                        }

                                        RateDataset graph = new RateDataset();
                                        graph.addSeries(graphSeries);
                                    }
                                });

                            }
                        }

                        if (downloadTaskFinished) {
                            if (uploadTaskFinished) {
                                // As with download, a final upload rate of 0 only logs to the
                                // console and keeps the last instant reading.
                                if (uploadTest.getFinalUploadRate() == 0) {
                                    System.out.println("Upload error...");
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getRippleSwitch(SpeedActivity.this).isChecked()) {
                                                getUploadTextView(SpeedActivity.this).setText(decmbs.format(uploadTest.getFinalUploadRate() / 8) + " MB/s");
                                            } else {
                                                getUploadTextView(SpeedActivity.this).setText(dec.format(uploadTest.getFinalUploadRate()) + " Mbps");

                                            }
                                            try {
                                                getHeaderView(SpeedActivity.this).setText("UPLOAD");
                                            } catch (Exception ignored) {
                                            }

                                        }
                                    });
                                }
                            } else {
                                // Same gauge and unit handling as the download branch, driven by
                                // the upload rate.
                                double progress = uploadTest.getInstantUploadRate();
                                uploadRateList.add(progress);
                                if (getRippleSwitch(SpeedActivity.this).isChecked()) {
                                    position = getPositionByRate((progress / 8));
                                } else {
                                    position = getPositionByRate(progress);
                                }
                                final int fromPosition = lastPosition;
                                final int toPosition = position;
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        rotate = new RotateAnimation(fromPosition, toPosition, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                        rotate.setInterpolator(new LinearInterpolator());
                                        rotate.setDuration(100);
                                        barImageView.startAnimation(rotate);
                                        if (getRippleSwitch(SpeedActivity.this).isChecked()) {
                                            getUploadTextView(SpeedActivity.this).setText(decmbs.format((uploadTest.getInstantUploadRate() / 8)) + " MB/s");
                                        } else {
                                            getUploadTextView(SpeedActivity.this).setText(dec.format(uploadTest.getInstantUploadRate()) + " Mbps");
                                        }

                                        try {
                                            getHeaderView(SpeedActivity.this).setText("UPLOAD");
                                        } catch (Exception ignored) {
                                        }

                                    }
                                });
                                lastPosition = position;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        RateSeries graphSeries = new RateSeries("");
                                        graphSeries.setTitle("");
                                        int x = 0;
                                        for (double y : new ArrayList<>(uploadRateList)) {
                                            // The first upload point is forced to 0, so the series
                                            // starts at the origin whatever the first sample was.
                                            y = (x == 0) ? 0 : y;
                                            graphSeries.add(x++, y);
                                        }

                                        RateDataset graph = new RateDataset();
                                        graph.addSeries(graphSeries);
                                    }
                                });


                            }
                        }


                        // All three tests are done: re-enable the button and show the results
                        if (pingTaskFinished && downloadTaskFinished && uploadTaskFinished) {
                            runOnUiThread(() -> {
                                getStartButton(SpeedActivity.this).setEnabled(true);
                                getStartButton(SpeedActivity.this).setText("Restart Test");
                                try {
                                    getHeaderView(SpeedActivity.this).setText("");
                                } catch (Exception ignored) {
                                }
                                // sharing runs inside this UI-thread post because it may show an
                                // ad and builds a dialog.
                                sharing();
                            });
                            // The loop ends only here, or through an exception caught below.
                            break;
                        }

                        if (pingTest.isFinished()) {
                            pingTaskFinished = true;
                        }

                        if (downloadTest.isFinished()) {
                            downloadTaskFinished = true;
                        }

                        if (uploadTest.isFinished()) {
                            uploadTaskFinished = true;
                        }

                        // While ping runs the loop polls every 300 ms; otherwise every 100 ms,
                        // which also sets the rate of gauge animations.
                        if (pingTaskStarted && !pingTaskFinished) {
                            try {
                                Thread.sleep(300);

                            } catch (InterruptedException e) {
                            }
                        } else {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception during server setup or the tests ends the worker after
                    // printing its stack trace.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Switches the unit label and gauge face between megabits and megabytes per second and zeroes
     * the download and upload texts in the new unit; the ping text is left unchanged. It reads the
     * switch itself rather than the checked argument, and a running test picks up the new unit on
     * its next post, since each post rereads isChecked.
     */
    @Override
    public void onCheckChanged(boolean checked) {
        if (rippleSwitch.isChecked()) {
            mdatametartype.setText("MEGABYTE PER SECOND");
            downloadTextView.setText("0 MB/s");
            uploadTextView.setText("0 MB/s");
            speedface.setImageResource(R.drawable.megabyteps);
        } else {
            mdatametartype.setText("MEGABIT PER SECOND");

            downloadTextView.setText("0 Mbps");
            uploadTextView.setText("0 Mbps");
            speedface.setImageResource(R.drawable.megabitps);
        }
    }

    /**
     * Sets up the layout and banner, binds views, starts the first host fetch, shows the
     * connection type and wires the start and back buttons. The SuppressLint annotation silences
     * the permission lint for the ConnectivityManager call.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_speed);

        sessionManager = new SessionManager(SpeedActivity.this);
        show_banner_ad_home();

        startButton = findViewById(R.id.startButton);

        toolbar_back_button_terms = findViewById(R.id.toolbar_back_button_terms);
        speedface = findViewById(R.id.imageView);

        dec = new DecimalFormat("#.##");
        decmbs = new DecimalFormat("#.###");

        tempBlackList = new HashSet<>();
        // Starts fetching servers right away so the list can arrive before the first tap;
        // onResume, which follows onCreate, replaces this handler with a new one.
        getSpeedTestHostsHandler = new GetSpeedTestHostsHandler();
        getSpeedTestHostsHandler.start();
        hostname = findViewById(R.id.host);
        locationname = findViewById(R.id.location);
        pingTextView = findViewById(R.id.pingTextView);
        type_of_network = findViewById(R.id.type);
        mhead = findViewById(R.id.heder);
        mdatametartype = findViewById(R.id.datametartype);
        downloadTextView = findViewById(R.id.downloadTextView);
        uploadTextView = findViewById(R.id.uploadTextView);


        fhost = findViewById(R.id.fhost);
        fping = findViewById(R.id.fping);
        flocation = findViewById(R.id.flocation);
        fdownload = findViewById(R.id.textView2);
        fupload = findViewById(R.id.textView3);


        // The switch lookup and listener registration are wrapped so a failure there leaves
        // rippleSwitch unset instead of stopping onCreate.
        try {
            rippleSwitch = findViewById(R.id.rippleSwitch);
            rippleSwitch.setOnCheckedChangeListener(this);
        } catch (Exception e) {
        }

        // get Connection type from phone
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network leaves the type label with its layout text; any type other than
        // Wi-Fi or mobile shows OFF.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                type_of_network.setText("WIFI");
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                type_of_network.setText("MOBILE");
            } else {
                type_of_network.setText("OFF");
            }
        }


        startButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Chooses the ad path by the first active flag: AdMob, then Facebook, then
                // AppLovin. With AdMob the preloaded interstitial is shown and the test starts on
                // dismissal, or at once when none is loaded; the other two paths load a new
                // interstitial and start the test from its listener. With no flag active the tap
                // does nothing.
                if (getSessionManager(SpeedActivity.this).getuser_vpndata("adomb_active").contains("true")) {
                    if (getAdmobInterstitial(SpeedActivity.this) != null) {
                        getAdmobInterstitial(SpeedActivity.this).show(SpeedActivity.this);
                        getAdmobInterstitial(SpeedActivity.this).setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Reloading here refills the field that sharing checks when the
                                // test ends.
                                reloadAdmobInterstitial(SpeedActivity.this);
                                getStartButton(SpeedActivity.this).setText("Running");
                                mainrun();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });

                    } else {
                        getStartButton(SpeedActivity.this).setText("Running");

                        mainrun();
                    }
                } else if (getSessionManager(SpeedActivity.this).getuser_vpndata("fb_active").contains("true")) {
                    reloadFacebookInterstitial(SpeedActivity.this);
                } else if (getSessionManager(SpeedActivity.this).getuser_vpndata("lov_active").contains("true")) {
                    loadAppLovinInterstitial(SpeedActivity.this);

                }

            }
        });


        toolbar_back_button_terms.setOnClickListener(view -> onBackPressed());

        // A second SessionManager instance is read here; the preload gives the AdMob branch of the
        // start tap an ad to show.
        SessionManager sessionManager = new SessionManager(SpeedActivity.this);

        if (sessionManager.getuser_vpndata("adomb_active").contains("true")) {
            loadadmobintersetial();
        }
    }

    /**
     * Starts a new host fetch each time the screen resumes, including right after onCreate, and
     * overwrites the handler the field held.
     */
    @Override
    public void onResume() {
        super.onResume();

        getSpeedTestHostsHandler = new GetSpeedTestHostsHandler();
        getSpeedTestHostsHandler.start();
    }

    /**
     * Shows the results dialog. When an AdMob interstitial is loaded, it is shown first and the
     * dialog opens only once the ad is dismissed. The dialog copies the text currently in the
     * ping, download, upload, host and location views, so it reflects the unit chosen at that
     * moment, and stamps the current local time and date.
     */
    public void sharing() {
        if (home_admobintersetial != null) {
            home_admobintersetial.show(SpeedActivity.this);
            home_admobintersetial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Reloads before building the dialog, so the next run's start tap has an ad
                    // again.
                    reloadAdmobInterstitial(SpeedActivity.this);

                    try {

                        // Skips the dialog when the activity is finishing, because a dialog cannot
                        // be shown on a finishing activity.
                        if (!SpeedActivity.this.isFinishing()) {

                            final AlertDialog.Builder alert = new AlertDialog.Builder(SpeedActivity.this, R.style.CustomDialog);

                            final View dialogView = SpeedActivity.this.getLayoutInflater().inflate(R.layout.share_speed_layout, null);

                            TextView rping = dialogView.findViewById(R.id.rping);
                            TextView rdownload = dialogView.findViewById(R.id.rdownload);
                            TextView rupload = dialogView.findViewById(R.id.rupload);
                            Button closed = dialogView.findViewById(R.id.closed);
                            TextView timeview = dialogView.findViewById(R.id.timeview);
                            TextView dateview = dialogView.findViewById(R.id.dateview);


                            // hh with a gives a 12-hour clock with AM or PM, e.g. 03:07:09 PM; the
                            // second format gives day, month and four-digit year.
                            timeview.setText(new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date()));
                            dateview.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));

                            TextView tvhostingname = dialogView.findViewById(R.id.thostingname);
                            TextView tvlocationname = dialogView.findViewById(R.id.tlocationname);

                            rping.setText(pingTextView.getText().toString());
                            rdownload.setText(downloadTextView.getText().toString());
                            rupload.setText(uploadTextView.getText().toString());

                            tvhostingname.setText("SERVER : " + hostname.getText().toString());
                            tvlocationname.setText("LOCATION : " + locationname.getText().toString());


                            alert.setView(dialogView);
                            Dialog dialog = alert.create();
                            // Touching outside closes the dialog, as does the closed button wired
                            // below.
                            dialog.setCanceledOnTouchOutside(true);

                            try {
                                if (!SpeedActivity.this.isFinishing()) {
                                    dialog.show();
                                }
                            } catch (Exception e) {
                            }


                            closed.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    } catch (Exception e) {
                    }

                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });

        } else {


            // The same dialog as in the ad branch, built at once when no AdMob interstitial is
            // loaded.
            try {

                if (!SpeedActivity.this.isFinishing()) {

                    final AlertDialog.Builder alert = new AlertDialog.Builder(SpeedActivity.this, R.style.CustomDialog);

                    final View dialogView = SpeedActivity.this.getLayoutInflater().inflate(R.layout.share_speed_layout, null);

                    TextView rping = dialogView.findViewById(R.id.rping);
                    TextView rdownload = dialogView.findViewById(R.id.rdownload);
                    TextView rupload = dialogView.findViewById(R.id.rupload);
                    Button closed = dialogView.findViewById(R.id.closed);
                    TextView timeview = dialogView.findViewById(R.id.timeview);
                    TextView dateview = dialogView.findViewById(R.id.dateview);


                    timeview.setText(new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date()));
                    dateview.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));

                    TextView tvhostingname = dialogView.findViewById(R.id.thostingname);
                    TextView tvlocationname = dialogView.findViewById(R.id.tlocationname);

                    rping.setText(pingTextView.getText().toString());
                    rdownload.setText(downloadTextView.getText().toString());
                    rupload.setText(uploadTextView.getText().toString());

                    tvhostingname.setText("SERVER : " + hostname.getText().toString());
                    tvlocationname.setText("LOCATION : " + locationname.getText().toString());


                    alert.setView(dialogView);

                    Dialog dialog = alert.create();
                    dialog.setCanceledOnTouchOutside(true);

                    try {
                        if (!SpeedActivity.this.isFinishing()) {
                            dialog.show();
                        }
                    } catch (Exception e) {
                    }


                    closed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }

            } catch (Exception e) {
            }

        }
    }

    /**
     * Static helpers through which the anonymous listeners reach this activity's private members;
     * each one forwards to, returns or sets the matching method or field.
     */
    static void reloadAdmobInterstitial(SpeedActivity speedActivity) {
        speedActivity.loadadmobintersetial();
    }

    static void reloadFacebookInterstitial(SpeedActivity speedActivity) {
        speedActivity.loadfacebookintersetial();
    }

    static DecimalFormat getDecimalFormat(SpeedActivity speedActivity) {
        return speedActivity.dec;
    }

    static DecimalFormat getDecimalFormatMbs(SpeedActivity speedActivity) {
        return speedActivity.decmbs;
    }

    static TextView getDownloadTextView(SpeedActivity speedActivity) {
        return speedActivity.downloadTextView;
    }

    static InterstitialAd getFacebookInterstitial(SpeedActivity speedActivity) {
        return speedActivity.facebookintersetial;
    }

    /**
     * Returns null before the first AdMob load completes, after a failed load, or when no load was
     * attempted.
     */
    static com.google.android.gms.ads.interstitial.InterstitialAd getAdmobInterstitial(SpeedActivity speedActivity) {
        return speedActivity.home_admobintersetial;
    }

    static MaxInterstitialAd getAppLovinInterstitial(SpeedActivity speedActivity) {
        return speedActivity.home_interstitialAd_intersetial;
    }

    static TextView getHostnameView(SpeedActivity speedActivity) {
        return speedActivity.hostname;
    }

    static TextView getLocationNameView(SpeedActivity speedActivity) {
        return speedActivity.locationname;
    }

    static TextView getHeaderView(SpeedActivity speedActivity) {
        return speedActivity.mhead;
    }

    static TextView getPingTextView(SpeedActivity speedActivity) {
        return speedActivity.pingTextView;
    }

    /**
     * Every shown rate consults this switch at the moment it is posted, so a change takes effect
     * on the next poll.
     */
    static RippleSwitch getRippleSwitch(SpeedActivity speedActivity) {
        return speedActivity.rippleSwitch;
    }

    static SessionManager getSessionManager(SpeedActivity speedActivity) {
        return speedActivity.sessionManager;
    }

    static Button getStartButton(SpeedActivity speedActivity) {
        return speedActivity.startButton;
    }

    static TextView getUploadTextView(SpeedActivity speedActivity) {
        return speedActivity.uploadTextView;
    }

    /**
     * Called from the AdMob load callback with either the loaded ad or null.
     */
    static void setAdmobInterstitial(SpeedActivity speedActivity, com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
        speedActivity.home_admobintersetial = interstitialAd;
    }

    static void loadAppLovinInterstitial(SpeedActivity speedActivity) {
        speedActivity.LoadInterstitalAd_applovin();
    }

    /**
     * Maps a rate to a gauge angle in degrees with five linear pieces that meet at their ends: 1
     * gives 30, 10 gives 90, 30 gives 150, 50 gives 180 and 100 gives 240. Within a piece the
     * result is truncated, e.g. 0.5 gives 15 and 20 gives (20 − 10) × 3 + 90 = 120. Callers pass
     * an already converted value, so the same scale serves Mbps and MB/s.
     */
    public int getPositionByRate(double rate) {
        if (rate <= 1) {
            return (int) (rate * 30);
        } else if (rate <= 10) {
            return (int) (rate * 6) + 30;
        } else if (rate <= 30) {
            return (int) ((rate - 10.0) * 3) + 90;
        } else if (rate <= 50) {
            return (int) ((rate - 30.0) * 1.5) + 150;
        } else if (rate <= 100) {
            // For example, 75 gives (75 − 50) × 1.2 + 180 = 210.
            return (int) ((rate - 50.0) * 1.2) + 180;
        } else {
            // Past the end of the scale the needle stays at its end.
            return 240;
        }
    }

    /**
     * Keeps the default back behaviour; the toolbar back icon routes here as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
