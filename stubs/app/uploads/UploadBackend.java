package app.uploads;

/** Stands in for Firebase datatransport's uploading backend (an AAR) under an invented name: {@code decorate(event)}. */
public class UploadBackend extends app.backends.TransportBackend {
    public app.events.EventRecord decorate(app.events.EventRecord event) {
        return event;
    }
}
