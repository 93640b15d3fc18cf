/*
 * Holds every argument of MediaScreens.VideoSurface and replays that call from g, using the first
 * argument as the composer and a flag built from changed. The second argument must be an Integer,
 * and modifier must also be a ui.Modifier, because both are cast before the call and a mismatch
 * throws ClassCastException.
 */
package app.ui;

import java.io.File;

public final class FileCardContent implements m4.e_2 {
    public final File file;
    public final boolean selected;
    public final boolean uploading;
    public final boolean readOnly;
    public final Float progress;
    public final V0.q_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onProgress;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final int changed;

    public FileCardContent(File file, boolean selected, boolean uploading, boolean readOnly, Float progress,
            V0.q_2 modifier, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onProgress, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onRemove, int changed) {
        this.file = file;
        this.selected = selected;
        this.uploading = uploading;
        this.readOnly = readOnly;
        this.progress = progress;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onProgress = onProgress;
        this.onCancel = onCancel;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into changed before d0, so a stored 2 goes in as 3 and 3 stays 3.
        int flags = J0.d_2.d0(changed | 1);
        MediaScreens.VideoSurface(file, selected, uploading, readOnly, progress, (ui.Modifier) modifier, onClick, onProgress, onCancel,
                onRemove, composer, flags);
        return Z3.p_2.a;
    }
}
