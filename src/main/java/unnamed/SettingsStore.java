package unnamed;

/** Where the intelligence connector settings are kept: load reads them, save writes them. */
public interface SettingsStore {
    AiConfig load();

    void save(AiConfig config);
}
