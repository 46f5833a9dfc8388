package unnamed;

import java.util.List;

/**
 * The intelligence connector's client: sends chat messages to the configured endpoint and returns
 * the model's reply text.
 */
public interface EndpointStore {
    String requestCompletion(AiConfig config, List messages, int maxTokens);
}
