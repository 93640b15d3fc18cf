package q3;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase's {@code FirebaseApp} (an AAR) under the short name the Java code uses:
 * {@code c()} = getInstance, {@code b(type)} = get(component). Components are made on first
 * request; there is no Firebase project behind them.
 */
public class f_2 {
    private static final FirebaseApp instance = new FirebaseApp();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static f_2 c() {
        return instance;
    }

    public synchronized Object b(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == Q3.k_2.class) {
                component = new Q3.k_2();
            } else {
                throw new IllegalArgumentException("No Firebase component for " + type.getName());
            }
            components.put(type, component);
        }
        return component;
    }
}
