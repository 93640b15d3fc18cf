/*
 * Two callbacks chosen by kind: kind 0 draws rotated petals in a draw scope, and every other kind
 * sets translation and scale on a graphics layer. The two State fields change role with kind,
 * holding colors for kind 0 and an Offset and a float for the others, and each branch casts their
 * values to match.
 */
package app.ui;

import kotlin.Unit;
import canvas.DrawState;
import compose.MutableState;
import compose.State;
import context.DrawContext;
import app.tasks.DrawScope;
import geometry.Offset;
import geometry.Size;
import graphics.Color;
import graphics.GraphicsLayerScope;
import transform.DrawTransform;

public final class LoadingIndicatorDrawer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float progress;
    public final State startColor;
    public final State endColor;

    public LoadingIndicatorDrawer(float progress, State startColor, State endColor, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                float c = progress;
                State it = startColor;
                State scale = endColor;
                DrawScope receiver = (DrawScope) arg;
                long center = receiver.b0();
                DrawContext drawContext = receiver.getDrawContext();
                long previousSize = drawContext.getSize();
                // Saved here and restored in the finally block, so the rotation applies only to
                // the petals even if drawing throws.
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).rotateAroundPivot(c, center);
                    float min = Math.min(Size.width(receiver.d()), Size.height(receiver.d()));
                    long value = ((Color) it.getValue()).packed;
                    // The petals get the start color, the same color at alpha 0.7, and the end
                    // color; the size passed is the smaller of the width and height.
                    long color = Color.withAlpha(0.7f, ((Color) it.getValue()).packed);
                    long output = ((Color) scale.getValue()).packed;
                    IconsKt.drawPetals(receiver, min, value, color, new Color(output), 48);
                } finally {
                    DrawState.restoreState(drawContext, previousSize);
                }
                return Unit.INSTANCE;
            }
            default: {
                GraphicsLayerScope receiver = (GraphicsLayerScope) arg;
                State it = (MutableState) startColor;
                receiver.setTranslationX(Offset.getX(((Offset) it.getValue()).packed));
                receiver.setTranslationY(Offset.getY(((Offset) it.getValue()).packed));
                float scale = IconsKt.floatOf((MutableState) endColor);
                // Scale shrinks linearly with progress: a base scale of 1 gives 1 at progress 0,
                // 0.9 at 0.5 and 0.8 at 1, and both axes use the same value.
                float inline = (scale * (1.0f - progress * 0.2f));
                receiver.setScaleX(inline);
                receiver.setScaleY(inline);
                return Unit.INSTANCE;
            }
        }
    }
}
