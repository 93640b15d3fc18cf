package app.ui;

import base.Unit;
import compose.Composables;
import compose.Composer;

import java.util.ArrayList;

/**
 * Calls AlbumGrid again with the captured arguments. arg1 is ignored.
 */
public final class ListContentLambda implements callbacks.Function2 {
    public final ArrayList items;
    public final callbacks.Function1 header;
    public final callbacks.Function1 leading;
    public final callbacks.Function1 trailing;
    public final callbacks.Function1 overflow;
    public final callbacks.Function2 placeholder;
    public final callbacks.Function1 footer;
    public final Float weight;
    public final callbacks.Function0 onEmpty;
    public final callbacks.Function0 onRetry;
    public final int changedFlags;

    public ListContentLambda(ArrayList items, callbacks.Function1 header, callbacks.Function1 leading, callbacks.Function1 trailing, callbacks.Function1 overflow, callbacks.Function2 placeholder, callbacks.Function1 footer, Float weight, callbacks.Function0 onEmpty, callbacks.Function0 onRetry, int changedFlags) {
        this.items = items;
        this.header = header;
        this.leading = leading;
        this.trailing = trailing;
        this.overflow = overflow;
        this.placeholder = placeholder;
        this.footer = footer;
        this.weight = weight;
        this.onEmpty = onEmpty;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Bit 0 of the stored flags is forced on before they are passed on.
        int changed = Composables.updateChangedFlags(changedFlags | 1);
        ArrayList states = items;
        // The local names do not match the field names. What reaches AlbumGrid depends only on
        // position, which follows the constructor order field for field, so keep both orders in
        // step.
        callbacks.Function1 onItemHeader = header;
        callbacks.Function1 onRemove = leading;
        callbacks.Function1 onRetry2 = trailing;
        callbacks.Function1 onSelect = overflow;
        callbacks.Function2 onOpen = placeholder;
        callbacks.Function1 onCopy = footer;
        Float emptyText = weight;
        callbacks.Function0 emptyContent = onEmpty;
        callbacks.Function0 profileContent = onRetry;
        AlbumGridKt.AlbumGrid(states, onItemHeader, onRemove, onRetry2, onSelect, onOpen, onCopy, emptyText, emptyContent, profileContent, composer, changed);
        return Unit.INSTANCE;
    }
}
