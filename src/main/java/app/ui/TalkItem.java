/*
 * Emits one lazy-list item showing a talk's UIN, a status label, its about text and an optional
 * chain status. Its invoke builds three nested layout nodes directly: an outer column with a
 * rounded surface background, a clickable row, and an inner column holding two texts. Each node is
 * closed with composer.end(true) in reverse order. Clicking the row runs a remembered
 * TalkClickAction, which hands the UIN text to onClick and sets labelState to true, switching the
 * status text to the other string resource. The about row and the chain status block each sit in
 * their own replaceable group and appear only when their data is present.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import checks.Intrinsics;
import compat.CompositeKeys;
import graphics.ColorBrush;
import graphics.GenericShape;
import im.amika.core.Known;
import im.amika.core.Store;
import kit.StringResources;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxPolicies;
import layout.ColumnPolicy;
import layout.FillParentModifiers;
import layout.MeasurePolicies;
import layout.RowPolicy;
import layout.VerticalArrangement;
import app.sync.CheckedDigits;
import modifiers.BackgroundModifier;
import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeFactory;
import node.NodeSetter;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import shapes.ShapeHolder;
import style.TextStyleCompat;
import text.FontFamily;
import text.FontWeights;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import ui.VerticalAlignment;
import widgets.TextWidgets;

public final class TalkItem implements Function3 {
    public final AppColors colors;
    public final Known.Chain chain;
    public final Function1 onClick;
    /**
     * labelState holds a Boolean that is read on every composition to pick the status string; the
     * row click sets it to true.
     */
    public final MutableState labelState;
    public final Store.Talk talk;
    /**
     * resetState is only handed to a remembered ResetStateAction for the chain status block.
     */
    public final MutableState resetState;
    /**
     * checked may be null, in which case the chain status block is left out.
     */
    public final CheckedDigits checked;

    public TalkItem(AppColors colors, Function1 function1, Store.Talk talk, CheckedDigits checkedDigits, Known.Chain chain, MutableState mutableState, MutableState mutableState2) {
        this.colors = colors;
        this.onClick = function1;
        this.talk = talk;
        this.checked = checkedDigits;
        this.chain = chain;
        this.labelState = mutableState;
        this.resetState = mutableState2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) object;
        Composer composer = (Composer) object2;
        // n is the caller's changed mask. With n = 16, 16 & 17 gives 16, and if skipping is
        // allowed the whole item is skipped; with n = 17 or n = 0 the test fails and the content
        // is emitted.
        int n = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // nothing changed and skipping is allowed: reuse the previous composition
        if ((n & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            float f = 16;
            Modifier modifier2 = BackgroundModifier.background(androidx.compose.foundation.layout.a_2.p(modifier, f, f, f, 0.0f, 8), ShapeHolder.rounded(20));
            AppColors appColors = this.colors;
            GenericShape genericShape = ColorBrush.ColorBrushDefault;
            Modifier modifier3 = androidx.compose.foundation.a_2.b(modifier2, appColors.surface, genericShape);
            VerticalArrangement top = Arrangement.Top;
            HorizontalAlignment start = Alignment.Start;
            // Outer column measure policy: top arrangement, start alignment.
            ColumnPolicy columnPolicy = MeasurePolicies.columnMeasure(top, start, composer, 0);
            // The hash, the locals and the materialized modifier are gathered before startNode and
            // then written to the node through the setters below.
            int hash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ModifierUtils.materializeModifier(composer, modifier3);
            ComposeUiNode.companion.getClass();
            NodeFactory factory = ComposeUiNodeSetters.factory;
            composer.startNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            Composables.setValue(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeSetters.setLocals;
            Composables.setValue(composer, locals, setLocals);
            NodeSetter setHash = ComposeUiNodeSetters.setHash;
            // The hash is written only on insert or when it differs from the remembered one, so it
            // is not rewritten on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CompositeKeys.setHash(hash, composer, hash, setHash);
            }
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            Composables.setValue(composer, materialized, setModifier);
            Modifier modifier4 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // The click action is remembered in its own replaceable group, keyed on onClick and
            // talk. A change to either of them, or a first pass where the slot holds Empty,
            // creates a new TalkClickAction of kind 0.
            composer.startReplaceableGroup(-1467972770);
            Function1 function1 = this.onClick;
            boolean changed = composer.changed(function1);
            Store.Talk talk = this.talk;
            boolean bl = changed | composer.changedInstance(talk);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            MutableState labelState = this.labelState;
            if (bl || remembered == empty) {
                remembered = new TalkClickAction(function1, talk, labelState, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onRowClick = (Function0) remembered;
            composer.end(false);
            // onRowClick enters the row modifier here, so each recomposition reuses the same
            // remembered action unless onClick or talk changed.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(modifier4, false, null, onRowClick, 7), f, 11);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            // Row policy: start arrangement, children centered vertically. The same
            // create-or-reuse and setter steps follow for this node and for the inner column.
            RowPolicy rowPolicy = BoxPolicies.rowBox(Arrangement.Start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalScope();
            Modifier rowMaterialized = ModifierUtils.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, rowPolicy, setMeasurePolicy);
            Composables.setValue(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                CompositeKeys.setHash(rowHash, composer, rowHash, setHash);
            }
            Composables.setValue(composer, rowMaterialized, setModifier);
            Modifier columnModifier = FillParentModifiers.fill();
            // The inner column spaces its children by 2 and keeps the outer start alignment.
            ColumnPolicy innerPolicy = MeasurePolicies.columnMeasure(Arrangement.spacedBy(2), start, composer, 6);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier columnMaterialized = ModifierUtils.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.setValue(composer, innerPolicy, setMeasurePolicy);
            Composables.setValue(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                CompositeKeys.setHash(columnHash, composer, columnHash, setHash);
            }
            Composables.setValue(composer, columnMaterialized, setModifier);
            FontFamily fontFamily = Typography.tabularFamily;
            TextStyleCompat labelStyle = Typography.tabularStyle(13, FontWeights.normal);
            // A small muted label drawn above the UIN itself; the UIN uses the bold 18 style in
            // the primary color.
            TextWidgets.Text("UIN", null, appColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
            String uin = TalkNameKt.uinText(talk.getUin());
            FontWeights bold = FontWeights.bold;
            TextStyleCompat uinStyle = Typography.tabularStyle(18, bold);
            TextWidgets.Text(uin, null, appColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, uinStyle, composer, 0, 3072, 57338);
            // Closes the inner column, so the status text below becomes the row's next child.
            composer.end(true);
            // labelState must hold a non-null Boolean here or unboxing throws; true picks the
            // first resource and false the second.
            String status = StringResources.stringResource(((Boolean) labelState.getValue()).booleanValue() ? 2131821117 : 2131821118, composer);
            TextStyleCompat statusStyle = Typography.tabularStyle(13, bold);
            TextWidgets.Text(status, null, appColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
            // Closes the row; the groups that follow are children of the outer column.
            composer.end(true);
            composer.startReplaceableGroup(-1467946025);
            // The divider and the about row appear only for a non-empty about text; for an empty
            // string the group stays empty.
            if (talk.getAbout().length() > 0) {
                ComposeWidgets.divider(0, composer);
                SnackbarHost.infoRow(StringResources.stringResource(2131821037, composer), talk.getAbout(), false, false, false, null, composer, 0);
            }
            composer.end(false);
            composer.startReplaceableGroup(-1467935540);
            CheckedDigits checkedDigits = this.checked;
            if (checkedDigits != null) {
                // The reset action is remembered with no keys, so it is built once on the first
                // pass and kept for this slot afterwards.
                composer.startReplaceableGroup(-1467934300);
                Object rememberedReset = composer.rememberedValue();
                if (rememberedReset == empty) {
                    rememberedReset = new ResetStateAction(4, this.resetState);
                    composer.updateRememberedValue(rememberedReset);
                }
                Function0 onReset = (Function0) rememberedReset;
                composer.end(false);
                // chainStatus receives the non-null checked digits, the chain and the reset
                // action.
                TalkComponents.chainStatus(checkedDigits, this.chain, onReset, composer, 384);
            }
            composer.end(false);
            // Closes the outer column; each of the three startNode calls above is matched by
            // exactly one end(true).
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
