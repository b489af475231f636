/*
 * Shows one row for each Parent_Server_Adapter entry, with a flag, a header of host name and city
 * count, and a nested list of that entry's cities. Each bind builds a fresh City adapter over the
 * entry's citiesList, sharing this adapter's context and SessionManager, so picking a city in any
 * row goes through City's click path. getItemViewType returns the position, so every row has its
 * own view type and holders are reused only for that same position.
 */
package com.zendedex.dubaivpn.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.Parent_Server_Adapter;
import com.blongho.country_data.World;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Country extends RecyclerView.Adapter<free_Adapter_ViewHolder> {
    private Context mContext;
    private ArrayList<Parent_Server_Adapter> vray_models;
    private SessionManager sessionManager;

    /**
     * All three arguments are checked through Kotlin's Intrinsics and fail at once when null.
     */
    public Country(Context context, ArrayList<Parent_Server_Adapter> vray_models, SessionManager session) {
        super();
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(vray_models, "vrayModels");
        Intrinsics.checkNotNullParameter(session, "session");
        this.mContext = context;
        this.vray_models = vray_models;
        this.sessionManager = session;
    }


    /**
     * Replacing the list does not notify the RecyclerView, so the caller must call a notify method
     * before rows change.
     */
    public final void setVray_models(@NotNull ArrayList<Parent_Server_Adapter> vrayModels) {
        Intrinsics.checkNotNullParameter(vrayModels, "<set-?>");
        this.vray_models = vrayModels;
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }

    public final SessionManager getSessionManager() {
        return this.sessionManager;
    }

    public final void setSessionManager( SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public final ArrayList<Parent_Server_Adapter> getVray_models() {
        return this.vray_models;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    @NotNull
    public free_Adapter_ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_server, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026ry_server, parent, false)");
        return new free_Adapter_ViewHolder(view);
    }


    /**
     * This fun only for country
     */
    @SuppressLint({"ObsoleteSdkInt", "SetTextI18n"})
    public void onBindViewHolder(free_Adapter_ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Parent_Server_Adapter apiResponseModel = vray_models.get(position);
        Intrinsics.checkNotNullExpressionValue(apiResponseModel, "vray_models[position]");

        // A new City adapter and layout manager are made on every bind, so a rebound row rebuilds
        // its nested list from the current citiesList.
        City city=new City(mContext,apiResponseModel.citiesList,sessionManager);
        holder.getCitiesListRecyclerview().setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off on the view and again through ViewCompat so the inner
        // list does not scroll on its own and scrolling stays with the outer list.
        holder.getCitiesListRecyclerview().setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(holder.getCitiesListRecyclerview(), false);
        holder.getCitiesListRecyclerview().setAdapter(city);

        if (holder.getCitiesListRecyclerview().getAdapter() != null) {
            // The count comes from the adapter just attached, so an entry with host name "Germany"
            // and three cities shows "Germany (3)".
            holder.getCountryName().setText(apiResponseModel.getHostName() + " (" + holder.getCitiesListRecyclerview().getAdapter().getItemCount() + ")");
        }

        // The same host-name flag lookup is used for the City rows inside this country.
        holder.getCountryImage().setImageResource(World.getFlagOf(apiResponseModel.getHostName()));

    }


    @SuppressLint({"ResourceType"})
    @Override
    public int getItemViewType(int position) {
        // A distinct view type for each position keeps a holder from being reused for a different
        // country row.
        return position;
    }


    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return this.vray_models.size();
    }

}
