/*
 * Runs on its own thread: first the config document, whose client tag gives this device's latitude
 * and longitude, then the server list, from whose server tags the usable servers are read. The
 * tags are matched with regular expressions rather than an XML parser. Servers are stored in two
 * maps under the same index, one holding the upload URL and one the list of details, and callers
 * read these through the getters after isFinished turns true.
 */
package com.zendedex.dubaivpn.ui.speed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches the client's position (config document) and the speed-test server list from the
 * speed-test service. It reports finished only once it has both, so an unreachable service never
 * finishes and SpeedActivity gives up after its own wait.
 */
public class GetSpeedTestHostsHandler extends Thread {
    /** Base address of the speed-test service; tests point it at a local server. */
    public static String serviceBase = "https://www.speedtest.net/";

    /**
     * Group 1 is the whole attribute text inside the tag, handed to attributes().
     */
    private static final Pattern TAG_CLIENT = Pattern.compile("<client\\s([^>]*)>");
    private static final Pattern TAG_SERVER = Pattern.compile("<server\\s([^>]*)>");
    /**
     * Only double-quoted values are matched; a single-quoted attribute is not read.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*\"([^\"]*)\"");

    private final HashMap<Integer, String> mapKey = new HashMap<>();
    private final HashMap<Integer, List<String>> mapValue = new HashMap<>();
    private double selfLat;
    private double selfLon;
    private volatile boolean finished;

    @Override
    public void run() {
        String base = serviceBase.endsWith("/") ? serviceBase : serviceBase + "/";
        try {
            Matcher client = TAG_CLIENT.matcher(fetch(base + "speedtest-config.php"));
            if (!client.find()) {
                return;
            }
            Map<String, String> position = attributes(client.group(1));
            // A client tag without lat or lon makes parseDouble throw, which leaves the handler
            // unfinished.
            selfLat = Double.parseDouble(position.get("lat"));
            selfLon = Double.parseDouble(position.get("lon"));

            Matcher server = TAG_SERVER.matcher(fetch(base + "speedtest-servers-static.php"));
            int index = 0;
            while (server.find()) {
                Map<String, String> serverAttributes = attributes(server.group(1));
                // Skipped servers do not advance the index, so the keys stay 0 to n-1 with no
                // gaps.
                if (serverAttributes.get("url") == null || serverAttributes.get("lat") == null || serverAttributes.get("lon") == null) {
                    continue;
                }
                // 0 lat, 1 lon, 2 city, 3 location (country), 4 country code, 5 sponsor, 6 ping host
                List<String> values = new ArrayList<>();
                for (String name : new String[] {"lat", "lon", "name", "country", "cc", "sponsor", "host"}) {
                    values.add(serverAttributes.getOrDefault(name, ""));
                }
                mapKey.put(index, serverAttributes.get("url"));
                mapValue.put(index, values);
                index++;
            }
            // Written last: a volatile write, so a thread that reads true from isFinished also
            // sees the maps and position filled above.
            finished = index > 0;
        } catch (Exception e) {
            // no position or no list: stays unfinished
        }
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Each request gives up after 10 s to connect or 10 s without data; an HTTP error status
        // makes getInputStream throw.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }

    private static Map<String, String> attributes(String tag) {
        Map<String, String> result = new HashMap<>();
        Matcher m = ATTRIBUTE.matcher(tag);
        while (m.find()) {
            // "&amp;" is decoded last so "&amp;lt;" becomes the text "&lt;", not "<".
            result.put(m.group(1), m.group(2).replace("&quot;", "\"").replace("&apos;", "'")
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
        }
        return result;
    }

    public boolean isFinished() {
        return finished;
    }

    public HashMap<Integer, String> getMapKey() {
        return mapKey;
    }

    public HashMap<Integer, List<String>> getMapValue() {
        return mapValue;
    }

    public double getSelfLat() {
        return selfLat;
    }

    public double getSelfLon() {
        return selfLon;
    }
}
