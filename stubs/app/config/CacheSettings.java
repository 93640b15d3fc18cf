package app.config;

import org.osmdroid.config.Configuration;

/** Stands in for osmdroid's {@code Configuration.getInstance} under an invented name: {@code config()}. */
public final class CacheSettings {
    private CacheSettings() {
    }

    public static Configuration config() {
        return Configuration.getInstance();
    }
}
