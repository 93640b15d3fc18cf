/*
 * Builds one of four clickable settings entries styled from captured AppColors, each wired to the
 * captured onClick. Variant 0 shows an icon button whose content is a composable lambda built from
 * the theme. Variant 1 lays out a row with a circular icon badge, a title and a chevron. Variant 2
 * and any other value lay out a column with a title and a message; they differ only in resource
 * ids, title color and the ClickAction tag. Each branch skips its body when the composer is
 * skipping and the flags' low two bits equal 2.
 */
package app.ui;

import app.sync.ComposeLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import checks.Checks;
import compose.ComposeScope;
import compose.Composables;
import compose.Composer;
import compose.ComposerEmpty;
import compose.Empty;
import draw.BackgroundModifier;
import fonts.FontFamily;
import fonts.FontWeights;
import graphics.ColorBrush;
import helpers.ComposerGroupHelper;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.FillParentModifiers;
import layout.MeasurePolicy;
import layout.RowColumnPolicies;
import material.Buttons;
import material.Texts;
import measure.MeasurePolicyLayout;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeSetters;
import resources.StringResources;
import runtime.ActionCallback;
import runtime.ActionCallbacks;
import shapes.ShapeHolder;
import text.TextStyleCompat;
import ui.Alignment;
import ui.AlignmentVertical;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;

public final class SectionLayouts implements Function2 {
    public final Function0 onClick;
    public final AppColors theme;
    /**
     * Chooses the layout in invoke; only 0, 1 and 2 are told apart, and every other value gets the
     * default column.
     */
    public final int variant;

    /**
     * Unlike its sibling adapters, this constructor takes the variant first.
     */
    public SectionLayouts(int variant, AppColors appColors, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
        this.theme = appColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // The sentinel rememberedValue returns when nothing has been stored yet; the branches
        // compare against it by identity.
        Empty empty = ComposerEmpty.INSTANCE;
        final Function0 clickCallback = this.onClick;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        final AppColors theme = this.theme;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip test: flags 6 (binary 110) give 6 & 3 = 2, so a skipping composer keeps its
                // earlier output, while flags 7 give 3 and recompose.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button content is a composable lambda keyed by a fixed int and built
                    // from ComposeLambda with tag 3 and the theme.
                    ActionCallback content = ActionCallbacks.composableLambda(744977323, new ComposeLambda(3, (Object) theme), composer);
                    Buttons.iconButton(clickCallback, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group around the cache lookup gives the remembered ClickAction
                    // its own slot; each branch uses a different group key.
                    composer.startReplaceGroup(-616431365);
                    boolean callbackChanged = composer.changed(clickCallback);
                    Object clickAction = composer.rememberedValue();
                    // The ClickAction is rebuilt only when onClick changed or no value is stored
                    // yet, so recompositions reuse one instance; this branch passes 0, the column
                    // branches 7 and 8.
                    if (callbackChanged || clickAction == empty) {
                        clickAction = new ClickAction(clickCallback, 0);
                        composer.updateRememberedValue(clickAction);
                    }
                    composer.endGroup(false);
                    Modifier clickable = androidx.compose.foundation.a_2.f(modifierCompanion, false, null, (Function0) clickAction, 7);
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(clickable, 12);
                    AlignmentVertical vertical = Alignment.centerVertically;
                    MeasurePolicy rowPolicy = BoxPolicies.rowPolicy(Arrangement.spacedBy(13), vertical, composer, 54);
                    // The compound key hash and the composition locals are read before the node is
                    // started, so they describe this call site.
                    int rowKeyHash = composer.compoundKeyHash;
                    ComposeScope rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierUtils.materialize(composer, modifier);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeUiNodeSetters.constructor;
                    // Node emission: createNode on first insertion, useNode when recomposing an
                    // existing node, followed by the measure policy, locals, key hash and
                    // materialized modifier setters.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeValue(composer, rowPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    Composables.setNodeValue(composer, rowLocals, ComposeUiNodeSetters.setLocals);
                    ComposeNodeSetter composeNodeSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from rowKeyHash, which avoids a redundant write on each
                    // recomposition.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposerGroupHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                    }
                    Composables.setNodeValue(composer, rowModifier, ComposeUiNodeSetters.setModifier);
                    // Badge modifier: clipped to ShapeHolder.circle and given theme.cardBackground
                    // with the default color brush.
                    Modifier circle = androidx.compose.foundation.a_2.b(BackgroundModifier.clip(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 38), ShapeHolder.circle), theme.cardBackground, ColorBrush.ColorBrushDefault);
                    // The inner box centers its single child, the person-remove icon.
                    MeasurePolicyLayout boxPolicy = RowColumnPolicies.boxPolicy(Alignment.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    ComposeScope boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxModifier = ModifierUtils.materialize(composer, circle);
                    // The badge box is emitted as a nested node inside the row, using the same
                    // factory and setter sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeValue(composer, boxPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    Composables.setNodeValue(composer, boxLocals, ComposeUiNodeSetters.setLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposerGroupHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, composeNodeSetter);
                    }
                    Composables.setNodeValue(composer, boxModifier, ComposeUiNodeSetters.setModifier);
                    IconsKt.PersonRemoveIcon(16, 6, theme.secondaryText, composer);
                    // Closes the box node only, leaving the row open for the title and the
                    // chevron.
                    composer.endGroup(true);
                    String title = StringResources.stringResource(2131821084, composer);
                    FontFamily fontFamily = Typography.tabularFamily;
                    TextStyleCompat style = Typography.textStyle(15, FontWeights.medium);
                    // This title gets FillParentModifiers.weighted() as its modifier, where the
                    // column variants pass null.
                    Texts.text(title, FillParentModifiers.weighted(), theme.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                    IconsKt.chevronRightIcon(12, theme.tertiaryText, -90.0f, composer, 6, 0);
                    // Closes the row node; the two endGroup(true) calls pair with the two
                    // startReusableNode calls, and dropping either would unbalance the composer's
                    // groups.
                    composer.endGroup(true);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 2 starts from a modifier built with fraction 1.0f, then adds the
                    // clickable modifier.
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    composer.startReplaceGroup(-2038517907);
                    boolean callbackChanged = composer.changed(clickCallback);
                    Object clickAction = composer.rememberedValue();
                    if (callbackChanged || clickAction == empty) {
                        // Tag 7 sets this ClickAction apart from variant 1's 0 and the default's
                        // 8, though all three wrap the same onClick.
                        clickAction = new ClickAction(clickCallback, 7);
                        composer.updateRememberedValue(clickAction);
                    }
                    composer.endGroup(false);
                    Modifier clickable = androidx.compose.foundation.a_2.f(fullWidth, false, null, (Function0) clickAction, 7);
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(clickable, 16);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    ComposeScope locals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierUtils.materialize(composer, modifier);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeUiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeValue(composer, columnPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    Composables.setNodeValue(composer, locals, ComposeUiNodeSetters.setLocals);
                    ComposeNodeSetter composeNodeSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerGroupHelper.applyKeyHash(keyHash, composer, keyHash, composeNodeSetter);
                    }
                    Composables.setNodeValue(composer, columnModifier, ComposeUiNodeSetters.setModifier);
                    String title = StringResources.stringResource(2131821445, composer);
                    FontFamily fontFamily = Typography.tabularFamily;
                    TextStyleCompat titleStyle = Typography.textStyle(15, FontWeights.medium);
                    // The title is drawn in primaryText at size 15 with medium weight, and the
                    // message below it in secondaryText at size 13 with normal weight.
                    Texts.text(title, null, theme.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    String message = StringResources.stringResource(2131821442, composer);
                    TextStyleCompat messageStyle = Typography.textStyle(13, FontWeights.normal);
                    Texts.text(message, null, theme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                    // A single endGroup(true) closes the column node, because this layout emits no
                    // nested nodes.
                    composer.endGroup(true);
                }
                return unit;
            }
            // Any variant other than 0, 1 or 2 renders this column, which matches variant 2 apart
            // from its resource ids, the accentText title color and ClickAction tag 8.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    // This group key differs from variant 2's, so the two branches never share a
                    // remembered ClickAction slot.
                    composer.startReplaceGroup(-2038505299);
                    boolean callbackChanged = composer.changed(clickCallback);
                    Object clickAction = composer.rememberedValue();
                    if (callbackChanged || clickAction == empty) {
                        clickAction = new ClickAction(clickCallback, 8);
                        composer.updateRememberedValue(clickAction);
                    }
                    composer.endGroup(false);
                    Modifier clickable = androidx.compose.foundation.a_2.f(fullWidth, false, null, (Function0) clickAction, 7);
                    Modifier modifier = androidx.compose.foundation.layout.a_2.l(clickable, 16);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.top, Alignment.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    ComposeScope locals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierUtils.materialize(composer, modifier);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeUiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.setNodeValue(composer, columnPolicy, ComposeUiNodeSetters.setMeasurePolicy);
                    Composables.setNodeValue(composer, locals, ComposeUiNodeSetters.setLocals);
                    ComposeNodeSetter composeNodeSetter = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerGroupHelper.applyKeyHash(keyHash, composer, keyHash, composeNodeSetter);
                    }
                    Composables.setNodeValue(composer, columnModifier, ComposeUiNodeSetters.setModifier);
                    String title = StringResources.stringResource(2131821395, composer);
                    FontFamily fontFamily = Typography.tabularFamily;
                    TextStyleCompat titleStyle = Typography.textStyle(15, FontWeights.medium);
                    // The title uses theme.accentText here, where variant 2 uses primaryText.
                    Texts.text(title, null, theme.accentText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    String message = StringResources.stringResource(2131821394, composer);
                    TextStyleCompat messageStyle = Typography.textStyle(13, FontWeights.normal);
                    Texts.text(message, null, theme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
