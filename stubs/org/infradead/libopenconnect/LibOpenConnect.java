/** Stand-in for the OpenConnect client library (LibOpenConnect) with its tunnel and the VPN server: no network, the "server" lives in this object. */
package org.infradead.libopenconnect;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;

/**
 * One VPN session. The caller drives it: parseURL, obtainCookie (which asks for credentials
 * through onProcessAuthForm), makeCSTPConnection, then moves packets with sendPacket and
 * receivePacket until cancel. Nothing leaves the process: the server side accepts any filled-in
 * user and password and answers each packet it gets with a packet of the same bytes, and the
 * statistics count only the bytes moved that way.
 */
public abstract class LibOpenConnect {
    public static final int OC_FORM_OPT_TEXT = 1;
    public static final int OC_FORM_OPT_PASSWORD = 2;

    public static final int OC_FORM_RESULT_OK = 0;
    public static final int OC_FORM_RESULT_CANCELLED = 1;

    public static class FormOpt {
        public int type;
        public String value;

        FormOpt(int type) {
            this.type = type;
        }
    }

    public static class AuthForm {
        /** Set when an earlier answer was turned down. */
        public String error;
        public ArrayList<FormOpt> opts = new ArrayList<>();
    }

    /** The tunnel address the server gives the client. */
    public static class IPInfo {
        public InetAddress addr;
        public int prefixLength;
    }

    public static class VPNStats {
        public long rxBytes;
        public long txBytes;
    }

    private String mHost;
    private String mCookie;
    private volatile boolean mCancelled;
    private boolean mConnected;
    private IPInfo mIPInfo;
    /** Packets the server has sent back and the client has not read yet. */
    private final ArrayDeque<byte[]> mFromServer = new ArrayDeque<>();
    private long mRxBytes;
    private long mTxBytes;

    /** Called on the session's thread; fill the form's values and return OC_FORM_RESULT_OK, or cancel. */
    public abstract int onProcessAuthForm(AuthForm form);

    public synchronized int parseURL(String url) {
        if (url == null || url.trim().isEmpty()) {
            return -1;
        }
        mHost = url.trim();
        return 0;
    }

    /** Returns 0 once logged in, OC_FORM_RESULT_CANCELLED when cancelled, -1 without a host. */
    public int obtainCookie() {
        synchronized (this) {
            if (mHost == null) {
                return -1;
            }
        }
        String error = null;
        while (!mCancelled) {
            AuthForm form = new AuthForm();
            form.error = error;
            form.opts.add(new FormOpt(OC_FORM_OPT_TEXT));
            form.opts.add(new FormOpt(OC_FORM_OPT_PASSWORD));
            int result = onProcessAuthForm(form);
            if (result != OC_FORM_RESULT_OK || mCancelled) {
                return OC_FORM_RESULT_CANCELLED;
            }
            String user = form.opts.get(0).value;
            String password = form.opts.get(1).value;
            if (user != null && !user.isEmpty() && password != null && !password.isEmpty()) {
                synchronized (this) {
                    mCookie = UUID.randomUUID().toString();
                }
                return 0;
            }
            error = "Login failed";
        }
        return OC_FORM_RESULT_CANCELLED;
    }

    public synchronized int makeCSTPConnection() {
        if (mCancelled || mCookie == null) {
            return -1;
        }
        // The server hands out a unique local IPv6 address with a random global ID (RFC 4193).
        byte[] addr = new byte[16];
        new SecureRandom().nextBytes(addr);
        addr[0] = (byte) 0xfd;
        try {
            mIPInfo = new IPInfo();
            mIPInfo.addr = InetAddress.getByAddress(addr);
            mIPInfo.prefixLength = 64;
        } catch (UnknownHostException e) {
            return -1;
        }
        mConnected = true;
        return 0;
    }

    /** Set once makeCSTPConnection succeeded. */
    public synchronized IPInfo getIPInfo() {
        return mIPInfo;
    }

    /** Sends one packet through the tunnel; the server answers it. Returns the bytes sent, or -1. */
    public synchronized int sendPacket(byte[] packet) {
        if (!mConnected) {
            return -1;
        }
        mTxBytes += packet.length;
        mFromServer.add(packet.clone());
        return packet.length;
    }

    /** The next packet from the server, or null when there is none. */
    public synchronized byte[] receivePacket() {
        byte[] packet = mConnected ? mFromServer.poll() : null;
        if (packet != null) {
            mRxBytes += packet.length;
        }
        return packet;
    }

    public synchronized VPNStats getStats() {
        VPNStats stats = new VPNStats();
        stats.rxBytes = mRxBytes;
        stats.txBytes = mTxBytes;
        return stats;
    }

    /** Ends the session from any thread; the tunnel is closed and stays closed. */
    public void cancel() {
        mCancelled = true;
        synchronized (this) {
            mConnected = false;
            mCookie = null;
            mFromServer.clear();
        }
    }
}
