package com.zendedex.dubaivpn.services.record_time;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Date;

/**
 * Records when a VPN session starts (this service is started) and ends (it is destroyed).
 */
public final class vpn_connect_time extends Service {
    public static final Companion Companion = new Companion();
    public static Date start_time;
    /**
     * When the session was last seen running: moved on each second while the service runs and
     * set once more when it stops. A stopService call takes effect only later, so a screen that
     * stops the service and reads the length at once gets it up to the last second.
     */
    public static Date end_time;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            end_time = new Date();
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each start begins a new session, so the length shown later matches the chronometer of the
     * connect screen that started it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        start_time = new Date();
        // end_time starts equal to start_time, so a read right after a start gives "00h:00m:00s".
        end_time = start_time;
        // A second start drops the pending tick, so only one tick chain runs.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000L);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        end_time = new Date();
        super.onDestroy();
    }

    public static final class Companion {
        /**
         * The session length as "01h:02m:05s", up to end_time; null before any start.
         */
        public final String getTimer_value() {
            Date start = vpn_connect_time.start_time;
            if (start == null) {
                return null;
            }
            // end_time is set together with start_time at each start, so it is not null here.
            long time = vpn_connect_time.end_time.getTime() - start.getTime();
            // 3725000 ms gives 1 h, 2 min and 5 s, shown as "01h:02m:05s". More than 99 hours
            // prints more digits.
            int hours = (int) (time / 3600000);
            int minutes = (int) (time - 3600000L * hours) / 60000;
            int seconds = (int) (time - 3600000L * hours - 60000L * minutes) / 1000;
            String hours1 = hours < 10 ? "0" + hours : String.valueOf(hours);
            String mins1 = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
            String secs1 = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
            return hours1 + "h:" + mins1 + "m:" + secs1 + "s";
        }

        private Companion() {
        }
    }
}
