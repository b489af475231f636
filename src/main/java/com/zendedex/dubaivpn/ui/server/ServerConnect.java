/*
 * Lists VPN servers grouped by host name and shows a banner ad at the bottom of the screen.
 * onCreate loads the server list through a lazily built SessionManager, copies it, groups it with
 * getCitiesList and binds the groups to the RecyclerView through a Country adapter; an empty or
 * null list shows the no-data view instead. showBannerad then checks three session flags, and each
 * ad network that is switched on builds a banner and puts it in the shared bannerAd container.
 * onDestroy tears down the banners, so adView must already exist by then.
 */
package com.zendedex.dubaivpn.ui.server;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.zendedex.dubaivpn.Adapter.Country;
import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.databinding.ServerConnectBinding;
import com.zendedex.dubaivpn.helpers.Constant;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.Cities_Server;
import com.zendedex.dubaivpn.model.Parent_Server_Adapter;
import com.zendedex.dubaivpn.model.api_model;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerConnect extends AppCompatActivity {


    /**
     * Built in onCreate only when grouping gives at least one server; it stays null otherwise.
     */
    private Country serveradapter;
    /**
     * Copy of the fetched servers that is handed to getCitiesList for grouping.
     */
    private ArrayList<api_model> free_response_modelArrayList;
    /**
     * Replaced in onCreate by the fetched list, which may be null when nothing is stored.
     */
    private ArrayList<api_model> apimodels = new ArrayList<>();
    /**
     * Starts empty, so onCreate groups the servers only once for each instance of the activity.
     */
    private ArrayList<Parent_Server_Adapter> serversList = new ArrayList<>();
    private com.zendedex.dubaivpn.databinding.ServerConnectBinding binding;
    /**
     * Created in onCreate before showBannerad; showBannerad and onDestroy use it without a null
     * check.
     */
    private AdView adView;
    /**
     * Set only when the AppLovin flag is on and null otherwise, which is why onDestroy checks it.
     */
    private MaxAdView adView_applovinserver;
    private com.facebook.ads.AdView adView_facebook;
    /**
     * Wraps the SessionManager so it is built on the first getSession call, which comes in
     * onCreate after the activity has been attached, rather than in the constructor.
     */
    private final Lazy sessionDelegate;

    public ServerConnect() {
        sessionDelegate = LazyKt.lazy(new Function0<SessionManager>() {
            public final SessionManager invoke() {
                return new SessionManager(ServerConnect.this);
            }
        });
    }

    private SessionManager getSession() {
        return (SessionManager) sessionDelegate.getValue();
    }

    /**
     * Groups the models by host name, with a case-sensitive match. For each model whose host name
     * is not yet in the result, the parent copies that first model's fields and then collects
     * every model with the same host name as its cities. For example, inputs (A, x), (B, y), (A,
     * z) give two parents: A with cities x and z, and B with city y. A null or empty input returns
     * an empty list. The cost is quadratic in the input size.
     */
    public final ArrayList<Parent_Server_Adapter> getCitiesList(ArrayList<api_model> apimodels) {
        ArrayList<Parent_Server_Adapter> serversList = new ArrayList<>();
        if (apimodels != null && apimodels.size() > 0) {
            for (api_model model : apimodels) {
                if (!isExist(serversList, model.getHostName())) {
                    Parent_Server_Adapter server = new Parent_Server_Adapter();
                    server.setHostName(model.getHostName());
                    server.setCity(model.getCity());
                    server.setIP(model.getIP());
                    server.setServerStatus(model.getServerStatus());
                    server.setType(model.getType());
                    server.setuser(model.getUser());
                    server.setpassword(model.getPassword());
                    server.settime(model.getTime());

                    ArrayList<Cities_Server> citiesList = new ArrayList<>();
                    for (int i = 0, size = apimodels.size(); i < size; i++) {
                        // The third argument false makes the match case-sensitive. The scan also
                        // matches the model itself, so each parent's citiesList includes its own
                        // entry.
                        if (StringsKt.equals(model.getHostName(), apimodels.get(i).getHostName(), false)) {
                            Cities_Server city = new Cities_Server();
                            city.setHostName(apimodels.get(i).getHostName());
                            city.setCity(apimodels.get(i).getCity());
                            city.setIP(apimodels.get(i).getIP());
                            city.setServerStatus(apimodels.get(i).getServerStatus());
                            city.setType(apimodels.get(i).getType());
                            city.setUser(apimodels.get(i).getUser());
                            city.setPassword(apimodels.get(i).getPassword());
                            city.setTime(apimodels.get(i).getTime());
                            citiesList.add(city);
                        }
                    }
                    server.citiesList = citiesList;
                    serversList.add(server);
                }
            }
        }
        return serversList;
    }

    /**
     * Linear search that returns true at the first entry with an equal host name.
     */
    public final boolean isExist(ArrayList<Parent_Server_Adapter> arrayList, String hostName) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        for (int i = 0, size = arrayList.size(); i < size; i++) {
            if (arrayList.get(i).getHostName().equals(hostName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ServerConnectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        apimodels = new ArrayList<>();
        free_response_modelArrayList = new ArrayList<>();
        // This replaces the empty list set just above, and the result may be null, so the next
        // check tests for both null and empty.
        apimodels = Constant.Companion.fetchServers(getSession());
        if (apimodels == null || apimodels.isEmpty()) {
            binding.regionsProgress.setVisibility(View.GONE);
            binding.noDataFound.setVisibility(View.VISIBLE);
        } else {
            binding.noDataFound.setVisibility(View.GONE);
            free_response_modelArrayList.clear();
            int serverCount = apimodels.size();
            // Each pass builds the same full copy, so after the loop free_response_modelArrayList
            // holds all of apimodels.
            for (int i = 0; i < serverCount; i++) {
                Intrinsics.checkNotNull(apimodels);
                free_response_modelArrayList = new ArrayList<>(apimodels);
            }

            // True on first creation, so the grouping runs only when no groups exist yet.
            if (serversList.size() == 0) {
                serversList = getCitiesList(free_response_modelArrayList);
            }

            if (!serversList.isEmpty()) {
                if (!apimodels.isEmpty()) {
                    binding.regionsProgress.setVisibility(View.GONE);
                    // The adapter gets the session as well as the groups.
                    serveradapter = new Country(this, serversList, getSession());
                    binding.regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    // Nested scrolling is turned off, so the list scrolls with its parent layout
                    // instead of on its own.
                    ViewCompat.setNestedScrollingEnabled(binding.regionsRecyclerView, false);
                    binding.regionsRecyclerView.setAdapter(serveradapter);
                }

            } else {
                // When grouping gives nothing, both the spinner and the no-data message are hidden
                // and the list stays empty.
                binding.regionsProgress.setVisibility(View.GONE);
                binding.noDataFound.setVisibility(View.GONE);
            }
        }
        binding.back.setOnClickListener(view -> ServerConnect.this.getOnBackPressedDispatcher().onBackPressed());
        // It must be created before showBannerad, because the AdMob branch configures this
        // instance and onDestroy destroys it.
        adView = new AdView(this);

        showBannerad();
    }

    /**
     * Each banner created in showBannerad is destroyed here, and the AdMob view is destroyed even
     * when it never loaded.
     */
    @Override
    protected void onDestroy() {
        // The banners go with the screen, so their loaders do not outlive it.
        adView.destroy();
        if (adView_facebook != null) {
            adView_facebook.destroy();
        }
        if (adView_applovinserver != null) {
            adView_applovinserver.destroy();
        }
        super.onDestroy();
    }

    public final AdView getAdView() {
        return adView;
    }

    public final ArrayList<api_model> getApimodels() {
        return apimodels;
    }

    public final ArrayList<api_model> getFree_response_modelArrayList() {
        return free_response_modelArrayList;
    }

    public final Country getServeradapter() {
        return serveradapter;
    }

    public final void setAdView(AdView adView) {
        this.adView = adView;
    }

    public final void setApimodels(ArrayList<api_model> arrayList) {
        apimodels = arrayList;
    }

    public final void setFree_response_modelArrayList(ArrayList<api_model> arrayList) {
        free_response_modelArrayList = arrayList;
    }

    public final void setServeradapter(Country country) {
        serveradapter = country;
    }

    /**
     * Each network is gated by a session value that must start with "true". Every branch that adds
     * a banner clears the container first, so only the banner added last stays shown.
     */
    public final void showBannerad() {
        // The key is read exactly as stored in the session.
        if (StringsKt.startsWith(getSession().getuser_vpndata("adomb_active"), "true", false)) {
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getSession().getuser_vpndata("banner_admob"));
            AdRequest adRequest =  new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

            // The listener is attached right after the load request, and the view is added to the
            // screen only from onAdLoaded.
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    binding.bannerAd.setVisibility(View.VISIBLE);
                    // Clearing first drops any Facebook or AppLovin banner already placed, so the
                    // AdMob banner takes over the container once it loads.
                    binding.bannerAd.removeAllViews();
                    binding.bannerAd.addView(getAdView());
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // A failed load only checks the argument, so the container stays as it was.
                    Intrinsics.checkNotNullParameter(adError, "adError");
                }
            });

        }
        if (StringsKt.startsWith(getSession().getuser_vpndata("fb_active"), "true", false)) {
            // Built with the application context and the placement id from the session, using the
            // 50-pixel-high banner size.
            adView_facebook = new com.facebook.ads.AdView(Application.context, getSession().getuser_vpndata("fb_ad_banner"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            // Unlike AdMob, this banner is put in the container at once, before it has loaded.
            binding.bannerAd.setVisibility(View.VISIBLE);
            binding.bannerAd.removeAllViews();
            binding.bannerAd.addView(adView_facebook);
            adView_facebook.loadAd();
        }

        if (StringsKt.startsWith(getSession().getuser_vpndata("lov_active"), "true", false)) {
            // Built with the ad unit id from the session and this activity.
            adView_applovinserver = new MaxAdView(getSession().getuser_vpndata("lov_ad_banner"), this);
            // All callbacks only check their arguments, so load failures leave the banner view in
            // place.
            adView_applovinserver.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd maxAd) {
                    Intrinsics.checkNotNullParameter(maxAd, "ad");
                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {
                    Intrinsics.checkNotNullParameter(maxAd, "ad");
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    Intrinsics.checkNotNullParameter(maxAd, "ad");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                    Intrinsics.checkNotNullParameter(error, "error");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    Intrinsics.checkNotNullParameter(error, "error");
                }
            });
            // The banner height comes from the banner_height dimension; the view is
            // bottom-aligned, spans the full width and has a white background.
            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView_applovinserver.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM));
            adView_applovinserver.setBackgroundColor(Color.WHITE);
            // Clearing here removes a Facebook banner added just above, so when both flags are on,
            // the AppLovin banner replaces it.
            binding.bannerAd.removeAllViews();
            binding.bannerAd.setVisibility(View.VISIBLE);
            binding.bannerAd.addView(adView_applovinserver);
            adView_applovinserver.loadAd();
        }
    }

}
