// Stand-in for a user's chat-completion AI endpoint: a local HTTP server that answers the JSON the code sends, from that input.
package aiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers by the request's system prompt: a classification (phishing when the mail asks to verify
 * a password, spam when it offers or asks to unsubscribe, else safe), a needs-reply list naming
 * the supplied excerpts whose subject or text asks a question, an answer citing the first excerpt, and "OK" for
 * anything else. An API key of "rejected" gets HTTP 403 with an error message (the JDK drops a 401 body of a fixed-length request).
 */
public final class AiServer implements AutoCloseable {
    private static final Pattern SOURCE = Pattern.compile("\\[(\\d+)\\]\\s*From: ([^\\n]*)\\s*Subject: ([^\\n]*)\\s*Excerpt: ([^\\[]*)");
    private final HttpServer server;

    public AiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The URL to type as the connector's endpoint. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/v1/chat/completions";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String request = read(exchange.getRequestBody());
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        int status = 200;
        JSONObject reply;
        try {
            if ("Bearer rejected".equals(auth)) {
                status = 403;
                reply = new JSONObject().put("error", new JSONObject().put("message", "invalid api key"));
            } else {
                JSONArray messages = new JSONObject(request).getJSONArray("messages");
                String system = "";
                StringBuilder user = new StringBuilder();
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    if (message.getString("role").equals("system")) {
                        system = message.getString("content");
                    } else {
                        user.append(message.getString("content")).append('\n');
                    }
                }
                String content = complete(system, user.toString());
                reply = new JSONObject().put("choices", new JSONArray().put(new JSONObject()
                        .put("message", new JSONObject().put("role", "assistant").put("content", content))));
            }
        } catch (Exception e) {
            status = 400;
            reply = new JSONObject();
            try {
                reply.put("error", "bad request: " + e.getMessage());
            } catch (Exception ignored) {
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String complete(String system, String user) throws Exception {
        String text = user.toLowerCase(Locale.ROOT);
        if (system.startsWith("Classify one email")) {
            if (text.contains("password") && text.contains("verify")) {
                return new JSONObject().put("category", "phishing").put("confidence", 0.93).put("reason", "It asks you to verify your password through a link.").toString();
            }
            if (text.contains("unsubscribe") || text.contains("offer")) {
                return new JSONObject().put("category", "spam").put("confidence", 0.9).put("reason", "It is an unsolicited offer.").toString();
            }
            return new JSONObject().put("category", "safe").put("confidence", 0.95).put("reason", "Nothing suspicious.").toString();
        }
        if (system.startsWith("Identify messages")) {
            JSONArray items = new JSONArray();
            Matcher m = SOURCE.matcher(user);
            while (m.find()) {
                if ((m.group(3) + m.group(4)).contains("?")) {
                    items.put(new JSONObject().put("source", Integer.parseInt(m.group(1))).put("reason", "Asks: " + m.group(3).trim()));
                }
            }
            return new JSONObject().put("needs_reply", items).toString();
        }
        if (system.startsWith("You answer questions")) {
            Matcher m = SOURCE.matcher(user);
            return m.find() ? "The mail \"" + m.group(3).trim() + "\" from " + m.group(2).trim() + " says: " + m.group(4).trim() + " [" + m.group(1) + "]" : "The excerpts do not say.";
        }
        return "OK";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
