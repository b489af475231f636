/*
 * Checks where humanReadableByteCount changes unit: with true it steps by 1000 (kB, MB), with
 * false by 1024 (KiB), and above B it shows one decimal.
 */
package com.zendedex.dubaivpn.openconnect.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenVpnServiceTest {
    @Test
    public void humanReadableByteCountChangesUnitAtItsBoundaries() {
        assertEquals("0 B", OpenVpnService.humanReadableByteCount(0, true));
        assertEquals("999 B", OpenVpnService.humanReadableByteCount(999, true));
        assertEquals("1.0 kB", OpenVpnService.humanReadableByteCount(1000, true));
        assertEquals("1.5 kB", OpenVpnService.humanReadableByteCount(1500, true));
        // 999949 / 1000 = 999.949, which rounds down to 999.9.
        assertEquals("999.9 kB", OpenVpnService.humanReadableByteCount(999_949, true));
        // would round to "1000.0 kB"
        assertEquals("1.0 MB", OpenVpnService.humanReadableByteCount(999_950, true));
        assertEquals("2.0 MB", OpenVpnService.humanReadableByteCount(2_000_000, true));
        assertEquals("1023 B", OpenVpnService.humanReadableByteCount(1023, false));
        assertEquals("1.0 KiB", OpenVpnService.humanReadableByteCount(1024, false));
    }
}
