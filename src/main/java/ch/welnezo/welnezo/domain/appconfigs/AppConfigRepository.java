package ch.welnezo.welnezo.domain.appconfigs;

/**
 * Small app settings stored by key.
 */
public interface AppConfigRepository {
    void setConfig(String key, String value);

    void removeConfig(String key);

    String getConfig(String key);
}
