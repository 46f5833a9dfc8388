package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the JSON object of a model reply, and the node invalidation a modifier element asks for
 * on update.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    // Models often put the object in a code fence or after a sentence, so only the text from the
    // first '{' to the last '}' is parsed.
    public static JSONObject parseObject(String reply) {
        int start = reply.indexOf('{');
        int end = reply.lastIndexOf('}');
        try {
            return new JSONObject(start >= 0 && end > start ? reply.substring(start, end + 1) : reply);
        } catch (JSONException e) {
            throw new IllegalStateException("The model did not return a JSON object", e);
        }
    }

    // The Compose stand-in draws nothing, so a node has no drawing to invalidate.
    public static void invalidate(Object node) {
    }
}
