/*
 * Renders a date label by handing the stored timestamp and the composer from the first argument to
 * AttachmentFieldKt.showDateLabel, with flags from J0.d_2.d0 of changed with bit 0 set (changed 4
 * gives 5).
 */
package app.ui;

public final class DateLabelContent implements m4.e_2 {
    public final long timestamp;
    public final int changed;

    public DateLabelContent(long timestamp, int changed) {
        this.timestamp = timestamp;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = J0.d_2.d0(this.changed | 1);
        AttachmentFieldKt.showDateLabel(this.timestamp, composer, flags);
        return Z3.p_2.a;
    }
}
