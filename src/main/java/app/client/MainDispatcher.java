/*
 * Provides one shared DEFAULT instance, built when the class loads from a new client object and
 * the main thread's Looper.
 */
package app.client;

import android.os.Looper;

public final class MainDispatcher {
    public static final MainDispatcher DEFAULT;
    public final Y2.f_2 client;
    
    public MainDispatcher(Y2.f_2 client, Looper handler) {
        this.client = client;
    }
    
    static {
        // A static initializer runs once per class load, so every reader of DEFAULT gets this same
        // object.
        final Y2.f_2 instance = new Y2.f_2();
        final Looper mainLooper = Looper.getMainLooper();
        DEFAULT = new MainDispatcher(instance, mainLooper);
    }
    
}
