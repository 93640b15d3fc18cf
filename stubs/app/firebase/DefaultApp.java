package app.firebase;

/** Stands in for Firebase's {@code FirebaseApp.getInstance} under an invented name: {@code get}. */
public final class DefaultApp {
    private DefaultApp() {
    }

    public static q3.f_2 get() {
        return q3.f_2.c();
    }
}
