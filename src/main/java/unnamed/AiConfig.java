package unnamed;

/**
 * Settings of the intelligence connector: whether it is on, the endpoint URL, the API key, the
 * model name and the request timeout in seconds.
 */
public final class AiConfig {
    public final boolean customEndpoint;
    public final String endpointUrl;
    public final String apiKey;
    public final String modelName;
    public final int timeoutSeconds;

    public AiConfig(boolean customEndpoint, String endpointUrl, String apiKey, String modelName, int timeoutSeconds) {
        this.customEndpoint = customEndpoint;
        this.endpointUrl = endpointUrl;
        this.apiKey = apiKey;
        this.modelName = modelName;
        this.timeoutSeconds = timeoutSeconds;
    }

    /** The connector as first installed: off, nothing entered, 30 s timeout. */
    public AiConfig() {
        this(false, "", "", "", 30);
    }

    /** On, with an endpoint and a model to ask. */
    public final boolean isConfigured() {
        return this.customEndpoint && !this.endpointUrl.trim().isEmpty() && !this.modelName.trim().isEmpty();
    }

    public final boolean isReady() {
        return isConfigured();
    }
}
