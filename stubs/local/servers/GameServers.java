// Stands in for the game's own servers (promo text and image, score sink, purchase verification): a JDK HttpServer on 127.0.0.1.
package local.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;

public final class GameServers {
    /** System property holding the base URL (http://127.0.0.1:PORT) the *.example URLs are sent to. */
    public static final String PROPERTY = "spidersol.server";
    /** The promo text: the 4th line of /newapp.txt. */
    public static final String PROMO_TEXT = "Try our new card game!";

    private final HttpServer server;
    private final String base;
    private final byte[] png;
    private final List<String> scores = new ArrayList<String>();
    private final List<String> purchases = new ArrayList<String>();
    private volatile boolean accept;

    /** Maps a URL on a *.example host to the local server when the property is set; else returns it unchanged. */
    public static String redirect(String url) {
        String target = System.getProperty(PROPERTY);
        if (url == null || target == null || target.isEmpty()) return url;
        try {
            URI u = new URI(url);
            String host = u.getHost();
            if (host == null || !host.toLowerCase(Locale.ROOT).endsWith(".example")) return url;
            if (target.endsWith("/")) target = target.substring(0, target.length() - 1);
            String path = u.getRawPath() == null ? "" : u.getRawPath();
            return target + path + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
        } catch (Exception e) {
            return url;
        }
    }

    /** Starts a server on 127.0.0.1 (ephemeral port) and points PROPERTY at it. */
    public static GameServers start() {
        try {
            GameServers s = new GameServers();
            System.setProperty(PROPERTY, s.base);
            return s;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private GameServers() throws IOException {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) img.setRGB(x, y, 0x2E7D32);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        png = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Stops the server and clears PROPERTY if it still points here. */
    public void stop() {
        server.stop(0);
        if (base.equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }

    public String baseUrl() { return base; }

    /** The decoded "s" values POSTed to /spidersol/win.php (the whole body when there is no s), oldest first. */
    public synchronized List<String> receivedScores() { return new ArrayList<String>(scores); }

    /** The raw form bodies POSTed to /iap/spider.php, oldest first. */
    public synchronized List<String> receivedPurchases() { return new ArrayList<String>(purchases); }

    /** Whether /iap/spider.php answers "1" (accepted) instead of "0" (refused, the default). */
    public void acceptPurchases(boolean yes) { accept = yes; }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean post = "POST".equalsIgnoreCase(ex.getRequestMethod());
        String body = read(ex.getRequestBody());
        if (path.equals("/newapp.txt")) {
            send(ex, 200, "text/plain; charset=utf-8", ("1\nnewapp\nNew game\n" + PROMO_TEXT + "\n" + base + "/promo.png\n")
                    .getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/promo.png")) {
            send(ex, 200, "image/png", png);
        } else if (path.equals("/spidersol/win.php") && post) {
            String s = field(body, "s");
            synchronized (this) { scores.add(s != null ? s : body); }
            send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/iap/spider.php") && post) {
            synchronized (this) { purchases.add(body); }
            send(ex, 200, "text/plain", (accept ? "1" : "0").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String field(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try { return URLDecoder.decode(pair.substring(eq + 1), "UTF-8"); } catch (Exception e) { return null; }
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }
}
