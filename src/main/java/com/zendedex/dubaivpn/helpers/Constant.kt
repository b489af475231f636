package com.zendedex.dubaivpn.helpers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.zendedex.dubaivpn.Application
import com.zendedex.dubaivpn.model.Api_modelparse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared flags and checks. IS_RUN is set by the fetch events and read (then reset) by whoever
 * receives the broadcast that follows.
 */
class Constant {
    /**
     * IS_RUN stays true until a receiver of the fetch broadcast resets it. It is not tied to one
     * broadcast.
     */
    companion object {
        var IS_RUN = false

        /** True when the active network is carried by a VPN. */
        fun vpn_connection(): Boolean {
            val manager = Application.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, or no capabilities for it, the result is not a VPN.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }

        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no active network. Comparing with true turns
            // that null into false.
            return manager.activeNetworkInfo?.isConnected == true
        }

        /** A JSON object or array; anything else is not JSON. */
        fun isJSONValid(text: String?): Boolean {
            try {
                // The text is tried as an object first and as an array only after that fails.
                // "[1]" passes on the second try; "42" fails both.
                JSONObject(text)
            } catch (e: JSONException) {
                try {
                    JSONArray(text)
                } catch (e1: JSONException) {
                    return false
                }
            }
            return true
        }

        fun save_event(context: Context) = send_event(context, true)

        fun fail_event(context: Context) = send_event(context, false)

        private fun send_event(context: Context, fetched: Boolean) {
            // Set before sending, so the receiver already finds it true when it handles the
            // broadcast.
            IS_RUN = true
            // Receivers listen for this action and read "data_fetched": true after save_event,
            // false after fail_event.
            val intent = Intent("data_fetch_receiver").putExtra("data_fetched", fetched)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /** The servers fetch_data stored under "server_list", or null when there are none. */
        fun fetchServers(session: SessionManager): Api_modelparse? =
            Gson().fromJson(session.getuser_vpndata("server_list"), Api_modelparse::class.java)
    }
}
