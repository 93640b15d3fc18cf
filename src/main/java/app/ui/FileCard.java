/*
 * Holds the arguments for one MediaScreens.TrackItem call and makes that call when g runs. The
 * stored values are passed in constructor order, followed by the composer and three int flags.
 * Each flag int goes through J0.d_2.d0 first, and changed also has its lowest bit set before that.
 */
package app.ui;

import im.amika.core.Store;

/**
 * Holds every argument of MediaScreens.TrackItem and forwards them unchanged when g is called. The
 * intObj argument is ignored.
 */
public final class FileCard implements m4.e_2 {
    public final Store.File file;
    public final boolean selected;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final float elevation;

    /**
     * A boxed Float, so unlike elevation it can hold null. The value goes to TrackItem as it is.
     */
    public final Float width;
    public final kotlin.jvm.functions.Function0 onHover;
    public final boolean pinned;
    public final Float height;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function0 onAction1;
    public final kotlin.jvm.functions.Function0 onAction2;
    public final kotlin.jvm.functions.Function0 onAction3;
    public final kotlin.jvm.functions.Function0 onAction4;
    public final kotlin.jvm.functions.Function0 onAction5;
    public final kotlin.jvm.functions.Function0 onAction6;
    /**
     * Declared before changed and changed2, but the constructor takes it last, after both of them,
     * so callers must follow the constructor order.
     */
    public final int defaults;
    public final int changed;
    public final int changed2;

    /**
     * Each argument is stored as given, with no checks. Swapping two Function1 or two Function0
     * arguments still compiles and moves that behaviour to another TrackItem slot.
     */
    public FileCard(Store.File file, boolean selected, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onDelete,
            boolean enabled, boolean visible, boolean expanded, float elevation, Float width, kotlin.jvm.functions.Function0 onHover,
            boolean pinned, Float height, boolean highlighted, kotlin.jvm.functions.Function0 onAction1, kotlin.jvm.functions.Function0 onAction2, kotlin.jvm.functions.Function0 onAction3,
            kotlin.jvm.functions.Function0 onAction4, kotlin.jvm.functions.Function0 onAction5, kotlin.jvm.functions.Function0 onAction6, int changed, int changed2, int defaults) {
        this.file = file;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.elevation = elevation;
        this.width = width;
        this.onHover = onHover;
        this.pinned = pinned;
        this.height = height;
        this.highlighted = highlighted;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object g(final Object composer, Object intObj) {
        final J0.p_2 composer2 = (J0.p_2) composer;

        // The low bit is forced on before d0, so a stored 6 becomes 7. changed2 and defaults go to
        // d0 without that change.
        final int changed = J0.d_2.d0(FileCard.this.changed | 1);
        int changed2 = J0.d_2.d0(FileCard.this.changed2);
        final int defaults = J0.d_2.d0(FileCard.this.defaults);
        final Store.File file = FileCard.this.file;
        // onAction5 and onAction6 are only copied to locals. They still land in the same argument
        // slots, after onAction1 to onAction4.
        kotlin.jvm.functions.Function0 rbFun0 = FileCard.this.onAction5;
        kotlin.jvm.functions.Function0 bestSellers = FileCard.this.onAction6;

        MediaScreens.TrackItem(file
                               , FileCard.this.selected, FileCard.this.onClick, FileCard.this.onLongClick
                               , FileCard.this.onShare, FileCard.this.onDelete, FileCard.this.enabled
                               , FileCard.this.visible, FileCard.this.expanded, FileCard.this.elevation
                               , FileCard.this.width, FileCard.this.onHover, FileCard.this.pinned
                               , FileCard.this.height, FileCard.this.highlighted, FileCard.this.onAction1
                               , FileCard.this.onAction2, FileCard.this.onAction3, FileCard.this.onAction4
                               , rbFun0, bestSellers, composer2
                               , changed, changed2, defaults
        );

        // Returns Z3.p_2.a whatever TrackItem does, unless TrackItem throws.
        return Z3.p_2.a;
    }
}
