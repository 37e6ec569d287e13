/*
 * Stand-in for Instagram's web server, for the tests and the runner only: an HTTPS server (JDK
 * com.sun.net.httpserver) on 127.0.0.1:443 serving the media folder it is given. /p/<name>/ is a
 * post page, /<name>/ a profile page, each with og:image (<name>.jpg) and, for a post with
 * <name>.mp4, og:video:secure_url; /media/<file> is the file; anything else is 404. The build's
 * hosts file sends www.instagram.com and instagram.com here, and its key store holds the
 * certificate for those names (system properties instagram.keystore and instagram.storepass).
 */
package instagram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class InstagramServer {
    private static final Pattern PAGE = Pattern.compile("/(p/)?([\\w.-]+)/?");
    private final HttpsServer server;
    private final File media;

    public InstagramServer(File media) throws Exception {
        this.media = media;
        char[] pass = System.getProperty("instagram.storepass").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("instagram.keystore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::answer);
        server.start();
    }

    private static String meta(String property, String file) {
        return "<meta property=\"" + property + "\" content=\"https://www.instagram.com/media/" + file + "\" />\n";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "text/html; charset=utf-8";
        Matcher page = PAGE.matcher(path);
        if (path.startsWith("/media/")) {
            File f = new File(media, path.substring("/media/".length()));
            if (f.isFile()) {
                body = Files.readAllBytes(f.toPath());
                type = f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            }
        } else if (page.matches() && new File(media, page.group(2) + ".jpg").isFile()) {
            String name = page.group(2);
            String html = "<html><head>\n" + meta("og:image", name + ".jpg");
            if (page.group(1) != null && new File(media, name + ".mp4").isFile())
                html += meta("og:video:secure_url", name + ".mp4");
            body = (html + "</head><body></body></html>\n").getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }
}
