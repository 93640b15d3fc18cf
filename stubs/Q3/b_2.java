package Q3;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for Firebase remote config's {@code FirebaseRemoteConfig} (an AAR) under the short name
 * the Java code uses: {@code b} its executor, {@code c}/{@code d} the fetched and active stores,
 * {@code f} the fetch handler, {@code c(key)} = getString, {@code b()} = the advertised build
 * (getLong("android_build")). Values come from the active store, then the defaults; a fetch fills
 * the fetched store where a config server is set (see ConfigFetchHandler), else it fails and the
 * defaults stand.
 */
public class b_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigFetchHandler f = new ConfigFetchHandler(c);

    private final Map<String, String> defaults = new HashMap<>();
    private long minimumFetchIntervalSeconds = 12 * 60 * 60;

    public String c(String key) {
        String active = d.values().get(key);
        if (active != null) return active;
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(c(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public long b() {
        return getLong("android_build");
    }

    /** setDefaultsAsync. */
    public o3.p_2 e(Map<String, ?> values) {
        synchronized (defaults) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                Object value = entry.getValue();
                defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
            }
        }
        o3.p_2 task = new o3.p_2();
        task.n(null);
        return task;
    }

    public void setConfigSettings(g_2 settings) {
        minimumFetchIntervalSeconds = settings.a;
    }

    /** fetchAndActivate: the fetch's failure, or whether newly fetched values became active. */
    public o3.p_2 a() {
        return f.a(minimumFetchIntervalSeconds).l(b, fetched -> {
            Map<String, String> next = c.values();
            boolean changed = !next.equals(d.values());
            d.put(next);
            o3.p_2 done = new o3.p_2();
            done.n(changed);
            return done;
        });
    }
}
