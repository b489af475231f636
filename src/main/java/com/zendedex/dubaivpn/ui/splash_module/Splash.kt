/*
 * Runs the launch screen, which fills a progress bar in steps and then opens MainActivity. If
 * Constant.vpn_connection() is true it goes on at once; otherwise it starts the fetch_data service
 * and waits for a local broadcast named "data_fetch_receiver". A success result waits two seconds,
 * offers an ad through the custom Application, and then opens MainActivity. A failure result shows
 * a retry dialog that restarts the service. A broadcast is acted on only while Constant.IS_RUN is
 * true, and onDestroy unregisters the receiver.
 */
package com.zendedex.dubaivpn.ui.splash_module

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zendedex.dubaivpn.Application
import com.zendedex.dubaivpn.R
import com.zendedex.dubaivpn.databinding.ActivitySplashScreenBinding
import com.zendedex.dubaivpn.databinding.NoDataFetchBinding
import com.zendedex.dubaivpn.helpers.Common
import com.zendedex.dubaivpn.helpers.Constant
import com.zendedex.dubaivpn.helpers.SessionManager
import com.zendedex.dubaivpn.services.fetch_data
import com.zendedex.dubaivpn.ui.main.MainActivity

class Splash : AppCompatActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private val session: SessionManager by lazy {
        SessionManager(this)
    }
    /**
     * Holds the retry dialog built on a failed fetch, and stays null until the first failure.
     */
    var dialog_not_fetch: Dialog? = null

    /**
     * Chooses the path: 20 then 40 on the bar in both branches, then either the direct move or the
     * service fetch.
     */
    private fun do_next() {
        binding.progressBar.progress = 20
        if (Constant.vpn_connection()) {
            binding.progressBar.progress = 40
            move_if_vpnconnect()
        } else {
            binding.progressBar.progress = 40
          start_service()

        }
    }

    /**
     * Registers the receiver before starting the service so the result broadcast cannot arrive
     * before anyone listens. If registering or starting throws IllegalStateException, it is only
     * logged and the bar stays at 50.
     */
    private fun start_service() {
        try {
            binding.progressBar.progress = 50
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(data_fetch!!, IntentFilter("data_fetch_receiver"))
                startService(Intent(this, fetch_data::class.java))

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the fetch result. The retry path unregisters this receiver and start_service
     * registers it again, so it is never registered twice.
     */
    var data_fetch: BroadcastReceiver? = object : BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra defaults to false and is treated as a failed fetch.
            val data_fetched_intent = intent.getBooleanExtra("data_fetched", false)
            if (Constant.IS_RUN) {
                if (data_fetched_intent) {
                        binding.progressBar.progress = 80
                        move_to_next()
                } else {
                    // no data fetched, so show dialog with retry button

                        val no_client_binding = DataBindingUtil.inflate<NoDataFetchBinding>(
                            LayoutInflater.from(this@Splash),
                            R.layout.no_data_fetch,
                            null,
                            false
                        )

                        dialog_not_fetch = Dialog(this@Splash)
                        dialog_not_fetch!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog_not_fetch!!.setContentView(no_client_binding.root)

                        val retry_btn = dialog_not_fetch!!.findViewById<Button>(R.id.retry_btn)

                        dialog_not_fetch!!.setCancelable(false)
                        // Skips showing the dialog while the activity is finishing, since a dialog
                        // cannot be attached to a window that is going away.
                        if (!isFinishing)
                            dialog_not_fetch!!.show()
                        // Dismisses the dialog, unregisters, and stops the service, then calls
                        // start_service for a fresh registration and service start.
                        retry_btn.setOnClickListener {
                            dialog_not_fetch!!.dismiss()
                            LocalBroadcastManager.getInstance(this@Splash)
                                .unregisterReceiver(this)
                            stopService(Intent(this@Splash, fetch_data::class.java))
                            start_service()
                        }

                }
            }
            // Runs after every broadcast, handled or not, so later broadcasts are ignored until
            // IS_RUN is set true again.
            Constant.IS_RUN = false
        }
    }

    /**
     * Moves the bar 90 to 100 and hides it immediately. Only the fallback branch waits 2000 ms
     * before opening MainActivity.
     */
    fun move_if_vpnconnect() {
        binding.progressBar.progress = 90
        binding.progressBar.progress = 100
        binding.progressBar.visibility = View.GONE
        val app = application
        if (app is Application) {
        // MainActivity starts from this callback, after the ad step finishes.
        app.showAdIfAvailable(this) { // Show the ad 
                startActivity(Intent(this, MainActivity::class.java))
        }
        }
        else {
            // If the application is not an instance of Application, move to next Activity after a delay.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progressBar.progress = 100
                binding.progressBar.visibility = View.GONE
                startActivity(Intent(this, MainActivity::class.java))
            }, 2000)
        }
    }

    /**
     * Sets 90, then waits 2000 ms before finishing the bar in both branches, so a fresh fetch
     * always shows the splash for at least that long.
     */
    fun move_to_next() {
        binding.progressBar.progress = 90
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressBar.progress = 100
            binding.progressBar.visibility = View.GONE
            val app = application
            if (app is Application) {
                app.showAdIfAvailable(this) { // Show the ad
                    startActivity(
                        Intent(
                            this@Splash,
                            MainActivity::class.java
                        )
                    )
                }
            }
            else {
                // If the application is not an instance of Application, move to next Activity.
                startActivity(
                    Intent(
                        this@Splash,
                        MainActivity::class.java
                    )
                )
            }


        }, 2000)


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        Common.disableBackButton(binding.root)

        // Tints the bar's drawable white; SRC_IN keeps the drawable's shape and replaces its
        // colour.
        binding.progressBar.progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        // Runs last because do_next writes to binding.progressBar, which exists only after
        // inflation.
        do_next()

    }

    override fun onDestroy() {
        // The fetch result has no screen to go to once the splash is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(data_fetch!!)
        super.onDestroy()
    }
}
