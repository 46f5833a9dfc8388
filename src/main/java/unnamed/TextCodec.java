package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON of the chat-completion exchange: the request body sent to the endpoint and the reply
 * text read from its answer.
 */
public final class TextCodec {
    private TextCodec() {
    }

    /** {"model":..., "max_tokens":..., "messages":[{"role":..., "content":...}, ...]} */
    public static String encodeRequest(int maxTokens, String model, List messages) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object item : messages) {
            ChatMessage message = (ChatMessage) item;
            list.put(new JSONObject().put("role", message.role).put("content", message.content));
        }
        return new JSONObject().put("model", model).put("max_tokens", maxTokens).put("messages", list).toString();
    }

    /** The whole stream as UTF-8 text; no stream gives "". */
    public static String readText(InputStream input) throws IOException {
        if (input == null) {
            return "";
        }
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** The text of choices[0].message.content. */
    public static String decodeCompletion(String body) throws JSONException {
        JSONArray choices = new JSONObject(body).optJSONArray("choices");
        JSONObject message = choices == null || choices.length() == 0 ? null : choices.getJSONObject(0).optJSONObject("message");
        String content = message == null ? null : message.optString("content", null);
        if (content == null || content.trim().isEmpty()) {
            throw new AiException("The endpoint returned no completion", null);
        }
        return content;
    }

    /** A key code packed the way key codes are compared in the key tables (the code in the high 32 bits). */
    public static long packKeyCode(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
