/*
 * Builds the body of a per-letter action sheet as a full-width column. Its first row appears only
 * for letters that are neither notices nor retracted, and holds the quick reactions plus a dismiss
 * button. Text action rows follow, each chosen from the letter's flags. Every conditional row sits
 * in its own replace group with a fixed key, so the composer tracks rows separately as conditions
 * change between recompositions. Wrappers around the captured callbacks are remembered and rebuilt
 * only when their inputs change. The play/stop row asks a StateToggle from a composition local for
 * its label and passes the file to that toggle on click.
 */
package app.ui;

import app.sync.ActionRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import compose.Composables;
import compose.ComposeScope;
import compose.Composer;
import compose.ComposerConsts;
import compose.Empty;
import compose.MutableState;
import draw.BackgroundModifier;
import geometry.Offset;
import graphics.ColorBrush;
import helpers.ComposerGroupHelper;
import im.amika.R;
import im.amika.core.Store;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowColumnPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import material.Text5;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeUiNodeSetter;
import node.ComposeUiNodeSetters;
import shapes.ShapeHolder;
import support.StringResources;
import text.FontWeights;
import text.TypeFace;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;

public final class LetterSheetContent implements Function3 {
    public final Store.Letter $letter;
    public final Function0 $onEdit;
    public final Function0 $onRetract;
    public final Function0 $onReply;
    public final Function0 $onQuote;
    public final Function0 $onDelete;
    public final Function0 $onPin;
    public final Function0 $onOpenFile;
    public final Function0 $onPrivate;
    public final Function0 $onFlag;
    public final Function0 $onRemoveMark;
    /**
     * Palette used for the reaction backgrounds (selected or surface) and for the dismiss icon
     * tint.
     */
    public final AppColors $p;
    /**
     * Only ever wrapped in an ActionRunnable together with one reaction string and that reaction's
     * offset state.
     */
    public final Function2 $onMark;
    public final Function0 $onDismiss;

    public LetterSheetContent(Store.Letter letter, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, AppColors appColors, Function2 function2, Function0 function011) {
        this.$letter = letter;
        this.$onEdit = function0;
        this.$onRetract = function02;
        this.$onReply = function03;
        this.$onQuote = function04;
        this.$onDelete = function05;
        this.$onPin = function06;
        this.$onOpenFile = function07;
        this.$onPrivate = function08;
        this.$onFlag = function09;
        this.$onRemoveMark = function010;
        this.$p = appColors;
        this.$onMark = function2;
        this.$onDismiss = function011;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The third argument carries change bits. Masked with 17 it equals 16 only when bit 16 is
        // set and bit 1 is clear; only then, and only if the composer allows skipping, is the
        // whole sheet skipped. A value of 17 or 0 always composes.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Only the fourth of the four padding values given here is non-zero.
            Modifier modifierP = androidx.compose.foundation.layout.a_2.p(SizeModifiers.fillWidth(companion), 0.0f, 0.0f, 0.0f, 8, 7);
            ColumnPolicy defaultMeasurePolicy = ColumnPolicies.create(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0);
            int i = composer.compoundKeyHash;
            ComposeScope composeScopeN = composer.getLocalMap();
            Modifier modifierCompose = ModifierUtils.materialize(composer, modifierP);
            ComposeNodeFactory composeNodeFactory = ComposeUiNodeSetters.factory;
            // Each node is emitted in a fixed order: start a reusable node, create it or reuse it,
            // set the measure policy, locals, key hash and modifier, then close it with end(true).
            // Every box and row below repeats this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, defaultMeasurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
            Composables.set(composer, composeScopeN, ComposeUiNodeSetters.setLocals);
            ComposeUiNodeSetter setter = ComposeUiNodeSetters.setKeyHash;
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current compound key hash, which spares a write on ordinary recompositions.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                ComposerGroupHelper.applyKeyHash(i, composer, i, setter);
            }
            ComposeUiNodeSetter setter2 = ComposeUiNodeSetters.setModifier;
            Composables.set(composer, modifierCompose, setter2);
            // Each replace group opened here is closed with end(false) in the same order it was
            // opened. A new conditional row needs its own start/end pair with a key that differs
            // from those of its siblings.
            composer.startReplaceGroup(-1258716263);
            Store.Letter letter = this.$letter;
            Empty empty = ComposerConsts.EMPTY;
            // The same "neither notice nor retracted" test also gates Reply and Pin, and gates
            // Quote together with a non-empty text.
            if (!letter.getNotice() && !letter.getRetracted()) {
                Modifier ui = androidx.compose.foundation.layout.a_2.m(companion, 14, 8);
                // Reaction boxes sit side by side in a row with a spacing of 6 between them.
                RowPolicy defaultMeasurePolicy2 = BoxPolicies.create(Arrangement.spacedBy(6), Alignment.rowAlignment, composer, 6);
                int i2 = composer.compoundKeyHash;
                ComposeScope composeScopeN2 = composer.getLocalMap();
                Modifier modifierCompose2 = ModifierUtils.materialize(composer, ui);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, defaultMeasurePolicy2, ComposeUiNodeSetters.setMeasurePolicy);
                Composables.set(composer, composeScopeN2, ComposeUiNodeSetters.setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                    ComposerGroupHelper.applyKeyHash(i2, composer, i2, setter);
                }
                Composables.set(composer, modifierCompose2, setter2);
                composer.startReplaceGroup(406027235);
                // One 44-sized clipped box is drawn per entry of QUICK_REACTIONS, in the list's
                // order.
                for (String str : Reactions.QUICK_REACTIONS) {
                    // A reaction is highlighted when it equals the letter's own reaction. If that
                    // reaction is null, none is highlighted, as long as the entries are non-null
                    // strings.
                    boolean zB = Intrinsics.areEqual(letter.getMyReaction(), str);
                    composer.startReplaceGroup(406030022);
                    Object objL = composer.rememberedValue();
                    // Each reaction slot remembers its own Offset state, starting at 0, once per
                    // slot. It is handed both to the setter attached below and to that slot's
                    // click wrapper.
                    if (objL == empty) {
                        objL = Composables.mutableStateOf(new Offset(0L), Empty.structural);
                        composer.updateRememberedValue(objL);
                    }
                    MutableState mutableState = (MutableState) objL;
                    composer.end(false);
                    Modifier modifierG = BackgroundModifier.clip(androidx.compose.foundation.layout.c_2.m(companion, 44), ShapeHolder.shape);
                    long j = zB ? this.$p.selected : this.$p.surface;
                    Modifier modifierB = androidx.compose.foundation.a_2.b(modifierG, j, ColorBrush.ColorBrushDefault);
                    composer.startReplaceGroup(406049421);
                    Object objL2 = composer.rememberedValue();
                    // The setter is remembered without keys because its only input, the slot's
                    // state object, is itself remembered and never replaced.
                    if (objL2 == empty) {
                        objL2 = new StateSetterLambda(4, mutableState);
                        composer.updateRememberedValue(objL2);
                    }
                    Function1 function1 = (Function1) objL2;
                    composer.end(false);
                    Modifier modifierD = androidx.compose.ui.layout.a_2.d(modifierB, function1);
                    composer.startReplaceGroup(406055437);
                    Function2 function2 = this.$onMark;
                    // The click wrapper is rebuilt when either the mark callback or the reaction
                    // string changes. The state needs no check because it stays the same object
                    // for the slot.
                    boolean zG = composer.changed(function2) | composer.changed(str);
                    Object objL3 = composer.rememberedValue();
                    if (zG || objL3 == empty) {
                        objL3 = new ActionRunnable(function2, str, mutableState, 20, (byte) 0);
                        composer.updateRememberedValue(objL3);
                    }
                    Function0 function0 = (Function0) objL3;
                    composer.end(false);
                    // The click handler is added after clipping and background, so it is attached
                    // to the 44-sized clipped box.
                    Modifier modifierF = androidx.compose.foundation.a_2.f(modifierD, false, null, function0, 7);
                    MeasurePolicy axisIntrinsicsMeasurePolicy = RowColumnPolicies.create(Alignment.boxAlignment, false);
                    int i3 = composer.compoundKeyHash;
                    ComposeScope composeScopeN3 = composer.getLocalMap();
                    Modifier modifierCompose3 = ModifierUtils.materialize(composer, modifierF);
                    ComposeNodeFactory composeNodeFactory2 = ComposeUiNodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(composer, axisIntrinsicsMeasurePolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    Composables.set(composer, composeScopeN3, ComposeUiNodeSetters.setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                        ComposerGroupHelper.applyKeyHash(i3, composer, i3, setter);
                    }
                    Composables.set(composer, modifierCompose3, setter2);
                    H1.r_2 typeFace = Typography.tabularFamily;
                    // Each reaction string is drawn as plain text at size 22 in the standard
                    // weight.
                    Text5.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textStyle(22, FontWeights.standard), composer, 0, 0, 65534);
                    // end(true) closes this reaction's box node; the group around the loop is
                    // closed by the end(false) after it.
                    composer.end(true);
                }
                composer.end(false);
                // The dismiss button uses the same 44-sized clipped box as a reaction but always
                // takes the surface colour.
                Modifier modifierB2 = androidx.compose.foundation.a_2.b(BackgroundModifier.clip(androidx.compose.foundation.layout.c_2.m(companion, 44), ShapeHolder.shape), this.$p.surface, ColorBrush.ColorBrushDefault);
                composer.startReplaceGroup(406079873);
                Function0 function02 = this.$onDismiss;
                boolean zG2 = composer.changed(function02);
                Object objL4 = composer.rememberedValue();
                if (zG2 || objL4 == empty) {
                    // Forwards to onDismiss and is rebuilt only when onDismiss changes.
                    objL4 = new DelegatingCallback(function02::invoke, 16);
                    composer.updateRememberedValue(objL4);
                }
                Function0 function03 = (Function0) objL4;
                composer.end(false);
                Modifier modifierF2 = androidx.compose.foundation.a_2.f(modifierB2, false, null, function03, 7);
                MeasurePolicy axisIntrinsicsMeasurePolicy2 = RowColumnPolicies.create(Alignment.boxAlignment, false);
                int i4 = composer.compoundKeyHash;
                ComposeScope composeScopeN4 = composer.getLocalMap();
                Modifier modifierCompose4 = ModifierUtils.materialize(composer, modifierF2);
                ComposeNodeFactory composeNodeFactory3 = ComposeUiNodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeFactory3);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, axisIntrinsicsMeasurePolicy2, ComposeUiNodeSetters.setMeasurePolicy);
                Composables.set(composer, composeScopeN4, ComposeUiNodeSetters.setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                    ComposerGroupHelper.applyKeyHash(i4, composer, i4, setter);
                }
                Composables.set(composer, modifierCompose4, setter2);
                IconsKt.drawIcon(20, 6, this.$p.iconTint, composer);
                // The first end(true) closes the dismiss box and the second closes the reactions
                // row, in that order.
                composer.end(true);
                composer.end(true);
                IconsKt.drawDivider(0, composer, 0, 1);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258637476);
            // Edit is offered for an editable letter (own, delivered, within the edit window), as
            // Delete is.
            if (letter.getEditable()) {
                AttachmentFieldKt.SelectableText(StringResources.stringResource(R.string.action_edit, composer), true, this.$onEdit, composer, 48, 0);
                IconsKt.drawDivider(0, composer, 0, 1);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258625121);
            // An own letter with a negative mark gets Resend and Remove mark here, followed by a
            // divider. Every other letter gets the lone Remove mark row at the bottom instead,
            // since that row's test is the exact negation of this one. For example, mine with mark
            // -1 takes this branch, while mine with mark 0 takes the bottom one.
            if (letter.getMine() && letter.getMark() < 0) {
                // The Resend row invokes onRetract.
                AttachmentFieldKt.SelectableText(StringResources.stringResource(R.string.action_resend, composer), false, this.$onRetract, composer, 0, 2);
                // Uses the same group key as the bottom Remove mark row; the two are never
                // composed in the same pass.
                AttachmentFieldKt.SelectableText(ComposerGroupHelper.groupString(composer, 79976049, R.string.action_remove_mark, composer, false), true, this.$onRemoveMark, composer, 48, 0);
                IconsKt.drawDivider(0, composer, 0, 1);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258613047);
            if (!letter.getNotice() && !letter.getRetracted()) {
                AttachmentFieldKt.SelectableText(ComposerGroupHelper.groupString(composer, 1193847781, R.string.action_reply, composer, false), false, this.$onReply, composer, 0, 2);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258608927);
            // Quote also needs text: an empty string has length 0, which hides the row.
            if (letter.getText().length() > 0 && !letter.getNotice() && !letter.getRetracted()) {
                AttachmentFieldKt.SelectableText(ComposerGroupHelper.groupString(composer, 690306323, R.string.action_quote, composer, false), false, this.$onQuote, composer, 0, 2);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258602258);
            // Delete shares Edit's condition, so the two appear together.
            if (letter.getEditable()) {
                AttachmentFieldKt.SelectableText(StringResources.stringResource(R.string.action_delete, composer), false, this.$onDelete, composer, 0, 2);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258593116);
            if (!letter.getNotice() && !letter.getRetracted()) {
                int pinGroup;
                int pinText;
                // A pinnedAt of exactly 0 shows Pin, and any other value shows Unpin. Both labels
                // invoke the same onPin callback.
                if (letter.getPinnedAt() == 0L) {
                    pinGroup = -1258590274;
                    pinText = R.string.action_pin;
                } else {
                    pinGroup = -1258588800;
                    pinText = R.string.action_unpin;
                }
                // Each label branch has its own group key, so the composer treats Pin and Unpin as
                // distinct groups.
                AttachmentFieldKt.SelectableText(ComposerGroupHelper.branchString(composer, pinGroup, pinText, composer, false), false, this.$onPin, composer, 0, 2);
            }
            composer.end(false);
            StateToggle stateToggle = (StateToggle) composer.consume(PlayerComposables.getShimmerTint());
            Store.File file = letter.getFile();
            // Play/stop is offered only for a letter with an empty pack that is not retracted. A
            // letter with a non-empty pack gets null here even if it has a file, which hides the
            // row.
            Store.File file2 = (letter.getPack().isEmpty() && !letter.getRetracted()) ? file : null;
            String id = file2 != null ? file2.getId() : null;
            composer.startReplaceGroup(-1258576819);
            // The toggle's answer for the file is cached under the file id, including a null id.
            // It is recomputed only when that id changes or the slot is still empty.
            boolean zG3 = composer.changed(id);
            Object objL5 = composer.rememberedValue();
            if (zG3 || objL5 == empty) {
                // With no file the cached value is null, which hides the row below.
                objL5 = file2 != null ? (Boolean) stateToggle.stateSource.invoke(file2) : null;
                composer.updateRememberedValue(objL5);
            }
            Boolean bool = (Boolean) objL5;
            composer.end(false);
            composer.startReplaceGroup(-1258574407);
            // The row needs both a file and a non-null answer: true shows Stop, false shows Play.
            if (file2 != null && bool != null) {
                int playGroup;
                int playText;
                if (bool.booleanValue()) {
                    playGroup = -1258572182;
                    playText = R.string.action_stop;
                } else {
                    playGroup = -1258570329;
                    playText = R.string.action_play;
                }
                String strW = ComposerGroupHelper.branchString(composer, playGroup, playText, composer, false);
                composer.startReplaceGroup(-1258568655);
                // The wrapper is rebuilt if the toggle, the file instance or onOpenFile changes;
                // the chosen label plays no part in it.
                boolean zG4 = composer.changed(stateToggle) | composer.changedInstance(file2);
                Function0 function04 = this.$onOpenFile;
                boolean zG5 = zG4 | composer.changed(function04);
                Object objL6 = composer.rememberedValue();
                if (zG5 || objL6 == empty) {
                    objL6 = new ActionRunnable(stateToggle, file2, function04, 21);
                    composer.updateRememberedValue(objL6);
                }
                Function0 function05 = (Function0) objL6;
                composer.end(false);
                AttachmentFieldKt.SelectableText(strW, false, function05, composer, 0, 2);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258535597);
            // Private and Flag depend on helper checks over the whole letter, not on the flags
            // read directly here.
            if (TalkScreens.allowsPrivate(letter)) {
                AttachmentFieldKt.SelectableText(StringResources.stringResource(R.string.action_private, composer), false, this.$onPrivate, composer, 0, 2);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258526614);
            if (OutboxKt.canFlag(letter)) {
                AttachmentFieldKt.SelectableText(StringResources.stringResource(R.string.action_flag, composer), false, this.$onFlag, composer, 0, 2);
            }
            composer.end(false);
            composer.startReplaceGroup(-1258522445);
            if (!letter.getMine() || letter.getMark() >= 0) {
                String strW2 = ComposerGroupHelper.groupString(composer, 79976049, R.string.action_remove_mark, composer, false);
                composer.startReplaceGroup(-1258519452);
                Function0 function06 = this.$onRemoveMark;
                boolean zG7 = composer.changed(function06);
                Object objL7 = composer.rememberedValue();
                if (zG7 || objL7 == empty) {
                    // Unlike the top Remove mark row, which passes onRemoveMark directly, this row
                    // wraps it in a remembered DelegatingCallback that is rebuilt only when the
                    // callback changes.
                    objL7 = new DelegatingCallback(function06::invoke, 17);
                    composer.updateRememberedValue(objL7);
                }
                Function0 function07 = (Function0) objL7;
                composer.end(false);
                AttachmentFieldKt.SelectableText(strW2, true, function07, composer, 48, 0);
            }
            composer.end(false);
            // Closes the outer column node opened at the start of the sheet.
            composer.end(true);
        } else {
            // When skipped, the sheet already emitted stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
