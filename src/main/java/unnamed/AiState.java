/*
 * Holds one immutable snapshot of the connector settings form. copy builds the next snapshot from
 * an existing one: it keeps each field whose mask bit is set and takes the passed argument for
 * every other field.
 */
package unnamed;

/** The intelligence connector settings form: the five fields, test and save state, messages. */
public final class AiState {
    public final boolean customEndpoint;
    public final String endpointUrl;
    public final String apiKey;
    public final String modelName;
    /**
     * The timeout as typed, kept as text rather than the int seconds AiConfig holds.
     */
    public final String timeoutText;
    public final boolean saving;
    public final boolean testing;
    public final String status;
    public final String error;

    public AiState(boolean customEndpoint, String endpointUrl, String apiKey, String modelName, String timeoutText, boolean saving, boolean testing, String status, String error) {
        this.customEndpoint = customEndpoint;
        this.endpointUrl = endpointUrl;
        this.apiKey = apiKey;
        this.modelName = modelName;
        this.timeoutText = timeoutText;
        this.saving = saving;
        this.testing = testing;
        this.status = status;
        this.error = error;
    }

    /** A set mask bit keeps the form's own value (bits 0 to 8 in field order). */
    public static AiState copy(AiState s, boolean customEndpoint, String endpointUrl, String apiKey, String modelName, String timeoutText, boolean saving, boolean testing, String status, String error, int mask) {
        // Example: mask 384 (128 | 256) keeps status and error from s and takes the other seven
        // fields from the arguments; mask 0 takes all nine from the arguments.
        return new AiState((mask & 1) != 0 ? s.customEndpoint : customEndpoint, (mask & 2) != 0 ? s.endpointUrl : endpointUrl,
                (mask & 4) != 0 ? s.apiKey : apiKey, (mask & 8) != 0 ? s.modelName : modelName, (mask & 16) != 0 ? s.timeoutText : timeoutText,
                (mask & 32) != 0 ? s.saving : saving, (mask & 64) != 0 ? s.testing : testing, (mask & 128) != 0 ? s.status : status,
                (mask & 256) != 0 ? s.error : error);
    }
}
