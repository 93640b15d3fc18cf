/*
 * Content lambdas chosen by kind. Kind 0 shows label as a small bordered, rounded chip in the
 * secondary color over the background color. The other kinds wrap a content slot: unless Compose
 * lets the call skip, they open a replace group, show a status string in the error color when
 * label is empty, close the group, and then invoke content with narrowed change flags. Kinds 1, 2
 * and the default differ only in group key and string resource.
 */
package app.ui;

import kotlin.Unit;
import compose.Composer;
import effects.ModifierEffects;
import font.FontFamily;
import font.FontWeights;
import graphics.GraphicsShape;
import graphics.GraphicsShapes;
import material.TextKt;
import modifiers.Clipping;
import shapes.Shape;
import shapes.ShapeHolder;
import support.StringResources;
import text.TextStyleCompat;
import ui.Modifier;
import ui.ModifierCompanion;

public final class ToggleContent5 implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final String label;
    public final AppColors style;

    /**
     * Constructor order is kind, style, label, unlike the field order.
     */
    public ToggleContent5(int kind, AppColors style, String label) {
        this.kind = kind;
        this.label = label;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer or = (Composer) arg1;
                // Only this kind tolerates a null label, showing an empty string instead; it also
                // reads only the composer argument.
                String visible = label != null ? label : "";
                FontFamily family = Typography.tabularFamily;
                TextStyleCompat it = Typography.textStyle(14, FontWeights.regular);
                long border = style.secondary;
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                Shape shape = ShapeHolder.roundedShape;
                // The border is added first and the result is clipped to the same rounded shape;
                // the background wrapper below is applied to that clipped modifier.
                Modifier background = Clipping.clip(ModifierEffects.border(modifier, 4, shape, 0L, 0L, 28), shape);
                GraphicsShape background2 = GraphicsShapes.rectangle;
                Modifier it2 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(background, style.background, background2), 14, 7);
                TextKt.Text(visible, it2, border, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, or, 0, 0, 65528);
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                Composer or = (Composer) arg1;
                int token = ((Number) arg2).intValue();
                // If neither 2 nor 4 is set in token, the composer is asked whether content
                // changed and 4 or 2 is added; otherwise token is kept. For example token 0 with
                // changed content gives 4, which does not match 0x12 and so composes, while token
                // 0x12 is kept and the body is skipped whenever the composer is skipping.
                int key = (token & 6) == 0 ? token | (or.changed(content) ? 4 : 2) : token;
                if ((key & 0x13) == 0x12 && or.skipping()) {
                    or.skipToGroupEnd();
                } else {
                    or.startReplaceGroup(-1659409276);
                    // Placeholder label while the field is empty
                    if (!(label.length() != 0)) {
                        String fmt = StringResources.stringResource(im.amika.core.clientkit.R.string.text_with_auto_delete, or);
                        FontFamily family = Typography.tabularFamily;
                        TextStyleCompat it = Typography.textStyle(16, FontWeights.medium);
                        TextKt.Text(fmt, null, style.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, or, 0, 0, 65530);
                    }
                    // The group closes whether or not the text was shown, so content is invoked
                    // outside it in both cases and receives only key & 0xe, for example 4 for key
                    // 4.
                    or.endGroup(false);
                    content.invoke(or, key & 0xe);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                Composer or = (Composer) arg1;
                int token = ((Number) arg2).intValue();
                int key = (token & 6) == 0 ? token | (or.changed(content) ? 4 : 2) : token;
                if ((key & 0x13) == 0x12 && or.skipping()) {
                    or.skipToGroupEnd();
                } else {
                    or.startReplaceGroup(1168606386);
                    // Same flow as kind 1, with its own group key and the pending-message string.
                    if (!(label.length() != 0)) {
                        String fmt = StringResources.stringResource(im.amika.core.clientkit.R.string.pending_message, or);
                        FontFamily family = Typography.tabularFamily;
                        TextStyleCompat it = Typography.textStyle(16, FontWeights.medium);
                        TextKt.Text(fmt, null, style.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, or, 0, 0, 65530);
                    }
                    or.endGroup(false);
                    content.invoke(or, key & 0xe);
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) arg0;
                Composer or = (Composer) arg1;
                int token = ((Number) arg2).intValue();
                int key = (token & 6) == 0 ? token | (or.changed(content) ? 4 : 2) : token;
                if ((key & 0x13) == 0x12 && or.skipping()) {
                    or.skipToGroupEnd();
                } else {
                    or.startReplaceGroup(772432124);
                    // Same flow again, with the scheduled-message string.
                    if (!(label.length() != 0)) {
                        String fmt = StringResources.stringResource(im.amika.core.clientkit.R.string.scheduled_message, or);
                        FontFamily family = Typography.tabularFamily;
                        TextStyleCompat it = Typography.textStyle(16, FontWeights.medium);
                        TextKt.Text(fmt, null, style.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it, or, 0, 0, 65530);
                    }
                    or.endGroup(false);
                    content.invoke(or, key & 0xe);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
