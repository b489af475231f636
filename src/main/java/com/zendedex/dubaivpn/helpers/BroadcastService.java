/*
 * Runs a repeating countdown and reports it by broadcast. onStartCommand sets the length, and a
 * Timer fires TimeDisplayTimerTask at once and then once per length. Each firing posts to the
 * Handler, which starts a CountDownTimer that broadcasts the remaining milliseconds every second.
 * onDestroy stops all three.
 */
package com.zendedex.dubaivpn.helpers;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;

import java.util.Timer;
import java.util.TimerTask;

public class BroadcastService extends Service {


    final private  Handler mHandler = new Handler() ;
    Timer mTimer;
    long value;
    public static final String COUNTDOWN_BR ="com.zendedex.dubaivpn.countdown_br";
    Intent broadcastIntent = new Intent(COUNTDOWN_BR);
    CountDownTimer countDownTimer = null;
    class TimeDisplayTimerTask extends TimerTask {
        @Override
        public void run() {
            // post a runnable to the handler

            mHandler.post(() -> {

                // Started through the handler because CountDownTimer delivers its callbacks on the
                // looper of the thread that creates it. The single Intent is reused, so its
                // "countdown" extra is overwritten on each tick and -1 is sent at the end.
                countDownTimer = new CountDownTimer( value,1*1000) {

                    @Override
                    public void onTick(long millisUntilFinished)
                    {
                        broadcastIntent.putExtra("countdown",millisUntilFinished);
                        sendBroadcast(broadcastIntent);
                    }

                    @Override
                    public void onFinish() {
                        broadcastIntent.putExtra("countdown",-1);
                        sendBroadcast(broadcastIntent);
                        if (countDownTimer!=null)
                            countDownTimer.cancel();
                    }
                }.start();
            });
        }
    }
    @Override
    public void onDestroy() {
        if(mTimer != null){
            if (countDownTimer != null)
                countDownTimer.cancel();
            mHandler.removeCallbacksAndMessages(null);
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        super.onDestroy();
    }
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if(intent != null && intent.getExtras() != null)
        {
            value = intent.getExtras().getLong("milliseconds");
        }

        if(countDownTimer!=null)
            countDownTimer.cancel();

        // A zero or negative length falls back to 3600000 ms, so a first start without a
        // "milliseconds" extra counts down one hour.
        if (value<=0)
            value = 3600000;
        // A Timer is made only on the first start. Later starts only cancel the running countdown,
        // and a new one begins at the existing Timer's next period.
        if(mTimer != null){}
        else {
            mTimer = new Timer();
            mTimer.scheduleAtFixedRate(new TimeDisplayTimerTask(), 0, value);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
