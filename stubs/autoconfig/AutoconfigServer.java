// Stand-in for the autoconfig web servers (ISPDB and autoconfig.<domain>): a local HTTPS server answering with the XML a test or run gave it.
package autoconfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AutoconfigServer implements AutoCloseable {
    private final HttpsServer server;
    private final Map<String, String> documents = new ConcurrentHashMap<>();

    /** Listens on loopback at port (443 for the URLs the code builds) with the key in ssl. */
    public AutoconfigServer(int port, SSLContext ssl) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::answer);
        server.start();
    }

    /** Serves xml at path (the query string is ignored), e.g. "/mail/config-v1.1.xml" or "/v1.1/example.test". */
    public void put(String path, String xml) {
        documents.put(path, xml);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String xml = documents.get(exchange.getRequestURI().getPath());
        byte[] body = xml == null ? new byte[0] : xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(xml == null ? 404 : 200, xml == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A server-side TLS context from a PKCS12 or JKS key store made with keytool. */
    public static SSLContext sslContext(String keyStorePath, char[] password) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(keyStorePath)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
