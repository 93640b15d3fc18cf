package Q3;

/** Stands in for Firebase remote config's {@code FirebaseRemoteConfigSettings.Builder} under the short name: {@code a} = minimum fetch interval in seconds. */
public class g_2 {
    public long a = 12 * 60 * 60;
}
