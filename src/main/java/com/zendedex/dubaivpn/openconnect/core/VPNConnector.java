package com.zendedex.dubaivpn.openconnect.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Binds OpenVpnService and calls onUpdate on the main thread once bound and on every state or
 * statistics change of the service.
 */
public abstract class VPNConnector {
    public OpenVpnService service;
    /** Bytes received and sent since the previous update. */
    public final DeltaStats deltaStats = new DeltaStats();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mUpdatePending;
    private long mLastRx;
    private long mLastTx;

    public static class DeltaStats {
        public long rxBytes;
        public long txBytes;
    }

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Only the LocalBinder is used. Any other binder leaves service null, and no update
            // runs.
            if (!(binder instanceof OpenVpnService.LocalBinder)) {
                return;
            }
            service = ((OpenVpnService.LocalBinder) binder).getService();
            // Counting starts from the current totals, so the first update reports 0 instead of
            // everything moved before binding.
            mLastRx = service.mRxBytes.get();
            mLastTx = service.mTxBytes.get();
            service.addConnector(VPNConnector.this);
            update();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binding comes back by itself if the service is recreated, and onServiceConnected
            // then registers again.
            if (service != null) {
                service.removeConnector(VPNConnector.this);
            }
            service = null;
        }
    };

    /**
     * An activity binds through itself; anything else binds through the application context, so
     * the binding does not hold on to a screen.
     */
    public VPNConnector(Context context, boolean isActivity) {
        Context bindContext = isActivity ? context : context.getApplicationContext();
        bindContext.bindService(new Intent(bindContext, OpenVpnService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called by the service on the main thread; changes that come together make one update, so
     * its deltaStats cover them all.
     */
    void postUpdate() {
        // Touched on the main thread only, so the flag needs no lock.
        if (!mUpdatePending) {
            mUpdatePending = true;
            mHandler.post(() -> {
                mUpdatePending = false;
                update();
            });
        }
    }

    private void update() {
        OpenVpnService current = service;
        if (current == null) {
            return;
        }
        long rx = current.mRxBytes.get();
        long tx = current.mTxBytes.get();
        // Totals of 5000 after 3000 at the last update give rxBytes 2000.
        deltaStats.rxBytes = rx - mLastRx;
        deltaStats.txBytes = tx - mLastTx;
        mLastRx = rx;
        mLastTx = tx;
        onUpdate(current);
    }

    public abstract void onUpdate(OpenVpnService service);
}
