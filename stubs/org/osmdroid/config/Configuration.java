package org.osmdroid.config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for osmdroid's {@code Configuration} (an AAR): the process-wide settings, with the
 * tile-cache limits its trimming step reads ({@code maxBytes}, {@code targetBytes},
 * {@code batchSize}, {@code pauseMillis}).
 */
public class Configuration {
    private static final Configuration instance = new Configuration();

    public long maxBytes = 600L * 1024 * 1024;
    public long targetBytes = 500L * 1024 * 1024;
    public int batchSize = 1000;
    public long pauseMillis = 100;

    private String userAgentValue = "osmdroid";
    private final Map<String, String> additionalHttpRequestProperties = new HashMap<>();
    private File osmdroidBasePath;
    private File osmdroidTileCache;

    public static Configuration getInstance() {
        return instance;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }

    public void setUserAgentValue(String value) {
        userAgentValue = value;
    }

    public Map<String, String> getAdditionalHttpRequestProperties() {
        return additionalHttpRequestProperties;
    }

    /**
     * This and getOsmdroidTileCache give null until set, unlike osmdroid's default provider, which
     * falls back to a folder on device storage.
     */
    public File getOsmdroidBasePath() {
        return osmdroidBasePath;
    }

    public void setOsmdroidBasePath(File path) {
        osmdroidBasePath = path;
    }

    public File getOsmdroidTileCache() {
        return osmdroidTileCache;
    }

    public void setOsmdroidTileCache(File path) {
        osmdroidTileCache = path;
    }
}
