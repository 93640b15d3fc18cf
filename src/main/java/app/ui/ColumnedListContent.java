/*
 * Renders a list of strings in two columns as a Compose body, in one of two layouts chosen by
 * kind. Kind 0 draws a titled column that holds an inner column of rows, and each row calls
 * ComposeScreens.NumberedItem for two consecutive indices. Kind 1 draws a single column whose rows
 * are two-item chunks of the list, with each item shown as numbered text. Both layouts build each
 * node the same way: measure policy, key hash and local map, then a reusable node start and its
 * setters. Every group and node they open is closed before Unit is returned.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import collections.IterableOps;
import collections.ListUtils;
import compose.ComposeScope;
import compose.Composables;
import compose.Composer;
import font.FontFamily;
import font.FontWeight;
import guards.Preconditions;
import keys.KeyHashUpdater;
import lang.UnitValue;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowItems;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import material.Texts;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import resources.StringResources;
import support.Shortcuts;
import style.TextStyle;
import uikit.Alignments;
import uikit.EmptyModifier;
import uikit.HorizontalAlignment;
import uikit.Modifier;
import uikit.ModifierUtils;

import java.util.Iterator;
import java.util.List;

/**
 * Invoked with the Composer and the changed mask; the three fields are fixed at construction and
 * read on every invocation.
 */
public final class ColumnedListContent implements Function2 {
    /**
     * Set by which constructor is used: (AppColors, List) gives 0 and (List, AppColors) gives 1.
     * invoke treats 0 as the titled layout and any other value as the chunked one.
     */
    public final int kind;
    public final AppColors theme;
    /**
     * Its elements are cast to String when shown, and its size fixes the number of rows in both
     * layouts.
     */
    public final List items;

    public ColumnedListContent(AppColors appColors, List list) {
        this.kind = 0;
        this.theme = appColors;
        this.items = list;
    }

    public ColumnedListContent(List list, AppColors appColors) {
        this.kind = 1;
        this.items = list;
        this.theme = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit done = UnitValue.INSTANCE;
        AppColors theme = this.theme;
        List items = this.items;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the changed mask equal 2 and
                // the composer reports it can skip. For example, mask 2 while skipping jumps to
                // the group end, and mask 0 always emits the tree.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.a_2.l(modifier, 16);
                    SpacedArrangement spacing = Arrangements.spacedBy(14);
                    HorizontalAlignment start = Alignments.start;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    ComposeScope localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composer, padded);
                    ComposeUiNode.companion.getClass();
                    ComposeNodeFactory constructor = ComposeUiNodeSetters.constructor;
                    // startReusableNode must come before createNode/useNode and the setters below,
                    // because those calls act on the node just started.
                    composer.startReusableNode();
                    // While inserting, a new layout node is built from the shared constructor; on
                    // recomposition the node already at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Setters are applied in the same order for every node: measure policy,
                    // composition locals, key hash, then modifier.
                    ComposeNodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                    Composables.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeUiNodeSetters.setCompositionLocalMap;
                    Composables.set(composer, localMap, setLocalMap);
                    ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash, so an unchanged node skips the write.
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
                    Composables.set(composer, materialized, setModifier);
                    // Title text comes from a string resource and is drawn bold at size 15 in the
                    // theme's primary text colour.
                    String title = StringResources.stringResource(2131821589, composer);
                    FontFamily fontFamily = Typography.tabularFamily;
                    TextStyle titleStyle = Typography.textStyle(15, FontWeight.bold);
                    Texts.text(title, null, theme.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            0, 0, 65530);
                    // The inner column holds the item rows, with 8 spacing and no extra modifier,
                    // nested inside the outer column.
                    ColumnMeasurePolicy rowsPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8), start, composer, 6);
                    int rowsKeyHash = composer.compoundKeyHash;
                    ComposeScope rowsLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowsModifier = ModifierUtils.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(composer, rowsPolicy, setMeasurePolicy);
                    Composables.set(composer, rowsLocalMap, setLocalMap);
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowsKeyHash)) {
                        KeyHashUpdater.update(rowsKeyHash, composer, rowsKeyHash, setKeyHash);
                    }
                    Composables.set(composer, rowsModifier, setModifier);
                    // The row loop sits in its own replace group, so a change in the number of
                    // rows replaces that group's content as a unit.
                    composer.startReplaceGroup(1234842458);
                    // Two entries per row
                    int rowCount = (items.size() + 1) / 2;
                    // rowCount rounds up: 5 items give (5+1)/2 = 3 rows, 4 items give 2, and an
                    // empty list gives 0, which emits no rows.
                    for (int row = 0; row < rowCount; row++) {
                        // Each row is a horizontal node with 10 spacing and vertically centred
                        // children.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(10), Alignments.centerVertically, composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        ComposeScope rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierUtils.materialize(composer, modifier);
                        ComposeUiNode.companion.getClass();
                        ComposeNodeFactory rowConstructor = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(composer, rowPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                        Composables.set(composer, rowLocalMap, ComposeUiNodeSetters.setCompositionLocalMap);
                        ComposeNodeSetter rowSetKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        Composables.set(composer, rowModifier, ComposeUiNodeSetters.setModifier);
                        // Row r holds indices 2r and 2r+1. Because getOrNull returns null past the
                        // end, 5 items make row 2 pass index 4 with its string and index 5 with
                        // null to NumberedItem. Both cells use the weighted modifier, so they
                        // share the row width.
                        int left = row * 2;
                        ComposeScreens.NumberedItem(left, (String) IterableOps.getOrNull(left, items), RowItems.weighted());
                        int right = left + 1;
                        ComposeScreens.NumberedItem(right, (String) IterableOps.getOrNull(right, items), RowItems.weighted());
                        // Closes the row node started at the top of this iteration.
                        composer.end(true);
                    }
                    // Closes what is still open after the loop: the replace group and the two
                    // column nodes. The flags follow the same false-for-group, true-for-node
                    // pattern as the explicit end calls in the other branch.
                    Shortcuts.endGroups(composer, false, true, true);
                }
                return done;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 1 passes 12 to the same modifier call that kind 0 uses with 16, and it
                    // shares one spacing value of 8 between the column and its rows.
                    Modifier padded = androidx.compose.foundation.layout.a_2.l(modifier, 12);
                    float spacing = 8;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), Alignments.start, composer, 6);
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
                    Composables.set(composer, columnPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    Composables.set(composer, localMap, ComposeUiNodeSetters.setCompositionLocalMap);
                    ComposeNodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    Composables.set(composer, materialized, ComposeUiNodeSetters.setModifier);
                    // This replace group wraps the chunk loop and is closed by the first
                    // end(false) after the loop, before the column node.
                    composer.startReplaceGroup(-755119005);
                    // chunked(items, 2) yields lists of at most two entries, in order. With 5
                    // items the chunks are [0,1], [2,3] and [4], so the last row shows one text
                    // rather than an empty cell.
                    Iterator iterator = IterableOps.chunked(items, 2).iterator();
                    int rowIndex = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextRowIndex = rowIndex + 1;
                        // rowIndex can only turn negative by wrapping past Integer.MAX_VALUE. That
                        // case goes to ListUtils.throwIndexOverflow, and the throw after it ends
                        // the path with an exception in any case.
                        if (rowIndex < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        Iterable rowItems = (List) next;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        ComposeScope rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierUtils.materialize(composer, modifier);
                        ComposeUiNode.companion.getClass();
                        ComposeNodeFactory rowConstructor = ComposeUiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composables.set(composer, rowPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                        Composables.set(composer, rowLocalMap, ComposeUiNodeSetters.setCompositionLocalMap);
                        ComposeNodeSetter rowSetKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        Composables.set(composer, rowModifier, ComposeUiNodeSetters.setModifier);
                        // A nested replace group per row wraps its one or two texts; it is closed
                        // by end(false) before the row node's end(true).
                        composer.startReplaceGroup(2099964480);
                        int column = 0;
                        for (Object item : rowItems) {
                            int nextColumn = column + 1;
                            if (column < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            String entry = (String) item;
                            // Each label joins the number from Shortcuts.cellNumber (given the row
                            // index, the chunk size 2, the column index and 1) with ". " and the
                            // entry string.
                            String line = Shortcuts.cellNumber(rowIndex, 2, column, 1) + ". " + entry;
                            FontFamily fontFamily = Typography.tabularFamily;
                            TextStyle style = Typography.tabularStyle(16, FontWeight.regular);
                            long color = theme.textPrimary;
                            // The weighted modifier lets one or two texts split the row width;
                            // each text uses the tabular style at size 16 regular in the primary
                            // colour.
                            Texts.text(line, RowItems.weighted(), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, style, composer, 0, 0, 65528);
                            column = nextColumn;
                        }
                        // Ends the per-row replace group first, then the row node.
                        composer.end(false);
                        composer.end(true);
                        rowIndex = nextRowIndex;
                    }
                    // Ends the loop's replace group and then the outer column node, reversing the
                    // order in which they were started.
                    composer.end(false);
                    composer.end(true);
                }
                return done;
            }
        }
    }
}
