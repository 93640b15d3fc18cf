package app.callbacks;

/** Stands in for Firebase datatransport's {@code TransportScheduleCallback} (an AAR) under an invented name. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
