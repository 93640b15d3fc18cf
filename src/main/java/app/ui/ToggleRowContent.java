package app.ui;

import java.util.ArrayList;

/**
 * Restart lambda that re-invokes ChatListScreen with the arguments captured on the previous
 * composition. The fields are passed in the same order as that call's parameters, so adding or
 * reordering a parameter means changing the constructor, the fields and the call together.
 */
public final class ToggleRowContent implements callbacks.Function2 {
    public final int style;
    public final String label;
    public final Standing colors;
    public final boolean enabled;
    public final int shape;
    public final byte[] icon;
    public final ArrayList items;
    public final callbacks.Function1 onChange;
    public final callbacks.Function1 onSelect;
    public final callbacks.Function2 content;
    public final callbacks.Function0 onClick;
    public final callbacks.Function0 onLongClick;
    public final callbacks.Function0 onDismiss;
    public final callbacks.Function0 onConfirm;
    public final callbacks.Function0 onCancel;
    public final callbacks.Function1 onValue;
    public final int width;
    public final int height;
    public final callbacks.Function1 onDrag;
    public final callbacks.Function1 onScroll;
    public final callbacks.Function2 header;
    public final callbacks.Function2 footer;
    public final callbacks.Function1 onFocus;
    public final callbacks.Function0 onReset;
    public final callbacks.Function1 onTextChange;
    public final callbacks.Function1 onMove;
    public final callbacks.Function2 leading;
    public final callbacks.Function2 trailing;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ToggleRowContent(int style, String label, Standing colors, boolean enabled, int shape, byte[] icon, ArrayList items, callbacks.Function1 onChange, callbacks.Function1 onSelect, callbacks.Function2 content, callbacks.Function0 onClick, callbacks.Function0 onLongClick, callbacks.Function0 onDismiss, callbacks.Function0 onConfirm, callbacks.Function0 onCancel, callbacks.Function1 onValue, int width, int height, callbacks.Function1 onDrag, callbacks.Function1 onScroll, callbacks.Function2 header, callbacks.Function2 footer, callbacks.Function1 onFocus, callbacks.Function0 onReset, callbacks.Function1 onTextChange, callbacks.Function1 onMove, callbacks.Function2 leading, callbacks.Function2 trailing, int flagsA, int flagsB, int flagsC) {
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

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        compose.Composer composer = (compose.Composer) composerObj;
        ((Integer) changed).getClass();
        // Bit 0 is set only in the first changed word. That marks the restarted call as forced, so
        // it runs again instead of skipping.
        int changed0 = compose.Composables.updateChangedFlags(flagsA | 1);
        // The other two words are passed through updateChangedFlags without the forced bit.
        int changed1 = compose.Composables.updateChangedFlags(flagsB);
        int changed2 = compose.Composables.updateChangedFlags(flagsC);
        ArrayList infoValue = this.items;
        callbacks.Function2 leading = this.leading;
        callbacks.Function2 trailing = this.trailing;
        // The three changed words go last, in the order they were captured. Swapping them would
        // attach change bits to the wrong parameters.
        ChatComposables.ChatListScreen(style, label, colors, enabled, shape, icon, infoValue, onChange, onSelect, content, onClick, onLongClick, onDismiss, onConfirm, onCancel, onValue, width, height, onDrag, onScroll, header, footer, onFocus, onReset, onTextChange, onMove, leading, trailing, composer, changed0, changed1, changed2);
        return Units.Unit.INSTANCE;
    }
}
