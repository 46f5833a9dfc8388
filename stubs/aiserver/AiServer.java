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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers by the request's system prompt, from the words it is sent: a classification of the mail
 * by the scam and junk words it holds (the reason names them, the confidence grows with them), a
 * needs-reply list naming the supplied excerpts that ask a question (the reason quotes it), an
 * answer quoting the excerpt that shares most words with the question, and for any other prompt
 * the word it asks to be replied with. A request carrying the API key given as refused gets HTTP
 * 403 with an error message (the JDK drops a 401 body of a fixed-length request).
 */
public final class AiServer implements AutoCloseable {
    private static final Pattern SOURCE = Pattern.compile("\\[(\\d+)\\]\\s*From: ([^\\n]*)\\s*Subject: ([^\\n]*)\\s*Excerpt: ([^\\[]*)");
    private static final List<String> SCAM = List.of("verify", "password", "suspended", "login", "urgent");
    private static final List<String> JUNK = List.of("offer", "unsubscribe", "discount", "winner", "free");
    private final HttpServer server;
    private final String refusedKey;

    /** A stand-in that refuses requests made with refusedKey (null: refuses none). */
    public AiServer(String refusedKey) throws IOException {
        this.refusedKey = refusedKey;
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
            if (refusedKey != null && ("Bearer " + refusedKey).equals(auth)) {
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
        if (system.startsWith("Classify one email")) {
            List<String> scam = found(SCAM, user), junk = found(JUNK, user);
            List<String> signs = !scam.isEmpty() ? scam : junk;
            String category = signs.isEmpty() ? "safe" : signs == scam ? "phishing" : "spam";
            String reason = signs.isEmpty() ? "It has none of the words of scams or junk mail." : "It says " + String.join(", ", signs) + ".";
            return new JSONObject().put("category", category).put("confidence", Math.min(0.99, 0.75 + 0.1 * signs.size())).put("reason", reason).toString();
        }
        if (system.startsWith("Identify messages")) {
            JSONArray items = new JSONArray();
            Matcher m = SOURCE.matcher(user);
            while (m.find()) {
                Matcher question = Pattern.compile("[^.!?\\n]*\\?").matcher(m.group(3) + "\n" + m.group(4));
                if (question.find()) items.put(new JSONObject().put("source", Integer.parseInt(m.group(1))).put("reason", "Asks: " + question.group().trim()));
            }
            return new JSONObject().put("needs_reply", items).toString();
        }
        if (system.startsWith("You answer questions")) {
            String question = user.substring(0, user.indexOf("LOCAL MAIL EXCERPTS:"));
            Matcher m = SOURCE.matcher(user);
            String best = "The excerpts do not say.";
            int most = 0;
            while (m.find()) {
                int shared = found(List.of(question.toLowerCase(Locale.ROOT).split("\\W+")), m.group(3) + " " + m.group(4)).size();
                if (shared > most) {
                    most = shared;
                    best = "\"" + m.group(3).trim() + "\" from " + m.group(2).trim() + " says: " + m.group(4).trim() + " [" + m.group(1) + "]";
                }
            }
            return best;
        }
        Matcher reply = Pattern.compile("Reply with (\\S+?)\\.?$").matcher(system);
        return reply.find() ? reply.group(1) : user.trim();
    }

    /** The words of the list that the text holds (long enough to count), each once. */
    private static List<String> found(List<String> words, String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        List<String> out = new ArrayList<>();
        for (String w : words) if (w.length() > 3 && lower.contains(w) && !out.contains(w)) out.add(w);
        return out;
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
