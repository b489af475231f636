/*
 * Looks up a row's nested RecyclerView, image and name text once, when the holder is created, and
 * hands them out through getters. Each rebind of a recycled row then reuses the same three views
 * instead of searching the view tree again. The holder keeps no row data, only these view
 * references.
 */
package com.zendedex.dubaivpn.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendedex.dubaivpn.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Caches the child views of R.layout.country_server that Country binds.
 */
public final class free_Adapter_ViewHolder extends RecyclerView.ViewHolder {
    private final RecyclerView cities_list_recyclerview;
    private final ImageView countryImage;
    private final TextView countryName;

    public free_Adapter_ViewHolder(View itemView) {
        super(itemView);
        // Fails with an exception naming itemView if it is null, before any lookup runs.
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View view = itemView.findViewById(R.id.cities_list_recyclerView);
        // A layout without this id fails here, with the expression text as the message; a view of
        // another type would fail at the cast below instead.
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.cities_list_recyclerView)");
        this.cities_list_recyclerview = (RecyclerView) view;
        view = itemView.findViewById(R.id.countryImage);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.countryImage)");
        this.countryImage = (ImageView) view;
        view = itemView.findViewById(R.id.countryName);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.countryName)");
        this.countryName = (TextView) view;
    }

    @NotNull
    public final RecyclerView getCitiesListRecyclerview() {
        return this.cities_list_recyclerview;
    }

    @NotNull
    public final ImageView getCountryImage() {
        return this.countryImage;
    }

    @NotNull
    public final TextView getCountryName() {
        return this.countryName;
    }
}
