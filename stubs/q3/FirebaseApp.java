package q3;

/** Stands in for Firebase's {@code FirebaseApp} under an invented package; the work is in {@link f_2}. */
public class FirebaseApp extends f_2 {
    FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return (FirebaseApp) c();
    }

    public Object get(Class<?> type) {
        return b(type);
    }
}
