package app.backends;

/** Stands in for Firebase datatransport's {@code TransportBackend} (an AAR) under an invented name. */
public class TransportBackend {
}
