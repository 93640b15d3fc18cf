package app.events;

/** Stands in for Firebase datatransport's {@code TransportContext} (an AAR) under an invented name: {@code backendName}. */
public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
