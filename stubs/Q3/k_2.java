package Q3;

/** Stands in for Firebase remote config's {@code RemoteConfigComponent} under the short name: {@code c()} = the default instance. */
public class k_2 {
    private FirebaseRemoteConfig config;

    public synchronized FirebaseRemoteConfig c() {
        if (config == null) config = new FirebaseRemoteConfig();
        return config;
    }
}
