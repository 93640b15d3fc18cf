/*
 * Holds the arguments of one of three composables and replays the call when the composer invokes
 * it. Variant 0 calls PlayerComposables.ImageGrid, 1 calls VideoGrid, and any other value calls
 * LinkComponents.LinkMenu. The String constructor always picks LinkMenu by fixing variant to 2.
 * Each branch forwards the composer and the stored flags with bit 0 set, run through
 * Composables.updateChangedFlags.
 */
package app.ui;

import app.sync.MediaShelf;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.Composables;
import compose.Composer;
import kotlin.Function;
import kotlin.Unit;

public final class FormContent implements Function2 {
    /**
     * Untyped because their meaning depends on the variant: a PagedListController and a MediaShelf
     * for the grids, a String and a Function0 for the link menu.
     */
    public final Object title;
    public final Object subtitle;
    public final boolean enabled;
    public final int flags;
    public final Function1 onClick;
    /**
     * Typed as Function so that either constructor can store a Function1 or a Function0 here; each
     * branch casts it back.
     */
    public final Function onLeadingClick;
    public final Function onTrailingClick;
    public final int variant;

    /**
     * Grid constructor; the variant must be 0 or 1, because any other value sends these non-String
     * arguments to the LinkMenu branch, where the casts fail.
     */
    public FormContent(PagedListController pagedListController, MediaShelf mediaShelf, boolean enabled, Function1 onClick, Function1 onLeadingClick, Function1 onTrailingClick, int flags, int variant) {
        this.variant = variant;
        this.title = pagedListController;
        this.subtitle = mediaShelf;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.flags = flags;
    }

    public FormContent(String str, boolean enabled, Function1 onClick, Function0 subtitle, Function0 onLeadingClick, Function0 onTrailingClick, int flags) {
        this.variant = 2;
        this.title = str;
        this.enabled = enabled;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The stored flags, not flagsArg, are forwarded; stored flags 8 become 9 before
                // updateChangedFlags.
                int resultFlags = Composables.updateChangedFlags(this.flags | 1);
                PlayerComposables.ImageGrid((PagedListController) this.title, (MediaShelf) this.subtitle, this.enabled, (m4.c_2) this.onClick, (m4.c_2) this.onLeadingClick, (m4.c_2) this.onTrailingClick, (J0.p_2) composer, resultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer trackComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int trackFlags = Composables.updateChangedFlags(this.flags | 1);
                PlayerComposables.VideoGrid((PagedListController) this.title, (MediaShelf) this.subtitle, this.enabled, (m4.c_2) this.onClick, (m4.c_2) this.onLeadingClick, (m4.c_2) this.onTrailingClick, (J0.p_2) trackComposer, trackFlags);
                return Unit.INSTANCE;
            default:
                Composer linkComposer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int linkFlags = Composables.updateChangedFlags(this.flags | 1);
                // LinkMenu takes title, enabled and onClick first, then subtitle before the two
                // other callbacks, matching the String constructor's parameter order.
                LinkComponents.LinkMenu((String) this.title, this.enabled, (m4.c_2) this.onClick, (m4.a_2) this.subtitle, (m4.a_2) this.onLeadingClick, (m4.a_2) this.onTrailingClick, (J0.p_2) linkComposer, linkFlags);
                return Unit.INSTANCE;
        }
    }
}
