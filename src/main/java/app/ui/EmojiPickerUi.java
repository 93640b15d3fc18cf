/*
 * Builds an emoji, GIF and sticker picker as Compose composable functions. A static table maps
 * each emoji category key to a tab icon and a title resource id. EmojiBoardContent is the
 * top-level panel: it takes the shared EmojiBoardState from rememberBoardState, launches effects
 * keyed on that state's visibility, loading, search and keyboard flags, sizes the panel and hosts
 * MediaTypeContent. MediaTypeContent shows either EmojiGrid or a GIF or sticker search screen, and
 * EmojiGrid pairs a lazy grid with a tab bar whose CategoryIcon tabs scroll to section offsets.
 * SearchBar and decorateModifier read the same shared state through rememberBoardState. Every
 * function keeps its start and end group calls balanced, and remembered callbacks are rebuilt only
 * when their inputs report a change.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.animation.Animatables;
import app.animation.FloatAnimatable;
import app.back.BackHandlers;
import app.clock.ClockIcons;
import app.common.LazyGridKit;
import app.common.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.core.NoMatchingBranchException;
import app.draw.ClipModifiers;
import app.editing.FieldValue;
import app.focus.FocusControl;
import app.fonts.FontFamilyRef;
import app.fonts.FontWeights;
import app.graphics.ColorBrush;
import app.graphics.Colors;
import app.graphics.GraphicsShape;
import app.graphics.SolidBrush;
import app.grid.AdaptiveCells;
import app.grid.GridState;
import app.grid.GridStates;
import app.helpers.ComposeHelpers;
import app.input.PointerInput;
import app.lambdas.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnLayouts;
import app.layout.ColumnModifiers;
import app.layout.ColumnPolicy;
import app.layout.InsetModifiers;
import app.layout.InsetsLocals;
import app.layout.InsetsSource;
import app.layout.Padding;
import app.layout.RowLayouts;
import app.layout.RowModifiers;
import app.layout.RowPolicy;
import app.layout.WindowInsetsHolder;
import app.lifecycle.LifecycleLocals;
import app.material.TextComposables;
import app.math.MathUtils;
import app.measure.MeasurePolicyLayout;
import app.metrics.ScreenDensity;
import app.modifier.Alignments;
import app.modifier.BoxAlignment;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.modifier.ModifierMaterializer;
import app.modifier.VerticalAlignment;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.paths.IconPathBuilder;
import app.pets.PetIcons;
import app.platform.KeyboardController;
import app.platform.UiLocals;
import app.runtime.ComposeScope;
import app.runtime.Composables;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.IntValueState;
import app.runtime.MutableValueState;
import app.runtime.RuntimeToken;
import app.runtime.ScopeHolder;
import app.runtime.ScopeUpdateScope;
import app.runtime.ValueHolderState;
import app.semantics.Semantics;
import app.shapes.CornerShapes;
import app.sports.ActivityIcons;
import app.symbols.SymbolIcons;
import app.sync.ActionLambda;
import app.sync.ActionTask2;
import app.sync.ActionTask3;
import app.sync.BranchFunction;
import app.sync.DispatchFunction;
import app.sync.DispatchLambda;
import app.sync.GridItemsLambda;
import app.sync.StateUpdateLambda;
import app.tasks.AppIcons;
import app.tasks.ColorMath;
import app.text.TextStyle;
import app.textfield.TextFields;
import app.tuples.Pair;
import app.units.TextUnits;
import app.util.MapUtils;
import app.util.SharedUtils;
import app.vector.PathClose;
import app.vector.PathCurveTo;
import app.vector.PathHorizontalTo;
import app.vector.PathMoveTo;
import app.vector.PathRelativeArc;
import app.vector.PathRelativeCurve;
import app.vector.PathRelativeHorizontal;
import app.vector.PathRelativeLine;
import app.vector.PathRelativeShift;
import app.vector.PathRelativeVertical;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorIcon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import im.amika.core.EmojiBoard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds only static members: the category table built once when the class loads and the composable
 * functions that read it. Each composable takes a Composer and an int of changed flags that
 * callers pass down.
 */
public abstract class EmojiPickerUi {
    // Section key -> (tab icon, title string resource), in tab order.
    public static final LinkedHashMap categories;

    static {
        // Each category icon follows the same pattern: read a shared static cache field, build the
        // vector only when it is still null, then store it back so the next reader reuses it. The
        // caches live on several unrelated classes, so any other reader of those fields gets the
        // icon built here.
        VectorIcon smileysIcon = LazyGridKit.emojiEmotionsIcon;
        if (smileysIcon == null) {
            VectorBuilder builder = new VectorBuilder("Outlined.EmojiEmotions", false);
            int fillType = VectorDefaults.fillType;
            long black;
            SolidBrush fill = new SolidBrush(black = Colors.black);
            ArrayList nodes = new ArrayList<>(32);
            // Each eye is a closed circle. After the move and the relative shift, two half-circle
            // arcs of radius 1.5 travel +3 and then −3 along x and end where they began, so the
            // pair draws a full circle 3 units across.
            nodes.add(new PathMoveTo(15.5F, 9.5F));
            nodes.add(new PathRelativeShift(-1.5F));
            nodes.add(new PathRelativeArc(1.5F, 1.5F, true, true, 3.0F, 0.0F));
            nodes.add(new PathRelativeArc(1.5F, 1.5F, true, true, -3.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes, 0, fill);
            SolidBrush fill1 = new SolidBrush(black);
            ArrayList nodes1 = new ArrayList<>(32);
            nodes1.add(new PathMoveTo(8.5F, 9.5F));
            nodes1.add(new PathRelativeShift(-1.5F));
            nodes1.add(new PathRelativeArc(1.5F, 1.5F, true, true, 3.0F, 0.0F));
            nodes1.add(new PathRelativeArc(1.5F, 1.5F, true, true, -3.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes1, 0, fill1);
            SolidBrush fill2 = new SolidBrush(black);
            ArrayList nodes2 = new ArrayList<>(32);
            // The mouth: a relative cubic from (12,18) ending 5 right and 4 up at (17,14), a
            // horizontal line back to x=7, and an absolute curve down to the start (12,18) before
            // closing.
            nodes2.add(new PathMoveTo(12.0F, 18.0F));
            nodes2.add(new PathRelativeCurve(2.28F, 0.0F, 4.22F, -1.66F, 5.0F, -4.0F));
            nodes2.add(new PathHorizontalTo(7.0F));
            nodes2.add(new PathCurveTo(7.78F, 16.34F, 9.72F, 18.0F, 12.0F, 18.0F));
            nodes2.add(PathClose.instance);
            VectorBuilder.addPath(builder, nodes2, 0, fill2);
            SolidBrush fill3 = new SolidBrush(black);
            // Two closed contours form the face. The outer one runs from (11.99,2) round to
            // itself, about 10 from (12,12). The inner one starts at (12,20) and passes (4,12),
            // (12,4) and (20,12), radius 8 around the same centre.
            IconPathBuilder path = ColorMath.pathFrom(11.99F, 2.0F);
            path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.curveToRelative(0.0F, 5.52F, 4.47F, 10.0F, 9.99F, 10.0F);
            path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
            path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 11.99F, 2.0F);
            path.close();
            path.moveTo(12.0F, 20.0F);
            path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
            path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
            path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
            path.curveTo(20.0F, 16.42F, 16.42F, 20.0F, 12.0F, 20.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, fill3);
            smileysIcon = builder.build();
            LazyGridKit.emojiEmotionsIcon = smileysIcon;
        }
        // Only the icon of each pair is read in this file, through category.first in EmojiGrid.
        // The title rides along as a boxed integer resource id.
        Integer smileysTitle = 2131820845;
        Pair smileysValue = new Pair(smileysIcon, smileysTitle);
        // The key string is the first element and the (icon, title) pair the second; linkedMapOf
        // turns each such pair into one map entry.
        Pair smileys = new Pair("smileys", smileysValue);
        VectorIcon animalsIcon = PetIcons.pets;
        if (animalsIcon == null) {
            VectorBuilder builder = new VectorBuilder("Outlined.Pets", false);
            int fillType = VectorDefaults.fillType;
            long black;
            SolidBrush fill = new SolidBrush(black = Colors.black);
            ArrayList nodes = new ArrayList<>(32);
            // Four toe pads, each a circle of radius 2.5 drawn with the same move, shift, arc, arc
            // sequence as the emoji eyes. The pads start at (4.5,9.5), (9,5.5), (15,5.5) and
            // (19.5,9.5).
            nodes.add(new PathMoveTo(4.5F, 9.5F));
            nodes.add(new PathRelativeShift(-2.5F));
            nodes.add(new PathRelativeArc(2.5F, 2.5F, true, true, 5.0F, 0.0F));
            nodes.add(new PathRelativeArc(2.5F, 2.5F, true, true, -5.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes, 0, fill);
            SolidBrush fill1 = new SolidBrush(black);
            ArrayList nodes1 = new ArrayList<>(32);
            nodes1.add(new PathMoveTo(9.0F, 5.5F));
            nodes1.add(new PathRelativeShift(-2.5F));
            nodes1.add(new PathRelativeArc(2.5F, 2.5F, true, true, 5.0F, 0.0F));
            nodes1.add(new PathRelativeArc(2.5F, 2.5F, true, true, -5.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes1, 0, fill1);
            SolidBrush fill2 = new SolidBrush(black);
            ArrayList nodes2 = new ArrayList<>(32);
            nodes2.add(new PathMoveTo(15.0F, 5.5F));
            nodes2.add(new PathRelativeShift(-2.5F));
            nodes2.add(new PathRelativeArc(2.5F, 2.5F, true, true, 5.0F, 0.0F));
            nodes2.add(new PathRelativeArc(2.5F, 2.5F, true, true, -5.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes2, 0, fill2);
            SolidBrush fill3 = new SolidBrush(black);
            ArrayList nodes3 = new ArrayList<>(32);
            nodes3.add(new PathMoveTo(19.5F, 9.5F));
            nodes3.add(new PathRelativeShift(-2.5F));
            nodes3.add(new PathRelativeArc(2.5F, 2.5F, true, true, 5.0F, 0.0F));
            nodes3.add(new PathRelativeArc(2.5F, 2.5F, true, true, -5.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes3, 0, fill3);
            SolidBrush fill4 = new SolidBrush(black);
            // The main pad is one closed contour of relative curves starting at (17.34,14.86).
            // Every point after pathFrom is relative to the one before it, so changing one segment
            // moves all later ones.
            IconPathBuilder path = ColorMath.pathFrom(17.34F, 14.86F);
            path.curveToRelative(-0.87F, -1.02F, -1.6F, -1.89F, -2.48F, -2.91F);
            path.curveToRelative(-0.46F, -0.54F, -1.05F, -1.08F, -1.75F, -1.32F);
            path.curveToRelative(-0.11F, -0.04F, -0.22F, -0.07F, -0.33F, -0.09F);
            path.curveToRelative(-0.25F, -0.04F, -0.52F, -0.04F, -0.78F, -0.04F);
            path.reflectiveCurveToRelative(-0.53F, 0.0F, -0.79F, 0.05F);
            path.curveToRelative(-0.11F, 0.02F, -0.22F, 0.05F, -0.33F, 0.09F);
            path.curveToRelative(-0.7F, 0.24F, -1.28F, 0.78F, -1.75F, 1.32F);
            path.curveToRelative(-0.87F, 1.02F, -1.6F, 1.89F, -2.48F, 2.91F);
            path.curveToRelative(-1.31F, 1.31F, -2.92F, 2.76F, -2.62F, 4.79F);
            path.curveToRelative(0.29F, 1.02F, 1.02F, 2.03F, 2.33F, 2.32F);
            path.curveToRelative(0.73F, 0.15F, 3.06F, -0.44F, 5.54F, -0.44F);
            path.horizontalLineToRelative(0.18F);
            path.curveToRelative(2.48F, 0.0F, 4.81F, 0.58F, 5.54F, 0.44F);
            path.curveToRelative(1.31F, -0.29F, 2.04F, -1.31F, 2.33F, -2.32F);
            path.curveToRelative(0.31F, -2.04F, -1.3F, -3.49F, -2.61F, -4.8F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, fill4);
            animalsIcon = builder.build();
            PetIcons.pets = animalsIcon;
        }
        Integer animalsTitle = 2131820838;
        Pair animalsValue = new Pair(animalsIcon, animalsTitle);
        Pair animals = new Pair("animals", animalsValue);
        VectorIcon foodIcon = BackHandlers.fastfood;
        if (foodIcon == null) {
            VectorBuilder builder = new VectorBuilder("Outlined.Fastfood", false);
            int fillType = VectorDefaults.fillType;
            SolidBrush fill = new SolidBrush(Colors.black);
            // One path with several closed contours, all filled by the one brush: the base plate
            // near (1,21.98), the bun arc from (8.5,8.99), its inner cutout from (3.62,13), the
            // band spanning y 17 to 19, and the cup outline from (18,5).
            IconPathBuilder path = ColorMath.pathFrom(1.0F, 21.98F);
            path.curveToRelative(0.0F, 0.56F, 0.45F, 1.01F, 1.01F, 1.01F);
            path.horizontalLineTo(15.0F);
            path.curveToRelative(0.56F, 0.0F, 1.01F, -0.45F, 1.01F, -1.01F);
            path.verticalLineTo(21.0F);
            path.horizontalLineTo(1.0F);
            path.verticalLineToRelative(0.98F);
            path.close();
            path.moveTo(8.5F, 8.99F);
            path.curveTo(4.75F, 8.99F, 1.0F, 11.0F, 1.0F, 15.0F);
            path.horizontalLineToRelative(15.0F);
            path.curveToRelative(0.0F, -4.0F, -3.75F, -6.01F, -7.5F, -6.01F);
            path.close();
            path.moveTo(3.62F, 13.0F);
            path.curveToRelative(1.11F, -1.55F, 3.47F, -2.01F, 4.88F, -2.01F);
            path.reflectiveCurveToRelative(3.77F, 0.46F, 4.88F, 2.01F);
            path.horizontalLineTo(3.62F);
            path.close();
            path.moveTo(1.0F, 17.0F);
            path.horizontalLineToRelative(15.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineTo(1.0F);
            path.close();
            path.moveTo(18.0F, 5.0F);
            path.verticalLineTo(1.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(4.0F);
            path.horizontalLineToRelative(-5.0F);
            path.lineToRelative(0.23F, 2.0F);
            path.horizontalLineToRelative(9.56F);
            path.lineToRelative(-1.4F, 14.0F);
            path.horizontalLineTo(18.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(1.72F);
            path.curveToRelative(0.84F, 0.0F, 1.53F, -0.65F, 1.63F, -1.47F);
            path.lineTo(23.0F, 5.0F);
            path.horizontalLineToRelative(-5.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, fill);
            foodIcon = builder.build();
            BackHandlers.fastfood = foodIcon;
        }
        Integer foodTitle = 2131820841;
        Pair foodValue = new Pair(foodIcon, foodTitle);
        Pair food = new Pair("food", foodValue);
        VectorIcon activityIcon = ActivityIcons.soccer;
        if (activityIcon == null) {
            VectorBuilder builder = new VectorBuilder("Outlined.SportsSoccer", false);
            int fillType = VectorDefaults.fillType;
            SolidBrush fill = new SolidBrush(Colors.black);
            // The ball outline and the panel shapes are all contours of one path. Each moveTo
            // begins a new contour and each close() ends one.
            IconPathBuilder path = ColorMath.pathFrom(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            path.moveTo(13.0F, 5.3F);
            path.lineToRelative(1.35F, -0.95F);
            path.curveToRelative(1.82F, 0.56F, 3.37F, 1.76F, 4.38F, 3.34F);
            path.lineToRelative(-0.39F, 1.34F);
            path.lineToRelative(-1.35F, 0.46F);
            path.lineTo(13.0F, 6.7F);
            path.verticalLineTo(5.3F);
            path.close();
            path.moveTo(9.65F, 4.35F);
            path.lineTo(11.0F, 5.3F);
            path.verticalLineToRelative(1.4F);
            path.lineTo(7.01F, 9.49F);
            path.lineTo(5.66F, 9.03F);
            path.lineTo(5.27F, 7.69F);
            path.curveTo(6.28F, 6.12F, 7.83F, 4.92F, 9.65F, 4.35F);
            path.close();
            path.moveTo(7.08F, 17.11F);
            path.lineToRelative(-1.14F, 0.1F);
            path.curveTo(4.73F, 15.81F, 4.0F, 13.99F, 4.0F, 12.0F);
            path.curveToRelative(0.0F, -0.12F, 0.01F, -0.23F, 0.02F, -0.35F);
            path.lineToRelative(1.0F, -0.73F);
            path.lineTo(6.4F, 11.4F);
            path.lineToRelative(1.46F, 4.34F);
            path.lineTo(7.08F, 17.11F);
            path.close();
            path.moveTo(14.5F, 19.59F);
            path.curveTo(13.71F, 19.85F, 12.87F, 20.0F, 12.0F, 20.0F);
            path.reflectiveCurveToRelative(-1.71F, -0.15F, -2.5F, -0.41F);
            path.lineToRelative(-0.69F, -1.49F);
            path.lineTo(9.45F, 17.0F);
            path.horizontalLineToRelative(5.11F);
            path.lineToRelative(0.64F, 1.11F);
            path.lineTo(14.5F, 19.59F);
            path.close();
            path.moveTo(14.27F, 15.0F);
            path.horizontalLineTo(9.73F);
            path.lineToRelative(-1.35F, -4.02F);
            path.lineTo(12.0F, 8.44F);
            path.lineToRelative(3.63F, 2.54F);
            path.lineTo(14.27F, 15.0F);
            path.close();
            path.moveTo(18.06F, 17.21F);
            path.lineToRelative(-1.14F, -0.1F);
            path.lineToRelative(-0.79F, -1.37F);
            path.lineToRelative(1.46F, -4.34F);
            path.lineToRelative(1.39F, -0.47F);
            path.lineToRelative(1.0F, 0.73F);
            path.curveTo(19.99F, 11.77F, 20.0F, 11.88F, 20.0F, 12.0F);
            path.curveTo(20.0F, 13.99F, 19.27F, 15.81F, 18.06F, 17.21F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, fill);
            activityIcon = builder.build();
            ActivityIcons.soccer = activityIcon;
        }
        Integer activityTitle = 2131820837;
        Pair activityValue = new Pair(activityIcon, activityTitle);
        Pair activity = new Pair("activity", activityValue);
        VectorIcon travelIcon = ActivityIcons.car;
        if (travelIcon == null) {
            VectorBuilder builder = new VectorBuilder("Outlined.DirectionsCar", false);
            int fillType = VectorDefaults.fillType;
            long black;
            SolidBrush fill = new SolidBrush(black = Colors.black);
            // The body is one path with three contours: the outer body, the upper band from
            // (6.85,7) and the lower panel from (19,17). The two wheels are added afterwards as
            // separate radius-1.5 circle paths, and both use the colour held in black.
            IconPathBuilder path = ColorMath.pathFrom(18.92F, 6.01F);
            path.curveTo(18.72F, 5.42F, 18.16F, 5.0F, 17.5F, 5.0F);
            path.horizontalLineToRelative(-11.0F);
            path.curveToRelative(-0.66F, 0.0F, -1.21F, 0.42F, -1.42F, 1.01F);
            path.lineTo(3.0F, 12.0F);
            path.verticalLineToRelative(8.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(1.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineToRelative(-1.0F);
            path.horizontalLineToRelative(12.0F);
            path.verticalLineToRelative(1.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(1.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineToRelative(-8.0F);
            path.lineToRelative(-2.08F, -5.99F);
            path.close();
            path.moveTo(6.85F, 7.0F);
            path.horizontalLineToRelative(10.29F);
            path.lineToRelative(1.08F, 3.11F);
            path.horizontalLineTo(5.77F);
            path.lineTo(6.85F, 7.0F);
            path.close();
            path.moveTo(19.0F, 17.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(-5.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(5.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, fill);
            SolidBrush fill1 = new SolidBrush(black);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathMoveTo(7.5F, 14.5F));
            nodes.add(new PathRelativeShift(-1.5F));
            nodes.add(new PathRelativeArc(1.5F, 1.5F, true, true, 3.0F, 0.0F));
            nodes.add(new PathRelativeArc(1.5F, 1.5F, true, true, -3.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes, 0, fill1);
            SolidBrush fill2 = new SolidBrush(black);
            ArrayList nodes1 = new ArrayList<>(32);
            nodes1.add(new PathMoveTo(16.5F, 14.5F));
            nodes1.add(new PathRelativeShift(-1.5F));
            nodes1.add(new PathRelativeArc(1.5F, 1.5F, true, true, 3.0F, 0.0F));
            nodes1.add(new PathRelativeArc(1.5F, 1.5F, true, true, -3.0F, 0.0F));
            VectorBuilder.addPath(builder, nodes1, 0, fill2);
            travelIcon = builder.build();
            ActivityIcons.car = travelIcon;
        }
        Integer travelTitle = 2131820848;
        Pair travelValue = new Pair(travelIcon, travelTitle);
        Pair travel = new Pair("travel", travelValue);
        VectorIcon objectsIcon = ResultKt.emojiObjectsIcon;
        if (objectsIcon == null) {
            VectorBuilder builder = new VectorBuilder("Outlined.EmojiObjects", false);
            int fillType = VectorDefaults.fillType;
            long black;
            SolidBrush fill = new SolidBrush(black = Colors.black);
            // The bulb outline and the two small bars at y 16 to 17 and y 18 to 19 are one path.
            // The three filament pieces are added as separate paths afterwards.
            IconPathBuilder path = ColorMath.pathFrom(12.0F, 3.0F);
            path.curveToRelative(-0.46F, 0.0F, -0.93F, 0.04F, -1.4F, 0.14F);
            path.curveTo(7.84F, 3.67F, 5.64F, 5.9F, 5.12F, 8.66F);
            path.curveToRelative(-0.48F, 2.61F, 0.48F, 5.01F, 2.22F, 6.56F);
            path.curveTo(7.77F, 15.6F, 8.0F, 16.13F, 8.0F, 16.69F);
            path.verticalLineTo(19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(0.28F);
            path.curveToRelative(0.35F, 0.6F, 0.98F, 1.0F, 1.72F, 1.0F);
            path.reflectiveCurveToRelative(1.38F, -0.4F, 1.72F, -1.0F);
            path.horizontalLineTo(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-2.31F);
            path.curveToRelative(0.0F, -0.55F, 0.22F, -1.09F, 0.64F, -1.46F);
            path.curveTo(18.09F, 13.95F, 19.0F, 12.08F, 19.0F, 10.0F);
            path.curveTo(19.0F, 6.13F, 15.87F, 3.0F, 12.0F, 3.0F);
            path.close();
            path.moveTo(14.0F, 17.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineToRelative(-1.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineTo(17.0F);
            path.close();
            path.moveTo(10.0F, 19.0F);
            path.verticalLineToRelative(-1.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(1.0F);
            path.horizontalLineTo(10.0F);
            path.close();
            path.moveTo(15.31F, 13.74F);
            path.curveToRelative(-0.09F, 0.08F, -0.16F, 0.18F, -0.24F, 0.26F);
            path.horizontalLineTo(8.92F);
            path.curveToRelative(-0.08F, -0.09F, -0.15F, -0.19F, -0.24F, -0.27F);
            path.curveToRelative(-1.32F, -1.18F, -1.91F, -2.94F, -1.59F, -4.7F);
            path.curveToRelative(0.36F, -1.94F, 1.96F, -3.55F, 3.89F, -3.93F);
            path.curveTo(11.32F, 5.03F, 11.66F, 5.0F, 12.0F, 5.0F);
            path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
            path.curveTo(17.0F, 11.43F, 16.39F, 12.79F, 15.31F, 13.74F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, fill);
            SolidBrush fill1 = new SolidBrush(black);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new PathMoveTo(11.5F, 11.0F));
            nodes.add(new PathRelativeHorizontal(1.0F));
            nodes.add(new PathRelativeVertical(3.0F));
            nodes.add(new PathRelativeHorizontal(-1.0F));
            // PathClose.instance is one shared node, so the same object is appended to all three
            // filament lists.
            PathClose close = PathClose.instance;
            nodes.add(close);
            VectorBuilder.addPath(builder, nodes, 0, fill1);
            SolidBrush fill2 = new SolidBrush(black);
            ArrayList nodes1 = new ArrayList<>(32);
            // The two diagonal strokes are parallelograms. Steps of ±0.707 give a width of about 1
            // at 45° (0.707·√2 ≈ 1), and the 2.121 legs run about 3 units along the diagonal
            // (2.121·√2 ≈ 3).
            nodes1.add(new PathMoveTo(9.672F, 9.581F));
            nodes1.add(new PathRelativeLine(0.707F, -0.707F));
            nodes1.add(new PathRelativeLine(2.121F, 2.121F));
            nodes1.add(new PathRelativeLine(-0.707F, 0.707F));
            nodes1.add(close);
            VectorBuilder.addPath(builder, nodes1, 0, fill2);
            SolidBrush fill3 = new SolidBrush(black);
            ArrayList nodes2 = new ArrayList<>(32);
            nodes2.add(new PathMoveTo(12.208F, 11.712F));
            nodes2.add(new PathRelativeLine(-0.707F, -0.707F));
            nodes2.add(new PathRelativeLine(2.121F, -2.121F));
            nodes2.add(new PathRelativeLine(0.707F, 0.707F));
            nodes2.add(close);
            VectorBuilder.addPath(builder, nodes2, 0, fill3);
            objectsIcon = builder.build();
            ResultKt.emojiObjectsIcon = objectsIcon;
        }
        Integer objectsTitle = 2131820843;
        Pair objectsValue = new Pair(objectsIcon, objectsTitle);
        Pair objects = new Pair("objects", objectsValue);
        // This icon comes from a call, and the null check and store-back pattern of the other
        // seven icons is not repeated here.
        VectorIcon symbolsIcon = SymbolIcons.symbols();
        Integer symbolsTitle = 2131820846;
        Pair symbolsValue = new Pair(symbolsIcon, symbolsTitle);
        Pair symbols = new Pair("symbols", symbolsValue);
        VectorIcon flagsIcon = SharedUtils.flagIcon;
        if (flagsIcon == null) {
            VectorBuilder builder = new VectorBuilder("Outlined.Flag", false);
            int fillType = VectorDefaults.fillType;
            SolidBrush fill = new SolidBrush(Colors.black);
            // This path starts from the IconPathBuilder constructor and an explicit moveTo rather
            // than ColorMath.pathFrom. The inner contour from (12.36,6) is followed directly by
            // moveTo(14,4), which begins the outer contour.
            IconPathBuilder path = new IconPathBuilder(4);
            path.moveTo(12.36F, 6.0F);
            path.lineToRelative(0.4F, 2.0F);
            path.horizontalLineTo(18.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-3.36F);
            path.lineToRelative(-0.4F, -2.0F);
            path.horizontalLineTo(7.0F);
            path.verticalLineTo(6.0F);
            path.horizontalLineToRelative(5.36F);
            path.moveTo(14.0F, 4.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(17.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(-7.0F);
            path.horizontalLineToRelative(5.6F);
            path.lineToRelative(0.4F, 2.0F);
            path.horizontalLineToRelative(7.0F);
            path.verticalLineTo(6.0F);
            path.horizontalLineToRelative(-5.6F);
            path.lineTo(14.0F, 4.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, 0, fill);
            flagsIcon = builder.build();
            SharedUtils.flagIcon = flagsIcon;
        }
        // Eight slots, one per category. The order fixed below is the tab order, because
        // linkedMapOf keeps insertion order.
        Pair[] entries = new Pair[8];
        Integer flagsTitle = 2131820840;
        Pair flagsValue = new Pair(flagsIcon, flagsTitle);
        Pair flags = new Pair("flags", flagsValue);
        entries[0] = smileys;
        entries[1] = animals;
        entries[2] = food;
        entries[3] = activity;
        entries[4] = travel;
        entries[5] = objects;
        entries[6] = symbols;
        entries[7] = flags;
        categories = MapUtils.linkedMapOf(entries);
    }

    /**
     * Draws a small box holding the action icon, which EmojiGrid places at the end of its tab bar.
     * It reacts to raw pointer input through PlaceholderPressHandler rather than a click modifier,
     * and exposes a semantics label taken from a string resource.
     */
    public static final void showRecentsPlaceholder(EmojiBoardState boardState, Composer composer, int changed) {
        composer.startRestartGroup(-801133117);
        // Skip check on one parameter. When the caller left bits 1 and 2 of changed at 0, the
        // composer is asked and boardState's slot becomes 4 (changed) or 2 (same). Masking with 3
        // keeps bits 0 and 1, so the body is skipped only when the result is exactly 2, meaning
        // unchanged with bit 0 clear, and the composer allows skipping.
        if ((((changed & 6) == 0 ? (composer.changedInstance(boardState) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = AppTheme.currentColors((J0.p_2) composer);
            // The coroutine scope is held in a ScopeHolder slot. On the first composition the slot
            // is empty and rememberScope builds one from the composition context; later
            // compositions read the same holder back, so handlers keyed on the scope are not
            // rebuilt.
            Object rememberedScope = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            CoroutineScope scope = ((ScopeHolder) (rememberedScope == empty
                    ? ComposeHelpers.rememberScope(Composables.compositionContext(composer), composer)
                    : rememberedScope)).scope;
            String label = ResultKt.stringResource(2131820839, composer);
            Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, 44, 40),
                    CornerShapes.rounded(10));
            composer.startReplaceGroup(-273683860);
            // The pointer handler is keyed on both boardState and the scope instance, and a change
            // in either stores a new PlaceholderPressHandler. pointerInput also receives
            // boardState as its key.
            boolean pointerChanged = composer.changedInstance(boardState) | composer.changedInstance(scope);
            Object rememberedPointer = composer.rememberedValue();
            // rememberedValue returns the slot's stored object or the shared empty token. The
            // object is rebuilt when an input changed or the slot was never filled, and
            // updateRememberedValue writes it back. Every remembered callback in this file follows
            // this check.
            if (pointerChanged || rememberedPointer == empty) {
                rememberedPointer = new PlaceholderPressHandler(boardState, scope);
                composer.updateRememberedValue(rememberedPointer);
            }
            Function2 pointerHandler = (Function2) rememberedPointer;
            // Closes the replace group opened just above. Each startReplaceGroup must be matched
            // by end(false) before the next group starts, or later slots are read at the wrong
            // position.
            composer.end(false);
            Modifier withPointer = PointerInput.pointerInput(clipped, boardState, pointerHandler);
            composer.startReplaceGroup(-273671096);
            boolean labelChanged = composer.changed(label);
            Object rememberedSemantics = composer.rememberedValue();
            if (labelChanged || rememberedSemantics == empty) {
                // Rebuilt only when the label string changes, so the semantics block always
                // carries the current text.
                rememberedSemantics = new ActionLambda(label, 3);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composer.end(false);
            Modifier withSemantics = Semantics.semantics(withPointer, false, semanticsBlock);
            MeasurePolicyLayout boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            // Every layout node here is emitted the same way. First the compound key hash and
            // current local map are captured and the modifier is materialized. Then startNode
            // either creates a node, when inserting on first composition, or reuses the existing
            // one. Properties are set in a fixed order, and end(true) closes the node after its
            // children.
            int keyHash = composer.compoundKeyHash;
            ComposeScope localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, withSemantics);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            Composables.setNodeProperty(composer, localMap, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only for a new node or when the stored hash differs from the
            // current one, so an unchanged node gets no redundant update.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, materialized, NodeSetters.setModifier);
            // The icon is tinted with the theme's secondary text colour, which is read above on
            // each composition.
            IconsKt.DrawIcon(IconsKt.actionIcon(), 22, colors.textSecondary, 0.0F, composer, 48, 8);
            // end(true) closes the node opened by startNode; end(false) closes a plain group.
            composer.end(true);
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the stored
        // block captures boardState and the caller's original changed flags, not the recomputed
        // ones, so a restart passes the same flags again.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposableSwitch(boardState, changed, 1);
        }
    }

    /**
     * Draws nothing itself; it only registers two effects for the given panel and media kind. A
     * launched effect keyed on panel and mediaKind runs CallbackInvoker2. A disposable effect
     * keyed on panel and the lifecycle owner runs BranchFunction, which gets the kind through an
     * updated-state holder rather than as a key. MediaTypeContent calls it with kind null, "gif"
     * or "sticker".
     */
    public static final void drawStickerPreview(StickerPanelState panel, String mediaKind, Composer composer, int changed) {
        composer.startRestartGroup(15596306);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(panel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second parameter's bits sit at 0x30. A changed mediaKind sets 32 and an unchanged
        // one sets 16, so the test (dirty & 0x13) == 18 below means 2 | 16: both arguments
        // unchanged and bit 0 clear.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(mediaKind) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.consume(LifecycleLocals.owner);
            // rememberUpdatedState hands back a holder that carries the latest mediaKind. The
            // disposable callback is given that holder, so a new kind can reach it without the
            // disposable effect, keyed only on panel and lifecycle owner, being restarted.
            MutableValueState kindState = Composables.rememberUpdatedState(mediaKind, composer);
            composer.startReplaceGroup(545876561);
            // (dirty & 0x70) == 32 is the quick test that mediaKind was reported changed. Together
            // with panel's instance check it decides when a new effect object is stored, while
            // launchedEffectTwoKeys restarts the effect whenever either key differs.
            boolean effectChanged = (dirty & 0x70) == 32 | composer.changedInstance(panel);
            Object rememberedEffect = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new CallbackInvoker2(panel, mediaKind, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.end(false);
            Composables.launchedEffectTwoKeys(panel, mediaKind, effect, composer);
            composer.startReplaceGroup(545878836);
            // Rebuilt when panel, the kind holder or the lifecycle owner changes. The plain kind
            // value is not among these inputs.
            boolean disposableChanged = composer.changedInstance(panel) | composer.changed(kindState)
                    | composer.changedInstance(lifecycleOwner);
            Object rememberedDisposable = composer.rememberedValue();
            if (disposableChanged || rememberedDisposable == empty) {
                rememberedDisposable = new BranchFunction(lifecycleOwner, panel, kindState, 6);
                composer.updateRememberedValue(rememberedDisposable);
            }
            Function1 disposable = (Function1) rememberedDisposable;
            composer.end(false);
            Composables.disposableEffectTwoKeys(panel, lifecycleOwner, disposable, composer);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Restart block capturing both arguments and the original changed flags.
            updateScope.block = new DispatchLambda(changed, 7, panel, mediaKind);
        }
    }

    /**
     * A text field showing the caller's typed text, with a toggle button aligned to its end. Edits
     * go to BranchFunction, which is given the shared board state, the current text and onType. A
     * side effect built from the state, text, callback and keyboard controller is handed to
     * sideEffect on each composition. The toggle's click passes the current panel-open flag to
     * CallbackAction.
     */
    public static final void SearchBar(String typed, Function1 onType, Composer composer, int changed) {
        composer.startRestartGroup(1825733243);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(typed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onType) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = AppTheme.currentColors((J0.p_2) composer);
            EmojiBoardState state = rememberBoardState(composer);
            KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.keyboardController);
            composer.startReplaceGroup(1524670555);
            boolean stateChanged = composer.changedInstance(state);
            int typedBits = dirty & 0xe;
            int onTypeBits = dirty & 0x70;
            // typedBits == 4 and onTypeBits == 32 are the changed markers for the two parameters.
            // A change in any of the four inputs stores a new ActionTask3, which is then given to
            // sideEffect.
            boolean sideEffectChanged = stateChanged | typedBits == 4 | onTypeBits == 32 | composer.changed(keyboard);
            Object rememberedSideEffect = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            if (sideEffectChanged || rememberedSideEffect == empty) {
                ActionTask3 syncTask = new ActionTask3(state, typed, onType, keyboard, 2);
                composer.updateRememberedValue(syncTask);
                rememberedSideEffect = syncTask;
            }
            Function0 sideEffect = (Function0) rememberedSideEffect;
            composer.end(false);
            Composables.sideEffect(sideEffect, composer);
            // length is assigned inside the expression below, and only on the branch that builds a
            // new value. For typed "abc" it is 3 and the new selection range is (3,3), a cursor
            // after the last character.
            int length;
            // Reuse the stored field value while its text still matches, so selection is kept.
            androidx.compose.ui.text.input.TextFieldValue fieldValue = Objects.equals(state.textState.getValue().getText(), typed)
                    ? state.textState.getValue()
                    : new androidx.compose.ui.text.input.TextFieldValue(typed, SharedUtils.textRange(length = typed.length(), length), null);
            EmptyModifier base = EmptyModifier.instance;
            // The outer box is aligned top-start. It holds the text field and then the toggle,
            // which is aligned to centerEnd through the box scope.
            MeasurePolicyLayout outerPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int outerKeyHash = composer.compoundKeyHash;
            ComposeScope outerLocalMap = composer.currentLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, base);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Composables.setNodeProperty(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Composables.setNodeProperty(composer, outerLocalMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), outerKeyHash)) {
                ComposeHelpers.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.setNodeProperty(composer, outerModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FontFamilyRef fontFamily = Typography.tabularFamily;
            TextStyle textStyle = TextStyle.copy(Typography.textStyle(16, FontWeights.regular), colors.textPrimary, 0L, null,
                    null, 0L, 0, 0L, null, null, 16777214);
            SolidBrush cursorBrush = new SolidBrush(colors.cursor);
            // The focus requester lives on the shared board state, so code holding that state can
            // request focus for this field. Focus changes go to ViewModelCallback variant 0,
            // rebuilt only when the state instance changes.
            Modifier focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.d(base, 1.0F),
                    state.focusRequester);
            composer.startReplaceGroup(886410723);
            boolean focusChanged = composer.changedInstance(state);
            Object rememberedFocus = composer.rememberedValue();
            if (focusChanged || rememberedFocus == empty) {
                rememberedFocus = new ViewModelCallback(state, 0);
                composer.updateRememberedValue(rememberedFocus);
            }
            Function1 onFocusChanged = (Function1) rememberedFocus;
            composer.end(false);
            Modifier focusTracked = androidx.compose.ui.focus.a_2.b(focusModifier, onFocusChanged);
            // endPadding (42) is passed both to this field's padding modifier and to the toggle's
            // modifier below. Keep the two equal when changing either.
            float endPadding = 42;
            float verticalPadding = 11;
            Modifier padded = androidx.compose.foundation.layout.a_2.o(focusTracked, 14, verticalPadding, endPadding,
                    verticalPadding);
            composer.startReplaceGroup(886393173);
            // Same change test as the side effect but without the keyboard. A new typed text or
            // callback stores a new BranchFunction, so onValueChange always sees the current text.
            boolean valueChanged = composer.changedInstance(state) | typedBits == 4 | onTypeBits == 32;
            Object rememberedValueChange = composer.rememberedValue();
            if (valueChanged || rememberedValueChange == empty) {
                rememberedValueChange = new BranchFunction(state, typed, onType, 5);
                composer.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            composer.end(false);
            // The decoration lambda is remembered under a fixed key and wraps FieldDecoration with
            // the colours and the current typed text.
            TextFields.basicTextField(fieldValue, onValueChange, padded, false, false, textStyle, null, null, false, 5, 0,
                    null, null, null, cursorBrush,
                    ComposableLambdas.remember(1384378648, new FieldDecoration(1, colors, typed), composer),
                    composer, 805306368, 196608, 15832);
            boolean boardOpen = state.isPanelVisible();
            String toggleLabel;
            // Each branch resolves its label inside its own group key, so switching between open
            // and closed does not reuse the other branch's slots.
            if (boardOpen) {
                toggleLabel = ComposeHelpers.stringInGroup(composer, 886429136, 2131820842, composer, false);
            } else {
                toggleLabel = ComposeHelpers.stringInGroup(composer, 886431375, 2131820804, composer, false);
            }
            Modifier toggleClip = ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.n(boxScope.a(base, Alignments.centerEnd), endPadding, 44),
                    CornerShapes.rounded(12));
            composer.startReplaceGroup(886452989);
            // Keyed on boardOpen itself, so the click action is replaced whenever the panel opens
            // or closes and always carries the flag that was shown.
            boolean toggleChanged = composer.changedBoolean(boardOpen) | composer.changedInstance(state);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new CallbackAction(2, state, boardOpen);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            composer.end(false);
            Modifier toggleClickable = androidx.compose.foundation.a_2.f(toggleClip, false, null, onToggle, 7);
            composer.startReplaceGroup(886456674);
            boolean toggleLabelChanged = composer.changed(toggleLabel);
            Object rememberedToggleSemantics = composer.rememberedValue();
            if (toggleLabelChanged || rememberedToggleSemantics == empty) {
                rememberedToggleSemantics = new ActionLambda(toggleLabel, 2);
                composer.updateRememberedValue(rememberedToggleSemantics);
            }
            Function1 toggleSemanticsBlock = (Function1) rememberedToggleSemantics;
            composer.end(false);
            Modifier toggleModifier = Semantics.semantics(toggleClickable, false, toggleSemanticsBlock);
            MeasurePolicyLayout togglePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int toggleKeyHash = composer.compoundKeyHash;
            ComposeScope toggleLocalMap = composer.currentLocalMap();
            Modifier toggleMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, togglePolicy, setMeasurePolicy);
            Composables.setNodeProperty(composer, toggleLocalMap, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), toggleKeyHash)) {
                ComposeHelpers.applyKeyHash(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, toggleMaterialized, setModifier);
            long iconTint = colors.textSecondary;
            // Keyboard icon while the panel is open, emoji icon while it is closed. Each sits in
            // its own replace group, for the same slot reason as the label.
            if (boardOpen) {
                composer.startReplaceGroup(-1659368665);
                IconsKt.keyboardIcon(24, 6, iconTint, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1659366938);
                IconsKt.emojiIcon(24, 6, iconTint, composer);
                composer.end(false);
            }
            // Two node ends: first the toggle box, then the outer box.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposableDispatch(typed, onType, changed, 0);
        }
    }

    /**
     * Hosts the media pager and, below it, either the emoji grid or a GIF or sticker search
     * screen. The sticker panel comes from a composition local and may be absent. Two paged list
     * controllers, one per source, are remembered against it, and one query string state serves
     * both search screens, so typed text carries over when switching between GIF and stickers.
     */
    public static final void MediaTypeContent(EmojiBoardState boardState, SwipeState swipeState, Composer composer, int changed) {
        composer.startRestartGroup(-2061831562);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(boardState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Combines boardState's bits (0x0e) and swipeState's bits (0x70). Parts of this value are
        // later handed to mediaPager and EmojiGrid in their own parameter slots.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(swipeState) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = AppTheme.currentColors((J0.p_2) composer);
            StickerPanelState panel = (StickerPanelState) composer.consume(StickerPanels.localState);
            composer.startReplaceGroup(555673773);
            // composer.changed compares by equality, so an equal panel keeps both controllers,
            // while a different panel, or null, replaces them.
            boolean gifChanged = composer.changed(panel);
            Object rememberedGif = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            if (gifChanged || rememberedGif == empty) {
                if (panel != null) {
                    // The last argument is false for the GIF source and true for the sticker
                    // source; the client passed is the same for both.
                    rememberedGif = new PagedListController(panel.gifSource, panel.client, false);
                } else {
                    rememberedGif = null;
                }
                composer.updateRememberedValue(rememberedGif);
            }
            PagedListController gifController = (PagedListController) rememberedGif;
            composer.end(false);
            composer.startReplaceGroup(555676944);
            boolean stickersChanged = composer.changed(panel);
            Object rememberedStickers = composer.rememberedValue();
            if (stickersChanged || rememberedStickers == empty) {
                if (panel != null) {
                    rememberedStickers = new PagedListController(panel.stickerSource, panel.client, true);
                } else {
                    rememberedStickers = null;
                }
                composer.updateRememberedValue(rememberedStickers);
            }
            PagedListController stickerController = (PagedListController) rememberedStickers;
            // The query starts as an empty string created with the equality policy. Being
            // remembered with no inputs, it keeps its text across recompositions.
            Object rememberedQuery = ColorMath.nextReplaceGroup(555680155, composer, false);
            if (rememberedQuery == empty) {
                rememberedQuery = Composables.mutableStateOf("", RuntimeToken.equalityPolicy);
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableValueState queryState = (MutableValueState) rememberedQuery;
            composer.end(false);
            FocusControl focusControl = (FocusControl) composer.consume(UiLocals.focusManager);
            MediaType mediaType;
            // With no sticker panel in the composition, the type is forced to EMOJI whatever
            // boardState.currentTab holds. As a result no preview effect runs and only the emoji
            // grid is shown.
            if (panel == null) {
                mediaType = MediaType.EMOJI;
            } else {
                mediaType = (MediaType) boardState.currentTab.getValue();
            }
            composer.startReplaceGroup(555688984);
            if (panel != null) {
                // The preview kind follows the enum ordinal: 0 gives null, 1 gives "gif", 2 gives
                // "sticker", and any other ordinal throws NoMatchingBranchException. Adding or
                // reordering MediaType constants changes or breaks this mapping.
                int ordinal = mediaType.ordinal();
                String kind;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoMatchingBranchException(0);
                        }
                        kind = "sticker";
                    } else {
                        kind = "gif";
                    }
                } else {
                    kind = null;
                }
                // The replace group around this call keeps the slot layout the same whether or not
                // the panel is present.
                drawStickerPreview(panel, kind, composer, 0);
            }
            composer.end(false);
            Modifier base = EmptyModifier.instance;
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    colors.background, ColorBrush.ColorBrushDefault);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.centerHorizontally,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ComposeScope columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, background);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Composables.setNodeProperty(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Composables.setNodeProperty(composer, columnLocalMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.setNodeProperty(composer, columnModifier, setModifier);
            MediaType emoji = MediaType.EMOJI;
            boolean mediaSelected = mediaType != emoji;
            // mediaSelected is true for GIF and stickers. The flags move swipeState's bits into
            // mediaPager's first-parameter slot: with dirtyAll 0x24, 0x24 >> 3 is 4 and & 0xe
            // keeps 4, reporting swipeState changed. 0x180 is then OR-ed in as fixed bits for
            // later parameters.
            ChatSettingsAdapter.mediaPager(swipeState, mediaSelected,
                    ComposableLambdas.remember(-1026023370,
                            new MediaPageContent(mediaType, boardState, focusControl, swipeState, 0), composer),
                    composer, dirtyAll >> 3 & 0xe | 0x180);
            // The content box takes the remaining column weight. The nested-scroll link to
            // swipeState.gestureHandler is added only for GIF and stickers, so the emoji grid's
            // scrolling is not fed to the swipe state.
            Modifier contentModifier = androidx.compose.ui.ModifierKt.faces(androidx.compose.foundation.layout.c_2.d(ColumnModifiers.weight(base, 1.0F), 1.0F)
                    .then(mediaSelected
                            ? androidx.compose.ui.input.nestedscroll.a_2.a(base, swipeState.gestureHandler, null)
                            : base));
            MeasurePolicyLayout boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            ComposeScope boxLocalMap = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, boxPolicy, setMeasurePolicy);
            Composables.setNodeProperty(composer, boxLocalMap, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, boxModifier, setModifier);
            if (panel != null && mediaType != emoji) {
                composer.startReplaceGroup(1122198704);
                boolean stickers;
                // Picks the controller: stickers keep the sticker controller and GIF swaps in the
                // GIF one. Both controllers are rebuilt whenever panel changes and were built from
                // it, so with a non-null panel requireNonNull passes.
                if (mediaType == MediaType.STICKERS) {
                    stickers = true;
                } else {
                    stickers = false;
                }
                if (!stickers) {
                    stickerController = gifController;
                }
                Objects.requireNonNull(stickerController);
                String query = (String) queryState.getValue();
                composer.startReplaceGroup(-102342040);
                Object rememberedQueryChange = composer.rememberedValue();
                // Remembered with no inputs because queryState keeps its identity; the lambda
                // writes new text into it.
                if (rememberedQueryChange == empty) {
                    rememberedQueryChange = new StateUpdateLambda(16, queryState);
                    composer.updateRememberedValue(rememberedQueryChange);
                }
                Function1 onQueryChange = (Function1) rememberedQueryChange;
                composer.end(false);
                composer.startReplaceGroup(-102340465);
                // onPick and onClose are rebuilt only when boardState changes, and both are built
                // around the shared board state.
                boolean pickChanged = composer.changedInstance(boardState);
                Object rememberedPick = composer.rememberedValue();
                if (pickChanged || rememberedPick == empty) {
                    rememberedPick = new ViewModelCallback(boardState, 1);
                    composer.updateRememberedValue(rememberedPick);
                }
                Function1 onPick = (Function1) rememberedPick;
                composer.end(false);
                composer.startReplaceGroup(-102338678);
                boolean closeChanged = composer.changedInstance(boardState);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    rememberedClose = new CallbackAction3(boardState, 0);
                    composer.updateRememberedValue(rememberedClose);
                }
                Function0 onClose = (Function0) rememberedClose;
                composer.end(false);
                PlayerComposables.SearchScreen(panel, stickerController, stickers, query, (m4.c_2) onQueryChange, (m4.c_2) onPick,
                        (m4.a_2) onClose::invoke, (J0.p_2) composer, 24576);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1122136952);
                // Passes only boardState's bits (dirtyAll & 0xe), so EmojiGrid can skip when
                // boardState is unchanged.
                EmojiGrid(boardState, composer, dirtyAll & 0xe);
                composer.end(false);
            }
            // Closes the content box, then the column.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DispatchLambda(changed, 6, boardState, swipeState);
        }
    }

    /**
     * A clickable box clipped with rounded corners of 10 that shows label as text sized with
     * sp(28) and sp(32). onClick goes straight to the clickable modifier, and the text call
     * receives label's own bits along with the fixed bits 0xc00.
     */
    public static final void CategoryTab(String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(249066284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier clickable = androidx.compose.foundation.a_2.f(ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.m(EmptyModifier.instance, 44), CornerShapes.rounded(10)),
                    false, null, onClick, 7);
            MeasurePolicyLayout boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            ComposeScope localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            Composables.setNodeProperty(composer, localMap, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, materialized, NodeSetters.setModifier);
            TextComposables.text(label, null, 0L, TextUnits.sp(28), null, null, null, 0L, null, null, TextUnits.sp(32), 0,
                    false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 6, 130038);
            composer.end(true);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RecomposeCall(label, (m4.a_2) onClick, changed, 0);
        }
    }

    /**
     * A lazy grid of emoji sections with a tab row beneath it. Section start indices come from the
     * board state's category list and feed the tab actions. A recents tab appears only when recent
     * emojis exist, and showRecentsPlaceholder ends the row.
     */
    public static final void EmojiGrid(EmojiBoardState boardState, Composer composer, int changed) {
        composer.startRestartGroup(1435398654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(boardState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = AppTheme.currentColors((J0.p_2) composer);
            GridState gridState = GridStates.remember(0, composer, 3);
            Object rememberedScope = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            CoroutineScope scope = ((ScopeHolder) (rememberedScope == empty
                    ? ComposeHelpers.rememberScope(Composables.compositionContext(composer), composer)
                    : rememberedScope)).scope;
            composer.startReplaceGroup(1248784642);
            boolean loadChanged = composer.changedInstance(boardState);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new StartupRefreshContinuation(boardState);
                composer.updateRememberedValue(rememberedLoad);
            }
            Function2 loadEffect = (Function2) rememberedLoad;
            composer.end(false);
            int stateBits = dirty & 0xe;
            // The effect object is rebuilt when boardState changes, and the launched effect is
            // keyed on boardState too, so a new state both replaces and restarts
            // StartupRefreshContinuation.
            Composables.launchedEffect(composer, boardState, loadEffect);
            composer.startReplaceGroup(1248791756);
            Object rememberedRecents = composer.rememberedValue();
            // The recent list is read only while the slot is empty and then kept. Later changes to
            // boardState.recentEmojis do not refresh it while this group stays in the composition,
            // and the grid content, the recents tab and recentsCells all use this captured list.
            if (rememberedRecents == empty) {
                rememberedRecents = (List) boardState.recentEmojis.getValue();
                composer.updateRememberedValue(rememberedRecents);
            }
            List recents = (List) rememberedRecents;
            composer.end(false);
            // sections is read from the state on every composition, unlike recents, so a new list
            // from getCategories rebuilds both the offsets and the grid content.
            Iterable sections = (List) boardState.getCategories().getValue();
            composer.startReplaceGroup(1248797309);
            boolean sectionsChanged = composer.changed(sections);
            Object rememberedOffsets = composer.rememberedValue();
            if (sectionsChanged || rememberedOffsets == empty) {
                // Grid index of each section header; every section takes its emojis plus one header cell.
                HashMap offsets = new HashMap<>();
                rememberedOffsets = offsets;
                // Worked example: smileys with 5 emojis and animals with 3 give smileys → 0 and
                // animals → 6 (5 + 1). A repeated key overwrites its earlier entry, so the later
                // section's index wins. An empty section still takes one cell.
                int index = 0;
                for (EmojiBoard.Section section : (Iterable<EmojiBoard.Section>) sections) {
                    offsets.put(section.getKey(), index);
                    index = section.getEmojis().size() + 1 + index;
                }
                composer.updateRememberedValue(rememberedOffsets);
            }
            HashMap sectionOffsets = (HashMap) rememberedOffsets;
            composer.end(false);
            // The recents block is counted as its items plus one: 7 recents give 8, and an empty
            // list gives 0 with no recents tab. The offsets above start at 0 and leave recents
            // out, so this count is handed to each tab action separately.
            int recentsCells = !recents.isEmpty() ? recents.size() + 1 : 0;
            composer.startReplaceGroup(1248808051);
            Object rememberedSpan = composer.rememberedValue();
            if (rememberedSpan == empty) {
                // ValueMapper variant 10 is remembered once and passed into GridItemsLambda.
                rememberedSpan = new ValueMapper(10);
                composer.updateRememberedValue(rememberedSpan);
            }
            Function1 spanLambda = (Function1) rememberedSpan;
            composer.end(false);
            EmptyModifier base = EmptyModifier.instance;
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    colors.background, ColorBrush.ColorBrushDefault);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.centerHorizontally,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ComposeScope columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, background);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Composables.setNodeProperty(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Composables.setNodeProperty(composer, columnLocalMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.setNodeProperty(composer, columnModifier, setModifier);
            float cellSize;
            // cellSize (44) is the AdaptiveCells size and is passed again to the tab bar's
            // modifier below.
            AdaptiveCells cells = new AdaptiveCells(cellSize = 44);
            float horizontalPadding = 6;
            float verticalPadding = 4;
            Padding contentPadding = new Padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Modifier gridModifier = androidx.compose.foundation.layout.c_2.d(ColumnModifiers.weight(base, 1.0F), 1.0F);
            composer.startReplaceGroup(1667417820);
            // A new GridItemsLambda is stored when recents, boardState or sections change by
            // instance; otherwise the old one is reused. recentItems is the same list in both
            // branches.
            boolean itemsChanged = composer.changedInstance(recents) | composer.changedInstance(boardState)
                    | composer.changedInstance(sections);
            Object rememberedItems = composer.rememberedValue();
            Collection recentItems;
            if (!itemsChanged && rememberedItems != empty) {
                recentItems = recents;
            } else {
                recentItems = recents;
                GridItemsLambda itemsLambda;
                rememberedItems = itemsLambda = new GridItemsLambda(recents, spanLambda, sections, boardState, 5);
                composer.updateRememberedValue(rememberedItems);
            }
            Function1 gridContent = (Function1) rememberedItems;
            composer.end(false);
            // The grid gets the weighted full-width modifier, the remembered grid state and the
            // content padding of 6 and 4.
            LazyGridKit.lazyVerticalGrid(cells, gridModifier, gridState, contentPadding, false, null, null, null, false,
                    gridContent, composer, 3072, 496);
            // The tab bar row receives cellSize and horizontalPadding in its modifier and centres
            // its children vertically. Inside it, a weighted row spreads the tabs with
            // spaceBetween, and the placeholder box follows that row.
            Modifier tabBarModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0F), cellSize), horizontalPadding, 0.0F, 2);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            RowPolicy tabBarPolicy = RowLayouts.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int tabBarKeyHash = composer.compoundKeyHash;
            ComposeScope tabBarLocalMap = composer.currentLocalMap();
            Modifier tabBarMaterialized = ModifierMaterializer.materialize(composer, tabBarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, tabBarPolicy, setMeasurePolicy);
            Composables.setNodeProperty(composer, tabBarLocalMap, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), tabBarKeyHash)) {
                ComposeHelpers.applyKeyHash(tabBarKeyHash, composer, tabBarKeyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, tabBarMaterialized, setModifier);
            Modifier tabsModifier = RowModifiers.fillWeight();
            RowPolicy tabsPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6);
            int tabsKeyHash = composer.compoundKeyHash;
            ComposeScope tabsLocalMap = composer.currentLocalMap();
            Modifier tabsMaterialized = ModifierMaterializer.materialize(composer, tabsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, tabsPolicy, setMeasurePolicy);
            Composables.setNodeProperty(composer, tabsLocalMap, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), tabsKeyHash)) {
                ComposeHelpers.applyKeyHash(tabsKeyHash, composer, tabsKeyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, tabsMaterialized, setModifier);
            // This group wraps a conditional, so the slots after it stay aligned whether or not
            // the recents tab is present.
            composer.startReplaceGroup(-1361186853);
            if (!recentItems.isEmpty()) {
                VectorIcon recentsIcon = ClockIcons.accessTime;
                // Built on first need and cached in ClockIcons.accessTime, like the category
                // icons. It has an outer contour about 10 from (12,12), an inner contour of radius
                // 8, and the hands from (12.5,7).
                if (recentsIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.AccessTime", false);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(Colors.black);
                    IconPathBuilder path = ColorMath.pathFrom(11.99F, 2.0F);
                    path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                    path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 20.0F);
                    path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.close();
                    path.moveTo(12.5F, 7.0F);
                    path.lineTo(11.0F, 7.0F);
                    path.verticalLineToRelative(6.0F);
                    path.lineToRelative(5.25F, 3.15F);
                    path.lineToRelative(0.75F, -1.23F);
                    path.lineToRelative(-4.5F, -2.67F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, fill);
                    recentsIcon = builder.build();
                    ClockIcons.accessTime = recentsIcon;
                }
                composer.startReplaceGroup(-1361184391);
                boolean scrollChanged = composer.changedInstance(scope) | composer.changed(gridState);
                Object rememberedScroll = composer.rememberedValue();
                if (scrollChanged || rememberedScroll == empty) {
                    // ActionTask2 variant 11 gets the scope and the grid state, and is rebuilt
                    // only when either changes.
                    rememberedScroll = new ActionTask2(scope, 11, gridState);
                    composer.updateRememberedValue(rememberedScroll);
                }
                Function0 onRecentsClick = (Function0) rememberedScroll;
                composer.end(false);
                CategoryIcon(recentsIcon, onRecentsClick, composer, 0);
            }
            composer.end(false);
            // The loop runs inside one replace group, so adding or dropping tabs shifts slots only
            // inside it and not the placeholder that follows.
            composer.startReplaceGroup(-1361181523);
            // Iterates the static table, not the sections, so tab order follows categories, and a
            // section with no table entry gets no tab.
            for (Map.Entry entry : (Set<Map.Entry>) EmojiPickerUi.categories.entrySet()) {
                String key = (String) entry.getKey();
                Pair category = (Pair) entry.getValue();
                // A category whose key has no section in boardState.categories gets no tab. The keys
                // in categories must therefore match the section keys EmojiBoard produces. A
                // renamed key silently drops its tab.
                Integer offset = (Integer) sectionOffsets.get(key);
                if (offset != null) {
                    int sectionIndex = offset;
                    VectorIcon categoryIcon = (VectorIcon) category.first;
                    composer.startReplaceGroup(-986657471);
                    // Keyed on the section index and recentsCells as well as the scope and grid
                    // state, so a tab's action is replaced when the sections or the recents count
                    // move its target.
                    boolean tabChanged = composer.changedInstance(scope) | composer.changed(gridState)
                            | composer.changedInt(sectionIndex) | composer.changedInt(recentsCells);
                    Object rememberedTab = composer.rememberedValue();
                    if (tabChanged || rememberedTab == empty) {
                        rememberedTab = new ScrollToSectionAction(scope, gridState, sectionIndex, recentsCells);
                        composer.updateRememberedValue(rememberedTab);
                    }
                    Function0 onTabClick = (Function0) rememberedTab;
                    composer.end(false);
                    CategoryIcon(categoryIcon, onTabClick, composer, 0);
                }
            }
            composer.end(false);
            // Closes the weighted tabs row before the placeholder, so the placeholder box is a
            // direct child of the outer tab bar row.
            composer.end(true);
            // stateBits passes EmojiGrid's own boardState bits, so the placeholder can skip under
            // the same condition.
            showRecentsPlaceholder(boardState, composer, stateBits);
            // These close the tab bar row and then the column.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposableSwitch(boardState, changed, 0);
        }
    }

    /**
     * Top-level panel. It takes the shared board state, registers its launched, disposable and
     * back-press effects, and returns early when nothing should show. Otherwise it sizes the panel
     * and draws MediaTypeContent inside two boxes whose outer modifier positions, paints and
     * measures the panel from the swipe offset and the close progress. Every effect is registered
     * before the early return, so all of them stay registered while the panel is hidden.
     */
    public static final void EmojiBoardContent(int changed, Composer composer) {
        composer.startRestartGroup(471558491);
        // There are no parameters, so changed == 0 with skipping allowed is the whole skip test.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmojiBoardState boardState = rememberBoardState(composer);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            WeakHashMap viewHolders = WindowInsetsHolder.viewHolders;
            WindowInsetsHolder insets = InsetsLocals.current(composer);
            // navigationBottom is the current bottom inset of the navigation bars. It is used in
            // the fallback panel height and handed to the measure block.
            int navigationBottom = InsetsLocals.current(composer).navigationBars.currentInsets().bottom;
            composer.startReplaceGroup(1833193814);
            InsetsSource ime = insets.ime;
            // SubmitFlowTask is rebuilt when ime, density or the state changes, but its launched
            // effect is keyed only on boardState.
            boolean submitChanged = composer.changed(ime) | composer.changed(density) | composer.changedInstance(boardState);
            Object rememberedSubmit = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            if (submitChanged || rememberedSubmit == empty) {
                rememberedSubmit = new SubmitFlowTask(density, boardState, ime);
                composer.updateRememberedValue(rememberedSubmit);
            }
            Function2 submitEffect = (Function2) rememberedSubmit;
            composer.end(false);
            Composables.launchedEffect(composer, boardState, submitEffect);
            composer.startReplaceGroup(1833206725);
            boolean disposeChanged = composer.changedInstance(boardState);
            Object rememberedDispose = composer.rememberedValue();
            if (disposeChanged || rememberedDispose == empty) {
                rememberedDispose = new ViewModelCallback(boardState, 2);
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeEffect = (Function1) rememberedDispose;
            composer.end(false);
            // The disposable effect keyed on boardState runs ViewModelCallback variant 2.
            Composables.disposableEffect(boardState, disposeEffect, composer);
            boolean boardOpen = boardState.isPanelVisible();
            composer.startReplaceGroup(1833209431);
            boolean backChanged = composer.changedInstance(boardState);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new CallbackAction3(boardState, 1);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.end(false);
            // First back handler: enabled while the panel is visible, it runs CallbackAction3
            // variant 1.
            BackHandlers.backHandler(boardOpen, onBack, composer, 0, 0);
            Object rememberedScope = composer.rememberedValue();
            CoroutineScope scope = ((ScopeHolder) (rememberedScope == empty
                    ? ComposeHelpers.rememberScope(Composables.compositionContext(composer), composer)
                    : rememberedScope)).scope;
            composer.startReplaceGroup(1833215679);
            Object rememberedSwipe = composer.rememberedValue();
            // SwipeState is created once, with no inputs. Its scope field is overwritten on every
            // composition by the next lines, so it always holds the scope remembered here.
            if (rememberedSwipe == empty) {
                rememberedSwipe = new SwipeState();
                composer.updateRememberedValue(rememberedSwipe);
            }
            SwipeState swipeState = (SwipeState) rememberedSwipe;
            composer.end(false);
            swipeState.scope = scope;
            Boolean openKey = boardState.isPanelVisible();
            composer.startReplaceGroup(1833218182);
            boolean openChanged = composer.changedInstance(boardState) | composer.changedInstance(swipeState);
            Object rememberedOpen = composer.rememberedValue();
            if (openChanged || rememberedOpen == empty) {
                // The same HideOverlayCoroutine construction is used twice, once keyed on panel
                // visibility and once on the loading flag. Each sits in its own slot, so each key
                // restarts its own copy.
                rememberedOpen = new HideOverlayCoroutine(boardState, swipeState, null);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function2 openEffect = (Function2) rememberedOpen;
            composer.end(false);
            Composables.launchedEffect(composer, openKey, openEffect);
            Boolean dismissKey = boardState.isLoading();
            composer.startReplaceGroup(1833224619);
            boolean fadeChanged = composer.changedInstance(boardState) | composer.changedInstance(swipeState);
            Object rememberedFade = composer.rememberedValue();
            if (fadeChanged || rememberedFade == empty) {
                rememberedFade = new HideOverlayCoroutine(boardState, swipeState, null);
                composer.updateRememberedValue(rememberedFade);
            }
            Function2 fadeEffect = (Function2) rememberedFade;
            composer.end(false);
            Composables.launchedEffect(composer, dismissKey, fadeEffect);
            // Second back handler, enabled only when the panel is visible and the swipe state
            // reports open; it runs ResetAction4 on the swipe state.
            boolean pageBackEnabled = boardState.isPanelVisible() && swipeState.isOpen();
            composer.startReplaceGroup(1833231609);
            boolean resetChanged = composer.changedInstance(swipeState);
            Object rememberedReset = composer.rememberedValue();
            if (resetChanged || rememberedReset == empty) {
                rememberedReset = new ResetAction4(swipeState, 0);
                composer.updateRememberedValue(rememberedReset);
            }
            Function0 onPageBack = (Function0) rememberedReset;
            composer.end(false);
            BackHandlers.backHandler(pageBackEnabled, onPageBack, composer, 0, 0);
            Boolean openKey2 = boardState.isPanelVisible();
            composer.startReplaceGroup(1833242946);
            // CollectWhenReady is keyed on panel visibility, a second effect on that same flag,
            // and is rebuilt when the state, ime or density changes.
            boolean collectChanged = composer.changedInstance(boardState) | composer.changed(ime) | composer.changed(density);
            Object rememberedCollect = composer.rememberedValue();
            if (collectChanged || rememberedCollect == empty) {
                rememberedCollect = new CollectWhenReady(density, boardState, ime);
                composer.updateRememberedValue(rememberedCollect);
            }
            Function2 collectEffect = (Function2) rememberedCollect;
            composer.end(false);
            Composables.launchedEffect(composer, openKey2, collectEffect);
            FocusControl focusControl = (FocusControl) composer.consume(UiLocals.focusManager);
            Boolean dismissKey2 = boardState.isLoading();
            composer.startReplaceGroup(1833262930);
            boolean flingChanged = composer.changedInstance(boardState);
            Object rememberedFling = composer.rememberedValue();
            if (flingChanged || rememberedFling == empty) {
                // ToggleCoroutine is keyed on the loading flag and rebuilt only when boardState
                // changes.
                rememberedFling = new ToggleCoroutine(boardState, null);
                composer.updateRememberedValue(rememberedFling);
            }
            Function2 flingEffect = (Function2) rememberedFling;
            composer.end(false);
            Composables.launchedEffect(composer, dismissKey2, flingEffect);
            Boolean searchKey = boardState.isSearching();
            composer.startReplaceGroup(1833265767);
            // The effect keyed on isSearching also receives the focus manager and is rebuilt if
            // the focus manager instance changes.
            boolean searchChanged = composer.changedInstance(boardState) | composer.changed(ime) | composer.changed(density)
                    | composer.changedInstance(focusControl);
            Object rememberedSearch = composer.rememberedValue();
            if (searchChanged || rememberedSearch == empty) {
                KeyboardInsetEffect insetEffect;
                KeyboardInsetEffect searchEffectValue = insetEffect = new KeyboardInsetEffect(boardState, ime, density,
                        focusControl);
                composer.updateRememberedValue(searchEffectValue);
                rememberedSearch = searchEffectValue;
            }
            Function2 searchEffect = (Function2) rememberedSearch;
            composer.end(false);
            Composables.launchedEffect(composer, searchKey, searchEffect);
            IntValueState heightState = boardState.getKeyboardType();
            // A positive stored height wins. Otherwise the fallback is 290 converted by
            // density.roundToPx plus the navigation inset: if roundToPx(290) gives 580 and
            // navigationBottom is 48, panelHeight is 628. Zero and negative stored values both
            // fall back.
            int panelHeight = heightState.intValue() > 0 ? heightState.intValue() : density.roundToPx(290) + navigationBottom;
            ValueHolderState keyboardState = boardState.getKeyboardOpenState();
            Boolean keyboardVisible = (Boolean) keyboardState.getValue();
            composer.startReplaceGroup(1833280108);
            boolean keyboardChanged = composer.changedInstance(boardState) | composer.changed(ime) | composer.changed(density);
            Object rememberedKeyboard = composer.rememberedValue();
            if (keyboardChanged || rememberedKeyboard == empty) {
                rememberedKeyboard = new DelayedFlagReset(density, boardState, ime);
                composer.updateRememberedValue(rememberedKeyboard);
            }
            Function2 keyboardEffect = (Function2) rememberedKeyboard;
            composer.end(false);
            // DelayedFlagReset is relaunched each time keyboardVisible changes.
            Composables.launchedEffect(composer, keyboardVisible, keyboardEffect);
            composer.startReplaceGroup(1833306466);
            Object rememberedAnimatable = composer.rememberedValue();
            if (rememberedAnimatable == empty) {
                // closeProgress starts at 0 and is created once. FadeAnimator receives it when
                // readyState changes, and ProgressLayout receives it for measuring.
                rememberedAnimatable = Animatables.create(0.0F);
                composer.updateRememberedValue(rememberedAnimatable);
            }
            FloatAnimatable closeProgress = (FloatAnimatable) rememberedAnimatable;
            composer.end(false);
            Boolean closingKey = boardState.readyState.getValue();
            composer.startReplaceGroup(1833309675);
            boolean closingChanged = composer.changedInstance(boardState) | composer.changedInstance(closeProgress);
            Object rememberedClosing = composer.rememberedValue();
            if (closingChanged || rememberedClosing == empty) {
                rememberedClosing = new FadeAnimator(boardState, closeProgress);
                composer.updateRememberedValue(rememberedClosing);
            }
            Function2 closingEffect = (Function2) rememberedClosing;
            composer.end(false);
            Composables.launchedEffect(composer, closingKey, closingEffect);
            // Early exit when the panel is hidden, the keyboard is closed and readyState is false.
            // The normal endRestartGroup at the bottom is skipped, so the restart group is ended
            // here with its own restart block. Every replace group above is already closed, so the
            // groups stay balanced.
            if (!boardState.isPanelVisible() && !((Boolean) keyboardState.getValue()) && !boardState.readyState.getValue()) {
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new DispatchFunction(changed, 4);
                }
                return;
            }
            composer.startReplaceGroup(1833326842);
            // Screen height is Configuration.screenHeightDp converted by density.roundToPx, read
            // inside its own replace group.
            int screenHeight = density.roundToPx(
                    ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp);
            composer.end(false);
            // The list height is the lesser of 400 and what is left after the panel and 150, but
            // never under 220, each converted by roundToPx. With a factor of 2 and panelHeight
            // 628, an 800 screen gives 1600 − 628 − 300 = 672, which is above 440, so 672. A 600
            // screen gives 272, below 440, so 440.
            int available = Math.min(density.roundToPx(400), screenHeight - panelHeight - density.roundToPx(150));
            int listHeight = density.roundToPx(220);
            if (available >= listHeight) {
                listHeight = available;
            }
            long backgroundColor = AppTheme.currentColors((J0.p_2) composer).background;
            int statusTop = InsetsLocals.current(composer).statusBars.currentInsets().top;
            float headerPx = density.toPx(56);
            int swipeOffset;
            // While searching, the swipe offset is taken as 0, so the draw and layout blocks
            // ignore the swipe position.
            if (boardState.isSearching()) {
                swipeOffset = 0;
            } else {
                swipeOffset = MathUtils.roundToInt(swipeState.offset.floatValue());
            }
            EmptyModifier base = EmptyModifier.instance;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            composer.startReplaceGroup(1833359119);
            // ScrollOffsetUpdater gets the swipe state, the status bar's top inset and 56
            // converted with toPx, and is stored as the positioned callback.
            boolean positionChanged = composer.changedInstance(swipeState) | composer.changedInt(statusTop)
                    | composer.changedFloat(headerPx);
            Object rememberedPosition = composer.rememberedValue();
            if (positionChanged || rememberedPosition == empty) {
                rememberedPosition = new ScrollOffsetUpdater(swipeState, statusTop, headerPx);
                composer.updateRememberedValue(rememberedPosition);
            }
            Function1 onPositioned = (Function1) rememberedPosition;
            composer.end(false);
            Modifier positioned = androidx.compose.ui.layout.a_2.d(fullWidth, onPositioned);
            composer.startReplaceGroup(1833363581);
            // The draw block is rebuilt whenever swipeOffset or the background colour changes, so
            // each new rounded offset makes a new CanvasDrawer.
            boolean drawChanged = composer.changedInt(swipeOffset) | composer.changedLong(backgroundColor);
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new CanvasDrawer(swipeOffset, 0, backgroundColor);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 drawBlock = (Function1) rememberedDraw;
            composer.end(false);
            Modifier drawn = androidx.compose.ui.draw.a_2.c(positioned, drawBlock);
            composer.startReplaceGroup(1833374825);
            // Seven inputs decide whether a new ProgressLayout is stored. swipeOffset is one of
            // them, so each change in the rounded offset replaces the measure block.
            boolean layoutChanged = composer.changed(ime) | composer.changedInt(panelHeight)
                    | composer.changedInstance(boardState) | composer.changedInt(navigationBottom)
                    | composer.changedInt(listHeight) | composer.changedInstance(closeProgress)
                    | composer.changedInt(swipeOffset);
            Object rememberedLayout = composer.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                composer.updateRememberedValue(rememberedLayout = new ProgressLayout(ime, panelHeight, boardState,
                        navigationBottom, listHeight, closeProgress, swipeOffset));
            }
            Function3 measureBlock = (Function3) rememberedLayout;
            composer.end(false);
            Modifier laidOut = androidx.compose.ui.layout.a_2.b(drawn, measureBlock);
            BoxAlignment topStart = Alignments.topStart;
            MeasurePolicyLayout outerPolicy = BoxLayouts.measurePolicy(topStart, false);
            int outerKeyHash = composer.compoundKeyHash;
            ComposeScope outerLocalMap = composer.currentLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, laidOut);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Composables.setNodeProperty(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Composables.setNodeProperty(composer, outerLocalMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), outerKeyHash)) {
                ComposeHelpers.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.setNodeProperty(composer, outerModifier, setModifier);
            Modifier innerFill = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            MeasurePolicyLayout innerPolicy = BoxLayouts.measurePolicy(topStart, false);
            int innerKeyHash = composer.compoundKeyHash;
            ComposeScope innerLocalMap = composer.currentLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(composer, innerFill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, innerPolicy, setMeasurePolicy);
            Composables.setNodeProperty(composer, innerLocalMap, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), innerKeyHash)) {
                ComposeHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, innerModifier, setModifier);
            // Passing 0 for changed makes MediaTypeContent compare both arguments itself.
            MediaTypeContent(boardState, swipeState, composer, 0);
            // Closes the inner box, then the outer one.
            composer.end(true);
            composer.end(true);
        }
        // Reached only when the panel was drawn; the early-exit path installs variant 4 instead of
        // variant 3.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DispatchFunction(changed, 3);
        }
    }

    /**
     * One tab of the category bar: a circular clickable box holding the icon at size 20 in the
     * theme's icon tint. EmojiGrid calls it for the recents tab and for each category that has a
     * section.
     */
    public static final void CategoryIcon(VectorIcon icon, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-442127809);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = AppTheme.currentColors((J0.p_2) composer);
            Modifier clickable = androidx.compose.foundation.a_2.f(ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.m(EmptyModifier.instance, 34), CornerShapes.circle), false,
                    null, onClick, 7);
            MeasurePolicyLayout boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            ComposeScope localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            Composables.setNodeProperty(composer, localMap, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, materialized, NodeSetters.setModifier);
            // dirty & 0xe passes the icon's own bits through to DrawIcon, with 0x30 as fixed bits
            // for its second parameter.
            IconsKt.DrawIcon(icon, 20, colors.iconTint, 0.0F, composer, dirty & 0xe | 0x30, 8);
            composer.end(true);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DispatchLambda(changed, 8, icon, onClick);
        }
    }

    /**
     * A pill-shaped row of three text tabs, EMOJI, GIF and STICKERS, each labelled from a string
     * resource. The tab whose type equals current is semibold, in the primary text colour, on the
     * background colour; the others are regular, secondary-coloured and transparent. Each tab's
     * click runs a DeferredAction built from onChange, the tab's type and its selected flag.
     */
    public static final void MediaTypeSelector(MediaType current, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1605659763);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(current) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onChange) ? 32 : 16) : dirty;
        // The skip test is inverted here: the body runs unless both arguments are unchanged and
        // skipping is allowed, and skipToGroupEnd sits in the else branch.
        if ((dirtyAll & 0x13) != 18 || !composer.getSkipping()) {
            AppColors colors = AppTheme.currentColors((J0.p_2) composer);
            EmptyModifier base = EmptyModifier.instance;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float bottomPadding = 6;
            Modifier padded = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0F, 8, 0.0F, bottomPadding, 5);
            MeasurePolicyLayout boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            ComposeScope boxLocalMap = composer.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactory factory = NodeSetters.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Composables.setNodeProperty(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Composables.setNodeProperty(composer, boxLocalMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Composables.setNodeProperty(composer, boxModifier, setModifier);
            Modifier rowClip = ClipModifiers.clip(base, CornerShapes.circle);
            long rowColor = colors.tabBackground;
            GraphicsShape rectangle = ColorBrush.ColorBrushDefault;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(rowClip, rowColor, rectangle), 3);
            RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            ComposeScope rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setNodeProperty(composer, rowPolicy, setMeasurePolicy);
            Composables.setNodeProperty(composer, rowLocalMap, setLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Composables.setNodeProperty(composer, rowMaterialized, setModifier);
            composer.startReplaceGroup(-1847524784);
            Pair[] tabs = new Pair[3];
            MediaType emoji = MediaType.EMOJI;
            String emojiLabel = ResultKt.stringResource(2131820847, composer);
            tabs[0] = new Pair(emoji, emojiLabel);
            MediaType gif = MediaType.GIF;
            String gifLabel = ResultKt.stringResource(2131820785, composer);
            tabs[1] = new Pair(gif, gifLabel);
            MediaType stickers = MediaType.STICKERS;
            String stickersLabel = ResultKt.stringResource(2131820864, composer);
            tabs[2] = new Pair(stickers, stickersLabel);
            Iterator iterator = SharedUtils.listOf(tabs).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // onChangeSame is reset to true at the start of each iteration and set false below
                // unless onChange's bits equal 32, so it ends up true only when onChange was
                // reported changed.
                boolean onChangeSame = true;
                if (!hasNext) {
                    break;
                }
                Pair tab = (Pair) iterator.next();
                MediaType type = (MediaType) tab.first;
                String label = (String) tab.second;
                boolean selected;
                // Enum constants are single instances, so == picks out exactly the tab whose type
                // is current.
                if (type == current) {
                    selected = true;
                } else {
                    selected = false;
                }
                FontFamilyRef fontFamily = Typography.tabularFamily;
                TextStyle labelStyle = Typography.textStyle(14, selected ? FontWeights.semiBold : FontWeights.regular);
                long textColor = selected ? colors.textPrimary : colors.textSecondary;
                Modifier tabBackground = androidx.compose.foundation.a_2.b(ClipModifiers.clip(base, CornerShapes.circle),
                        selected ? colors.background : Colors.transparent, rectangle);
                composer.startReplaceGroup(1865815844);
                boolean selectedChanged = composer.changedBoolean(selected);
                if ((dirtyAll & 0x70) != 32) {
                    onChangeSame = false;
                }
                // A new click action is stored when onChange changed, when this tab's selected
                // state flipped, or when its type differs.
                boolean clickChanged = onChangeSame | selectedChanged | composer.changed(type);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == ComposerDefaults.empty) {
                    rememberedClick = new DeferredAction(2, onChange, type, selected);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composer.end(false);
                TextComposables.text(label,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(tabBackground, false,
                                null, onClick, 7), 16, bottomPadding), textColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
            }
            ColorMath.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DispatchLambda(changed, 9, current, onChange);
        }
    }

    /**
     * Text in size 13, semibold, in the secondary text colour, with a fixed padding modifier. Only
     * label's bits are checked for skipping, and they are passed on to the text call together with
     * 0x30.
     */
    public static final void SectionTitle(String label, Composer composer, int changed) {
        composer.startRestartGroup(135453241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = AppTheme.currentColors((J0.p_2) composer);
            FontFamilyRef fontFamily = Typography.tabularFamily;
            TextStyle titleStyle = Typography.textStyle(13, FontWeights.semiBold);
            long textColor = colors.textSecondary;
            TextComposables.text(label, androidx.compose.foundation.layout.a_2.p(EmptyModifier.instance, 8, 10, 0.0F, 4, 4),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe | 0x30, 0, 65528);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposeRenderer(label, changed, 2);
        }
    }

    /**
     * Not restartable: it wraps its work in one replace group and returns a modifier. When the
     * panel, keyboard and ready flag are all off, imePadding is added to the modifier. When the
     * board is searching, the modifier is also layered and given a TalkLayoutFixAction measure
     * block.
     */
    public static final Modifier decorateModifier(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(1772384851);
        EmojiBoardState boardState = rememberBoardState(composer);
        // The same three-way test as EmojiBoardContent's early exit, so imePadding applies exactly
        // when that function draws no panel.
        if (!boardState.isPanelVisible() && !((Boolean) boardState.getKeyboardOpenState().getValue())
                && !boardState.readyState.getValue()) {
            modifier = InsetModifiers.imePadding(modifier);
        }
        if (!boardState.isSearching()) {
            // Ends the replace group before the early return; without it the group would be left
            // open for the caller.
            composer.end(false);
            return modifier;
        }
        WeakHashMap viewHolders = WindowInsetsHolder.viewHolders;
        WindowInsetsHolder insets = InsetsLocals.current(composer);
        WindowInsetsHolder insets1 = InsetsLocals.current(composer);
        Modifier layered = ClipModifiers.layer(modifier);
        composer.startReplaceGroup(-1677948433);
        boolean stateChanged = composer.changedInstance(boardState);
        InsetsSource ime = insets.ime;
        // Rebuilt when the state, the ime insets or the navigation bar insets change.
        boolean imeChanged = stateChanged | composer.changed(ime);
        InsetsSource navigationBars = insets1.navigationBars;
        boolean layoutChanged = imeChanged | composer.changed(navigationBars);
        Object rememberedLayout = composer.rememberedValue();
        if (layoutChanged || rememberedLayout == ComposerDefaults.empty) {
            rememberedLayout = new TalkLayoutFixAction(boardState, ime, navigationBars, 0);
            composer.updateRememberedValue(rememberedLayout);
        }
        Function3 measureBlock = (Function3) rememberedLayout;
        composer.end(false);
        Modifier result = androidx.compose.ui.layout.a_2.b(layered, measureBlock);
        // Closes the outer group that wraps the whole function, before returning.
        composer.end(false);
        return result;
    }

    /**
     * Returns the process-wide EmojiBoardState and creates it from the application context on
     * first use. The object lives in a static field, so every call site gets the same instance,
     * and the composer slot only saves later recompositions the lookup.
     */
    public static final EmojiBoardState rememberBoardState(Composer composer) {
        composer.startReplaceGroup(-1737037724);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.startReplaceGroup(-146584489);
        Object remembered = composer.rememberedValue();
        // The slot is filled once; after that the stored reference is returned without reading the
        // static field.
        if (remembered == ComposerDefaults.empty) {
            EmojiBoardState.PresenceMapper companion = EmojiBoardState.PresenceMapper;
            EmojiBoardState emojiBoardState = EmojiBoardState.instance;
            if (emojiBoardState == null) {
                // The field is checked again inside the lock on the companion object, so a thread
                // that waited for the lock finds the instance the first thread stored and does not
                // build a second one.
                synchronized (companion) {
                    emojiBoardState = EmojiBoardState.instance;
                    if (emojiBoardState == null) {
                        // The application context is passed rather than the context from the
                        // composition local, so the static instance does not hold that local's
                        // context.
                        Context applicationContext = context.getApplicationContext();
                        emojiBoardState = new EmojiBoardState(applicationContext);
                        EmojiBoardState.instance = emojiBoardState;
                    }
                }
            }
            remembered = emojiBoardState;
            composer.updateRememberedValue(remembered);
        }
        EmojiBoardState state = (EmojiBoardState) remembered;
        // Two ends matching the two replace groups opened above, the inner one first.
        composer.end(false);
        composer.end(false);
        return state;
    }
}
