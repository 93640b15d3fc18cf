/*
 * Drawing callback whose behavior is picked by kind. Kind 0 draws a line and then the wrapped
 * content inside a temporarily clipped canvas. Every other kind draws one checkmark, or two when
 * count exceeds 1, scaled to the area's height, using the same color.
 */
package app.ui;

import kotlin.Unit;
import canvas.DrawState;
import context.DrawContext;
import drawing.CanvasDrawScope;
import app.tasks.DrawScope;
import geometry.Size;
import node.ContentDrawScope;
import sizing.Sizes;
import transform.DrawTransform;
import util.FontFileReader;

public final class CanvasDrawer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int count;
    public final long color;

    /**
     * The constructor takes count before kind, the reverse of the field order, so call sites must
     * follow this parameter order.
     */
    public CanvasDrawer(int count, int kind, long color) {
        this.kind = kind;
        this.count = count;
        this.color = color;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                long it = color;
                ContentDrawScope onDrawWithContent = (ContentDrawScope) arg;
                float offset = count;
                // The clip and the line start count units above the top edge. With count 4 the
                // clip spans y from -4 to the height, and the line runs from (0, -4) to an end
                // built from the width and height + 4.
                float offsetY = -offset;
                CanvasDrawScope canvasScope = onDrawWithContent.canvasScope;
                float width = Size.width(canvasScope.getSize());
                float height = Size.height(canvasScope.getSize());
                DrawContext drawContext = canvasScope.drawContext;
                long base = drawContext.getSize();
                // The state is saved here and restored in the finally block, so the clip does not
                // outlive this call even if drawing throws.
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).clipRect(0.0F, offsetY, width, height, 1);
                    long from = FontFileReader.offset(0.0F, offsetY);
                    float width2 = Size.width(canvasScope.getSize());
                    long to = Sizes.size(width2, Size.height(canvasScope.getSize()) + offset);
                    DrawScope.drawLine$default(onDrawWithContent, it, from, to, 0.0F, 120);
                    // Content is drawn after the line, so it paints over it within the same clip.
                    onDrawWithContent.drawContent();
                } finally {
                    DrawState.restoreState(drawContext, base);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) arg;
                float height3 = Size.height(drawScope.getSize());
                float height2 = height3 * 0.155F;
                float o1 = height3 * 0.16F;
                // With height 100 the checkmark receives 15.5, 16 and 68.
                float o2 = height3 - 2 * o1;
                long tint2 = color;
                IconsKt.drawCheckmark(drawScope, tint2, height2, o1, o2, 0.0F);
                if (count > 1) {
                    float o1_2 = height3 * 0.16F;
                    float o2_2 = height3 - 2 * o1_2;
                    IconsKt.drawCheckmark(drawScope, tint2, height2, o1_2, o2_2, height3 * 0.5F);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
