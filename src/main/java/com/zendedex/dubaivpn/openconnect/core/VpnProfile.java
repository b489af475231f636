package com.zendedex.dubaivpn.openconnect.core;

import java.util.UUID;

/**
 * A server to connect to, known to OpenVpnService by its UUID.
 */
public class VpnProfile {
    /**
     * Random per instance, so two profiles for the same host still differ.
     */
    private final UUID mUuid = UUID.randomUUID();
    /** The server's address; null when no server was selected. */
    final String mHost;

    VpnProfile(String host) {
        mHost = host;
    }

    public UUID getUUID() {
        return mUuid;
    }
}
