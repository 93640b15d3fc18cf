/*
 * Composes a row node holding a column with a leading spacer and a horizontally scrolling strip of
 * label cells, one per sheet column, followed by a lazy list whose item content is a remembered
 * SheetLazyContent. The widths, the modifier, the colors and the shared ScrollPosition reach both
 * the label cells and SheetLazyContent. Every layout node is emitted by hand: start the node,
 * create or reuse it, then set the measure policy, scope, composite key and modifier.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.tasks.ColorMath;
import im.amika.core.Office;

public final class SheetHeaderContent implements kotlin.jvm.functions.Function2 {
    /**
     * Scroll state handed to the lazy list, separate from the horizontal ScrollPosition.
     */
    public final Pages.PageModel scrollState;
    public final Office.Sheet sheet;
    public final UiModifiers.Modifier modifier;
    public final AppColors colors;
    public final Sizes.ScrollPosition state;
    /**
     * One entry per sheet column, indexed from zero; it needs at least getCols() entries or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    public final int[] widths;
    /**
     * Not read here except to be handed to SheetLazyContent.
     */
    public final float padding;

    public SheetHeaderContent(Pages.PageModel scrollState, Office.Sheet sheet, UiModifiers.Modifier modifier, AppColors colors, Sizes.ScrollPosition state, int[] widths, float padding) {
        this.scrollState = scrollState;
        this.sheet = sheet;
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
        this.widths = widths;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        compose.Composer composer = (compose.Composer) composerObj;
        // The body runs unless the low two bits of the change mask are 2 and the composer allows
        // skipping, in which case the else branch skips to the group end.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.isSkipping()) {
            UiModifiers.ModifierCompanion companion = UiModifiers.ModifierCompanion.INSTANCE;
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            // Row policy with children placed from the start and aligned by CENTER.
            LayoutKt.RowMeasurePolicy rowMeasurePolicy = LayoutKt.RowPolicies.rowMeasure(LayoutKt.Arrangement.START, UiModifiers.Alignment.CENTER, composer, 0);
            int compoundKey1 = composer.compoundKeyHash;
            compose.ComposeScope scope1 = composer.currentRecomposeScope();
            UiModifiers.Modifier materialized = UiModifiers.ModifierUtils.materialize(composer, fillMax);
            ComposeUi.ComposeUiNodeCompanion.Constructor.getClass();
            ComposeUi.ComposeNodeFactory factory0 = ComposeUi.ComposeUiNodeSetters.CONSTRUCT;
            composer.startNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused and only its properties are set.
            if (composer.inserting) {
                composer.createNode(factory0);
            } else {
                composer.useNode();
            }
            ComposeUi.ComposeNodeSetter setter0 = ComposeUi.ComposeUiNodeSetters.SET_MEASURE_POLICY;
            compose.Composables.set(composer, rowMeasurePolicy, setter0);
            ComposeUi.ComposeNodeSetter setterB = ComposeUi.ComposeUiNodeSetters.SET_COMPOSE_SCOPE;
            compose.Composables.set(composer, scope1, setterB);
            ComposeUi.ComposeNodeSetter setter1 = ComposeUi.ComposeUiNodeSetters.SET_COMPOSITE_KEY;
            // The composite key is written only on insertion or when the remembered value differs
            // from the current hash, which avoids redundant setter calls on unchanged nodes.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey1)) {
                ComposerHelpers.ComposerGroupHelper.updateNode(compoundKey1, composer, compoundKey1, setter1);
            }
            ComposeUi.ComposeNodeSetter setterC = ComposeUi.ComposeUiNodeSetters.SET_MODIFIER;
            compose.Composables.set(composer, materialized, setterC);
            LayoutKt.Arrangement.Vertical arrangement = LayoutKt.Arrangement.TOP;
            UiModifiers.AlignmentVertical alignment = UiModifiers.Alignment.CENTER_VERTICAL;
            LayoutKt.ColumnMeasurePolicy columnMeasurePolicy = LayoutKt.BoxPolicies.columnMeasure(arrangement, alignment, composer, 0);
            int compoundKey2 = composer.compoundKeyHash;
            compose.ComposeScope scope2 = composer.currentRecomposeScope();
            UiModifiers.Modifier materialized2 = UiModifiers.ModifierUtils.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory0);
            } else {
                composer.useNode();
            }
            compose.Composables.set(composer, columnMeasurePolicy, setter0);
            compose.Composables.set(composer, scope2, setterB);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey2)) {
                ComposerHelpers.ComposerGroupHelper.updateNode(compoundKey2, composer, compoundKey2, setter1);
            }
            compose.Composables.set(composer, materialized2, setterC);
            UiModifiers.Modifier modifier = this.modifier;
            // The same modifier is the base for the spacer and for each label cell, so a change to
            // it affects both.
            UiModifiers.Modifier modifier1 = androidx.compose.foundation.layout.c_2.q(modifier, 44);
            // The value 28 held in height is also passed for every label cell in the loop,
            // together with that column's width.
            float height = 28;
            LayoutKt.RowColumnPolicies.spacer(androidx.compose.foundation.layout.c_2.f(modifier1, height), composer, 0);
            Sizes.ScrollPosition scrollPosition = this.state;
            // The label strip scrolls horizontally with this ScrollPosition, which is also given
            // to SheetLazyContent.
            UiModifiers.Modifier modifier2 = Ranges.RangeUtils.scrollHorizontal(companion, scrollPosition);
            LayoutKt.ColumnMeasurePolicy columnMeasurePolicy2 = LayoutKt.BoxPolicies.columnMeasure(arrangement, alignment, composer, 0);
            int compoundKey3 = composer.compoundKeyHash;
            compose.ComposeScope scope3 = composer.currentRecomposeScope();
            UiModifiers.Modifier materialized3 = UiModifiers.ModifierUtils.materialize(composer, modifier2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory0);
            } else {
                composer.useNode();
            }
            compose.Composables.set(composer, columnMeasurePolicy2, setter0);
            compose.Composables.set(composer, scope3, setterB);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey3)) {
                ComposerHelpers.ComposerGroupHelper.updateNode(compoundKey3, composer, compoundKey3, setter1);
            }
            compose.Composables.set(composer, materialized3, setterC);
            UiModifiers.Modifier width = modifier;
            int[] widthsInput = this.widths;
            // Wraps the loop's output in its own group so the number of cells can change between
            // compositions.
            composer.startReplaceableGroup(-433602899);
            Office.Sheet sheetInput = this.sheet;
            // With zero columns the loop emits no cells and the strip is empty.
            int cols = sheetInput.getCols();
            int iterator = 0;
            AppColors colorInput = colors;
            int[] widthArr = widthsInput;
            // One header cell with the column letter per sheet column.
            while (iterator < cols) {
                // For example, with widths {60, 80} and two columns, the first cell is built from
                // 60 and 28 and the second from 80 and 28.
                UiModifiers.Modifier modifier3 = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(width, widthArr[iterator]), height);
                UiLayout.MeasurePolicy policy0 = LayoutKt.RowColumnPolicies.boxMeasure(UiModifiers.Alignment.TOP_START, false);
                int compoundKey4 = composer.compoundKeyHash;
                compose.ComposeScope scope4 = composer.currentRecomposeScope();
                UiModifiers.Modifier materialized4 = UiModifiers.ModifierUtils.materialize(composer, modifier3);
                ComposeUi.ComposeUiNodeCompanion.Constructor.getClass();
                ComposeUi.ComposeNodeFactory factory1 = ComposeUi.ComposeUiNodeSetters.CONSTRUCT;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory1);
                } else {
                    composer.useNode();
                }
                compose.Composables.set(composer, policy0, ComposeUi.ComposeUiNodeSetters.SET_MEASURE_POLICY);
                compose.Composables.set(composer, scope4, ComposeUi.ComposeUiNodeSetters.SET_COMPOSE_SCOPE);
                ComposeUi.ComposeNodeSetter setter2 = ComposeUi.ComposeUiNodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey4)) {
                    ComposerHelpers.ComposerGroupHelper.updateNode(compoundKey4, composer, compoundKey4, setter2);
                }
                compose.Composables.set(composer, materialized4, ComposeUi.ComposeUiNodeSetters.SET_MODIFIER);
                // The label comes from Office.INSTANCE.letters for the zero-based column index.
                String letterZ = Office.INSTANCE.letters(iterator);
                TextTypes.TextStyleHolder textstyle = Typography.baseStyle;
                // Labels use a size-12 medium-weight style and the text color from the colors
                // field.
                TextCompat.TextStyleCompat tStyle = Typography.textStyle(12, TextTypes.FontWeights.MEDIUM);
                TextKt.TextComposables.Text(letterZ, null, colorInput.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tStyle, composer, 0, 0, 65530);
                // Closes this cell's node, balancing its startNode.
                composer.endGroup(true);
                colorInput = colors;
                iterator++;
            }
            // Group starts and ends in this method must stay balanced, so adding or removing a
            // node means changing the end calls here and after the lazy list.
            ColorMath.endGroups(composer, false, true, true);
            FillElement fillMax2 = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceableGroup(-1286260875);
            // Uses | so every comparison runs each time; a change in any of these five inputs, or
            // an empty slot, rebuilds the lazy content.
            boolean acc = composer.changedInstance(sheetInput) | composer.changed(width) | composer.changed(colorInput) | composer.changed(scrollPosition) | composer.changedInstance(widthArr);
            Object value = composer.rememberedValue();
            compose.Empty empty4 = compose.ComposerEmpty.EMPTY;
            if (acc || value == empty4) {
                value = new SheetLazyContent(sheetInput, width, scrollPosition, colorInput, widthArr, this.padding);
                composer.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) value;
            composer.endGroup(false);
            // The lazy list gets the FillElement, the PageModel scroll state and the remembered
            // content builder.
            Logs.Logger2.lazyList(fillMax2, this.scrollState, null, false, null, null, null, false, function, composer, 6, 252);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
