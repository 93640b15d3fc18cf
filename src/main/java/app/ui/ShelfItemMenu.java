package app.ui;

import app.sync.ImageKey;
import app.sync.MediaShelf;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu of a shelf item: one row that adds the item to the favourites, or removes it when it is
 * already saved. The row closes the menu first (TaskAction kind 0).
 */
public final class ShelfItemMenu implements Function3 {
    public final boolean isSaved;
    public final MediaShelf shelf;
    public final ImageKey media;
    public final AppColors colors;
    public final J0.b0_2 expanded;

    public ShelfItemMenu(boolean isSaved, MediaShelf shelf, ImageKey media, AppColors colors, J0.b0_2 expanded) {
        this.isSaved = isSaved;
        this.shelf = shelf;
        this.media = media;
        this.colors = colors;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        m0.w_2 scope = (m0.w_2) scopeValue;
        J0.p_2 composer = (J0.p_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter((Object) scope, "$this$DropdownMenu");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        int labelRes = this.isSaved ? im.amika.R.string.menu_unfavorite : im.amika.R.string.menu_favorite;
        long textColor = this.colors.textPrimary;
        Object label = R0.f_2.b(-1407623144, (m4.e_2) (c, ch) -> {
            G0.P3_2.b(N4.l_2.w(labelRes, (J0.p_2) c), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J0.p_2) c, 0, 0, 0x1FFFA);
            return Unit.INSTANCE;
        }, composer);
        composer.W(-1407610772);
        Object action = composer.L();
        action = new TaskAction(0, this.shelf, this.media, this.expanded, this.isSaved);
        composer.g0(action);
        composer.q(false);
        G0.u_2.b(label, (Function0) action, null, null, null, false, null, null, null, composer, 6, 508);
        return Unit.INSTANCE;
    }
}
