package unnamed;

import android.content.SharedPreferences;

/**
 * The settings store in the app's shared preferences, which the application hands over at start.
 * Until then it reads the first-install settings and keeps nothing.
 */
public final class DefaultSettingsStore implements SettingsStore {
    public static final DefaultSettingsStore INSTANCE = new DefaultSettingsStore();
    public static SharedPreferences preferences;

    private DefaultSettingsStore() {
    }

    @Override
    public final AiConfig load() {
        SharedPreferences p = preferences;
        AiConfig d = new AiConfig();
        if (p == null) return d;
        return new AiConfig(p.getBoolean("ai_custom_endpoint", d.customEndpoint), p.getString("ai_endpoint_url", d.endpointUrl),
                p.getString("ai_api_key", d.apiKey), p.getString("ai_model_name", d.modelName), p.getInt("ai_timeout_seconds", d.timeoutSeconds));
    }

    @Override
    public final void save(AiConfig config) {
        SharedPreferences p = preferences;
        if (p == null) return;
        p.edit().putBoolean("ai_custom_endpoint", config.customEndpoint).putString("ai_endpoint_url", config.endpointUrl)
                .putString("ai_api_key", config.apiKey).putString("ai_model_name", config.modelName)
                .putInt("ai_timeout_seconds", config.timeoutSeconds).commit();
    }
}
