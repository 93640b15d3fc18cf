/*
 * A composable body that carries twenty-eight stored arguments and three flag words. It ignores
 * the change mask it is called with and forwards everything, in declaration order, to
 * ChatComposables.ChatListScreen. The casts at the call convert each stored function to the
 * parameter types the callee declares, so a stored value of another type fails there with
 * ClassCastException.
 */
package app.ui;

import java.util.ArrayList;

public final class ToggleRowContent implements kotlin.jvm.functions.Function2 {
    public final int style;
    public final String label;
    public final Standing colors;
    public final boolean enabled;
    public final int shape;
    /**
     * The array and the list below are stored by reference, not copied, so the body passes on
     * whatever they hold when it runs.
     */
    public final byte[] icon;
    public final ArrayList items;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onValue;
    public final int width;
    public final int height;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final kotlin.jvm.functions.Function1 onScroll;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function1 onMove;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 trailing;
    /**
     * The callee takes its change bits in three ints; only the first has its lowest bit set before
     * being passed on.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Assigns every parameter to the field of the same name, with no null checks or copies.
     */
    public ToggleRowContent(int style, String label, Standing colors, boolean enabled, int shape, byte[] icon, ArrayList items, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onValue, int width, int height, kotlin.jvm.functions.Function1 onDrag, kotlin.jvm.functions.Function1 onScroll, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer, kotlin.jvm.functions.Function1 onFocus, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function1 onMove, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, int flagsA, int flagsB, int flagsC) {
        this.style = style;
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.icon = icon;
        this.items = items;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onValue = onValue;
        this.width = width;
        this.height = height;
        this.onDrag = onDrag;
        this.onScroll = onScroll;
        this.header = header;
        this.footer = footer;
        this.onFocus = onFocus;
        this.onReset = onReset;
        this.onTextChange = onTextChange;
        this.onMove = onMove;
        this.leading = leading;
        this.trailing = trailing;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * The incoming Integer is only cast; the stored flags, not the caller's mask, decide what the
     * callee receives.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        compose.Composer composer = (compose.Composer) composerObj;
        ((Integer) changed).getClass();
        // For example, flagsA 4 becomes 5, while flagsB and flagsC go through updateChangedFlags
        // without the extra bit.
        int changed0 = compose.Composables.updateChangedFlags(flagsA | 1);
        int changed1 = compose.Composables.updateChangedFlags(flagsB);
        int changed2 = compose.Composables.updateChangedFlags(flagsC);
        // Locals are plain copies of fields; the argument order follows the constructor's
        // parameter order, which must match ChatListScreen's parameter order.
        ArrayList infoValue = this.items;
        kotlin.jvm.functions.Function2 leading = this.leading;
        kotlin.jvm.functions.Function2 trailing = this.trailing;
        ChatComposables.ChatListScreen(style, label, colors, enabled, shape, icon, infoValue, (m4.c_2) onChange, (m4.c_2) onSelect, (m4.e_2) content,
                (m4.a_2) onClick, (m4.a_2) onLongClick, (m4.a_2) onDismiss, (m4.a_2) onConfirm, (m4.a_2) onCancel, (m4.c_2) onValue, width, height,
                (m4.c_2) onDrag, (m4.c_2) onScroll, (m4.e_2) header, (m4.e_2) footer, (m4.c_2) onFocus, (m4.a_2) onReset, (m4.c_2) onTextChange,
                (m4.c_2) onMove, (m4.e_2) leading, (m4.e_2) trailing, (J0.p_2) composer, changed0, changed1, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
