package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase remote config's {@code ConfigCacheClient} (an AAR): one stored set of
 * values ({@code b()} = get, as a task).
 */
public class ConfigCacheClient {
    private Map<String, String> values = new HashMap<>();

    public synchronized o3.p_2 b() {
        o3.p_2 task = new o3.p_2();
        task.n(Collections.unmodifiableMap(new HashMap<>(values)));
        return task;
    }

    public synchronized Map<String, String> values() {
        return new HashMap<>(values);
    }

    public synchronized void put(Map<String, String> next) {
        values = new HashMap<>(next);
    }
}
