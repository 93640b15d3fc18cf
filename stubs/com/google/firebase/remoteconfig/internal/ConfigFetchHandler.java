package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stands in for Firebase remote config's {@code ConfigFetchHandler} (an AAR): {@code a(interval)}
 * = fetch. The remote config server is reached only where the setting {@link #SETTING} points at
 * one on this machine (a JSON object of the values, or one holding them under "entries"); the
 * values fetched go to the fetched store. With no setting every fetch fails, as it does on a
 * device without network, and the app keeps its defaults.
 */
public class ConfigFetchHandler {
    public static final String SETTING = "firebase.remoteconfig";

    private final ConfigCacheClient fetched;

    public ConfigFetchHandler(ConfigCacheClient fetched) {
        this.fetched = fetched;
    }

    public o3.p_2 a(long minimumFetchIntervalSeconds) {
        o3.p_2 task = new o3.p_2();
        String url = System.getProperty(SETTING);
        if (url == null || url.trim().isEmpty()) {
            task.m(new IOException("The remote config server is not reachable"));
            return task;
        }
        new Thread(() -> {
            try {
                Map<String, String> values = fetch(url.trim());
                fetched.put(values);
                task.n(values);
            } catch (Exception e) {
                task.m(e);
            }
        }).start();
        return task;
    }

    private static Map<String, String> fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != 200) throw new IOException("Remote config answered " + connection.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            JSONObject json = new JSONObject(body.toString(StandardCharsets.UTF_8));
            JSONObject entries = json.optJSONObject("entries");
            if (entries == null) entries = json;
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
