package com.zendedex.dubaivpn.openconnect.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the profiles made for OpenVpnService, by UUID string. Used on the main thread only.
 */
public class ProfileManager {
    /**
     * This class never removes entries, so every profile created stays for the life of the
     * process.
     */
    public static final Map<String, VpnProfile> mProfiles = new HashMap<>();

    public static VpnProfile create(String host) {
        VpnProfile profile = new VpnProfile(host);
        mProfiles.put(profile.getUUID().toString(), profile);
        return profile;
    }

    public static VpnProfile get(String uuid) {
        return mProfiles.get(uuid);
    }
}
