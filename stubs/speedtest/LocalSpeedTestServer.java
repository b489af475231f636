/** Stand-in for the public speed-test service: a local HTTPS server with client position, server list, download files and upload sink. */
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.zendedex.dubaivpn.ui.speed.GetSpeedTestHostsHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Use: {@code String base = LocalSpeedTestServer.start();} (idempotent; returns e.g.
 * {@code https://localhost:PORT/}). It
 * <ul>
 * <li>makes a self-signed certificate for "localhost" with the JDK's keytool (temporary keystore,
 * deleted after loading; nothing is committed),</li>
 * <li>starts an HTTPS server on a free port of localhost (daemon threads, so it never keeps the
 * JVM alive),</li>
 * <li>makes HttpsURLConnection trust exactly that certificate by default,</li>
 * <li>sets {@link GetSpeedTestHostsHandler#serviceBase} to its own address.</li>
 * </ul>
 * Documents served: {@code /speedtest-config.php} (client position: Dubai),
 * {@code /speedtest-servers-static.php} (two servers, Dubai and London, both this server: upload URL
 * {@code https://localhost:PORT/speedtest/upload.php}, ping host {@code localhost:PORT}),
 * {@code /speedtest/randomNxN.jpg} (N*N random bytes, N up to 2000) and
 * {@code /speedtest/upload.php} (reads the whole POST body and answers {@code size=<bytes>}).
 */
public final class LocalSpeedTestServer {
    private static final Pattern DOWNLOAD = Pattern.compile("/speedtest/random(\\d+)x\\1\\.jpg");
    private static String base;

    private LocalSpeedTestServer() {
    }

    public static synchronized String start() {
        if (base != null) {
            return base;
        }
        try {
            char[] password = Long.toHexString(new SecureRandom().nextLong()).toCharArray();
            Path dir = Files.createTempDirectory("speedtest");
            File keystore = dir.resolve("localhost.p12").toFile();
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-J-XX:TieredStopAtLevel=1",
                    "-genkeypair", "-alias", "localhost", "-keyalg", "EC", "-groupname", "secp256r1",
                    "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "7",
                    "-storetype", "PKCS12", "-keystore", keystore.getPath(),
                    "-storepass", new String(password), "-keypass", new String(password))
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                keys.load(in, password);
            }
            keystore.delete();
            dir.toFile().delete();

            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("localhost", keys.getCertificate("localhost"));
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            // The first TLS provider: the JDK's, or Conscrypt under Robolectric (the JDK's TLS breaks there).
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

            HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "speedtest-stand-in");
                t.setDaemon(true);
                return t;
            }));
            String self = "localhost:" + server.getAddress().getPort();
            String url = "https://" + self + "/speedtest/upload.php";
            // A fixed client position, unlike the service, which reports where the client's
            // address is.
            String config = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n"
                    + "<client lat=\"25.2048\" lon=\"55.2708\" isp=\"Local\" country=\"AE\"/>\n</settings>\n";
            String servers = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n<servers>\n"
                    + "<server url=\"" + url + "\" lat=\"25.2697\" lon=\"55.3094\" name=\"Dubai\" country=\"United Arab Emirates\""
                    + " cc=\"AE\" sponsor=\"Local Speed Test\" id=\"1\" host=\"" + self + "\"/>\n"
                    + "<server url=\"" + url + "\" lat=\"51.5072\" lon=\"-0.1276\" name=\"London\" country=\"United Kingdom\""
                    + " cc=\"GB\" sponsor=\"Local Speed Test London\" id=\"2\" host=\"" + self + "\"/>\n"
                    + "</servers>\n</settings>\n";
            server.createContext("/speedtest-config.php", exchange -> reply(exchange, config.getBytes(StandardCharsets.UTF_8)));
            server.createContext("/speedtest-servers-static.php", exchange -> reply(exchange, servers.getBytes(StandardCharsets.UTF_8)));
            server.createContext("/speedtest/", LocalSpeedTestServer::speedtest);

            // The dispatcher thread inherits daemon status from the thread that starts the server.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();

            // Unlike the public service, starting this changes the trust of every
            // HttpsURLConnection made afterwards in the process.
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            base = "https://" + self + "/";
            GetSpeedTestHostsHandler.serviceBase = base;
            return base;
        } catch (Exception e) {
            throw new IllegalStateException("speed-test stand-in did not start", e);
        }
    }

    private static void speedtest(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher download = DOWNLOAD.matcher(path);
        if (path.equals("/speedtest/upload.php")) {
            long size = 0;
            byte[] buffer = new byte[16384];
            try (InputStream in = exchange.getRequestBody()) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    size += n;
                }
            }
            reply(exchange, ("size=" + size).getBytes(StandardCharsets.US_ASCII));
        } else if (download.matches() && Integer.parseInt(download.group(1)) <= 2000) {
            long size = (long) Integer.parseInt(download.group(1)) * Integer.parseInt(download.group(1));
            byte[] block = new byte[16384];
            new Random().nextBytes(block);
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            // The body is random bytes labelled image/jpeg, unlike the service's files, which are
            // real JPEG images.
            exchange.sendResponseHeaders(200, size);
            try (OutputStream out = exchange.getResponseBody()) {
                for (long sent = 0; sent < size; sent += block.length) {
                    out.write(block, 0, (int) Math.min(block.length, size - sent));
                }
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static void reply(HttpExchange exchange, byte[] body) throws java.io.IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
