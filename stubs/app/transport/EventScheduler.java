package app.transport;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Stands in for Firebase datatransport's {@code DefaultScheduler} (an AAR) under an invented name:
 * {@code LOGGER}, {@code backendRegistry} (no backends on this device), {@code guard}.
 */
public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");

    public final Map<String, app.backends.TransportBackend> backendRegistry = new HashMap<>();
    public final Object guard = new app.persistence.SqliteStore();
}
