package unnamed;

/** Where the intelligence connector settings are kept: c() reads them, save writes them. */
public interface SettingsStore {
    AiConfig c();

    void save(AiConfig config);
}
