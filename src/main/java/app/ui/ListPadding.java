/*
 * Emits one spacer whose size is 20 plus the captured padding, so a padding of 12 gives 32. When
 * the change bits report nothing new and the composer allows skipping, it emits nothing.
 */
package app.ui;

import kotlin.Unit;
import layout.SizeModifiers;
import ui.ModifierCompanion;

public final class ListPadding implements kotlin.jvm.functions.Function3 {
    public final float $padding;

    public ListPadding(float f) {
        this.$padding = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        compose.Composer composer = (compose.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            SizeModifiers.spacer(composer, androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 20 + this.$padding));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
