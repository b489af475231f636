/*
 * Sessions are driven by onStartCommand, which takes the profile ProfileManager holds under the
 * intent's UUID, ends any running session and starts a new Session thread. The thread parses the
 * host, gets a cookie, opens the CSTP connection, sets up the tunnel and loops in moveTraffic,
 * posting each step back through postState. A form from the server is either filled with the
 * selected server's stored credentials or held until a connector's update calls startActiveDialog
 * and the user answers. The byte counters only grow, so bound VPNConnectors read them and work out
 * their own deltas.
 */
package com.zendedex.dubaivpn.openconnect.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.api_data_model_updated;

import org.infradead.libopenconnect.LibOpenConnect;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs one VPN session at a time on a worker thread. The connection state changes only on the
 * main thread, and every change or statistics tick is reported to the bound VPNConnectors there.
 */
public class OpenVpnService extends VpnService {
    /**
     * The key under which onStartCommand looks up the profile's UUID string in ProfileManager.
     */
    private static final String EXTRA_UUID = "com.zendedex.dubaivpn.openconnect.UUID";
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_AUTHENTICATED = 4;
    public static final int STATE_CONNECTED = 5;
    public static final int STATE_DISCONNECTED = 6;
    /**
     * The pause between two rounds of moveTraffic, so connectors get at most about one statistics
     * update per second.
     */
    private static final long TICK_MS = 1000L;

    public Date startTime;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final IBinder mBinder = new LocalBinder();
    /**
     * Copy-on-write so notifyConnectors can iterate while a connector binds or unbinds without a
     * ConcurrentModificationException.
     */
    private final List<VPNConnector> mConnectors = new CopyOnWriteArrayList<>();
    /** Bytes moved by all sessions; they only grow, so connectors can take differences. */
    final AtomicLong mRxBytes = new AtomicLong();
    final AtomicLong mTxBytes = new AtomicLong();
    /**
     * Read and written only on the main thread, through setState.
     */
    private int mConnectionState = STATE_DISCONNECTED;
    /** The current session; set and cleared on the main thread. */
    private volatile Session mSession;

    public class LocalBinder extends Binder {
        OpenVpnService getService() {
            return OpenVpnService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with the VpnService action and must get VpnService's own binder.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        // Any other bind, such as a VPNConnector's, gets the LocalBinder that hands out this
        // service.
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent != null ? intent.getStringExtra(EXTRA_UUID) : null;
        VpnProfile profile = uuid != null ? ProfileManager.get(uuid) : null;
        if (profile != null) {
            // A new start replaces whatever session runs now.
            Session old = mSession;
            if (old != null) {
                old.end();
            }
            Session session = new Session(profile);
            mSession = session;
            setState(STATE_CONNECTING);
            session.mThread.start();
        }
        // Without a new start command the system does not recreate the service after killing it,
        // so a session is never resumed by itself.
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        stopVPN();
        super.onRevoke();
    }

    @Override
    public void onDestroy() {
        stopVPN();
        super.onDestroy();
    }

    public int getConnectionState() {
        return mConnectionState;
    }

    public void stopVPN() {
        // mSession is cleared before end() so the ending thread's DISCONNECTED post is ignored;
        // the state is set directly below instead.
        Session session = mSession;
        mSession = null;
        if (session != null) {
            session.end();
        }
        setState(STATE_DISCONNECTED);
    }

    /**
     * Shows the credentials prompt when the session waits for one and it has not been shown for
     * this wait yet; otherwise does nothing.
     */
    public void startActiveDialog(Context context) {
        final Session session = mSession;
        // takePrompt hands the form out only once per wait, so repeated updates from several
        // connectors open one dialog, not one each.
        final LibOpenConnect.AuthForm form = session != null ? session.takePrompt() : null;
        if (form == null) {
            return;
        }
        final EditText user = new EditText(context);
        user.setHint(R.string.enter_name);
        user.setInputType(InputType.TYPE_CLASS_TEXT);
        final EditText password = new EditText(context);
        password.setHint(R.string.password);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at a density of 2.0 this is 32 px at the sides and 16 px at the top.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad / 2, pad, 0);
        layout.addView(user);
        layout.addView(password);
        new AlertDialog.Builder(context)
                .setTitle(R.string.login_title)
                .setView(layout)
                .setCancelable(false)
                .setPositiveButton(R.string.connect, (dialog, which) -> session.answer(form,
                        user.getText().toString(), password.getText().toString()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> session.answer(form, null, null))
                .show();
    }

    /**
     * With si=false, 1048540 bytes divides once to 1023.96, which is not below 1023.95, so it
     * divides again to 0.99997 and gives "1.0 MiB" rather than "1024.0 KiB".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Below one unit the plain count is returned, so exp is at least 1 whenever the prefix
        // table is indexed below.
        if (bytes < unit) {
            return bytes + " B";
        }
        double value = bytes;
        int exp = 0;
        // A value that would round to "1000.0" (or "1024.0") moves on to the next unit.
        while (value >= unit - 0.05 && exp < 6) {
            value /= unit;
            exp++;
        }
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", value, prefix);
    }

    void addConnector(VPNConnector connector) {
        mConnectors.add(connector);
    }

    void removeConnector(VPNConnector connector) {
        mConnectors.remove(connector);
    }

    private void setState(int state) {
        mConnectionState = state;
        notifyConnectors();
    }

    private void notifyConnectors() {
        for (VPNConnector connector : mConnectors) {
            connector.postUpdate();
        }
    }

    /** Posts a state change from the session's thread; it is dropped once the session is replaced. */
    private void postState(Session session, int state) {
        mMainHandler.post(() -> {
            // A post from a replaced or stopped session does nothing, so a late step of an old
            // thread cannot overwrite the new session's state.
            if (mSession == session) {
                if (state == STATE_DISCONNECTED) {
                    // Clearing the session here makes later startActiveDialog calls and traffic
                    // ticks of this thread do nothing.
                    mSession = null;
                }
                setState(state);
            }
        });
    }

    private final class Session extends LibOpenConnect implements Runnable {
        private final VpnProfile mProfile;
        private final Object mAuthLock = new Object();
        /** The form waiting for the user's answer, or null. Guarded by mAuthLock. */
        private AuthForm mWaitingForm;
        private boolean mPromptShown;
        private int mAnswer;
        private volatile boolean mEnded;
        final Thread mThread = new Thread(this, "OpenConnect");

        Session(VpnProfile profile) {
            mProfile = profile;
        }

        @Override
        public void run() {
            ParcelFileDescriptor tun = null;
            try {
                int ret = parseURL(mProfile.mHost);
                if (ret == 0) {
                    ret = obtainCookie();
                }
                // end() may have been called while the cookie was fetched; checking mEnded stops
                // the thread before it reports a state for an ended session.
                if (ret == 0 && !mEnded) {
                    postState(this, STATE_AUTHENTICATED);
                    ret = makeCSTPConnection();
                }
                if (ret == 0 && !mEnded) {
                    // A null tunnel still leads on to CONNECTED and the traffic loop; only the
                    // close in finally is skipped.
                    tun = establishTun();
                    postState(this, STATE_CONNECTED);
                    moveTraffic();
                }
            } finally {
                if (tun != null) {
                    try {
                        tun.close();
                    } catch (IOException e) {
                        // already closed
                    }
                }
                // Posted on every path, including exceptions, so the state always returns to
                // DISCONNECTED unless a newer session has taken over.
                postState(this, STATE_DISCONNECTED);
            }
        }

        /** The tunnel interface; null where the system gives none (as under Robolectric). */
        private ParcelFileDescriptor establishTun() {
            IPInfo ip = getIPInfo();
            try {
                return new Builder()
                        .setSession(mProfile.mHost)
                        .addAddress(ip.addr, ip.prefixLength)
                        .establish();
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** Sends a probe packet each tick, reads the server's answers and reports the bytes moved. */
        private void moveTraffic() {
            long lastRx = 0;
            long lastTx = 0;
            byte[] probe = new byte[64];
            int sequence = 0;
            while (!mEnded) {
                sequence++;
                // The low 16 bits of the sequence go into the first two bytes, high byte first;
                // the other 62 bytes stay zero.
                probe[0] = (byte) (sequence >> 8);
                probe[1] = (byte) sequence;
                if (sendPacket(probe) < 0) {
                    break;
                }
                while (receivePacket() != null) {
                    // each answer is counted by the library
                }
                VPNStats stats = getStats();
                // The library's totals are cumulative, so the difference since the last tick is
                // what gets added to the service's counters.
                long rx = stats.rxBytes - lastRx;
                long tx = stats.txBytes - lastTx;
                lastRx = stats.rxBytes;
                lastTx = stats.txBytes;
                mMainHandler.post(() -> {
                    mRxBytes.addAndGet(rx);
                    mTxBytes.addAndGet(tx);
                    // Bytes are counted even for a replaced session, but only the current one
                    // triggers connector updates.
                    if (mSession == this) {
                        notifyConnectors();
                    }
                });
                try {
                    Thread.sleep(TICK_MS);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }

        @Override
        public int onProcessAuthForm(AuthForm form) {
            // The selected server's own user and password go first; a turned-down answer or a
            // missing value asks the user.
            if (form.error == null) {
                // Credentials come from the stored best server; an empty or missing user or
                // password falls through to asking the user.
                api_data_model_updated server = new SessionManager(OpenVpnService.this).bestserverVray();
                String user = server != null ? server.getUser() : null;
                String password = server != null ? server.getPassword() : null;
                if (user != null && !user.isEmpty() && password != null && !password.isEmpty()) {
                    fill(form, user, password);
                    return OC_FORM_RESULT_OK;
                }
            }
            synchronized (mAuthLock) {
                mWaitingForm = form;
                mPromptShown = false;
                // Defaults to cancelled, so a wait ended by end() or by an interrupt returns
                // cancelled.
                mAnswer = OC_FORM_RESULT_CANCELLED;
            }
            // Lets the connectors' updates call startActiveDialog.
            mMainHandler.post(() -> {
                if (mSession == this) {
                    notifyConnectors();
                }
            });
            synchronized (mAuthLock) {
                // This blocks the session's thread until answer() clears mWaitingForm or end()
                // sets mEnded and wakes it.
                while (mWaitingForm == form && !mEnded) {
                    try {
                        mAuthLock.wait();
                    } catch (InterruptedException e) {
                        mWaitingForm = null;
                        return OC_FORM_RESULT_CANCELLED;
                    }
                }
                mWaitingForm = null;
                return mAnswer;
            }
        }

        /** The waiting form the first time it is asked for during one wait, else null. */
        AuthForm takePrompt() {
            synchronized (mAuthLock) {
                // mEnded is checked because end() leaves mWaitingForm set, and a dialog must not
                // open for an ended session.
                if (mWaitingForm == null || mPromptShown || mEnded) {
                    return null;
                }
                mPromptShown = true;
                return mWaitingForm;
            }
        }

        /** Answers the waiting form; null values cancel the session. */
        void answer(AuthForm form, String user, String password) {
            synchronized (mAuthLock) {
                // An answer for a form no longer waited on, such as one that came after end() or
                // after a newer form, is ignored.
                if (mWaitingForm != form) {
                    return;
                }
                if (user != null) {
                    fill(form, user, password);
                    mAnswer = OC_FORM_RESULT_OK;
                } else {
                    mAnswer = OC_FORM_RESULT_CANCELLED;
                }
                mWaitingForm = null;
                mAuthLock.notifyAll();
            }
        }

        private void fill(AuthForm form, String user, String password) {
            for (FormOpt opt : form.opts) {
                // Every option that is not a password field receives the user name.
                opt.value = opt.type == OC_FORM_OPT_PASSWORD ? password : user;
            }
        }

        void end() {
            // mEnded is set before the wake-up so the auth wait loop sees it and exits;
            // interrupt() also breaks the one-second sleep in moveTraffic.
            mEnded = true;
            cancel();
            synchronized (mAuthLock) {
                mAuthLock.notifyAll();
            }
            mThread.interrupt();
        }
    }
}
