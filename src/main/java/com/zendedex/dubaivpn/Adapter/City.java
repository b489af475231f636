/*
 * Lists the cities of one server group as rows, each showing a numbered city label, a flag looked
 * up from the host name and, unless its time starts with "0", a minutes count. Tapping the row or
 * its radio button copies the chosen Cities_Server fields into a new api_model and replaces the
 * "random_selection" entry in the SessionManager with it. It then sets the IS_RUN flag in
 * Constant, finishes the hosting activity and broadcasts a "receiver_connection" intent with
 * should_connect set to true. The context passed in must be an Activity for the click path,
 * because it is cast to one there. Country builds one of these adapters for each country row.
 */
package com.zendedex.dubaivpn.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.Constant;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.Cities_Server;
import com.zendedex.dubaivpn.model.api_model;
import com.blongho.country_data.World;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class City extends RecyclerView.Adapter<City.Server_City_View_Holder>{
    private Context mContext;
    /**
     * The "DATA" preferences file, opened in the constructor only when a context is given; nothing
     * else in this class reads it.
     */
    private SharedPreferences cities_adapter_sharedPreferences;
    /**
     * Backs the rows; each row's position indexes this list directly.
     */
    private ArrayList<Cities_Server> city_list;
    /**
     * Receives the "random_selection" entry written when a city is tapped.
     */
    private SessionManager sessionManager;


    /**
     * cityList and session are checked through Kotlin's Intrinsics and fail at once when null, but
     * context is not checked, so a null context leaves the preferences field null until its setter
     * is called.
     */
    public City(Context context, ArrayList<Cities_Server> cityList, SessionManager session) {
        Intrinsics.checkNotNullParameter(cityList, "cityList");
        Intrinsics.checkNotNullParameter(session, "session");

        this.mContext = context;
        this.city_list = cityList;
        this.sessionManager=session;
        if (context != null) {
            this.cities_adapter_sharedPreferences = context.getSharedPreferences("DATA", Context.MODE_PRIVATE);
        }

    }

    public final void setCities_adapter_sharedPreferences(SharedPreferences sharedPreferences) {
        this.cities_adapter_sharedPreferences = sharedPreferences;
    }

    public final SharedPreferences getCities_adapter_sharedPreferences() {
        return this.cities_adapter_sharedPreferences;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    public final SessionManager getSessionManager() {
        return this.sessionManager;
    }

    public final void setSessionManager( SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @NotNull
    public final ArrayList<Cities_Server> getCity_list() {
        return this.city_list;
    }

    /**
     * Replacing the list does not notify the RecyclerView, so the caller must call a notify method
     * before rows show the new data.
     */
    public final void setCity_list(@NotNull ArrayList<Cities_Server> cityList) {
        Intrinsics.checkNotNullParameter(cityList, "<set-?>");
        this.city_list = cityList;
    }

    @NotNull
    public Server_City_View_Holder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params of city_server apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_server, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026ty_server, parent, false)");
        return new Server_City_View_Holder(view);
    }

    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder( Server_City_View_Holder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Cities_Server server = city_list.get(position);
        // The label adds a 1-based index, so a city "Dubai" at position 0 shows "Dubai _1".
        holder.getCity_name().setText(server.getCity() + " _" + (position + 1));
        // The host name, not the city, is the key for the flag lookup in World.
        holder.getCountryImage().setImageResource(World.getFlagOf(server.getHostName()));

        // Any time beginning with "0" is hidden, so "0" and "05" both hide the field, while "15"
        // shows "15 mints ". INVISIBLE keeps the field's space so rows stay aligned.
        if(StringsKt.startsWith(server.getTime(),"0",false)){
            holder.getTime_remaining().setVisibility(View.INVISIBLE);
        }else{
            holder.getTime_remaining().setVisibility(View.VISIBLE);
            holder.getTime_remaining().setText(server.getTime() + " mints ");
        }

        // Each bind sets a new listener that captures this row's server, so a reused holder always
        // acts on the server it currently shows.
        holder.getServer_item().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // A new api_model is filled from the tapped server's fields so the stored
                // selection does not share the list item.
                api_model apiModel = new api_model();
                apiModel.setHostName(server.getHostName());
                apiModel.setCity(server.getCity());
                apiModel.setIP(server.getIP());
                apiModel.setServerStatus(server.getServerStatus());
                apiModel.setType(server.getType());
                apiModel.setUser(server.getUser());
                apiModel.setPassword(server.getPassword());
                apiModel.setTime(server.getTime());

                // Any earlier "random_selection" entry is removed first, then the new model is
                // stored under the same key.
                if (sessionManager.isexist_savedCredentials("random_selection")) {
                    sessionManager.remove_data("random_selection");
                }
                sessionManager.storeValueToPreference("random_selection", apiModel);

                Constant.Companion.setIS_RUN(true);
                ((Activity)mContext).finish();
                // finish only schedules the activity's end, so mContext still serves for getting
                // the LocalBroadcastManager after it.
                Intent intent = new Intent("receiver_connection");
                intent.putExtra("should_connect", true);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
        });

        // The radio button runs the same steps as the row click, so tapping either selects the
        // same server.
        holder.getRadio_btn_premium().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                api_model apiModel = new api_model();
                apiModel.setHostName(server.getHostName());
                apiModel.setCity(server.getCity());
                apiModel.setIP(server.getIP());
                apiModel.setServerStatus(server.getServerStatus());
                apiModel.setType(server.getType());
                apiModel.setUser(server.getUser());
                apiModel.setPassword(server.getPassword());
                apiModel.setTime(server.getTime());

                if (sessionManager.isexist_savedCredentials("random_selection")) {
                    sessionManager.remove_data("random_selection");
                }
                sessionManager.storeValueToPreference("random_selection", apiModel);

                Constant.Companion.setIS_RUN(true);
                ((Activity)mContext).finish();
                Intent intent = new Intent("receiver_connection");
                intent.putExtra("should_connect", true);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }
        });
    }

    @SuppressLint({"ResourceType"})
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the row at
        // the same position.
        return position;
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public int getItemCount () {
        return this.city_list.size();
    }


    /**
     * Looks up the five child views of city_server once per holder, so binding does not search the
     * view tree each time; every lookup is checked non-null, so a layout missing any id fails when
     * the holder is built.
     */
    public static final class Server_City_View_Holder extends RecyclerView.ViewHolder  {
        private TextView city_name;
        private ImageView countryImage;
        private RadioButton radio_btn_premium;
        private RelativeLayout server_item;
        private TextView time_remaining;

        public Server_City_View_Holder(View itemView) {
            super(itemView);
            // The null check follows super because Java requires the super call first.
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.city_name);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.city_name)");
            this.city_name = (TextView)view;
            view = itemView.findViewById(R.id.time_remaining);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.time_remaining)");
            this.time_remaining = (TextView)view;
            view = itemView.findViewById(R.id.countryImage);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.countryImage)");
            this.countryImage = (ImageView)view;
            view = itemView.findViewById(R.id.server_item);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.server_item)");
            this.server_item = (RelativeLayout)view;
            view = itemView.findViewById(R.id.radio_btn_premium);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.radio_btn_premium)");
            this.radio_btn_premium = (RadioButton)view;
        }

        @NotNull
        public final TextView getCity_name() {
            return this.city_name;
        }

        @NotNull
        public final TextView getTime_remaining() {
            return this.time_remaining;
        }

        public final void setTime_remaining(@NotNull TextView timeRemaining) {
            Intrinsics.checkNotNullParameter(timeRemaining, "<set-?>");
            this.time_remaining = timeRemaining;
        }


        public final void setCity_name(@NotNull TextView cityName) {
            Intrinsics.checkNotNullParameter(cityName, "<set-?>");
            this.city_name = cityName;
        }

        public final ImageView getCountryImage() {
            return this.countryImage;
        }

        public final void setCountryImage( ImageView countryImage) {
            Intrinsics.checkNotNullParameter(countryImage, "<set-?>");
            this.countryImage = countryImage;
        }


        public final RelativeLayout getServer_item() {
            return this.server_item;
        }

        public final void setServer_item(RelativeLayout serverItem) {
            Intrinsics.checkNotNullParameter(serverItem, "<set-?>");
            this.server_item = serverItem;
        }

        public final RadioButton getRadio_btn_premium() {
            return this.radio_btn_premium;
        }

        public final void setRadio_btn_premium(@NotNull RadioButton radioBtnPremium) {
            Intrinsics.checkNotNullParameter(radioBtnPremium, "<set-?>");
            this.radio_btn_premium = radioBtnPremium;
        }
    }
}
