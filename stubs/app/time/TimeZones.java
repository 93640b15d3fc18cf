package app.time;

import java.util.TimeZone;

/** Stands in for an unidentified library's time-zone holder under an invented name: {@code UTC}. */
public final class TimeZones {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
