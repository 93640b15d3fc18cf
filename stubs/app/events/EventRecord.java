package app.events;

/** Stands in for Firebase datatransport's {@code EventInternal} (an AAR) under an invented name. */
public class EventRecord {
}
