/*
 * Draws a location marker inside a constraints-aware box. invoke first derives a scale that makes
 * the bitmap cover the box, scales the location's map position by it, and keeps the result only if
 * it lies within half the box on each axis. With an image and an in-range position, it draws the
 * cropped image, an accuracy ring and a box holding the marker moved by the offset block.
 * Otherwise it shows the marker centred above a short secondary caption. The draw and offset
 * blocks are remembered, so each is rebuilt only when its inputs change.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import bitmaps.BitmapHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import canvas.CanvasComposables;
import compose.ComposeScope;
import compose.Composables;
import compose.Composer;
import compose.ComposerEmpty;
import compose.Empty;
import font.FontFamily;
import font.FontWeight;
import guards.Preconditions;
import images.ImageLayer;
import keys.KeyHashUpdater;
import lang.UnitValue;
import lang.ValuePair;
import lang.ValueTriple;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxWithConstraintsScope;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.Spacers;
import material.Texts;
import measure.ContentScale;
import measure.ContentScales;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import paragraph.TextAlignment;
import resources.StringResources;
import style.TextStyle;
import uikit.Alignments;
import uikit.BiasAlignment;
import uikit.EmptyModifier;
import uikit.HorizontalAlignment;
import uikit.Modifier;
import uikit.ModifierUtils;
import units.ConstraintsUtils;

import im.amika.core.GeoPoint;

public final class LocationOverlay implements Function3 {
    /**
     * Optional map bitmap; when it is null, the overlay always takes the centred fallback layout.
     */
    public final BitmapHolder image;
    public final boolean dimmed;
    public final GeoPoint location;
    /**
     * Packed colour handed to the ring drawer; a change to it rebuilds the remembered draw block.
     */
    public final long tint;
    public final boolean showTrail;
    public final AppColors theme;
    public final byte[] imageBytes;
    public final String label;

    public LocationOverlay(BitmapHolder bitmapHolder, boolean z, GeoPoint geoPoint, long j, boolean z2, AppColors appColors, byte[] bArr, String str) {
        this.image = bitmapHolder;
        this.dimmed = z;
        this.location = geoPoint;
        this.tint = j;
        this.showTrail = z2;
        this.theme = appColors;
        this.imageBytes = bArr;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Preconditions.checkParameterNotNull(scope, "$this$BoxWithConstraints");
        // When the scope bits of the mask are unset, they are filled from composer.changed(scope):
        // 4 if it changed, 2 if not. Skipping then needs the masked value to be 18. For example,
        // mask 16 with an unchanged scope becomes 18 and skips if the composer can skip, while
        // mask 0 becomes 2 and recomposes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long constraints = scope.constraints;
            float maxWidth = ConstraintsUtils.maxWidth(constraints);
            float maxHeight = ConstraintsUtils.maxHeight(constraints);
            GeoPoint location = this.location;
            ValueTriple offset = null;
            BitmapHolder image = this.image;
            if (image != null) {
                Bitmap bitmap = image.bitmap;
                // Cover scale is the larger of the two axis ratios, so the bitmap fills the box on
                // both axes. For example, a 400×800 box with a 200×200 bitmap gives max(2, 4) = 4.
                float scale = Math.max(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
                // When onMap returns null, no scaled position exists and the fallback layout is
                // used.
                kotlin.Pair position = location.onMap();
                ValueTriple scaled;
                if (position != null) {
                    double x = ((Number) position.getFirst()).doubleValue();
                    double y = ((Number) position.getSecond()).doubleValue();
                    double factor = scale;
                    // The triple holds the scaled x, the scaled y and the scale itself, so the
                    // ring radius can be computed later with the same factor.
                    scaled = new ValueTriple((float) (x * factor), (float) (y * factor), scale);
                } else {
                    scaled = null;
                }
                // The marker is only placed when it falls inside the visible box
                if (scaled != null) {
                    float scaledX = ((Number) scaled.first).floatValue();
                    float scaledY = ((Number) scaled.second).floatValue();
                    float half = 2;
                    // Coordinates are measured from the box centre, so each must be under half the
                    // box size. For example, maxWidth 400 allows |x| < 200, and an onMap x of 60
                    // at scale 4 gives 240, which is rejected.
                    if (Math.abs(scaledX) < maxWidth / half && Math.abs(scaledY) < maxHeight / half) {
                        offset = scaled;
                    }
                }
            }
            BiasAlignment topStart = Alignments.topStart;
            BiasAlignment center = Alignments.center;
            AppColors theme = this.theme;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier modifier = EmptyModifier.INSTANCE;
            long accent = theme.accent;
            // Both the image and an in-range offset are required; if either is missing, control
            // goes to the fallback layout.
            if (image != null && offset != null) {
                // Each branch uses its own replace-group key, so switching branches replaces the
                // emitted content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1991673189);
                float offsetX = ((Number) offset.first).floatValue();
                float offsetY = ((Number) offset.second).floatValue();
                float scale = ((Number) offset.third).floatValue();
                ContentScale contentScale = ContentScales.crop;
                boolean dimmed = this.dimmed;
                // A dimmed map is drawn at 0.55 alpha; otherwise it is fully opaque.
                float alpha = dimmed ? 0.55F : 1.0F;
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                ImageLayer.draw(this.image, fillMaxSize, contentScale, alpha, composer, 25008, 200);
                Double accuracy = location.getAccuracy();
                // A missing accuracy becomes 0, which gives a zero-radius ring.
                double accuracyValue = accuracy != null ? accuracy.doubleValue() : 0.0;
                Double mapScale = location.getMapScale();
                Preconditions.checkNotNull(mapScale);
                // Ring radius = map scale × accuracy × cover scale. For example, mapScale 0.5,
                // accuracy 20 and scale 4 give 40.
                float radiusPx = (float) (mapScale * accuracyValue * scale);
                composer.startReplaceGroup(1321236154);
                // The non-short-circuit | makes every changed() call run, so each input is
                // compared and recorded on every pass; with ||, an early true would skip the later
                // comparisons.
                boolean changedDrawer = composer.changed(radiusPx) | composer.changed(offsetX) | composer.changed(offsetY) | composer.changed(this.tint);
                Object rememberedDrawer = composer.rememberedValue();
                Empty empty = ComposerEmpty.value;
                // The drawer is rebuilt only when one of its four inputs changed or the slot still
                // holds the empty marker; otherwise the remembered instance is reused.
                if (changedDrawer || rememberedDrawer == empty) {
                    rememberedDrawer = new DrawRingCanvas(radiusPx, offsetX, offsetY, this.tint);
                    composer.updateRememberedValue(rememberedDrawer);
                }
                Function1 drawBlock = (Function1) rememberedDrawer;
                composer.end(false);
                // The canvas gets the same modifier object as the image, so the ring and the image
                // occupy the same area.
                CanvasComposables.canvas(fillMaxSize, drawBlock, composer, 6);
                Modifier aligned = boxScope.a(modifier, center);
                composer.startReplaceGroup(1321252174);
                boolean changedOffset = composer.changed(offsetX) | composer.changed(offsetY);
                Object rememberedOffset = composer.rememberedValue();
                // The offset block is remembered the same way, keyed only by the two offsets.
                if (changedOffset || rememberedOffset == empty) {
                    rememberedOffset = new OffsetLayerBlock(offsetX, offsetY, 0);
                    composer.updateRememberedValue(rememberedOffset);
                }
                Function1 offsetBlock = (Function1) rememberedOffset;
                composer.end(false);
                Modifier shifted = androidx.compose.foundation.layout.a_2.h(aligned, offsetBlock);
                composer.startReplaceGroup(1321255269);
                // A pulse halo in the accent colour is added only when a trail is shown and the
                // map is not dimmed; otherwise the empty modifier adds nothing.
                Modifier pulse = this.showTrail && !dimmed ? androidx.compose.ui.ModifierKt.faces(MapComposablesKt.pulseHalo(androidx.compose.ui.graphics.Color.fromPacked(accent))) : modifier;
                composer.end(false);
                // The halo is chained after the alignment and the offset block, so it applies to
                // the box that holds the marker.
                Modifier combined = androidx.compose.ui.ModifierKt.faces(shifted.then(pulse));
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(topStart, false);
                int keyHash = composer.compoundKeyHash;
                ComposeScope localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierUtils.materialize(composer, combined);
                ComposeUiNode.companion.getClass();
                ComposeNodeFactory constructor = ComposeUiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, measurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
                Composables.set(composer, localMap, ComposeUiNodeSetters.setCompositionLocalMap);
                ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
                }
                Composables.set(composer, materialized, ComposeUiNodeSetters.setModifier);
                byte[] imageBytes = this.imageBytes;
                MapComposablesKt.MapMarker(this.showTrail, imageBytes, dimmed, label);
                // end(true) closes the marker's box node, then end(false) closes this branch's
                // replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1990602511);
                // Fallback layout: a column aligned to the centre of the outer box, with children
                // stacked from the top and centred horizontally.
                Modifier padded = androidx.compose.foundation.layout.a_2.n(boxScope.a(modifier, center), 12, 0.0F, 2);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
                int keyHash = composer.compoundKeyHash;
                ComposeScope localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierUtils.materialize(composer, padded);
                ComposeUiNode.companion.getClass();
                ComposeNodeFactory constructor = ComposeUiNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                Composables.set(composer, columnPolicy, setMeasurePolicy);
                ComposeNodeSetter setLocalMap = ComposeUiNodeSetters.setCompositionLocalMap;
                Composables.set(composer, localMap, setLocalMap);
                ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
                Composables.set(composer, materialized, setModifier);
                composer.startReplaceGroup(-1841565532);
                boolean showTrail = this.showTrail;
                boolean dimmed = this.dimmed;
                Modifier pulse = showTrail && !dimmed ? androidx.compose.ui.ModifierKt.faces(MapComposablesKt.pulseHalo(androidx.compose.ui.graphics.Color.fromPacked(accent))) : modifier;
                composer.end(false);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                int boxKeyHash = composer.compoundKeyHash;
                ComposeScope boxLocalMap = composer.currentCompositionLocalMap();
                // The inner box carries only the halo modifier, so in this layout the marker is
                // not moved to a map position.
                Modifier boxModifier = ModifierUtils.materialize(composer, pulse);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, boxPolicy, setMeasurePolicy);
                Composables.set(composer, boxLocalMap, setLocalMap);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                Composables.set(composer, boxModifier, setModifier);
                MapComposablesKt.MapMarker(showTrail, imageBytes, dimmed, label);
                composer.end(true);
                // The gap between the marker and the caption is 8 when a trail is shown and 0
                // otherwise.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, showTrail ? (float) 8 : 0));
                // The caption comes from a string resource and is drawn in the secondary text
                // colour at size 12 regular, with an explicit TextAlignment(3).
                String text = StringResources.stringResource(2131821240, composer);
                FontFamily fontFamily = Typography.tabularFamily;
                TextStyle textStyle = Typography.textStyle(12, FontWeight.regular);
                TextAlignment textAlign = new TextAlignment(3);
                Texts.text(text, null, theme.textSecondary, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 2, 0, null, textStyle, composer, 0, 3072,
                        56826);
                // Closes the fallback column node and then its replace group.
                composer.end(true);
                composer.end(false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
