/*
 * Places the talk header inside a single G0.I3_2.a element: g passes SizeKt.c, palette.background
 * and a content lambda built from TalkHeaderContent with the same dialogState, palette and talk.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import im.amika.core.Store;

public final class TalkSectionContent implements m4.e_2 {
    public final J0.b0_2 $dialogState;
    public final AppColors $palette;
    public final Store.Talk $talk;

    public TalkSectionContent(J0.b0_2 mutableState, AppColors appColors, Store.Talk talk) {
        this.$palette = appColors;
        this.$dialogState = mutableState;
        this.$talk = talk;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        J0.p_2 composer = (J0.p_2) obj;
        // Flags whose low two bits equal 2, e.g. 6, let the whole body be skipped when
        // composer.C() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillElement = SizeKt.c;
            AppColors appColors = this.$palette;
            // The header is wrapped anew by R0.f_2.b with a fixed key on each call that is not
            // skipped, so it always receives this object's current dialogState, palette and talk.
            R0.a_2 content = R0.f_2.b(-1286384505, new TalkHeaderContent(this.$dialogState, appColors, this.$talk), composer);
            G0.I3_2.a(fillElement, null, appColors.background, 0L, 0.0F, 0.0F, null, content, composer, 12582918, 122);
        }
        return Z3.p_2.a;
    }
}
