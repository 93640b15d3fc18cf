/*
 * Replays a list composable with five captured arguments. Variant 0 calls
 * AttachmentFieldKt.itemList and any other variant calls IconsKt.SiteTrustPanel, both with the
 * same list and callbacks in the same order. The composer is passed through, along with the stored
 * flags with bit 0 set and run through Composables.updateChangedFlags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.Composables;
import compose.Composer;
import java.util.List;
import kotlin.Unit;

public final class ListContentWrapper implements Function2 {
    public final int flags;
    public final List items;
    public final Function0 onDismiss;
    public final Function0 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onSelect;
    /**
     * Only 0 is told apart; every other value selects SiteTrustPanel.
     */
    public final int variant;

    /**
     * Arguments are forwarded in constructor order, so swapping two callback parameters here
     * changes which callback each composable receives.
     */
    public ListContentWrapper(List list, Function0 onItemClick, Function1 onItemLongClick, Function1 onSelect, Function0 onDismiss, int flags, int variant) {
        this.variant = variant;
        this.items = list;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // flagsArg is only unboxed; the stored flags | 1 is what reaches the call.
                AttachmentFieldKt.itemList(this.items, this.onItemClick, this.onItemLongClick, this.onSelect, this.onDismiss, composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer trustComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                IconsKt.SiteTrustPanel(this.items, this.onItemClick, this.onItemLongClick, this.onSelect, this.onDismiss, trustComposer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
