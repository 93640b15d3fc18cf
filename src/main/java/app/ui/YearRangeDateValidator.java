package app.ui;

public final class YearRangeDateValidator implements G0.Z2_2 {
    public final long $minMs;
    public final long $maxMs;

    public YearRangeDateValidator(long j, long j2) {
        this.$minMs = j;
        this.$maxMs = j2;
    }

    // selectable from the minimum up to 365 days past the maximum
    @Override
    public final boolean a(long j) {
        // Both ends are inclusive and day-aligned; 365 × 86,400,000 ms = 31,536,000,000.
        return j >= IconsKt.startOfDay(this.$minMs) && j <= IconsKt.startOfDay(IconsKt.toDateMillis(this.$maxMs + 31536000000L));
    }
}
