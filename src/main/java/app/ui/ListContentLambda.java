/*
 * Deferred call to AlbumGridKt.AlbumGrid: the constructor captures the grid's ten arguments plus a
 * change mask, and each invoke replays the call with the composer it is given, casting it to
 * J0.p_2. The second invoke argument is never read.
 */
package app.ui;

import kotlin.Unit;
import compose.Composables;
import compose.Composer;

import java.util.ArrayList;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final kotlin.jvm.functions.Function1 header;
    public final kotlin.jvm.functions.Function1 leading;
    public final kotlin.jvm.functions.Function1 trailing;
    public final kotlin.jvm.functions.Function1 overflow;
    public final kotlin.jvm.functions.Function2 placeholder;
    public final kotlin.jvm.functions.Function1 footer;
    public final Float weight;
    public final kotlin.jvm.functions.Function0 onEmpty;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * On every invoke its lowest bit is forced on and the result goes through
     * Composables.updateChangedFlags; for example 8 is passed in as 9.
     */
    public final int changedFlags;

    public ListContentLambda(ArrayList items, kotlin.jvm.functions.Function1 header, kotlin.jvm.functions.Function1 leading, kotlin.jvm.functions.Function1 trailing, kotlin.jvm.functions.Function1 overflow, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function1 footer, Float weight, kotlin.jvm.functions.Function0 onEmpty, kotlin.jvm.functions.Function0 onRetry, int changedFlags) {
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
        int changed = Composables.updateChangedFlags(changedFlags | 1);
        // The local names below do not follow the field names. Arguments are matched only by
        // position, in field order: items, header, leading, trailing, overflow, placeholder,
        // footer, weight, onEmpty, onRetry.
        ArrayList states = items;
        kotlin.jvm.functions.Function1 onItemHeader = header;
        kotlin.jvm.functions.Function1 onRemove = leading;
        kotlin.jvm.functions.Function1 onRetry2 = trailing;
        kotlin.jvm.functions.Function1 onSelect = overflow;
        kotlin.jvm.functions.Function2 onOpen = placeholder;
        kotlin.jvm.functions.Function1 onCopy = footer;
        Float emptyText = weight;
        kotlin.jvm.functions.Function0 emptyContent = onEmpty;
        kotlin.jvm.functions.Function0 profileContent = onRetry;
        // items is handed over as the same ArrayList object, so changes made to that list after
        // construction are what the next invoke passes along.
        AlbumGridKt.AlbumGrid(states, onItemHeader, onRemove, onRetry2, onSelect, onOpen, onCopy, emptyText, emptyContent, profileContent, (J0.p_2) composer, changed);
        return Unit.INSTANCE;
    }
}
