package Q3;

/** Stands in for Firebase remote config's {@code FirebaseRemoteConfig} under an invented package; the work is in {@link b_2}. */
public class FirebaseRemoteConfig extends b_2 {
}
