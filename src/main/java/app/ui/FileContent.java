/*
 * Packages a file's bytes, a label and two flags so they can be drawn later through the
 * two-argument function interface. invoke casts the composer argument, unboxes the Integer flag
 * argument and passes enabled, bytes, isLoading and label to MapComposablesKt.MapMarker in that
 * order, then returns Unit. Both kind branches make the same call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileContent implements Function2 {
    public final int kind;
    /**
     * Only the array reference is stored, so any change the caller makes to the array before
     * invoke runs shows up in what MapMarker receives.
     */
    public final byte[] bytes;
    public final boolean enabled;
    public final int eventContent;
    public final boolean isLoading;
    public final String label;

    public FileContent(boolean enabled, byte[] bytes, boolean isLoading, String label, int eventContent, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.bytes = bytes;
        this.isLoading = isLoading;
        this.label = label;
        this.eventContent = eventContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                J0.p_2 composer = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is forced on before J0.d_2.d0: eventContent 0 becomes 1, and a value that
                // is already odd is unchanged.
                int flags = this.eventContent | 1;
                int updateChangedFlags = J0.d_2.d0(flags);
                MapComposablesKt.MapMarker(this.enabled, this.bytes, this.isLoading, this.label);
                return Unit.INSTANCE;
            default:
                J0.p_2 composer2 = (J0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = this.eventContent | 1;
                int updateChangedFlags2 = J0.d_2.d0(flags2);
                MapComposablesKt.MapMarker(this.enabled, this.bytes, this.isLoading, this.label);
                return Unit.INSTANCE;
        }
    }
}
