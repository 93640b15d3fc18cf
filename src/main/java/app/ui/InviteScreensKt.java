/*
 * Builds the invite screen from composable functions that read a colour set from the composer,
 * compare their arguments with the previous pass and skip when nothing relevant changed.
 * showInviteScreen sits at the top. It keeps the screen's dialog and sheet flags in remembered
 * mutable state and picks one of three bodies from whether inviteState is present and loaded is
 * set. It gives each child a changed mask built by shifting its own per-parameter bits. The cards
 * read fields such as epoch, epoch_seconds, price and energy from org.json objects and format them
 * through the shared formatElapsed, formatPrice and formatGrouped helpers. Each composable closes
 * every group it opens on every branch, then hands the closing restart scope an object holding its
 * arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.EasingCurves;
import animation.InfiniteTransitionFactory;

import app.sync.ActionTask2;
import app.sync.DispatchFunction;
import app.sync.LocaleHelper;
import app.sync.MultiComparator;
import app.sync.ServerEntry;
import app.sync.ServerRequest;
import app.sync.StateUpdateLambda;
import app.sync.Voucher;

import checks.Intrinsics;

import collections.ArraysKt;
import collections.CollectionUtils;

import compose.Composables;
import compose.Composer;
import compose.ComposerEmpty;
import compose.CompositionScope;
import compose.Empty;
import compose.MutableState;
import compose.Owner;
import compose.ScopeUpdateScope;

import kotlinx.coroutines.CoroutineScope;

import draw.BackgroundModifier2;

import font.FontFamily;
import font.FontWeights;

import fonts.FontWeightDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Color2;
import graphics.ColorBrush;

import helpers.ComposerGroupHelper;

import icons.VectorIcon;

import im.amika.core.TreeBook;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.ArrangementsHolder;
import layout.BoxLayout;
import layout.BoxPolicies;
import layout.ColumnLayout;
import layout.ColumnPolicies;
import layout.ColumnWeights;
import layout.FillParentModifiers;
import layout.LayoutHelpers;
import layout.RowColumnPolicies;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import material.BasicText;
import material.Menus;
import material.Progress;
import material.Sheets;

import measure.MeasurePolicy;

import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNodeCompanion;
import node.ComposeUiNodeSetters;

import numbers.RangeUtils;

import paragraph.TextDecoration;

import ranges.IntIterator;
import ranges.IntRange;

import resources.StringResources;

import runtime.NoBranchException;
import kotlinx.coroutines.CoroutineScope;

import shape.ShapeHolder;

import strings.StringsKt;

import support.Shortcuts;

import text.TextStyle;

import tuples.Pair;
import kotlin.Unit;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierUtils;
import ui.PaddingKt;
import ui.VerticalAlignment;

import units.FontFamilyHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the screen's composables, text formatters and state readers as static methods; being
 * abstract, the class cannot be created with new.
 */
public abstract class InviteScreensKt {
    /**
     * Draws label as one text in a 13-size regular style, coloured textMuted when accent is true
     * and textSecondary when it is false. In every composable here each parameter owns a three-bit
     * slot of the changed mask, starting at bit 1, and bit 0 asks for a pass that ignores
     * skipping; label sits in bits 1-3 and accent in bits 4-6.
     */
    public static final void drawLabel(String label, boolean accent, Composer composer, int changed) {
        composer.startRestartGroup(-1836630976);
        int dirty0;
        // A zero slot means the caller does not know whether label changed, so the composer
        // compares it now: 4 (binary 010 in the slot) records a change and 2 (001) records the
        // same value. A nonzero slot from the caller is kept exactly as given.
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        // accent uses the second slot, so the same test is shifted three bits left: 32 for changed
        // and 16 for unchanged, done only when bits 4-5 of changed are clear.
        int dirty = (changed & 0x30) == 0 ? dirty0 | (composer.changed(accent) ? 32 : 16) : dirty0;
        // 0x13 keeps bit 0 plus the low bit of each slot, and 18 is binary 10010. The body is
        // skipped only when both slots read "same", no forced pass is asked and the composer
        // reports it may skip; a changed label, for example 4 in the first slot, clears bit 1 and
        // the text is drawn again.
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colours come from the AppLocals.COLORS composition local, so a theme change reaches
            // this text through the composer and not through a parameter.
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            FontFamily family = Typography.tabularFamily;
            TextStyle textStyle = Typography.textStyle(13, FontWeights.REGULAR);
            long color = accent ? appColors.textMuted : appColors.textSecondary;
            Modifier modifier = PaddingKt.MODIFIER;
            float horizontal = 16;
            // dirty & 0xe passes label's slot straight on, because label is also the first
            // argument of the text call and so occupies the same bits there.
            BasicText.text(label, androidx.compose.foundation.layout.a_2.p(modifier, horizontal, 8, horizontal, 0.0F, 8), color, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe, 0, 65528);
        }
        // A null scope means this group cannot be run again, so nothing is stored. Otherwise its
        // block gets an ActionLambda built from label, accent and the caller's original changed
        // value, not from the computed dirty mask.
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ActionLambda(label, accent, changed, 2);
        }
    }

    /**
     * Shows a SectionHeader whose content lambda receives the colour set and all three arguments.
     * voucher and stakeSystem are checked with changedInstance and statusInfo with changed,
     * filling slots 0 to 2.
     */
    public static final void showStateSection(JSONObject voucher, TreeBook.State stakeSystem, Pair statusInfo, Composer composer,
            int changed) {
        composer.startRestartGroup(-2031145078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(voucher) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(stakeSystem) ? 32 : 16;
        }
        // The third slot is folded in inside the condition. Mask 0x93 keeps bits 0, 1, 4 and 7,
        // and 146 is 0x92: skipping needs all three slots reading "same" with bit 0 clear.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(statusInfo) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // 384 is 3 shifted left by 7, so it places the value 3 in the third slot of
            // SectionHeader, which is where the content lambda is passed; the leading null and 0
            // fill the first two arguments.
            IconsKt.SectionHeader(null, 0, ComposableLambdas.composable(-1768791029,
                    new EntryDetailsContent(appColors, voucher, statusInfo, stakeSystem), composer), composer, 384, 3);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ComposeCallAdapter(voucher, stakeSystem, statusInfo, changed, 10);
        }
    }

    /**
     * Lays out a row holding a round badge with icon in the accent colour, followed by a column
     * with label in textPrimary above value in textSecondary. icon, label and value take slots 0,
     * 1 and 2 of the mask.
     */
    public static final void showLabeledValue(VectorIcon icon, String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-543260867);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(label) ? 32 : 16;
        }
        // value takes the third slot, bits 7-9: 256 when it changed, 128 when it did not, and only
        // if the caller left bits 7-8 of changed clear.
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.changed(value) ? 256 : 128) : dirty0;
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            Modifier modifier = PaddingKt.MODIFIER;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            float vertical = 14;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 16, vertical);
            // The same 14 is used for the row's spacing and as the second number given to its
            // modifier, so changing one without the other changes the row's look unevenly.
            BoxLayout rowPolicy = BoxPolicies.rowPolicy(ArrangementsHolder.spacedBy(vertical), Alignment.TOP, composer, 6);
            int rowHash = composer.compoundKeyHash;
            CompositionScope rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            // Opens the row node. On the first composition inserting is true and a new node is
            // built from factory; on later passes the existing node is reused. Either way the
            // setters below write policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            Composables.set(composer, rowPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SET_LOCALS;
            Composables.set(composer, rowLocals, setLocals);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored value differs from
            // rowHash, so an unchanged row avoids that write on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerGroupHelper.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
            Composables.set(composer, rowMaterialized, setModifier);
            // The badge modifier clips to ShapeHolder.CIRCLE and then fills with
            // appColors.iconBackground; the clip comes first so the fill takes the circle's shape.
            Modifier badgeModifier = androidx.compose.foundation.a_2.b(BackgroundModifier2.clip(
                    androidx.compose.foundation.layout.c_2.m(modifier, 30), ShapeHolder.CIRCLE), appColors.iconBackground,
                    ColorBrush.RECTANGLE);
            // The badge box centres its one child, the icon, because its policy is built with
            // Alignment.CENTER.
            MeasurePolicy boxPolicy = RowColumnPolicies.boxPolicy(Alignment.CENTER, false);
            int boxHash = composer.compoundKeyHash;
            CompositionScope boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, boxPolicy, setPolicy);
            Composables.set(composer, boxLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposerGroupHelper.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            Composables.set(composer, boxMaterialized, setModifier);
            // dirty & 0xe passes icon's slot through unchanged since icon is also DrawIcon's first
            // argument, and 0x30 puts 3 in the second slot for the literal 16.
            IconsKt.DrawIcon(icon, 16, appColors.accent, 0.0F, composer, dirty & 0xe | 0x30, 8);
            // Ends the badge node, so the column that follows becomes the row's second child
            // rather than a child of the badge.
            composer.endReplaceableGroup(true);
            Modifier columnModifier = FillParentModifiers.weighted();
            // The text column is spaced by 3 and start-aligned; its modifier comes from
            // FillParentModifiers.weighted().
            ColumnLayout columnPolicy = ColumnPolicies.columnPolicy(ArrangementsHolder.spacedBy(3), Alignment.START, composer, 6);
            int columnHash = composer.compoundKeyHash;
            CompositionScope columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, columnPolicy, setPolicy);
            Composables.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerGroupHelper.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            Composables.set(composer, columnMaterialized, setModifier);
            FontFamily family = Typography.tabularFamily;
            TextStyle labelStyle = Typography.textStyle(15, FontWeights.STRONG);
            // dirty >> 3 & 0xe moves label's slot from bits 4-6 down to bits 1-3, the text call's
            // first slot; value uses >> 6 in the same way from bits 7-9.
            BasicText.text(label, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            TextStyle valueStyle = Typography.textStyle(13, FontWeights.REGULAR);
            BasicText.text(value, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    valueStyle, composer, dirty >> 6 & 0xe, 0, 65530);
            // The two ends close the column and then the row, the reverse of the order in which
            // they were opened; reordering them would unbalance the node tree.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ComposeCallAdapter(icon, label, value, changed, 13);
        }
    }

    /**
     * Draws one box filled with the divider colour. flags is the whole changed mask: 0 lets the
     * composer skip, and any other value forces the box to be drawn again.
     */
    public static final void showSpacer(int flags, Composer composer) {
        composer.startRestartGroup(652828675);
        if (flags == 0 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The divider's modifier chain starts from PaddingKt.MODIFIER with 60 as the first
            // offset value, then takes the theme's divider colour through ColorBrush.RECTANGLE.
            RowColumnPolicies.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.p(PaddingKt.MODIFIER,
                    60, 0.0F, 0.0F, 0.0F, 14), 1.0F), 1), ((AppColors) composer.consume(AppLocals.COLORS)).divider,
                    ColorBrush.RECTANGLE), composer, 0);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new DispatchFunction(flags, 9);
        }
    }

    /** The plural text id for count, with count as its argument. */
    public static final String quantityString(int id, int changed, long count, J0.p_2 composer) {
        // The quantity is count cast straight to int while the argument array holds the full Long,
        // so for example 4294967297 becomes quantity 1 but is still passed as 4294967297 for
        // formatting.
        return N4.l_2.v(id, (int) count, new Object[]{Long.valueOf(count)}, composer);
    }

    /**
     * Shows text in a 13-size strong style in textSecondary; it has a single parameter, so its
     * skip test looks only at bit 0 and bit 1.
     */
    public static final void showHeading(String text, Composer composer, int changed) {
        composer.startRestartGroup(701272422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means bit 0 clear and the text slot reading "same"; anything else draws
        // the heading again.
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            FontFamily family = Typography.tabularFamily;
            TextStyle textStyle = Typography.textStyle(13, FontWeights.STRONG);
            long color = appColors.textSecondary;
            // dirty & 0xe | 0x30 forwards text's slot and puts 3 in the second slot, where the
            // modifier argument sits.
            BasicText.text(text, androidx.compose.foundation.layout.a_2.m(PaddingKt.MODIFIER, 16, 8), color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe | 0x30, 0, 65528);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ComposeRenderer(text, changed, 4);
        }
    }

    /**
     * Renders one invite row: a coloured status dot, the invite code with a status line, the
     * creation date, a dropdown menu and an optional cancel confirmation. The status text and
     * colour come from inviteEntry's stage first, and when that yields nothing from the action's
     * state string. The six parameters fill slots 0 to 5.
     */
    public static final void showInviteCard(JSONObject inviteState, Voucher invite, JSONObject action,
            TreeBook.Invite inviteEntry, Function1 onChat, Function1 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(-1807746452);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changedInstance(inviteState) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(invite) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer.changedInstance(inviteEntry) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer.changedInstance(onChat) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? dirty0 | (composer.changedInstance(onCancel) ? 131072 : 65536) : dirty0;
        // 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 is 0x12492, so
        // skipping needs all six arguments to read "same" and no forced pass.
        if ((dirty & 0x12493) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // Two boolean flags live in remembered state, menuOpen and confirmOpen, both starting
            // false. They are created only when the slot reads EMPTY, so their values survive
            // later recompositions of this row.
            composer.startReplaceableGroup(-1295888944);
            Object menuRemembered = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            Empty policy = Empty.STRUCTURAL;
            if (menuRemembered == empty) {
                menuRemembered = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(menuRemembered);
            }
            MutableState menuOpen = (MutableState) menuRemembered;
            // confirmOpen is stored in the next remembered slot, reached after menuOpen's slot has
            // been read.
            Object confirmRemembered = Shortcuts.switchGroup(-1295887248, composer, false);
            if (confirmRemembered == empty) {
                confirmRemembered = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(confirmRemembered);
            }
            MutableState confirmOpen = (MutableState) confirmRemembered;
            composer.endReplaceableGroup(false);
            String actionState;
            // action may be null: actionState then stays null and settlesEpoch is 0, which later
            // clamps the time left to zero.
            if (action != null) {
                actionState = action.optString("state");
            } else {
                actionState = null;
            }
            long settlesEpoch = action != null ? action.optLong("settles_epoch") : 0L;
            Object[] validityArgs = new Object[1];
            // Epochs left are settles_epoch minus the state's epoch, floored at 0. Example:
            // settles_epoch 110, epoch 100 and epoch_seconds 600 give 10 epochs, 6000 seconds,
            // which formatElapsed renders as a count of 1 hour. A past or missing settle epoch
            // gives 0 seconds.
            long epochsLeft = RangeUtils.atLeast(settlesEpoch - inviteState.optLong("epoch"), 0L);
            validityArgs[0] = formatElapsed(inviteState.optLong("epoch_seconds") * epochsLeft, composer);
            // validity is formatted on every pass because both the ENTERED stage and the "entered"
            // action state display it below.
            String validity = StringResources.formatted(2131821525, validityArgs, composer);
            composer.startReplaceableGroup(-1901537664);
            String stageText;
            // The null case closes the outer group at once. The non-null case opens an inner
            // group, and every route out of it closes both levels before the status is resolved,
            // so the group count matches on each path.
            if (inviteEntry == null) {
                composer.endReplaceableGroup(false);
                stageText = null;
            } else {
                composer.startReplaceableGroup(-528650539);
                // When the action has a state other than "waiting" and the stage is not REISSUE,
                // the action decides: only a REFUSED stage still gives stage text here, and every
                // other stage leaves stageText null for the action switch below.
                if (actionState != null && !actionState.equals("waiting") && inviteEntry.getStage() != TreeBook.Stage.REISSUE) {
                    if (inviteEntry.getStage() == TreeBook.Stage.REFUSED) {
                        stageText = StringResources.string(2131821528, composer);
                    } else {
                        stageText = null;
                    }
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.endReplaceableGroup(false);
                    // In this branch the action is missing, still waiting, or the stage is
                    // REISSUE, so the stage alone picks the text.
                    TreeBook.Stage stage = inviteEntry.getStage();
                    int cancellingRes = 2131821523;
                    // VOUCHED and BOUND show cancellingRes once getCancelAsked() is true; POSTED
                    // shows the same resource when cancel was asked and a different one when it
                    // was not.
                    switch (stage) {
                        case REISSUE:
                            stageText = ComposerGroupHelper.groupString(composer, -528641621, 2131821529, composer, false);
                            break;
                        case VOUCHED:
                        case BOUND:
                            composer.startReplaceableGroup(-528638247);
                            stageText = StringResources.string(!inviteEntry.getCancelAsked() ? 2131821527 : cancellingRes, composer);
                            composer.endReplaceableGroup(false);
                            break;
                        case POSTED:
                            composer.startReplaceableGroup(-528633193);
                            stageText = StringResources.string(inviteEntry.getCancelAsked() ? 2131821523 : 2131821532, composer);
                            composer.endReplaceableGroup(false);
                            break;
                        case ENTERED:
                            composer.startReplaceableGroup(-799559629);
                            composer.endReplaceableGroup(false);
                            // ENTERED stores a marker string instead of resource text. It is
                            // compared by equality just below and never shown: the status then
                            // becomes validity in textPrimary.
                            stageText = "\0entered";
                            break;
                        case CANCELLED:
                            stageText = ComposerGroupHelper.groupString(composer, -528626835, 2131821522, composer, false);
                            break;
                        case REFUSED:
                            stageText = ComposerGroupHelper.groupString(composer, -528624181, 2131821528, composer, false);
                            break;
                        case BROKEN:
                            stageText = ComposerGroupHelper.groupString(composer, -528621622, 2131821517, composer, false);
                            break;
                        default:
                            // The default case is reached only by a stage outside the listed
                            // cases; it closes the group it opened and throws NoBranchException.
                            composer.startReplaceableGroup(-528642727);
                            composer.endReplaceableGroup(false);
                            throw new NoBranchException(0);
                    }
                    composer.endReplaceableGroup(false);
                }
            }
            Pair status;
            // A real stage text is shown in textSecondary, the marker is swapped for validity in
            // textPrimary, and a null stageText leaves status null so the action state decides.
            if (stageText != null) {
                if (stageText.equals("\0entered")) {
                    long primary = appColors.textPrimary;
                    Color2 color = new Color2(primary);
                    status = new Pair(validity, color);
                } else {
                    long secondary = appColors.textSecondary;
                    Color2 color = new Color2(secondary);
                    status = new Pair(stageText, color);
                }
            } else {
                status = null;
            }
            composer.startReplaceableGroup(-1295876696);
            // resolve is a labelled block: each known action state sets status and breaks out of
            // it. A status already set from the stage skips the whole block.
            resolve: {
                if (status == null) {
                    if (actionState != null) {
                        // Example: with no inviteEntry and action state "burned", the status is a
                        // resource text in the warning colour; "returned" gives accent, "entered"
                        // gives validity in textPrimary.
                        switch (actionState) {
                            case "entered":
                                {
                                    composer.startReplaceableGroup(-1295872478);
                                    composer.endReplaceableGroup(false);
                                    long primary = appColors.textPrimary;
                                    Color2 color = new Color2(primary);
                                    status = new Pair(validity, color);
                                    break resolve;
                                }
                            case "burned":
                                {
                                    composer.startReplaceableGroup(-1295868149);
                                    String text = StringResources.string(2131821518, composer);
                                    long warning = appColors.warning;
                                    Color2 color = new Color2(warning);
                                    status = new Pair(text, color);
                                    composer.endReplaceableGroup(false);
                                    break resolve;
                                }
                            case "expired":
                                {
                                    composer.startReplaceableGroup(-1295865358);
                                    String text = StringResources.string(2131821526, composer);
                                    long secondary = appColors.textSecondary;
                                    Color2 color = new Color2(secondary);
                                    status = new Pair(text, color);
                                    composer.endReplaceableGroup(false);
                                    break resolve;
                                }
                            case "returned":
                                {
                                    composer.startReplaceableGroup(-1295870932);
                                    String text = StringResources.string(2131821530, composer);
                                    long accent = appColors.accent;
                                    Color2 color = new Color2(accent);
                                    status = new Pair(text, color);
                                    composer.endReplaceableGroup(false);
                                    break resolve;
                                }
                            case "cancelled":
                                {
                                    composer.startReplaceableGroup(-1295862284);
                                    String text = StringResources.string(2131821522, composer);
                                    long secondary = appColors.textSecondary;
                                    Color2 color = new Color2(secondary);
                                    status = new Pair(text, color);
                                    composer.endReplaceableGroup(false);
                                    break resolve;
                                }
                            case "waiting":
                                {
                                    composer.startReplaceableGroup(-1295859214);
                                    String text = StringResources.string(2131821532, composer);
                                    long secondary = appColors.textSecondary;
                                    Color2 color = new Color2(secondary);
                                    status = new Pair(text, color);
                                    composer.endReplaceableGroup(false);
                                    break resolve;
                                }
                            default:
                                break;
                        }
                    }
                    // Reached when status is still null and the action state is null or not one of
                    // the six known strings; it gives a fallback text in textMuted.
                    composer.startReplaceableGroup(-1295856370);
                    String text = StringResources.string(2131821531, composer);
                    long muted = appColors.textMuted;
                    Color2 color = new Color2(muted);
                    status = new Pair(text, color);
                    composer.endReplaceableGroup(false);
                }
            }
            composer.endReplaceableGroup(false);
            // status is non-null here on every path, since each branch above either set it from
            // the stage or from the action state or fell back to the muted text.
            String statusText = (String) status.first;
            long statusColor = ((Color2) status.second).value;
            // With no inviteEntry the menu is built with cancellable false; otherwise
            // TreeBook.Rules decides from the entry and the action state.
            boolean cancellable = inviteEntry != null ? TreeBook.Rules.INSTANCE.cancellable(inviteEntry, actionState) : false;
            Modifier modifier = PaddingKt.MODIFIER;
            // Outer box holding the clickable row and the dropdown as siblings, so the menu can be
            // placed relative to the row.
            MeasurePolicy outerPolicy = RowColumnPolicies.boxPolicy(Alignment.TOP_START, false);
            int outerHash = composer.compoundKeyHash;
            CompositionScope outerLocals = composer.currentCompositionLocalMap();
            Modifier outerMaterialized = ModifierUtils.materialize(composer, modifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            Composables.set(composer, outerPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SET_LOCALS;
            Composables.set(composer, outerLocals, setLocals);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                ComposerGroupHelper.updateKeyHash(outerHash, composer, outerHash, setHash);
            }
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
            Composables.set(composer, outerMaterialized, setModifier);
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            // The open-menu callback is remembered once over menuOpen; it never needs rebuilding
            // because menuOpen itself is the same remembered object on every pass.
            composer.startReplaceableGroup(-825123300);
            Object openMenuRemembered = composer.rememberedValue();
            if (openMenuRemembered == empty) {
                openMenuRemembered = new StateUpdateAction(19, menuOpen);
                composer.updateRememberedValue(openMenuRemembered);
            }
            Function0 openMenu = (Function0) openMenuRemembered;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-825124540);
            // The chat callback captures onChat and invite, so it is rebuilt when onChat's slot
            // reads changed (16384 is 2 shifted to bit 13) or invite's slot reads changed (32 is 2
            // shifted to bit 4), and also on first use.
            int inviteBits = dirty & 0x70;
            int chatChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | (inviteBits == 32 ? 1 : 0);
            Object chatRemembered = composer.rememberedValue();
            if (chatChanged != 0 || chatRemembered == empty) {
                chatRemembered = new ActionTask2(onChat, 21, invite);
                composer.updateRememberedValue(chatRemembered);
            }
            Function0 openChat = (Function0) chatRemembered;
            composer.endReplaceableGroup(false);
            // Both remembered callbacks go into the same modifier call on the full-width row;
            // keeping them remembered keeps the modifier's inputs identical across passes unless
            // the keyed rebuild above fired.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.i(fillWidth,
                    openMenu, null, openChat, 47), 16, 10);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            BoxLayout rowPolicy = BoxPolicies.rowPolicy(ArrangementsHolder.spacedBy(12), centerVertically, composer, 54);
            int rowHash = composer.compoundKeyHash;
            CompositionScope rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, rowPolicy, setPolicy);
            Composables.set(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerGroupHelper.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            Composables.set(composer, rowMaterialized, setModifier);
            // The status dot is a box clipped to a circle and filled with statusColor, so it
            // always matches the status line's colour.
            RowColumnPolicies.box(androidx.compose.foundation.a_2.b(BackgroundModifier2.clip(
                    androidx.compose.foundation.layout.c_2.m(modifier, 8), ShapeHolder.CIRCLE), statusColor,
                    ColorBrush.RECTANGLE), composer, 0);
            Modifier columnModifier = FillParentModifiers.weighted();
            ColumnLayout columnPolicy = ColumnPolicies.columnPolicy(ArrangementsHolder.TOP, Alignment.START, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionScope columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, columnPolicy, setPolicy);
            Composables.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerGroupHelper.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            Composables.set(composer, columnMaterialized, setModifier);
            FontFamily family = Typography.tabularFamily;
            FontWeights regular = FontWeights.REGULAR;
            TextStyle codeStyle = Typography.textStyle(15, regular);
            long primary = appColors.textPrimary;
            // The invite code uses a 15-size regular style in textPrimary; the status line below
            // it uses a 13-size style in statusColor.
            BasicText.text(invite.code, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, codeStyle,
                    composer, 0, 0, 65530);
            BasicText.text(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.textStyle(13, regular), composer, 0, 0, 65530);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(1146753164);
            // The date text is built inside its own group from the effective app language obtained
            // through the Android context local.
            List languages = LocaleHelper.supportedLanguages;
            String language = LocaleHelper.getEffectiveLanguage((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
            Locale locale = new Locale(language);
            // Pattern d MMM prints the day and short month in that locale, for example 5 Mar in
            // English.
            DateFormat format = new SimpleDateFormat("d MMM", locale);
            // invite.timestamp is passed to java.util.Date, which reads it as milliseconds since
            // the epoch.
            long created = invite.timestamp;
            String date = format.format(new Date(created));
            Intrinsics.checkExpression(date, "format(...)");
            composer.endReplaceableGroup(false);
            TextStyle dateStyle = Typography.textStyle(13, regular);
            BasicText.text(date, null, appColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    dateStyle, composer, 0, 0, 65530);
            composer.endReplaceableGroup(true);
            // The dropdown's visibility is read from menuOpen on this pass, and the close callback
            // is remembered once over the same state.
            boolean menuShown = (Boolean) menuOpen.getValue();
            composer.startReplaceableGroup(-825102051);
            Object closeMenuRemembered = composer.rememberedValue();
            if (closeMenuRemembered == empty) {
                closeMenuRemembered = new StateUpdateAction(20, menuOpen);
                composer.updateRememberedValue(closeMenuRemembered);
            }
            Function0 closeMenu = (Function0) closeMenuRemembered;
            composer.endReplaceableGroup(false);
            int one = 1;
            // The menu content captures onChat, invite, cancellable, the colours and both flag
            // states, so its items can act on the same menu and confirm state this row reads.
            ComposableLambda menuContent = ComposableLambdas.composable(1249008535,
                    new DropdownMenuContent2(onChat, invite, cancellable, appColors, menuOpen, confirmOpen), composer);
            // The dropdown is drawn with the surface colour and closeMenu as its dismiss callback.
            Menus.dropdown(menuShown, closeMenu, null, 0L, null, null, null, appColors.surface, 0.0F, 0.0F, null, menuContent,
                    composer, 48, 48, 1916);
            composer.endReplaceableGroup(true);
            // The cancel confirmation exists in the tree only while confirmOpen holds true.
            if ((Boolean) confirmOpen.getValue()) {
                String confirmTitle = StringResources.string(2131821521, composer);
                String confirmMessage = StringResources.string(2131821520, composer);
                String confirmLabel = StringResources.string(2131821519, composer);
                composer.startReplaceableGroup(-1295799808);
                Object dismissRemembered = composer.rememberedValue();
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateUpdateAction(21, confirmOpen);
                    composer.updateRememberedValue(dismissRemembered);
                }
                Function0 dismiss = (Function0) dismissRemembered;
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(-1295799142);
                int cancelChanged;
                // onCancel's slot is bits 16-18; 131072 is 2 shifted to bit 16, meaning onCancel
                // changed.
                if ((dirty & 0x70000) == 131072) {
                    cancelChanged = 1;
                } else {
                    cancelChanged = 0;
                }
                // The confirm action captures onCancel and invite, so it is rebuilt when either
                // reports a change, and also on first use.
                int confirmChanged = (inviteBits != 32 ? 0 : one) | cancelChanged;
                Object confirmActionRemembered = composer.rememberedValue();
                if (confirmChanged != 0 || confirmActionRemembered == empty) {
                    confirmActionRemembered = new CancelConfirm(onCancel, invite, confirmOpen, 0);
                    composer.updateRememberedValue(confirmActionRemembered);
                }
                Function0 confirmAction = (Function0) confirmActionRemembered;
                composer.endReplaceableGroup(false);
                // The alert shows three resource strings, with dismiss closing through confirmOpen
                // and confirmAction running the cancel.
                Widgets.alertDialog(confirmTitle, confirmMessage, confirmLabel, true, null, dismiss, confirmAction, composer,
                        199680, 16);
            }
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ScreenUpdateWrapper(inviteState, invite, action, inviteEntry, onChat, onCancel, changed, 1);
        }
    }

    /**
     * Lists invites in a section card after ordering them with the vouch records from inviteState.
     * allVisible gives the whole sorted list, otherwise CollectionUtils.lastN with 3 picks the
     * shown part; both lists and the vouch map go to the content lambda.
     */
    public static final void showVouchList(JSONObject inviteState, List invites, boolean allVisible, Function0 onMore,
            Function1 onVouch, TreeBook.State stakeSystem, Function1 onOpen, Composer composer, int changed) {
        // JSONArray.getJSONObject can throw the checked JSONException; the catch hands any
        // Throwable to rethrow, which throws it unchanged, so this method needs no throws clause.
        try {
            composer.startRestartGroup(1907827954);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.changedInstance(inviteState) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changedInstance(invites) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(allVisible) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changedInstance(onMore) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composer.changedInstance(onVouch) ? 16384 : 8192;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= composer.changedInstance(stakeSystem) ? 131072 : 65536;
            }
            // 0x92493 covers bit 0 and the low bit of seven slots; 599186 is 0x92492, so skipping
            // needs all seven arguments unchanged.
            if ((((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onOpen) ? 1048576 : 524288) : dirty) & 0x92493)
                    == 599186 && composer.skipping()) {
                composer.skipToGroupEnd();
            } else {
                AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
                // Indexes each element of the optional vouches array by its id string. A missing
                // array leaves the map empty, and a repeated id keeps the later entry because put
                // replaces the earlier one.
                HashMap map = new HashMap<>();
                JSONArray vouches = inviteState.optJSONArray("vouches");
                if (vouches != null) {
                    int length = vouches.length();
                    for (int index = 0; index < length; index++) {
                        JSONObject vouch = vouches.getJSONObject(index);
                        map.put(vouch.optString("id"), vouch);
                    }
                }
                // byState is built over the map and then wrapped in a second MultiComparator that
                // is passed to sortedWith, so the sort order depends on each invite's vouch entry.
                MultiComparator byState = new MultiComparator(3, map);
                List sorted = CollectionUtils.sortedWith(invites, new MultiComparator(4, byState));
                // With allVisible false the shown list is a subset of sorted, while sorted itself
                // still goes to the content, for example to tell how many entries are hidden.
                List shown = allVisible ? sorted : CollectionUtils.lastN(3, sorted);
                IconsKt.SectionHeader(null, 0, ComposableLambdas.composable(1204552819, new TalkListContent2(allVisible,
                        shown, inviteState, map, stakeSystem, onVouch::invoke, onOpen::invoke, sorted, onMore::invoke, appColors), composer), composer,
                        384, 3);
            }
            ScopeUpdateScope end = composer.endRestartGroup();
            if (end != null) {
                end.block = new ScreenContentBuilder(inviteState, invites, allVisible, onMore::invoke, onVouch::invoke, stakeSystem, onOpen::invoke, changed);
            }
        } catch (Throwable thrown) {
            // Every Throwable from the body is rethrown as it is, with no wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Ranks an invite by the state of its vouch: 0 for "waiting", 1 for "entered" and 2 for
     * anything else.
     */
    public static final int vouchOrder(HashMap map, Voucher invite) {
        JSONObject vouch = (JSONObject) map.get(invite.vouchId);
        String state;
        if (vouch != null) {
            state = vouch.optString("state");
        } else {
            state = null;
        }
        // No vouch under invite.vouchId, or a vouch without a state (optString then returns an
        // empty string), ranks 2. Example: a vouch with state "entered" gives 1.
        return Intrinsics.areEqual(state, "waiting") ? 0 : Intrinsics.areEqual(state, "entered") ? 1 : 2;
    }

    /**
     * Renders a maturity period given in seconds. At 5184000 seconds (60 days) or more it counts
     * 30-day units; shorter periods go through formatElapsed inside another resource string.
     */
    public static final String formatMaturity(long seconds, Composer composer) {
        composer.startReplaceableGroup(-1818968500);
        String text;
        if (seconds >= 5184000L) {
            composer.startReplaceableGroup(644533140);
            // Example: 7776000 seconds divided by 2592000 gives 3; the floor of 1 keeps the count
            // positive.
            text = formatCount(2131689485, 0, RangeUtils.atLeast(seconds / 2592000, 1L), composer);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(644535897);
            text = StringResources.formatted(2131821414, new Object[]{formatElapsed(seconds, composer)}, composer);
            composer.endReplaceableGroup(false);
        }
        composer.endReplaceableGroup(false);
        return text;
    }

    /**
     * Picks the plural form from toSafeInt(count) while the format argument keeps the full long
     * value; example: count 3 selects the form for 3 and prints 3.
     */
    public static final String formatCount(int pluralRes, int zeroRes, long count, Composer composer) {
        composer.startReplaceableGroup(1388420514);
        String text = StringResources.plural(pluralRes, toSafeInt(count), new Object[]{count}, composer);
        composer.endReplaceableGroup(false);
        return text;
    }

    // Groups the digits by three from the right, separated by narrow no-break spaces.
    public static final String formatGrouped(long amount) {
        // Example: 1234567 becomes 7654321, chunks 765, 432 and 1, joined as 765 432 1, and
        // reversed back to 1 234 567. A negative value keeps its sign in front, as -1234 gives -1
        // 234.
        String digits = String.valueOf(amount);
        Intrinsics.checkParameter(digits, "<this>");
        StringBuilder reversed = new StringBuilder((CharSequence) digits).reverse();
        Intrinsics.checkExpression(reversed, "reverse(...)");
        String joined = CollectionUtils.joinToString(StringsKt.chunked(3, reversed.toString()), "\u202f", null, null, null, 62);
        StringBuilder restored = new StringBuilder((CharSequence) joined).reverse();
        Intrinsics.checkExpression(restored, "reverse(...)");
        return restored.toString();
    }

    public static final String formatPrice(long amount, Composer composer) {
        composer.startReplaceableGroup(1560437729);
        // The plural form is picked from the raw amount while the displayed argument is the
        // grouped string; example: 1500 selects the form for 1500 and prints 1 500.
        String text = StringResources.plural(2131689487, toSafeInt(amount), new Object[]{formatGrouped(amount)}, composer);
        composer.endReplaceableGroup(false);
        return text;
    }

    // Folds values outside the int range into one that keeps the same plural form.
    public static final int toSafeInt(long value) {
        // Values from 0 to Integer.MAX_VALUE pass unchanged. Others keep their last six digits by
        // floorMod and land between 1000000 and 1999999: -5 gives 1999995 and 3000000000 gives
        // 1000000.
        return (int) (0L > value || value > 2147483647L ? Math.floorMod(value, 1000000L) + 1000000L : value);
    }

    /**
     * Negative input is first raised to 0. Below 120 seconds a fixed string is used; otherwise it
     * counts minutes, hours, days or 30-day units, whichever threshold applies first.
     */
    public static final String formatElapsed(long seconds, Composer composer) {
        composer.startReplaceableGroup(-220033386);
        long elapsed = RangeUtils.atLeast(seconds, 0L);
        String text;
        // Example: 90 seconds stays below 120 and gives the fixed text; 600 seconds gives 10
        // minutes.
        if (elapsed < 120L) {
            text = ComposerGroupHelper.groupString(composer, -1116052245, 2131821487, composer, false);
        } else if (elapsed < 3600L) {
            composer.startReplaceableGroup(-1116050164);
            text = formatCount(2131689491, 0, elapsed / 60, composer);
            composer.endReplaceableGroup(false);
        } else if (elapsed < 172800L) {
            composer.startReplaceableGroup(-1116047956);
            text = formatCount(2131689490, 0, elapsed / 3600, composer);
            composer.endReplaceableGroup(false);
        } else if (elapsed < 5184000L) {
            composer.startReplaceableGroup(-1116045683);
            text = formatCount(2131689489, 0, elapsed / 86400, composer);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(-1116043643);
            text = formatCount(2131689492, 0, RangeUtils.atLeast(elapsed / 2592000, 1L), composer);
            composer.endReplaceableGroup(false);
        }
        composer.endReplaceableGroup(false);
        return text;
    }

    /**
     * Shows a bottom sheet driven by five remembered states: text, result, loading, error and
     * done. An effect keyed on Unit runs a submit action built from onConfirm, the optional
     * onExtra path and withContext. The sheet content reads and updates the same states.
     */
    public static final void showConfirmDialog(String message, boolean withContext, Function2 onConfirm, Function2 onExtra,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-915154946);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(withContext) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty0 |= composer.changedInstance(onExtra) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? dirty0 | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty0;
        // 0x2493 covers bit 0 and the low bit of five slots; 9362 is 0x2492, so all five arguments
        // must read "same" for the sheet to be skipped.
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // The first pass stores an owner created from the composition and later passes read it
            // back, so every action launched here shares one coroutine scope.
            Object scopeRemembered = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            CoroutineScope scope = ((Owner) (scopeRemembered == empty ? ComposerGroupHelper.rememberScope(
                    Composables.createCompositionScope(composer), composer) : scopeRemembered)).scope;
            // text starts as message, but only on the first pass; a later message change leaves
            // text alone and reaches only the effect below. result and error start null, loading
            // and done start false.
            composer.startReplaceableGroup(229142549);
            Object textRemembered = composer.rememberedValue();
            Empty policy = Empty.STRUCTURAL;
            if (textRemembered == empty) {
                textRemembered = Composables.mutableStateOf(message, policy);
                composer.updateRememberedValue(textRemembered);
            }
            MutableState text = (MutableState) textRemembered;
            Object resultRemembered = Shortcuts.switchGroup(229144344, composer, false);
            if (resultRemembered == empty) {
                resultRemembered = Composables.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultRemembered);
            }
            MutableState result = (MutableState) resultRemembered;
            Object loadingRemembered = Shortcuts.switchGroup(229147123, composer, false);
            if (loadingRemembered == empty) {
                loadingRemembered = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingRemembered);
            }
            MutableState loading = (MutableState) loadingRemembered;
            Object errorRemembered = Shortcuts.switchGroup(229148859, composer, false);
            if (errorRemembered == empty) {
                errorRemembered = Composables.mutableStateOf(null, policy);
                composer.updateRememberedValue(errorRemembered);
            }
            MutableState error = (MutableState) errorRemembered;
            Object doneRemembered = Shortcuts.switchGroup(229153139, composer, false);
            if (doneRemembered == empty) {
                doneRemembered = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(doneRemembered);
            }
            MutableState done = (MutableState) doneRemembered;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(229156781);
            // The extra-result handler captures scope, the states, onExtra, onDismiss and context,
            // so it is rebuilt when onDismiss's slot reads changed (16384) or any of the other
            // three instances changed.
            boolean extraChanged = (0xe000 & dirty) == 16384 | (composer.changedInstance(scope)
                    | composer.changedInstance(onExtra)) | composer.changedInstance(context);
            Object extraRemembered = composer.rememberedValue();
            CoroutineScope rememberedScope;
            Context rememberedContext;
            // Both branches give rememberedScope and rememberedContext the current scope and
            // context, so the next handler is built from the same values either way.
            if (!extraChanged && extraRemembered != empty) {
                rememberedScope = scope;
                rememberedContext = context;
            } else {
                extraRemembered = new ChatScreenLambda(rememberedScope = scope, loading, error, onExtra, onDismiss,
                        rememberedContext = context, done);
                composer.updateRememberedValue(extraRemembered);
            }
            Function1 onExtraResult = (Function1) extraRemembered;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(229170824);
            // The submit action is rebuilt when scope, onConfirm, context, withContext (slot value
            // 32) or the extra-result handler changes, since it captures all of them.
            boolean confirmChanged = composer.changedInstance(rememberedScope) | composer.changedInstance(onConfirm)
                    | composer.changedInstance(rememberedContext) | (dirty & 0x70) == 32 | composer.changed(onExtraResult);
            Object confirmRemembered = composer.rememberedValue();
            if (confirmChanged || confirmRemembered == empty) {
                // submit receives onConfirm and onExtraResult as method references, plus every
                // state it needs to set loading, error, done, text and result.
                StartLoadingAction startLoadingAction = new StartLoadingAction(rememberedScope, loading, error, done, onConfirm::invoke,
                        rememberedContext, withContext, onExtraResult::invoke, text, result);
                composer.updateRememberedValue(startLoadingAction);
                confirmRemembered = startLoadingAction;
            }
            Function0 submit = (Function0) confirmRemembered;
            composer.endReplaceableGroup(false);
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceableGroup(229181144);
            // The effect object is rebuilt when message's slot reads changed (4) or submit
            // changed, but because the key passed is the constant Unit.INSTANCE, a new object does
            // not change the effect's key.
            boolean messageChanged = (dirty & 0xe) == 4;
            boolean effectChanged = composer.changed(submit) | messageChanged;
            Object effectRemembered = composer.rememberedValue();
            if (effectChanged || effectRemembered == empty) {
                effectRemembered = new NonEmptyActionRunner(message, submit, null);
                composer.updateRememberedValue(effectRemembered);
            }
            Function2 effect = (Function2) effectRemembered;
            composer.endReplaceableGroup(false);
            Composables.launchedEffect(composer, effectKey, effect);
            // onDismiss is both the sheet's dismiss callback and, through dirty >> 12 & 0xe, the
            // source of its first slot: onDismiss's bits 13-15 move to bits 1-3.
            Sheets.bottomSheet(onDismiss, null, Sheets.rememberSheetState(6, 2, composer, true), 0.0F, null, appColors.sheet, 0L,
                    0.0F, 0L, null, null, null, ComposableLambdas.composable(837626049, new ChainStatusSheet(appColors, onDismiss::invoke,
                    onExtraResult::invoke, submit::invoke, text, result, done, loading, error), composer), composer,
                    dirty >> 12 & 0xe | 0x30000000, 384, 3546);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new JsonLambda(message, withContext, onConfirm, onExtra, onDismiss, changed);
        }
    }

    /**
     * Draws status as a small pill: "alive" uses accent, "silent" uses warning, "retired" uses
     * textMuted, and any other string uses a fallback text in textMuted.
     */
    public static final void showStatusBadge(String status, Composer composer, int changed) {
        composer.startRestartGroup(-1206091279);
        // One parameter: bit 0 plus status's low slot bit must equal 2 to skip.
        if ((((changed & 6) == 0 ? (composer.changed(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            int hashCode = status.hashCode();
            Pair badge;
            pick: {
                // The hash codes are compared first and the string is then confirmed with equals,
                // so a different string sharing a hash code still falls through to the fallback.
                if (hashCode != -902327211) {
                    if (hashCode != 92903629) {
                        if (hashCode == 1098118057 && status.equals("retired")) {
                            composer.startReplaceableGroup(-1257318990);
                            String label = StringResources.string(2131821489, composer);
                            long muted = appColors.textMuted;
                            Color2 color = new Color2(muted);
                            badge = new Pair(label, color);
                            composer.endReplaceableGroup(false);
                            break pick;
                        }
                    } else if (status.equals("alive")) {
                        composer.startReplaceableGroup(-1257324278);
                        String label = StringResources.string(2131821488, composer);
                        long accent = appColors.accent;
                        Color2 color = new Color2(accent);
                        badge = new Pair(label, color);
                        composer.endReplaceableGroup(false);
                        break pick;
                    }
                } else if (status.equals("silent")) {
                    composer.startReplaceableGroup(-1257321684);
                    String label = StringResources.string(2131821490, composer);
                    long warning = appColors.warning;
                    Color2 color = new Color2(warning);
                    badge = new Pair(label, color);
                    composer.endReplaceableGroup(false);
                    break pick;
                }
                // Reached by any status other than the three known strings, including the empty
                // string.
                composer.startReplaceableGroup(-1257316270);
                String label = StringResources.string(2131821491, composer);
                long muted = appColors.textMuted;
                Color2 color = new Color2(muted);
                badge = new Pair(label, color);
                composer.endReplaceableGroup(false);
            }
            String text = (String) badge.first;
            long color = ((Color2) badge.second).value;
            FontFamily family = Typography.tabularFamily;
            TextStyle textStyle = Typography.textStyle(12, FontWeights.STRONG);
            // The pill's background is the badge colour with alpha 0.12 behind text drawn in the
            // full colour, in a 12-size strong style.
            BasicText.text(text,
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(BackgroundModifier2.clip(
                    PaddingKt.MODIFIER, ShapeHolder.CIRCLE), Color2.withAlpha(0.12F, color), ColorBrush.RECTANGLE), 10, 4),
                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ComposeRenderer(status, changed, 3);
        }
    }

    /**
     * Shows a section card describing the send state of entries. The status line comes from the
     * first true case in this order: cancelling, any visible entry, a non-null sentAt, otherwise a
     * default text.
     */
    public static final void showInviteStatus(List entries, Long sentAt, Function2 onSend, boolean cancelling, Composer composer,
            int changed) {
        composer.startRestartGroup(1607366622);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sentAt) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSend) ? 256 : 128;
        }
        // Four slots; 0x493 against 1170 (0x492) requires all four unchanged and no forced pass.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(cancelling) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            Object scopeRemembered = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            CoroutineScope scope = ((Owner) (scopeRemembered == empty ? ComposerGroupHelper.rememberScope(
                    Composables.createCompositionScope(composer), composer) : scopeRemembered)).scope;
            // text starts empty and result null on the first pass; both are passed into the
            // content lambda together with scope and context.
            composer.startReplaceableGroup(795325042);
            Object textRemembered = composer.rememberedValue();
            Empty policy = Empty.STRUCTURAL;
            if (textRemembered == empty) {
                textRemembered = Composables.mutableStateOf("", policy);
                composer.updateRememberedValue(textRemembered);
            }
            MutableState text = (MutableState) textRemembered;
            Object resultRemembered = Shortcuts.switchGroup(795326685, composer, false);
            if (resultRemembered == empty) {
                resultRemembered = Composables.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultRemembered);
            }
            MutableState result = (MutableState) resultRemembered;
            composer.endReplaceableGroup(false);
            int anyVisible;
            // anyVisible becomes 1 at the first ServerEntry with visible set; a null or empty
            // list, or one with no visible entry, leaves it 0.
            found: {
                scan: {
                    if (entries != null && !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break scan;
                            }
                        } while (!((ServerEntry) iterator.next()).visible);
                        anyVisible = 1;
                        break found;
                    }
                }
                anyVisible = 0;
            }
            Pair status;
            // Example: cancelling false, one visible entry and a sentAt value give the accent
            // text, because the visible check comes before sentAt.
            if (cancelling) {
                composer.startReplaceableGroup(795336479);
                String label = StringResources.string(2131821386, composer);
                long secondary = appColors.textSecondary;
                Color2 color = new Color2(secondary);
                status = new Pair(label, color);
                composer.endReplaceableGroup(false);
            } else if (anyVisible != 0) {
                composer.startReplaceableGroup(795339696);
                String label = StringResources.string(2131821389, composer);
                long accent = appColors.accent;
                Color2 color = new Color2(accent);
                status = new Pair(label, color);
                composer.endReplaceableGroup(false);
            } else if (sentAt != null) {
                composer.startReplaceableGroup(795342610);
                String label = StringResources.string(2131821384, composer);
                long pending = appColors.pending;
                Color2 color = new Color2(pending);
                status = new Pair(label, color);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(795345183);
                String label = StringResources.string(2131821383, composer);
                long secondary = appColors.textSecondary;
                Color2 color = new Color2(secondary);
                status = new Pair(label, color);
                composer.endReplaceableGroup(false);
            }
            String statusText = (String) status.first;
            long statusColor = ((Color2) status.second).value;
            // The content receives cancelling, sentAt, entries, the chosen text and colour, scope,
            // onSend, context and both states, so sending and its result are handled inside the
            // card.
            IconsKt.SectionHeader(null, 0, ComposableLambdas.composable(728231455, new InviteStatusContent(cancelling, sentAt,
                    entries, appColors, statusText, statusColor, scope, onSend, context, text, result), composer), composer, 384,
                    3);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ComposableWrapper(entries, sentAt, onSend::invoke, cancelling, changed);
        }
    }

    /**
     * Passes the optional devices array from inviteState, with key, isActive, onRevoke and
     * onActive, to a section card; a missing array is passed on as null.
     */
    public static final void showDevices(JSONObject inviteState, String key, boolean isActive, String onRevoke, Function1 onActive,
            Composer composer, int changed) {
        composer.startRestartGroup(363898916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(inviteState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isActive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onRevoke) ? 2048 : 1024;
        }
        if ((((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onActive) ? 16384 : 8192) : dirty) & 0x2493) == 9362
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // optJSONArray returns null rather than throwing when devices is absent, so
            // DeviceListContent sees a null array in that case.
            JSONArray devices = inviteState.optJSONArray("devices");
            IconsKt.SectionHeader(null, 0, ComposableLambdas.composable(1820062339, new DeviceListContent(devices, isActive,
                    appColors, key, onActive, onRevoke, inviteState), composer), composer, 384, 3);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new JsonLambda(inviteState, key, isActive, onRevoke, onActive, changed);
        }
    }

    /**
     * Shows a centred summary of a node: a title row with an optional status badge, a large energy
     * figure with its label, and three amount cards for can_invite, staked and price.
     */
    public static final void showNodeDetails(int bodyRes, JSONObject node, Composer composer, int changed) {
        composer.startRestartGroup(-1719425857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(bodyRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two slots, bodyRes and node; mask 0x13 against 18 requires both unchanged.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(node) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            Modifier modifier = PaddingKt.MODIFIER;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            ColumnLayout columnPolicy = ColumnPolicies.columnPolicy(ArrangementsHolder.spacedBy(14), centerHorizontally, composer,
                    54);
            int columnHash = composer.compoundKeyHash;
            CompositionScope columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, fillWidth);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
            Composables.set(composer, columnPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeUiNodeSetters.SET_LOCALS;
            Composables.set(composer, columnLocals, setLocals);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerGroupHelper.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            ComposeNodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
            Composables.set(composer, columnMaterialized, setModifier);
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            float gap = 8;
            BoxLayout titlePolicy = BoxPolicies.rowPolicy(ArrangementsHolder.spacedBy(gap), centerVertically, composer, 54);
            int titleHash = composer.compoundKeyHash;
            CompositionScope titleLocals = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ModifierUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, titlePolicy, setPolicy);
            Composables.set(composer, titleLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                ComposerGroupHelper.updateKeyHash(titleHash, composer, titleHash, setHash);
            }
            Composables.set(composer, titleMaterialized, setModifier);
            // The title is a formatted resource whose argument is TalkNames.get(bodyRes), in a
            // 17-size strong style.
            String title = StringResources.formatted(2131821515, new Object[]{TalkNames.get(bodyRes)}, composer);
            FontFamily family = Typography.tabularFamily;
            TextStyle titleStyle = Typography.textStyle(17, FontWeights.STRONG);
            BasicText.text(title, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            composer.startReplaceableGroup(-824658793);
            // The badge is shown only when status is neither "alive" nor "silent", so through this
            // path showStatusBadge draws "retired" or its fallback.
            if (!ArraysKt.setOf(new String[]{"alive", "silent"}).contains(node.optString("status"))) {
                String status = node.optString("status");
                Intrinsics.checkExpression(status, "optString(...)");
                showStatusBadge(status, composer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // The energy column centres its texts horizontally; energy uses formatGrouped and
            // digitStyle(46).
            ColumnLayout energyPolicy = ColumnPolicies.columnPolicy(ArrangementsHolder.TOP, centerHorizontally, composer, 48);
            int energyHash = composer.compoundKeyHash;
            CompositionScope energyLocals = composer.currentCompositionLocalMap();
            Modifier energyMaterialized = ModifierUtils.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, energyPolicy, setPolicy);
            Composables.set(composer, energyLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), energyHash)) {
                ComposerGroupHelper.updateKeyHash(energyHash, composer, energyHash, setHash);
            }
            Composables.set(composer, energyMaterialized, setModifier);
            // A missing energy field reads as 0 through optLong, so the figure shows 0.
            String energy = formatGrouped(node.optLong("energy"));
            TextStyle energyStyle = Typography.digitStyle(46);
            BasicText.text(energy, null, appColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    energyStyle, composer, 0, 0, 65530);
            String energyLabel = StringResources.string(2131821411, composer);
            TextStyle labelStyle = Typography.textStyle(15, FontWeights.REGULAR);
            BasicText.text(energyLabel, null, appColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65530);
            composer.endReplaceableGroup(true);
            // The stats row spaces its three cards by 8, the same gap as the title row.
            Modifier statsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            BoxLayout statsPolicy = BoxPolicies.rowPolicy(ArrangementsHolder.spacedBy(gap), Alignment.TOP, composer, 6);
            int statsHash = composer.compoundKeyHash;
            CompositionScope statsLocals = composer.currentCompositionLocalMap();
            Modifier statsMaterialized = ModifierUtils.materialize(composer, statsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, statsPolicy, setPolicy);
            Composables.set(composer, statsLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statsHash)) {
                ComposerGroupHelper.updateKeyHash(statsHash, composer, statsHash, setHash);
            }
            Composables.set(composer, statsMaterialized, setModifier);
            // can_invite is shown in the accent colour only when it is above 0; its call passes 0
            // so accent is compared, while the two rows with a literal false pass 384, putting 3
            // in the accent slot.
            long canInvite = node.optLong("can_invite");
            showAmountRow(StringResources.string(2131821448, composer), canInvite, canInvite > 0L, FillParentModifiers.weighted(),
                    composer, 0);
            showAmountRow(StringResources.string(2131821450, composer), node.optLong("staked"), false,
                    FillParentModifiers.weighted(), composer, 384);
            showAmountRow(StringResources.string(2131821449, composer), node.optLong("price"), false,
                    FillParentModifiers.weighted(), composer, 384);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new RecomposeDispatch(node, bodyRes, changed, 2);
        }
    }

    /**
     * Shows a full-width row: key on the left in textSecondary, taking the weighted modifier, and
     * value after it in textPrimary with a TextDecoration of 6. key and value fill slots 0 and 1.
     */
    public static final void showKeyValue(String key, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1231197897);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirty0 | (composer.changed(value) ? 32 : 16) : dirty0;
        if ((dirty & 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // The row starts from PaddingKt.MODIFIER and uses start arrangement with top
            // alignment.
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(PaddingKt.MODIFIER, 1.0F);
            BoxLayout rowPolicy = BoxPolicies.rowPolicy(ArrangementsHolder.START, Alignment.TOP, composer, 0);
            int rowHash = composer.compoundKeyHash;
            CompositionScope rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, rowPolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
            Composables.set(composer, rowLocals, ComposeUiNodeSetters.SET_LOCALS);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerGroupHelper.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            Composables.set(composer, rowMaterialized, ComposeUiNodeSetters.SET_MODIFIER);
            FontFamily family = Typography.tabularFamily;
            FontWeights regular = FontWeights.REGULAR;
            TextStyle keyStyle = Typography.textStyle(15, regular);
            long secondary = appColors.textSecondary;
            // key's slot passes through as the text's first slot; value's slot moves down with
            // dirty >> 3 & 0xe.
            BasicText.text(key, FillParentModifiers.weighted(), secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, keyStyle, composer, dirty & 0xe, 0, 65528);
            TextStyle valueStyle = Typography.textStyle(15, regular);
            TextDecoration textDecoration = new TextDecoration(6);
            BasicText.text(value, null, appColors.textPrimary, 0L, null, null, null, 0L, null, textDecoration, 0L, 0, false, 0, 0,
                    null, valueStyle, composer, dirty >> 3 & 0xe, 0, 65018);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new TextContent(key, changed, 1, value);
        }
    }

    /**
     * Draws an orb whose scale rises and falls around 1. The parameter order differs from the
     * others: accent is listed last but owns slot 0 of the mask, changed comes first.
     */
    public static final void showPulseIndicator(int changed, Composer composer, boolean accent) {
        composer.startRestartGroup(-1603605699);
        int dirty;
        // accent's slot is bits 1-3; 4 marks it changed and 2 the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(accent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The animated value runs from 0 to 360 and is converted as degrees, so the scale is 1
            // + 0.035 × sin(angle): 90 gives 1.035, 270 gives 0.965, 0 and 180 give 1.
            float scale = (float) Math.sin(Math.toRadians(((Number) InfiniteTransitionFactory.animateValue(
                    InfiniteTransitionFactory.rememberTransition("\u0434\u044b\u0445\u0430\u043d\u0438\u0435", composer, 0),
                    0.0F, 360.0F, InfiniteTransitionFactory.repeatable(InfiniteTransitionFactory.tween(4800, 0,
                    EasingCurves.LINEAR, 2), 0, 6), "\u0444\u0430\u0437\u0430", composer, 29112, 0).state.getValue())
                    .floatValue())) * 0.035F + 1.0F;
            Modifier modifier = PaddingKt.MODIFIER;
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 200), 0.0F, 10, 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = RowColumnPolicies.boxPolicy(Alignment.CENTER, false);
            int boxHash = composer.compoundKeyHash;
            CompositionScope boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, boxPolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
            Composables.set(composer, boxLocals, ComposeUiNodeSetters.SET_LOCALS);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposerGroupHelper.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            Composables.set(composer, boxMaterialized, ComposeUiNodeSetters.SET_MODIFIER);
            Modifier orbModifier = androidx.compose.foundation.layout.c_2.m(modifier, 96);
            composer.startReplaceableGroup(-1895892771);
            // The layer block captures scale and accent, so it is rebuilt whenever accent's slot
            // reads changed or scale differs from the last pass, which while the animation runs is
            // most frames.
            boolean scaleChanged = (dirty & 0xe) == 4 | composer.changed(scale);
            Object layerRemembered = composer.rememberedValue();
            if (scaleChanged || layerRemembered == ComposerEmpty.EMPTY) {
                layerRemembered = new GraphicsLayerScale(scale, accent);
                composer.updateRememberedValue(layerRemembered);
            }
            Function1 layer = (Function1) layerRemembered;
            composer.endReplaceableGroup(false);
            // dirty << 6 & 0x380 moves accent's slot from bits 1-3 to bits 7-9, the orb's third
            // argument.
            IconsKt.orb(androidx.compose.ui.graphics.a_2.a(orbModifier, layer), 0.0F, accent, composer,
                    dirty << 6 & 0x380, 2);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new StatusDotUpdate(accent, changed, 0);
        }
    }

    /**
     * Shows the invite button and the cost hint under it. The button is enabled only when
     * can_invite is above 0 and locked is false, and its label switches resource when locked.
     */
    public static final void showInviteAction(JSONObject inviteState, boolean locked, Function0 onInvite, Composer composer,
            int changed) {
        composer.startRestartGroup(-1457549131);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(inviteState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(locked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onInvite) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            int canInvite;
            // A missing can_invite reads as 0 through optLong, which disables the button.
            if (inviteState.optLong("can_invite") > 0L) {
                canInvite = 1;
            } else {
                canInvite = 0;
            }
            HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            SpacedArrangement spacing = ArrangementsHolder.spacedBy(10);
            Modifier modifier = PaddingKt.MODIFIER;
            ColumnLayout columnPolicy = ColumnPolicies.columnPolicy(spacing, centerHorizontally, composer, 54);
            int columnHash = composer.compoundKeyHash;
            CompositionScope columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, modifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, columnPolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
            Composables.set(composer, columnLocals, ComposeUiNodeSetters.SET_LOCALS);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerGroupHelper.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            Composables.set(composer, columnMaterialized, ComposeUiNodeSetters.SET_MODIFIER);
            // 0xe000 & dirty << 6 moves onInvite's slot from bits 7-9 to bits 13-15 for the button
            // call.
            IconsKt.primaryButton(0, 0xe000 & dirty << 6, 10, composer, null,
                    locked ? ComposerGroupHelper.groupString(composer, 1052943436, 2131821434, composer, false)
                            : ComposerGroupHelper.groupString(composer, 1052945547, 2131821415, composer, false),
                    onInvite, canInvite != 0 && !locked);
            // The cost text combines formatPrice(price) with formatMaturity of epoch_seconds ×
            // maturity_epochs; example: 600 × 144 gives 86400 seconds, under 60 days, so
            // formatElapsed renders 24 hours.
            Object[] costArgs = new Object[2];
            long price = inviteState.optLong("price");
            costArgs[0] = formatPrice(price, composer);
            long maturityEpochs = inviteState.optLong("maturity_epochs");
            costArgs[1] = formatMaturity(inviteState.optLong("epoch_seconds") * maturityEpochs, composer);
            String cost = StringResources.formatted(2131821432, costArgs, composer);
            long welcomeDue = inviteState.optLong("welcome_due_epoch");
            composer.startReplaceableGroup(1052957470);
            // When welcome_due_epoch is still ahead of epoch, a second sentence is appended with
            // the price and the time left. Example: due 120, epoch 100 and 600 seconds per epoch
            // give 12000 seconds, rendered as 3 hours.
            if (welcomeDue > inviteState.optLong("epoch")) {
                Object[] welcomeArgs = new Object[2];
                welcomeArgs[0] = formatPrice(price, composer);
                long epochsLeft = welcomeDue - inviteState.optLong("epoch");
                welcomeArgs[1] = formatElapsed(inviteState.optLong("epoch_seconds") * epochsLeft, composer);
                cost = Shortcuts.join(cost, " ", StringResources.formatted(2131821438, welcomeArgs, composer));
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1052964862);
            // When inviting is not possible yet energy is at least price, a further sentence is
            // appended; otherwise the hint is just the cost text.
            String hint = canInvite == 0 && inviteState.optLong("energy") >= price
                    ? Shortcuts.join(cost, " ", StringResources.string(2131821435, composer)) : cost;
            composer.endReplaceableGroup(false);
            FontFamily family = Typography.tabularFamily;
            TextStyle hintStyle = Typography.textStyle(13, FontWeights.REGULAR);
            BasicText.text(hint, null, appColors.textMuted, 0L, null, null, null, 0L, null, new TextDecoration(3), 0L, 0, false, 0,
                    0, null, hintStyle, composer, 0, 0, 65018);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ServerRequest(inviteState, locked, onInvite, changed, 4);
        }
    }

    /**
     * Opens a bottom sheet whose dismiss callback is onStudy; its content gets the colours,
     * inviteState, price, open_vouches and both callbacks.
     */
    public static final void showStakeCard(JSONObject inviteState, Function0 onStudy, Function0 onAsk, Composer composer,
            int changed) {
        composer.startRestartGroup(1594721367);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changedInstance(inviteState) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changedInstance(onStudy) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composer.changedInstance(onAsk) ? 256 : 128) : dirty0;
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // price and open_vouches default to 0 through optLong when absent.
            long price = inviteState.optLong("price");
            long openVouches = inviteState.optLong("open_vouches");
            // dirty >> 3 & 0xe moves onStudy's slot from bits 4-6 to bits 1-3, matching onStudy's
            // place as the sheet's first argument.
            Sheets.bottomSheet(onStudy, null, Sheets.rememberSheetState(6, 2, composer, true), 0.0F, null, appColors.sheet, 0L,
                    0.0F, 0L, null, null, null, ComposableLambdas.composable(715124, new PendingLimitSheet(appColors, onStudy::invoke,
                    inviteState, openVouches, onAsk::invoke, price), composer), composer, dirty >> 3 & 0xe | 0x30000000, 384, 3546);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ComposeCallAdapter((Object) inviteState, (Object) onStudy, (Object) onAsk, changed, 12);
        }
    }

    /**
     * Stacks two section cards spaced by 24, one built with onStudy and one with onAsk;
     * ActionCardContent gets 2 and 3 to tell the cards apart.
     */
    public static final void showTwoActions(Function0 onStudy, Function0 onAsk, Composer composer, int changed) {
        composer.startRestartGroup(-2031028368);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onStudy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAsk) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            SpacedArrangement spacing = ArrangementsHolder.spacedBy(24);
            Modifier modifier = PaddingKt.MODIFIER;
            ColumnLayout columnPolicy = ColumnPolicies.columnPolicy(spacing, Alignment.START, composer, 6);
            int columnHash = composer.compoundKeyHash;
            CompositionScope columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, modifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, columnPolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
            Composables.set(composer, columnLocals, ComposeUiNodeSetters.SET_LOCALS);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerGroupHelper.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            Composables.set(composer, columnMaterialized, ComposeUiNodeSetters.SET_MODIFIER);
            // Each card gets its own lambda key, so the two contents are kept as separate groups.
            IconsKt.SectionHeader(null, 0, ComposableLambdas.composable(-285840005, new ActionCardContent(2, appColors,
                    onStudy), composer), composer, 384, 3);
            IconsKt.SectionHeader(null, 0, ComposableLambdas.composable(773168420, new ActionCardContent(3, appColors, onAsk),
                    composer), composer, 384, 3);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new PairLambda(onStudy::invoke, onAsk::invoke, changed, 0);
        }
    }

    /**
     * Draws a small rounded card, radius 14, with value as a grouped 20-size number above label.
     * background is the modifier that starts the card chain; accent picks the accent colour for
     * the number, otherwise textPrimary.
     */
    public static final void showAmountRow(String label, long value, boolean accent, Modifier background, Composer composer,
            int changed) {
        composer.startRestartGroup(-9469619);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.changed(accent) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirty0 | (composer.changed(background) ? 2048 : 1024) : dirty0;
        if ((dirty & 0x493) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // background is clipped and filled with the surface colour, so a caller's weighted
            // modifier still governs the card's width.
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    BackgroundModifier2.clip(background, ShapeHolder.rounded(14)), appColors.surface, ColorBrush.RECTANGLE), 4,
                    10);
            HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            ColumnLayout columnPolicy = ColumnPolicies.columnPolicy(ArrangementsHolder.TOP, centerHorizontally, composer, 48);
            int columnHash = composer.compoundKeyHash;
            CompositionScope columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, cardModifier);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, columnPolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
            Composables.set(composer, columnLocals, ComposeUiNodeSetters.SET_LOCALS);
            ComposeNodeSetter setHash = ComposeUiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerGroupHelper.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            Composables.set(composer, columnMaterialized, ComposeUiNodeSetters.SET_MODIFIER);
            // value goes through formatGrouped, so 25000 prints as 25 000.
            String amount = formatGrouped(value);
            FontFamily family = Typography.tabularFamily;
            TextStyle amountStyle = Typography.textStyle(20, FontWeights.STRONG);
            BasicText.text(amount, null, accent ? appColors.accent : appColors.textPrimary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530);
            composer.startReplaceableGroup(-1139489201);
            int labelBits = dirty & 0xe;
            int labelChanged = labelBits == 4 ? 1 : 0;
            // labelChanged is true only when label's slot reads exactly 4, meaning the label
            // changed.
            Object sizeRemembered = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            // The label's font size starts at 11 again whenever the label changes.
            if (labelChanged != 0 || sizeRemembered == empty) {
                sizeRemembered = Composables.mutableStateOf(11.0F, Empty.STRUCTURAL);
                composer.updateRememberedValue(sizeRemembered);
            }
            MutableState fontSize = (MutableState) sizeRemembered;
            composer.endReplaceableGroup(false);
            C1.L_2 labelStyle = C1.L_2.a(Typography.textStyle(11, FontWeights.REGULAR), 0L,
                    FontFamilyHelper.pack(((Number) fontSize.getValue()).floatValue(), 4294967296L), null, null, 0L, 0, 0L, null,
                    null, 16777213);
            TextDecoration textDecoration = new TextDecoration(3);
            composer.startReplaceableGroup(-1139481538);
            // The layout callback writes into fontSize and is rebuilt only when the state object
            // itself changes; since fontSize is remembered, that happens after the label resets
            // it.
            boolean sizeChanged = composer.changed(fontSize);
            Object layoutRemembered = composer.rememberedValue();
            if (sizeChanged || layoutRemembered == empty) {
                layoutRemembered = new StateUpdateLambda(21, fontSize);
                composer.updateRememberedValue(layoutRemembered);
            }
            Function1 onLayout = (Function1) layoutRemembered;
            composer.endReplaceableGroup(false);
            // label's slot passes through as labelBits, and the label's style is rebuilt each pass
            // from the current fontSize.
            BasicText.text(label, null, appColors.textMuted, 0L, null, null, null, 0L, null, textDecoration, 0L, 0, false, 1, 0,
                    onLayout, labelStyle, composer, labelBits, 3456, 19962);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new InfoRowContent(label, value, accent, (UiModifiers.Modifier) background, changed);
        }
    }

    /**
     * Reads the optional nodes array from inviteState and hands it, with the colours and both
     * callbacks, to a KeyListSection inside a section card.
     */
    public static final void showNodesList(JSONObject inviteState, Function0 onSelect, Function1 onInvite, Composer composer,
            int changed) {
        composer.startRestartGroup(-1051427164);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(inviteState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onInvite) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // optJSONArray gives null when nodes is absent, and that null is passed on as it is.
            JSONArray nodes = inviteState.optJSONArray("nodes");
            IconsKt.SectionHeader(null, 0, ComposableLambdas.composable(-1813176445, new KeyListSection(nodes, appColors,
                    onSelect, onInvite, 3), composer), composer, 384, 3);
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new ComposeCallAdapter(inviteState, onSelect, onInvite, changed, 11);
        }
    }

    /**
     * Builds the whole invite screen: a scrolling column with a pulse indicator and one of three
     * bodies, followed by dialogs and sheets controlled by twelve remembered states. Its 34
     * parameters are spread over four masks: changed for bodyRes to loading, changed1 for onInvite
     * to onShowQr, changed2 for onAmountChange to nodeBusy, and changed3 for onSend to onPass.
     */
    public static final void showInviteScreen(int bodyRes, JSONObject inviteState, String node, boolean loaded, List invites,
            String inviteId, boolean canInvite, boolean busy, String server, boolean loading, Function1 onInvite,
            Function2 onRevoke, Function0 onRefresh, Function1 onCopy, Function1 onShare, Function1 onLeave, Function0 onErase,
            Function0 onBack, Function1 onCancel, Function2 onShowQr, Function2 onAmountChange, Function2 onSubmit,
            String title, boolean withContext, List entries, Long sentAt, boolean cancelling, boolean passThrough,
            Long nodeSince, boolean nodeBusy, Function2 onSend, TreeBook.State state, Pair statusInfo, Function1 onPass,
            Composer composer, int changed, int changed1, int changed2, int changed3) {
        // devices.getJSONObject below can throw the checked JSONException; the catch rethrows any
        // Throwable unchanged through rethrow.
        try {
            // bit28 and bit25 hold the "same" values for the last slots of changed2 and are reused
            // below, as bit5 to bit19 are, instead of repeating the literals.
            int bit28 = 268435456;
            int bit25 = 33554432;
            // These checks run before the restart group is opened.
            Intrinsics.checkParameter(invites, "invites");
            Intrinsics.checkParameter(server, "server");
            Intrinsics.checkParameter(onInvite, "onInvite");
            Intrinsics.checkParameter(onRevoke, "onRevoke");
            Intrinsics.checkParameter(onRefresh, "onRefresh");
            Intrinsics.checkParameter(onCopy, "onCopy");
            Intrinsics.checkParameter(onShare, "onShare");
            Intrinsics.checkParameter(onLeave, "onLeave");
            Intrinsics.checkParameter(onErase, "onErase");
            Intrinsics.checkParameter(onBack, "onBack");
            composer.startRestartGroup(-1029246983);
            int dirty0;
            if ((changed & 6) == 0) {
                dirty0 = changed | (composer.changed(bodyRes) ? 4 : 2);
            } else {
                dirty0 = changed;
            }
            int bit5 = 32;
            if ((changed & 0x30) == 0) {
                dirty0 |= composer.changedInstance(inviteState) ? 32 : 16;
            }
            int bit7 = 128;
            if ((changed & 0x180) == 0) {
                dirty0 |= composer.changed(node) ? 256 : 128;
            }
            int bit10 = 1024;
            if ((changed & 0xc00) == 0) {
                dirty0 |= composer.changed(loaded) ? 2048 : 1024;
            }
            int bit13 = 8192;
            if ((changed & 0x6000) == 0) {
                dirty0 |= composer.changedInstance(invites) ? 16384 : 8192;
            }
            int bit16 = 65536;
            if ((changed & 0x30000) == 0) {
                dirty0 |= composer.changed(inviteId) ? 131072 : 65536;
            }
            int bit19 = 524288;
            if ((changed & 0x180000) == 0) {
                dirty0 |= composer.changed(canInvite) ? 1048576 : 524288;
            }
            if ((changed & 0xc00000) == 0) {
                dirty0 |= composer.changed(busy) ? 8388608 : 4194304;
            }
            if ((changed & 0x6000000) == 0) {
                dirty0 |= composer.changed(server) ? 67108864 : 33554432;
            }
            int dirty = (changed & 0x30000000) == 0 ? dirty0 | (composer.changed(loading) ? 536870912 : 268435456) : dirty0;
            // changed1 is decoded the same way, one slot per callback from onInvite to onShowQr.
            int dirty1a;
            if ((changed1 & 6) == 0) {
                dirty1a = changed1 | (composer.changedInstance(onInvite) ? 4 : 2);
            } else {
                dirty1a = changed1;
            }
            if ((changed1 & 0x30) == 0) {
                dirty1a |= composer.changedInstance(onRevoke) ? 32 : 16;
            }
            if ((changed1 & 0x180) == 0) {
                dirty1a |= composer.changedInstance(onRefresh) ? 256 : 128;
            }
            if ((changed1 & 0xc00) == 0) {
                dirty1a |= composer.changedInstance(onCopy) ? 2048 : 1024;
            }
            if ((changed1 & 0x6000) == 0) {
                dirty1a |= composer.changedInstance(onShare) ? 16384 : 8192;
            }
            if ((changed1 & 0x30000) == 0) {
                dirty1a |= composer.changedInstance(onLeave) ? 131072 : 65536;
            }
            if ((changed1 & 0x180000) == 0) {
                dirty1a |= composer.changedInstance(onErase) ? 1048576 : 524288;
            }
            if ((0xc00000 & changed1) == 0) {
                dirty1a |= composer.changedInstance(onBack) ? 8388608 : 4194304;
            }
            if ((changed1 & 0x6000000) == 0) {
                dirty1a |= composer.changedInstance(onCancel) ? 67108864 : 33554432;
            }
            int dirty1 = (changed1 & 0x30000000) == 0 ? dirty1a | (composer.changedInstance(onShowQr) ? 536870912 : 268435456)
                    : dirty1a;
            // changed2 covers onAmountChange through nodeBusy.
            int dirty2a;
            if ((changed2 & 6) == 0) {
                dirty2a = changed2 | (composer.changedInstance(onAmountChange) ? 4 : 2);
            } else {
                dirty2a = changed2;
            }
            if ((changed2 & 0x30) == 0) {
                dirty2a |= composer.changedInstance(onSubmit) ? 32 : 16;
            }
            if ((changed2 & 0x180) == 0) {
                dirty2a |= composer.changed(title) ? 256 : 128;
            }
            if ((changed2 & 0xc00) == 0) {
                dirty2a |= composer.changed(withContext) ? 2048 : 1024;
            }
            if ((changed2 & 0x6000) == 0) {
                dirty2a |= composer.changedInstance(entries) ? 16384 : bit13;
            }
            if ((changed2 & 0x30000) == 0) {
                dirty2a |= composer.changed(sentAt) ? 131072 : bit16;
            }
            if ((changed2 & 0x180000) == 0) {
                dirty2a |= composer.changed(cancelling) ? 1048576 : bit19;
            }
            // passThrough, slot 7 of changed2, has no comparison of its own and its "same" bit,
            // bit 22, is left out of the skip mask 0x12092493, so its value never prevents a skip;
            // it only reaches the restart object.
            if ((changed2 & 0x6000000) == 0) {
                dirty2a |= composer.changed(nodeSince) ? 67108864 : bit25;
            }
            int dirty2 = (changed2 & 0x30000000) == 0 ? dirty2a | (composer.changed(nodeBusy) ? 536870912 : bit28) : dirty2a;
            // The third slot in the next statement is stored as 16 when state did not change and
            // 32 when it did, the same encoding as elsewhere with the test inverted.
            int dirty3a;
            if ((changed3 & 6) == 0) {
                dirty3a = changed3 | (composer.changedInstance(onSend) ? 4 : 2);
            } else {
                dirty3a = changed3;
            }
            if ((changed3 & 0x30) == 0) {
                dirty3a |= !composer.changedInstance(state) ? 16 : bit5;
            }
            if ((changed3 & 0x180) == 0) {
                dirty3a |= composer.changed(statusInfo) ? 256 : bit7;
            }
            int dirty3 = (changed3 & 0xc00) == 0 ? dirty3a | (composer.changedInstance(onPass) ? 2048 : bit10) : dirty3a;
            // 0x12492493 keeps bit 0 and the low bit of ten slots and 306783378 is 0x12492492; the
            // four comparisons together require every compared parameter unchanged and no forced
            // pass before the composer may skip.
            if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                    && (dirty2 & 0x12092493) == 302589074 && (dirty3 & 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd();
            } else {
                // The defaults section holds no default values: when bit 0 of changed is set and
                // defaults are still valid it just skips to the end of that group.
                composer.startDefaults();
                Empty empty = ComposerEmpty.EMPTY;
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd();
                }
                composer.endDefaults();
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
                // The first pass stores an owner created from the composition, and this pass and
                // later ones read its coroutine scope, so requests launched from dialogs share one
                // scope.
                Object scopeRemembered = composer.rememberedValue();
                CoroutineScope scope = ((Owner) (scopeRemembered == empty ? ComposerGroupHelper.rememberScope(
                        Composables.createCompositionScope(composer), composer) : scopeRemembered)).coroutineScope();
                // Twelve remembered states follow, each created only when its slot is EMPTY:
                // stakeSheetOpen, staking, nodeExpanded, vouchesOpen, leaveAsked and eraseAsked
                // start false; nodeToRevoke, requestError, link, stakeError and deviceToRevoke
                // start null.
                composer.startReplaceableGroup(512505351);
                Object sheetRemembered = composer.rememberedValue();
                if (sheetRemembered == empty) {
                    sheetRemembered = Composables.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(sheetRemembered);
                }
                MutableState stakeSheetOpen = (MutableState) sheetRemembered;
                Object dialogRemembered = ComposerGroupHelper.nextRemembered(512507187, composer);
                if (dialogRemembered == empty) {
                    // inviteDialogOpen starts true only when title is non-null on the first pass;
                    // a title arriving later does not open it.
                    dialogRemembered = Composables.mutableStateOf(title != null);
                    composer.updateRememberedValue(dialogRemembered);
                }
                MutableState inviteDialogOpen = (MutableState) dialogRemembered;
                Object nodeRemembered = ComposerGroupHelper.nextRemembered(512509455, composer);
                JSONArray noDevices = null;
                if (nodeRemembered == empty) {
                    nodeRemembered = Composables.mutableStateOf(null);
                    composer.updateRememberedValue(nodeRemembered);
                }
                MutableState nodeToRevokeState = (MutableState) nodeRemembered;
                Object requestErrorRemembered = ComposerGroupHelper.nextRemembered(512511567, composer);
                if (requestErrorRemembered == empty) {
                    requestErrorRemembered = Composables.mutableStateOf(null);
                    composer.updateRememberedValue(requestErrorRemembered);
                }
                MutableState requestErrorState = (MutableState) requestErrorRemembered;
                Object stakingRemembered = ComposerGroupHelper.nextRemembered(512513575, composer);
                if (stakingRemembered == empty) {
                    stakingRemembered = Composables.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(stakingRemembered);
                }
                MutableState stakingState = (MutableState) stakingRemembered;
                Object linkRemembered = ComposerGroupHelper.nextRemembered(512515215, composer);
                if (linkRemembered == empty) {
                    linkRemembered = Composables.mutableStateOf(null);
                    composer.updateRememberedValue(linkRemembered);
                }
                MutableState linkState = (MutableState) linkRemembered;
                Object stakeErrorRemembered = ComposerGroupHelper.nextRemembered(512517199, composer);
                if (stakeErrorRemembered == empty) {
                    stakeErrorRemembered = Composables.mutableStateOf(null);
                    composer.updateRememberedValue(stakeErrorRemembered);
                }
                MutableState stakeErrorState = (MutableState) stakeErrorRemembered;
                Object deviceRemembered = ComposerGroupHelper.nextRemembered(512519215, composer);
                if (deviceRemembered == empty) {
                    deviceRemembered = Composables.mutableStateOf(null);
                    composer.updateRememberedValue(deviceRemembered);
                }
                MutableState deviceToRevokeState = (MutableState) deviceRemembered;
                Object expandedRemembered = ComposerGroupHelper.nextRemembered(512521255, composer);
                if (expandedRemembered == empty) {
                    expandedRemembered = Composables.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(expandedRemembered);
                }
                MutableState nodeExpanded = (MutableState) expandedRemembered;
                Object vouchesRemembered = ComposerGroupHelper.nextRemembered(512523079, composer);
                if (vouchesRemembered == empty) {
                    vouchesRemembered = Composables.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(vouchesRemembered);
                }
                MutableState vouchesOpen = (MutableState) vouchesRemembered;
                Object leaveRemembered = ComposerGroupHelper.nextRemembered(512524807, composer);
                if (leaveRemembered == empty) {
                    leaveRemembered = Composables.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(leaveRemembered);
                }
                MutableState leaveAsked = (MutableState) leaveRemembered;
                Object eraseRemembered = ComposerGroupHelper.nextRemembered(512526535, composer);
                if (eraseRemembered == empty) {
                    eraseRemembered = Composables.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(eraseRemembered);
                }
                MutableState eraseAsked = (MutableState) eraseRemembered;
                composer.endReplaceableGroup();
                // linkLabel is read once here and passed into the stake and request actions below.
                String linkLabel = StringResources.string(2131821412, composer);
                Modifier modifier = PaddingKt.MODIFIER;
                // The screen box fills its parent with the surface colour and holds an overlay box
                // and the main column.
                Modifier screenModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(modifier),
                        appColors.getSurface());
                MeasurePolicy screenPolicy = RowColumnPolicies.boxPolicy(Alignment.TOP_START, false);
                int screenHash = Composables.currentCompositeKeyHash(composer);
                CompositionScope screenLocals = composer.getCurrentCompositionLocalMap();
                Modifier screenMaterialized = ModifierUtils.materialize(composer, screenModifier);
                ComposeUiNodeCompanion.INSTANCE.getClass();
                ComposeNodeFactory screenFactory = ComposeUiNodeSetters.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(screenFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter screenHashSetter = ComposerGroupHelper.setPolicyAndLocals(composer, screenPolicy, composer,
                        screenLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenHash)) {
                    ComposerGroupHelper.updateKeyHash(screenHash, composer, screenHash, screenHashSetter);
                }
                Composables.set(composer, screenMaterialized, ComposeUiNodeSetters.modifierSetter());
                // The overlay gets busy through ConstrainedIndicator, drawn in a box sized from
                // the same base modifier.
                LayoutHelpers.boxWithContent(androidx.compose.foundation.layout.c_2.c(modifier), null, false,
                        ComposableLambdas.composable(231719637, new ConstrainedIndicator(busy), composer), composer, 3078);
                Modifier columnModifier = androidx.compose.foundation.layout.c_2.c(modifier);
                VerticalArrangement top = ArrangementsHolder.TOP;
                HorizontalAlignment start = Alignment.START;
                ColumnLayout columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int columnHash = Composables.currentCompositeKeyHash(composer);
                CompositionScope columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
                ComposeNodeFactory columnFactory = ComposeUiNodeSetters.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, columnPolicy, ComposeUiNodeSetters.measurePolicySetter());
                Composables.set(composer, columnLocals, ComposeUiNodeSetters.localsSetter());
                ComposeNodeSetter columnHashSetter = ComposeUiNodeSetters.keyHashSetter();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposerGroupHelper.updateKeyHash(columnHash, composer, columnHash, columnHashSetter);
                }
                Composables.set(composer, columnMaterialized, ComposeUiNodeSetters.modifierSetter());
                String heading = StringResources.string(2131821498, composer);
                int dirty1Shift15 = dirty1 >> 15;
                // The top bar shows a fixed heading and calls onBack.
                OnboardingWidgetsKt.TopBar(heading, null, onBack, null);
                // The scrolling area gets weight 1 so it takes the room below the top bar, then
                // padding of 16 and spacing of 16 between its children.
                Modifier scrollModifier = LayoutHelpers.insetsPadding(RangeUtils.scrollable(
                        androidx.compose.foundation.layout.c_2.e(ColumnWeights.weight(modifier, 1.0F)),
                        RangeUtils.rememberScroll(composer)));
                float padding = 16;
                Modifier contentModifier = androidx.compose.foundation.layout.a_2.n(scrollModifier, padding, 0.0F, 2);
                ColumnLayout contentPolicy = ColumnPolicies.columnPolicy(ArrangementsHolder.spacedBy(padding), start, composer, 6);
                int contentHash = Composables.currentCompositeKeyHash(composer);
                CompositionScope contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ModifierUtils.materialize(composer, contentModifier);
                ComposeNodeFactory contentFactory = ComposeUiNodeSetters.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contentFactory);
                } else {
                    composer.useNode();
                }
                Composables.set(composer, contentPolicy, ComposeUiNodeSetters.measurePolicySetter());
                Composables.set(composer, contentLocals, ComposeUiNodeSetters.localsSetter());
                ComposeNodeSetter contentHashSetter = ComposeUiNodeSetters.keyHashSetter();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                    ComposerGroupHelper.updateKeyHash(contentHash, composer, contentHash, contentHashSetter);
                }
                Composables.set(composer, contentMaterialized, ComposeUiNodeSetters.modifierSetter());
                // dirty >> 21 & 0xe moves busy's slot from bits 22-24 to bits 1-3, which is
                // accent's slot in showPulseIndicator.
                int dirtyShift21 = dirty >> 21;
                showPulseIndicator(dirtyShift21 & 0xe, composer, busy);
                MutableState eraseState;
                MutableState revokeNodeState;
                MutableState dialogState;
                MutableState leaveState;
                // Three bodies: no inviteState after loading shows an intro text, the status card
                // and the two actions; no inviteState before loading shows a failure text or a
                // progress spinner; otherwise the full node view is shown.
                if (inviteState == null && loaded) {
                    composer.startReplaceableGroup(-1759690601);
                    Modifier introModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.e(modifier), 0.0F, 24, 1);
                    ColumnLayout introPolicy = ColumnPolicies.columnPolicy(top, Alignment.CENTER_HORIZONTALLY, composer, 48);
                    int introHash = Composables.currentCompositeKeyHash(composer);
                    CompositionScope introLocals = composer.getCurrentCompositionLocalMap();
                    Modifier introMaterialized = ModifierUtils.materialize(composer, introModifier);
                    ComposeNodeFactory introFactory = ComposeUiNodeSetters.constructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(introFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(composer, introPolicy, ComposeUiNodeSetters.measurePolicySetter());
                    Composables.set(composer, introLocals, ComposeUiNodeSetters.localsSetter());
                    ComposeNodeSetter introHashSetter = ComposeUiNodeSetters.keyHashSetter();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), introHash)) {
                        ComposerGroupHelper.updateKeyHash(introHash, composer, introHash, introHashSetter);
                    }
                    Composables.set(composer, introMaterialized, ComposeUiNodeSetters.modifierSetter());
                    String introTitle = StringResources.string(2131821452, composer);
                    FontFamily family = Typography.tabularFamily;
                    FontWeights heavy = FontWeights.HEAVY;
                    TextStyle introStyle = Typography.textStyle(15, FontWeightDefaults.titleWeight());
                    BasicText.text(introTitle, null, appColors.getHeading(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, introStyle, composer, 0, 0, 65530);
                    String introText = StringResources.string(2131821451, composer);
                    TextStyle bodyStyle = Typography.defaultTextStyle(13);
                    TextDecoration textDecoration = new TextDecoration(3);
                    BasicText.text(introText, null, appColors.textMuted, 0L, null, null, null, 0L, null, textDecoration, 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                    composer.endNode();
                    // Example of mask shifting: entries (bits 13-15 of dirty2) and sentAt (16-18)
                    // shift right 12 into slots 0-1, onSend shifts left 6 from dirty3 into slot 2,
                    // and cancelling (19-21) shifts right 9 into slot 3.
                    showInviteStatus(entries, sentAt, onSend, cancelling, composer,
                            dirty2 >> 12 & 0x7e | dirty3 << 6 & 0x380 | dirty2 >> 9 & 0x1c00);
                    // Each body opens its own group with its own key, so the leave and erase
                    // callbacks it remembers belong to that body and are created again when the
                    // body changes.
                    composer.startReplaceableGroup(-56738284);
                    Object askLeaveRemembered = composer.rememberedValue();
                    if (askLeaveRemembered == empty) {
                        askLeaveRemembered = new StateUpdateAction(8, leaveState = leaveAsked);
                        composer.updateRememberedValue(askLeaveRemembered);
                    } else {
                        leaveState = leaveAsked;
                    }
                    Function0 askLeave = (Function0) askLeaveRemembered;
                    Object askEraseRemembered = ComposerGroupHelper.nextRemembered(-56737324, composer);
                    if (askEraseRemembered == empty) {
                        askEraseRemembered = new StateUpdateAction(4, eraseState = eraseAsked);
                        composer.updateRememberedValue(askEraseRemembered);
                    } else {
                        eraseState = eraseAsked;
                    }
                    Function0 askErase = (Function0) askEraseRemembered;
                    composer.endReplaceableGroup();
                    // 54 puts 3 in both slots of showTwoActions, so the two remembered callbacks
                    // are not compared there.
                    showTwoActions(askLeave, askErase, composer, 54);
                    composer.endReplaceableGroup();
                    // eraseState, revokeNodeState, dialogState and leaveState are read by the
                    // dialog code after all three bodies, so Java requires every body to assign
                    // them; each one copies the same remembered states.
                    revokeNodeState = nodeToRevokeState;
                    dialogState = inviteDialogOpen;
                } else if (inviteState == null) {
                    composer.startReplaceableGroup(-1758756912);
                    Modifier waitModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.e(modifier), 0.0F, 30, 1);
                    ColumnLayout waitPolicy = ColumnPolicies.columnPolicy(top, Alignment.CENTER_HORIZONTALLY, composer, 48);
                    int waitHash = Composables.currentCompositeKeyHash(composer);
                    CompositionScope waitLocals = composer.getCurrentCompositionLocalMap();
                    Modifier waitMaterialized = ModifierUtils.materialize(composer, waitModifier);
                    ComposeNodeFactory waitFactory = ComposeUiNodeSetters.constructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(waitFactory);
                    } else {
                        composer.useNode();
                    }
                    Composables.set(composer, waitPolicy, ComposeUiNodeSetters.measurePolicySetter());
                    Composables.set(composer, waitLocals, ComposeUiNodeSetters.localsSetter());
                    ComposeNodeSetter waitHashSetter = ComposeUiNodeSetters.keyHashSetter();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), waitHash)) {
                        ComposerGroupHelper.updateKeyHash(waitHash, composer, waitHash, waitHashSetter);
                    }
                    Composables.set(composer, waitMaterialized, ComposeUiNodeSetters.modifierSetter());
                    if (node != null) {
                        composer.startReplaceableGroup(1570729427);
                        String failTitle = StringResources.string(2131821516, composer);
                        FontFamily family = Typography.tabularFamily;
                        FontWeights heavy = FontWeights.HEAVY;
                        TextStyle failStyle = Typography.textStyle(15, FontWeightDefaults.titleWeight());
                        BasicText.text(failTitle, null, appColors.getHeading(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, failStyle, composer, 0, 0, 65530);
                        TextStyle bodyStyle = Typography.defaultTextStyle(13);
                        TextDecoration textDecoration = new TextDecoration(3);
                        // dirty >> 6 & 0xe moves node's slot from bits 7-9 to the text's first
                        // slot.
                        BasicText.text(node, null, appColors.textMuted, 0L, null, null, null, 0L, null, textDecoration, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer, dirty >> 6 & 0xe, 0, 65018);
                        // dirty1 & 0x380 keeps onRefresh's slot where it already is, bits 7-9,
                        // matching its place as the button's third argument.
                        IconsKt.textButton(StringResources.string(2131821484, composer), Color2.from(appColors.getSheet()),
                                onRefresh, composer, dirty1 & 0x380);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1571183360);
                        Progress.circular(null, appColors.getSheet(), 0.0F, 0L, 0, composer, 0, 29);
                        composer.endReplaceableGroup();
                    }
                    composer.endNode();
                    showInviteStatus(entries, sentAt, onSend, cancelling, composer,
                            dirty2 >> 12 & 0x7e | dirty3 << 6 & 0x380 | dirty2 >> 9 & 0x1c00);
                    // The two action cards appear only with a failure text; under the spinner they
                    // are left out, but leaveState and eraseState are still assigned.
                    if (node != null) {
                        composer.startReplaceableGroup(-56697036);
                        Object askLeaveRemembered = composer.rememberedValue();
                        if (askLeaveRemembered == empty) {
                            askLeaveRemembered = new StateUpdateAction(8, leaveState = leaveAsked);
                            composer.updateRememberedValue(askLeaveRemembered);
                        } else {
                            leaveState = leaveAsked;
                        }
                        Function0 askLeave = (Function0) askLeaveRemembered;
                        Object askEraseRemembered = ComposerGroupHelper.nextRemembered(-56696076, composer);
                        if (askEraseRemembered == empty) {
                            askEraseRemembered = new StateUpdateAction(9, eraseState = eraseAsked);
                            composer.updateRememberedValue(askEraseRemembered);
                        } else {
                            eraseState = eraseAsked;
                        }
                        Function0 askErase = (Function0) askEraseRemembered;
                        composer.endReplaceableGroup();
                        showTwoActions(askLeave, askErase, composer, 54);
                    } else {
                        leaveState = leaveAsked;
                        eraseState = eraseAsked;
                    }
                    composer.endReplaceableGroup();
                    revokeNodeState = nodeToRevokeState;
                    dialogState = inviteDialogOpen;
                } else {
                    composer.startReplaceableGroup(-1757502249);
                    // dirty & 0x7e keeps bodyRes and inviteState in slots 0 and 1, their positions
                    // in showNodeDetails.
                    showNodeDetails(bodyRes, inviteState, composer, dirty & 0x7e);
                    composer.startReplaceableGroup(-56687623);
                    MutableState sheetState;
                    // The invite action is shown only when no cancel is running and nothing has
                    // been sent yet; its button is locked while staking holds true.
                    if (!cancelling && sentAt == null) {
                        boolean staking = isStaking(stakingState);
                        composer.startReplaceableGroup(-56685577);
                        Object openSheetRemembered = composer.rememberedValue();
                        if (openSheetRemembered == empty) {
                            openSheetRemembered = new StateUpdateAction(11, sheetState = stakeSheetOpen);
                            composer.updateRememberedValue(openSheetRemembered);
                        } else {
                            sheetState = stakeSheetOpen;
                        }
                        Function0 openSheet = (Function0) openSheetRemembered;
                        composer.endReplaceableGroup();
                        // inviteState moves from slot 1 to slot 0, and 0x180 puts 3 in slot 2 for
                        // the remembered callback; locked's slot stays 0 so it is compared.
                        showInviteAction(inviteState, staking, openSheet, composer, dirty >> 3 & 0xe | 0x180);
                    } else {
                        sheetState = stakeSheetOpen;
                    }
                    composer.endReplaceableGroup();
                    int dirty2Shift12 = dirty2 >> 12;
                    // The status card is shown in every body, with the same mask shifting as in
                    // the other two.
                    showInviteStatus(entries, sentAt, onSend, cancelling, composer,
                            dirty2Shift12 & 0x7e | dirty3 << 6 & 0x380 | dirty2 >> 9 & 0x1c00);
                    int stateBits = dirty >> 3 & 0xe;
                    // stateBits is inviteState's slot moved to slot 0; state and statusInfo keep
                    // their dirty3 positions, slots 1 and 2.
                    showStateSection(inviteState, state, statusInfo, composer, dirty3 & 0x70 | stateBits | dirty3 & 0x380);
                    composer.startReplaceableGroup(-56679544);
                    // The short vouch list appears only when invites is non-empty and always
                    // passes allVisible false; the full list is shown in the vouches sheet.
                    if (!invites.isEmpty()) {
                        composer.startReplaceableGroup(-56676649);
                        Object openVouchesRemembered = composer.rememberedValue();
                        MutableState vouchesHolder;
                        if (openVouchesRemembered == empty) {
                            openVouchesRemembered = new StateUpdateAction(12, vouchesHolder = vouchesOpen);
                            composer.updateRememberedValue(openVouchesRemembered);
                        } else {
                            vouchesHolder = vouchesOpen;
                        }
                        Function0 openVouches = (Function0) openVouchesRemembered;
                        composer.endReplaceableGroup();
                        vouchesOpen = vouchesHolder;
                        stakeSheetOpen = sheetState;
                        // 0xd80 puts 3 in slots 2 and 3 for the literal false and the remembered
                        // callback; onCopy shifts from slot 3 to slot 4, state from slot 1 to slot
                        // 5, onPass from slot 3 to slot 6.
                        showVouchList(inviteState, invites, false, openVouches, onCopy, state, onPass, composer,
                                stateBits | 0xd80 | dirty >> 9 & 0x70 | dirty1 << 3 & 0xe000 | dirty3 << 12 & 0x70000
                                | dirty3 << 9 & 0x380000);
                    } else {
                        stakeSheetOpen = sheetState;
                    }
                    composer.endReplaceableGroup();
                    // nodeExpanded is read here and toggled through a callback remembered once
                    // over the same state.
                    boolean expanded = (Boolean) nodeExpanded.getValue();
                    composer.startReplaceableGroup(-56669604);
                    Object toggleRemembered = composer.rememberedValue();
                    if (toggleRemembered == empty) {
                        toggleRemembered = new StateUpdateAction(13, nodeExpanded);
                        composer.updateRememberedValue(toggleRemembered);
                    }
                    Function0 toggleNode = (Function0) toggleRemembered;
                    composer.endReplaceableGroup();
                    // server (bits 25-27 of dirty) shifts right 21 into slot 1; onCancel,
                    // nodeSince and nodeBusy shift into slots 3, 4 and 5; 0x180000 marks the
                    // remembered toggle in slot 6.
                    showNodeSection(inviteState, server, expanded, onCancel, nodeSince, nodeBusy, toggleNode, composer,
                            stateBits | 0x180000 | dirtyShift21 & 0x70 | dirty1Shift15 & 0x1c00 | dirty2Shift12 & 0xe000
                            | dirty2Shift12 & 0x70000);
                    composer.startReplaceableGroup(-56667369);
                    Object openDialogRemembered = composer.rememberedValue();
                    if (openDialogRemembered == empty) {
                        openDialogRemembered = new StateUpdateAction(14, dialogState = inviteDialogOpen);
                        composer.updateRememberedValue(openDialogRemembered);
                    } else {
                        dialogState = inviteDialogOpen;
                    }
                    Function0 openDialog = (Function0) openDialogRemembered;
                    Object pickNodeRemembered = ComposerGroupHelper.nextRemembered(-56666281, composer);
                    if (pickNodeRemembered == empty) {
                        pickNodeRemembered = new StateUpdateLambda(20, revokeNodeState = nodeToRevokeState);
                        composer.updateRememberedValue(pickNodeRemembered);
                    } else {
                        revokeNodeState = nodeToRevokeState;
                    }
                    Function1 pickNode = (Function1) pickNodeRemembered;
                    composer.endReplaceableGroup();
                    // 0x1b0 puts 3 in slots 1 and 2 for the two remembered callbacks, leaving only
                    // inviteState compared.
                    showNodesList(inviteState, openDialog, pickNode, composer, stateBits | 0x1b0);
                    composer.startReplaceableGroup(-56663469);
                    Object pickDeviceRemembered = composer.rememberedValue();
                    MutableState deviceHolder;
                    if (pickDeviceRemembered == empty) {
                        pickDeviceRemembered = new StateUpdateLambda(19, deviceHolder = deviceToRevokeState);
                        composer.updateRememberedValue(pickDeviceRemembered);
                    } else {
                        deviceHolder = deviceToRevokeState;
                    }
                    Function1 pickDevice = (Function1) pickDeviceRemembered;
                    composer.endReplaceableGroup();
                    int dirtyShift12 = dirty >> 12;
                    deviceToRevokeState = deviceHolder;
                    // inviteId and canInvite shift right 12 into slots 1 and 2, server shifts
                    // right 15 into slot 3, and 0x6000 marks the remembered callback in slot 4.
                    showDevices(inviteState, inviteId, canInvite, server, pickDevice, composer,
                            stateBits | 0x6000 | dirtyShift12 & 0x70 | dirtyShift12 & 0x380 | dirty >> 15 & 0x1c00);
                    composer.startReplaceableGroup(-56661740);
                    Object askLeaveRemembered = composer.rememberedValue();
                    if (askLeaveRemembered == empty) {
                        askLeaveRemembered = new StateUpdateAction(3, leaveState = leaveAsked);
                        composer.updateRememberedValue(askLeaveRemembered);
                    } else {
                        leaveState = leaveAsked;
                    }
                    Function0 askLeave = (Function0) askLeaveRemembered;
                    Object askEraseRemembered = ComposerGroupHelper.nextRemembered(-56660780, composer);
                    if (askEraseRemembered == empty) {
                        askEraseRemembered = new StateUpdateAction(10, eraseState = eraseAsked);
                        composer.updateRememberedValue(askEraseRemembered);
                    } else {
                        eraseState = eraseAsked;
                    }
                    Function0 askErase = (Function0) askEraseRemembered;
                    composer.endReplaceableGroup();
                    showTwoActions(askLeave, askErase, composer, 54);
                    composer.endReplaceableGroup();
                }
                // A 24 spacer ends the scrolling list; the three endNode calls then close the
                // content column, the outer column and the screen box, in reverse order of
                // opening.
                LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 24));
                composer.endNode();
                composer.endNode();
                composer.endNode();
                // The stake sheet is shown only while its flag is true and inviteState exists;
                // closing goes through a callback remembered over stakeSheetOpen.
                composer.startReplaceableGroup(512674141);
                Context requestContext;
                if (isStakeSheetShown(stakeSheetOpen) && inviteState != null) {
                    composer.startReplaceableGroup(512676123);
                    Object closeSheetRemembered = composer.rememberedValue();
                    MutableState sheetHolder;
                    if (closeSheetRemembered == empty) {
                        closeSheetRemembered = new StateUpdateAction(15, sheetHolder = stakeSheetOpen);
                        composer.updateRememberedValue(closeSheetRemembered);
                    } else {
                        sheetHolder = stakeSheetOpen;
                    }
                    Function0 closeSheet = (Function0) closeSheetRemembered;
                    // The stake action captures scope, onInvite, context and the label string, so
                    // it is rebuilt when any of them reports a change; it writes to the staking,
                    // link and stake error states.
                    boolean stakeChanged = ComposerGroupHelper.startGroupChanged(composer, 512677173, scope)
                            | composer.changedInstance(onInvite) | composer.changedInstance(context);
                    String label = linkLabel;
                    boolean labelChanged = stakeChanged | composer.changed(label);
                    Object stakeRemembered = composer.rememberedValue();
                    if (!labelChanged && stakeRemembered != empty) {
                        linkLabel = label;
                        requestContext = context;
                    } else {
                        stakeRemembered = new StakeAction(scope, sheetHolder, stakingState, onInvite, requestContext = context,
                                linkLabel = label, linkState, stakeErrorState);
                        composer.updateRememberedValue(stakeRemembered);
                    }
                    Function0 stake = (Function0) stakeRemembered;
                    composer.endReplaceableGroup();
                    // dirty >> 3 & 0xe puts inviteState in slot 0 and 0x30 marks the remembered
                    // close callback in slot 1.
                    showStakeCard(inviteState, closeSheet, stake, composer, dirty >> 3 & 0xe | 0x30);
                } else {
                    requestContext = context;
                }
                composer.endReplaceableGroup();
                // A non-null link opens a choice dialog to copy or share it; the message includes
                // the link and, when inviteState exists, the price and maturity terms.
                String link = createdLink(linkState);
                composer.startReplaceableGroup(512687939);
                if (link != null) {
                    composer.startReplaceableGroup(512688722);
                    String terms;
                    // Without inviteState the terms part becomes an empty string, so the message
                    // still formats with two arguments.
                    if (inviteState == null) {
                        terms = null;
                    } else {
                        Object[] termsArgs = new Object[2];
                        termsArgs[0] = formatPrice(inviteState.optLong("price"), composer);
                        long maturityEpochs = inviteState.optLong("maturity_epochs");
                        termsArgs[1] = formatElapsed(inviteState.optLong("epoch_seconds") * maturityEpochs, composer);
                        terms = StringResources.formatted(2131821416, termsArgs, composer);
                    }
                    composer.endReplaceableGroup();
                    String termsText = terms == null ? "" : terms;
                    String shareText = StringResources.formatted(2131821437, new Object[]{link}, composer);
                    String linkTitle = StringResources.string(2131821418, composer);
                    String linkMessage = StringResources.formatted(2131821417, new Object[]{link, termsText}, composer);
                    String copyLabel = StringResources.string(2131821431, composer);
                    String shareLabel = StringResources.string(2131821436, composer);
                    composer.startReplaceableGroup(1605045955);
                    // onCopy's slot is bits 10-12 of dirty1 and 2048 means changed; the copy
                    // action is also rebuilt when the link string changes.
                    boolean copyBits = (dirty1 & 0x1c00) == 2048;
                    boolean copyChanged = composer.changed(link) | copyBits;
                    Object copyRemembered = composer.rememberedValue();
                    MutableState linkHolder;
                    if (!copyChanged && copyRemembered != empty) {
                        linkHolder = linkState;
                    } else {
                        copyRemembered = new DismissAction(onCopy::invoke, link, linkHolder = linkState, 0);
                        composer.updateRememberedValue(copyRemembered);
                    }
                    Function0 copy = (Function0) copyRemembered;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(1605047783);
                    // onShare's slot is bits 13-15 and 16384 means changed; the share action is
                    // also rebuilt when the share text changes.
                    boolean shareChanged = (0xe000 & dirty1) == 16384 | composer.changed(shareText);
                    Object shareRemembered = composer.rememberedValue();
                    if (shareChanged || shareRemembered == empty) {
                        shareRemembered = new DismissAction(onShare::invoke, shareText, linkHolder, 1);
                        composer.updateRememberedValue(shareRemembered);
                    }
                    Function0 share = (Function0) shareRemembered;
                    Object closeLinkRemembered = ComposerGroupHelper.nextRemembered(1605049683, composer);
                    if (closeLinkRemembered == empty) {
                        closeLinkRemembered = new StateUpdateAction(22, linkHolder);
                        composer.updateRememberedValue(closeLinkRemembered);
                    }
                    Function0 closeLink = (Function0) closeLinkRemembered;
                    composer.endReplaceableGroup();
                    // Copy, share and close all work through linkState, the same state that makes
                    // this dialog appear.
                    Widgets.choiceDialog(linkTitle, linkMessage, copyLabel, shareLabel, copy, share, closeLink, false,
                            false, composer, 14155776, 256);
                }
                composer.endReplaceableGroup();
                // A non-null stake error shows an alert whose message is that error text; both its
                // buttons are remembered once over stakeErrorState.
                String stakeFailure = stakeError(stakeErrorState);
                composer.startReplaceableGroup(512713357);
                MutableState stakeErrorHolder;
                if (stakeFailure == null) {
                    stakeErrorHolder = stakeErrorState;
                } else {
                    String failTitle = StringResources.string(2131821433, composer);
                    String okLabel = StringResources.string(2131821413, composer);
                    composer.startReplaceableGroup(1605057046);
                    Object dismissRemembered = composer.rememberedValue();
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(23, stakeErrorHolder = stakeErrorState);
                        composer.updateRememberedValue(dismissRemembered);
                    } else {
                        stakeErrorHolder = stakeErrorState;
                    }
                    Function0 dismiss = (Function0) dismissRemembered;
                    Object okRemembered = ComposerGroupHelper.nextRemembered(1605058070, composer);
                    if (okRemembered == empty) {
                        okRemembered = new StateUpdateAction(24, stakeErrorHolder);
                        composer.updateRememberedValue(okRemembered);
                    }
                    Function0 ok = (Function0) okRemembered;
                    composer.endReplaceableGroup();
                    Widgets.alertDialog(failTitle, stakeFailure, okLabel, false, null, dismiss, ok, composer, 1769472, 24);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(512720836);
                // When the invite dialog flag is set, showConfirmDialog gets title as its starting
                // text, or an empty string when title is null.
                if (isDialogShown(dialogState)) {
                    String initialText = title == null ? "" : title;
                    composer.startReplaceableGroup(512723899);
                    Object dismissRemembered = composer.rememberedValue();
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(15, dialogState);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    Function0 dismiss = (Function0) dismissRemembered;
                    composer.endReplaceableGroup();
                    // withContext, onShowQr and onAmountChange move into slots 1, 2 and 3, and
                    // 0x6000 marks the remembered dismiss in slot 4; the message slot stays 0 so
                    // it is compared.
                    showConfirmDialog(initialText, withContext, onShowQr, onAmountChange, dismiss, composer,
                            dirty2 >> 6 & 0x70 | 0x6000 | dirty1 >> 21 & 0x380 | dirty2 << 9 & 0x1c00);
                }
                composer.endReplaceableGroup();
                // A non-null node key opens a revoke confirmation whose confirm runs a
                // ConfirmedRequest with onSubmit.
                String revokeKey = nodeToRevoke(revokeNodeState);
                composer.startReplaceableGroup(512726010);
                if (revokeKey != null) {
                    String revokeTitle = StringResources.string(2131821459, composer);
                    String revokeMessage = StringResources.string(2131821458, composer);
                    String revokeLabel = StringResources.string(2131821485, composer);
                    composer.startReplaceableGroup(1605072187);
                    Object dismissRemembered = composer.rememberedValue();
                    MutableState revokeHolder;
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(0, revokeHolder = revokeNodeState);
                        composer.updateRememberedValue(dismissRemembered);
                    } else {
                        revokeHolder = revokeNodeState;
                    }
                    Function0 dismiss = (Function0) dismissRemembered;
                    boolean revokeChanged = ComposerGroupHelper.startGroupChanged(composer, 1605074164, scope)
                            | composer.changedInstance(onSubmit) | composer.changed(revokeKey);
                    Context revokeContext = requestContext;
                    boolean contextChanged = revokeChanged | composer.changedInstance(revokeContext);
                    String label = linkLabel;
                    boolean labelChanged = contextChanged | composer.changed(label);
                    Object confirmRemembered = composer.rememberedValue();
                    if (!labelChanged && confirmRemembered != empty) {
                        linkLabel = label;
                        requestContext = revokeContext;
                    } else {
                        // Requests of kind 0 get onSubmit and the node key; both request kinds
                        // share requestErrorState, so either can fill the error alert below.
                        ConfirmedRequest request = new ConfirmedRequest(scope, revokeHolder, onSubmit, revokeKey,
                                requestContext = revokeContext, linkLabel = label, requestErrorState, 0);
                        composer.updateRememberedValue(request);
                        confirmRemembered = request;
                    }
                    Function0 confirm = (Function0) confirmRemembered;
                    composer.endReplaceableGroup();
                    Widgets.alertDialog(revokeTitle, revokeMessage, revokeLabel, true, null, dismiss, confirm, composer,
                            199680, 16);
                }
                composer.endReplaceableGroup();
                // A non-null request error shows an alert with that text; its two buttons are
                // remembered once over requestErrorState.
                String failure = requestError(requestErrorState);
                composer.startReplaceableGroup(512746326);
                if (failure != null) {
                    String failTitle = StringResources.string(2131821454, composer);
                    String okLabel = StringResources.string(2131821413, composer);
                    composer.startReplaceableGroup(1605090042);
                    Object dismissRemembered = composer.rememberedValue();
                    MutableState errorHolder;
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(0, errorHolder = requestErrorState);
                        composer.updateRememberedValue(dismissRemembered);
                    } else {
                        errorHolder = requestErrorState;
                    }
                    Function0 dismiss = (Function0) dismissRemembered;
                    Object okRemembered = ComposerGroupHelper.nextRemembered(1605091194, composer);
                    if (okRemembered == empty) {
                        okRemembered = new StateUpdateAction(0, errorHolder);
                        composer.updateRememberedValue(okRemembered);
                    }
                    Function0 ok = (Function0) okRemembered;
                    composer.endReplaceableGroup();
                    Widgets.alertDialog(failTitle, failure, okLabel, false, null, dismiss, ok, composer, 1769472, 24);
                }
                composer.endReplaceableGroup();
                // A non-null device key opens a revoke confirmation; the message depends on
                // whether that key belongs to a device marked as a node.
                String deviceKey = deviceToRevoke(deviceToRevokeState);
                composer.startReplaceableGroup(512755208);
                if (deviceKey != null) {
                    // Without inviteState the devices array is null, so the scan below is skipped
                    // and the device is treated as not a node.
                    JSONArray devices = inviteState != null ? inviteState.optJSONArray("devices") : noDevices;
                    int isNode;
                    found: {
                        scan: {
                            if (devices != null) {
                                IntRange range = RangeUtils.until(0, devices.length());
                                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                    Iterator iterator = range.iterator();
                                    JSONObject device;
                                    do {
                                        if (!((IntIterator) iterator).hasNext()) {
                                            break scan;
                                        }
                                        device = devices.getJSONObject(((IntIterator) iterator).nextInt());
                                    } while (!Intrinsics.areEqual(device.optString("key"), deviceKey)
                                            || !device.optBoolean("node"));
                                    isNode = 1;
                                    break found;
                                }
                            }
                        }
                        isNode = 0;
                    }
                    String deviceTitle = StringResources.string(2131821404, composer);
                    String deviceMessage;
                    // Example: devices holding key k with node true give the node message; a
                    // matching key with node false, or no match, gives the other one.
                    if (isNode != 0) {
                        composer.startReplaceableGroup(1605103639);
                        deviceMessage = StringResources.string(2131821403, composer);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1605105977);
                        deviceMessage = StringResources.string(2131821401, composer);
                        composer.endReplaceableGroup();
                    }
                    String deviceLabel = StringResources.string(2131821485, composer);
                    composer.startReplaceableGroup(1605111255);
                    Object dismissRemembered = composer.rememberedValue();
                    MutableState deviceHolder;
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(1, deviceHolder = deviceToRevokeState);
                        composer.updateRememberedValue(dismissRemembered);
                    } else {
                        deviceHolder = deviceToRevokeState;
                    }
                    Function0 dismiss = (Function0) dismissRemembered;
                    // The device request is rebuilt when scope, onRevoke, the device key, the
                    // context or the label reports a change.
                    boolean deviceChanged = ComposerGroupHelper.startGroupChanged(composer, 1605113096, scope)
                            | composer.changedInstance(onRevoke) | composer.changed(deviceKey)
                            | composer.changedInstance(requestContext) | composer.changed(linkLabel);
                    Object confirmRemembered = composer.rememberedValue();
                    if (deviceChanged || confirmRemembered == empty) {
                        // Kind 1 gets onRevoke and the device key and shares the same error state
                        // as node revocation.
                        ConfirmedRequest request = new ConfirmedRequest(scope, deviceHolder, onRevoke, deviceKey, requestContext,
                                linkLabel, requestErrorState, 1);
                        composer.updateRememberedValue(request);
                        confirmRemembered = request;
                    }
                    Function0 confirm = (Function0) confirmRemembered;
                    composer.endReplaceableGroup();
                    Widgets.alertDialog(deviceTitle, deviceMessage, deviceLabel, true, null, dismiss, confirm, composer,
                            199680, 16);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(512784916);
                // The vouches sheet opens only while its flag is true and inviteState exists; it
                // shows the full invites list with onCopy, state and onPass.
                if (areVouchesShown(vouchesOpen) && inviteState != null) {
                    composer.startReplaceableGroup(512788059);
                    Object closeVouchesRemembered = composer.rememberedValue();
                    if (closeVouchesRemembered == empty) {
                        closeVouchesRemembered = new StateUpdateAction(2, vouchesOpen);
                        composer.updateRememberedValue(closeVouchesRemembered);
                    }
                    Function0 closeVouches = (Function0) closeVouchesRemembered;
                    composer.endReplaceableGroup();
                    Sheets.bottomSheet(closeVouches, null, null, 0.0F, null, appColors.getSurface(), 0L, 0.0F, 0L, null, null,
                            null, ComposableLambdas.composable(-2110898583, new PasscodeSheet(appColors, inviteState, invites,
                            onCopy::invoke, state, onPass::invoke), composer), composer, 6, 384, 4062);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(512807310);
                // The leave dialog has two forms chosen by loading: with loading true, a choice
                // between two actions on onLeave; otherwise a single confirmation.
                if (isLeaveAsked(leaveState)) {
                    if (loading) {
                        composer.startReplaceableGroup(-1282817989);
                        String leaveTitle = StringResources.string(2131821441, composer);
                        String leaveMessage = StringResources.string(2131821439, composer);
                        String firstLabel = StringResources.string(2131821444, composer);
                        String secondLabel = StringResources.string(2131821443, composer);
                        composer.startReplaceableGroup(512818119);
                        // onLeave's slot is bits 16-18 of dirty1 and 131072 means changed; both
                        // leave callbacks are rebuilt then, and on first use.
                        int leaveBits = dirty1 & 0x70000;
                        int firstChanged = leaveBits == 131072 ? 1 : 0;
                        Object firstRemembered = composer.rememberedValue();
                        MutableState leaveHolder;
                        if (firstChanged == 0 && firstRemembered != empty) {
                            leaveHolder = leaveState;
                        } else {
                            firstRemembered = new ActionCallback(3, leaveHolder = leaveState, onLeave);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 first = (Function0) firstRemembered;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(512820168);
                        int secondChanged = leaveBits == 131072 ? 1 : 0;
                        Object secondRemembered = composer.rememberedValue();
                        if (secondChanged != 0 || secondRemembered == empty) {
                            secondRemembered = new ActionCallback(4, leaveHolder, onLeave);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function0 second = (Function0) secondRemembered;
                        Object closeLeaveRemembered = ComposerGroupHelper.nextRemembered(512822200, composer);
                        if (closeLeaveRemembered == empty) {
                            closeLeaveRemembered = new StateUpdateAction(5, leaveHolder);
                            composer.updateRememberedValue(closeLeaveRemembered);
                        }
                        Function0 closeLeave = (Function0) closeLeaveRemembered;
                        composer.endReplaceableGroup();
                        Widgets.choiceDialog(leaveTitle, leaveMessage, firstLabel, secondLabel, first, second, closeLeave,
                                false, true, composer, 102236160, 128);
                        composer.endReplaceableGroup();
                    } else {
                        // This single-confirm form dismisses through leaveState and confirms with
                        // an ActionCallback over onLeave.
                        composer.startReplaceableGroup(-1282306520);
                        String leaveTitle = StringResources.string(2131821441, composer);
                        String leaveMessage = StringResources.string(2131821440, composer);
                        String leaveLabel = StringResources.string(2131821445, composer);
                        composer.startReplaceableGroup(512833016);
                        Object dismissRemembered = composer.rememberedValue();
                        if (dismissRemembered == empty) {
                            dismissRemembered = new StateUpdateAction(6, leaveState);
                            composer.updateRememberedValue(dismissRemembered);
                        }
                        Function0 dismiss = (Function0) dismissRemembered;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(512834728);
                        int leaveChanged = (dirty1 & 0x70000) == 131072 ? 1 : 0;
                        Object confirmRemembered = composer.rememberedValue();
                        if (leaveChanged != 0 || confirmRemembered == empty) {
                            confirmRemembered = new ActionCallback(5, leaveState, onLeave);
                            composer.updateRememberedValue(confirmRemembered);
                        }
                        Function0 confirm = (Function0) confirmRemembered;
                        composer.endReplaceableGroup();
                        Widgets.alertDialog(leaveTitle, leaveMessage, leaveLabel, true, null, dismiss, confirm, composer,
                                199680, 16);
                        composer.endReplaceableGroup();
                    }
                }
                composer.endReplaceableGroup();
                // The erase confirmation names the same TalkNames.get(bodyRes) as the details
                // title.
                if (isEraseAsked(eraseState)) {
                    String eraseTitle = StringResources.string(2131821393, composer);
                    String eraseMessage = StringResources.formatted(2131821392, new Object[]{TalkNames.get(bodyRes)}, composer);
                    String eraseLabel = StringResources.string(2131821391, composer);
                    composer.startReplaceableGroup(512846040);
                    Object dismissRemembered = composer.rememberedValue();
                    MutableState eraseHolder;
                    if (dismissRemembered == empty) {
                        dismissRemembered = new StateUpdateAction(7, eraseHolder = eraseState);
                        composer.updateRememberedValue(dismissRemembered);
                    } else {
                        eraseHolder = eraseState;
                    }
                    Function0 dismiss = (Function0) dismissRemembered;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(512847619);
                    // onErase's slot is bits 19-21 of dirty1; 1048576 is 2 shifted to bit 19,
                    // meaning onErase changed, and the confirm action is rebuilt then.
                    int eraseChanged = (dirty1 & 0x380000) == 1048576 ? 1 : 0;
                    Object confirmRemembered = composer.rememberedValue();
                    if (eraseChanged != 0 || confirmRemembered == empty) {
                        confirmRemembered = new StateSetter2(onErase::invoke, eraseHolder, 1);
                        composer.updateRememberedValue(confirmRemembered);
                    }
                    Function0 confirm = (Function0) confirmRemembered;
                    composer.endReplaceableGroup();
                    Widgets.alertDialog(eraseTitle, eraseMessage, eraseLabel, true, null, dismiss, confirm, composer,
                            199680, 16);
                }
            }
            // The restart object receives every argument and all four original masks, not the
            // computed dirty values.
            ScopeUpdateScope end = composer.endRestartGroup();
            if (end != null) {
                end.updateScope(new ScreenContent4(bodyRes, inviteState, node, loaded, invites, inviteId, canInvite, busy,
                        server, loading, onInvite, onRevoke, onRefresh, onCopy, onShare, onLeave, onErase, onBack, onCancel,
                        onShowQr, onAmountChange, onSubmit, title, withContext, entries, sentAt, cancelling, passThrough,
                        nodeSince, nodeBusy, onSend, state, statusInfo, onPass, changed, changed1, changed2, changed3));
            }
        } catch (Throwable thrown) {
            // Any Throwable from the body is rethrown unchanged, keeping the checked JSONException
            // from the device scan undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * The state readers below cast the state's value. The boolean ones unbox it, and each boolean
     * state in this file starts from FALSE or a computed boolean, so unboxing meets a non-null
     * value unless something stores null.
     */
    public static final boolean isDialogShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the pending node key; null means no revoke confirmation is shown.
     */
    public static final String nodeToRevoke(MutableState state) {
        return (String) state.getValue();
    }

    public static final String requestError(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isStaking(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String createdLink(MutableState state) {
        return (String) state.getValue();
    }

    public static final String stakeError(MutableState state) {
        return (String) state.getValue();
    }

    public static final String deviceToRevoke(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean areVouchesShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isLeaveAsked(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes value into state, boxed as a Boolean.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isEraseAsked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isStakeSheetShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows the node section card and manages a finality confirmation. A finality object is used
     * only when inviteState has founder set; confirming runs a FinalityAction with onCancel, and
     * any failure it stores opens an error alert.
     */
    public static final void showNodeSection(JSONObject inviteState, String server, boolean expanded, Function1 onCancel,
            Long nodeSince, boolean nodeBusy, Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-787533005);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(inviteState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(server) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(nodeSince) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(nodeBusy) ? 131072 : 65536;
        }
        // Seven slots; 0x92493 against 599186 (0x92492) requires all seven unchanged.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onToggle) ? 1048576 : 524288) : dirty) & 0x92493)
                == 599186 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppColors appColors = (AppColors) composer.consume(AppLocals.COLORS);
            // nodeInfo is the optional node object, null when absent; the card content receives it
            // as is.
            JSONObject nodeInfo = inviteState.optJSONObject("node");
            Object scopeRemembered = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            CoroutineScope scope = ((Owner) (scopeRemembered == empty ? ComposerGroupHelper.rememberScope(
                    Composables.createCompositionScope(composer), composer) : scopeRemembered)).scope;
            // finalityDialog and working start false and failure starts null, each created only
            // when its slot is EMPTY.
            composer.startReplaceableGroup(2118551161);
            Object dialogRemembered = composer.rememberedValue();
            Empty policy = Empty.STRUCTURAL;
            if (dialogRemembered == empty) {
                dialogRemembered = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableState finalityDialog = (MutableState) dialogRemembered;
            Object workingRemembered = Shortcuts.switchGroup(2118552921, composer, false);
            if (workingRemembered == empty) {
                workingRemembered = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(workingRemembered);
            }
            MutableState working = (MutableState) workingRemembered;
            Object failureRemembered = Shortcuts.switchGroup(2118554657, composer, false);
            if (failureRemembered == empty) {
                failureRemembered = Composables.mutableStateOf(null, policy);
                composer.updateRememberedValue(failureRemembered);
            }
            MutableState failure = (MutableState) failureRemembered;
            composer.endReplaceableGroup(false);
            String linkLabel = StringResources.string(2131821412, composer);
            JSONObject finality = inviteState.optJSONObject("finality");
            // founderFinality is finality only when founder is true; otherwise it is null and the
            // confirmation can never appear.
            JSONObject founderFinality = inviteState.optBoolean("founder") ? finality : null;
            MutableState dialogHolder;
            DeviceSessionScreen content;
            JSONObject shownFinality;
            // content, shownFinality and dialogHolder are assigned inside the argument list, so
            // the check below reads the same finality and dialog state the card received.
            IconsKt.SectionHeader(null, 0,
                    ComposableLambdas.composable(-1206609902,
                    content = new DeviceSessionScreen(appColors, shownFinality = founderFinality, inviteState, onToggle::invoke, expanded,
                    nodeInfo, server, nodeSince, nodeBusy, working, dialogHolder = finalityDialog), composer), composer,
                    384, 3);
            composer.startReplaceableGroup(2118699500);
            // Both conditions are needed: the dialog flag set and a finality object present.
            if ((Boolean) dialogHolder.getValue() && shownFinality != null) {
                String confirmTitle = StringResources.string(2131821508, composer);
                Object[] messageArgs = new Object[1];
                String key = shownFinality.optString("key");
                Intrinsics.checkExpression(key, "optString(...)");
                // The message uses the key cut by StringsKt.take with 8, so a long key is
                // shortened before formatting.
                messageArgs[0] = StringsKt.take(8, key);
                String confirmMessage = StringResources.formatted(2131821507, messageArgs, composer);
                String confirmLabel = StringResources.string(2131821506, composer);
                composer.startReplaceableGroup(2118709449);
                Object dismissRemembered = composer.rememberedValue();
                MutableState holder;
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateUpdateAction(16, holder = dialogHolder);
                    composer.updateRememberedValue(dismissRemembered);
                } else {
                    holder = dialogHolder;
                }
                Function0 dismiss = (Function0) dismissRemembered;
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(2118711335);
                // The finality action captures scope, onCancel, context and the label, so it is
                // rebuilt when any of them reports a change; it also gets the dialog, working and
                // failure states.
                boolean finalityChanged = composer.changedInstance(scope) | composer.changedInstance(onCancel)
                        | composer.changedInstance(context) | composer.changed(linkLabel);
                Object confirmRemembered = composer.rememberedValue();
                if (finalityChanged || confirmRemembered == empty) {
                    FinalityAction finalityAction = new FinalityAction(scope, holder, working, onCancel, context, linkLabel,
                            failure);
                    composer.updateRememberedValue(finalityAction);
                    confirmRemembered = finalityAction;
                }
                Function0 confirm = (Function0) confirmRemembered;
                composer.endReplaceableGroup(false);
                Widgets.alertDialog(confirmTitle, confirmMessage, confirmLabel, false, null, dismiss, confirm, composer,
                        199680, 16);
            }
            composer.endReplaceableGroup(false);
            // A non-null failure shows an alert with that text; both buttons are remembered once
            // over the failure state.
            String value = (String) failure.getValue();
            if (value != null) {
                String failTitle = StringResources.string(2131821509, composer);
                String okLabel = StringResources.string(2131821413, composer);
                composer.startReplaceableGroup(108958888);
                Object dismissRemembered = composer.rememberedValue();
                MutableState holder;
                if (dismissRemembered == empty) {
                    dismissRemembered = new StateUpdateAction(17, holder = failure);
                    composer.updateRememberedValue(dismissRemembered);
                } else {
                    holder = failure;
                }
                Function0 dismiss = (Function0) dismissRemembered;
                Object okRemembered = Shortcuts.switchGroup(108959912, composer, false);
                if (okRemembered == empty) {
                    okRemembered = new StateUpdateAction(18, holder);
                    composer.updateRememberedValue(okRemembered);
                }
                Function0 ok = (Function0) okRemembered;
                composer.endReplaceableGroup(false);
                Widgets.alertDialog(failTitle, value, okLabel, false, null, dismiss, ok, composer, 1769472, 24);
            }
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new JsonScreenContent(inviteState, server, expanded, onCancel::invoke, nodeSince, nodeBusy, onToggle::invoke, changed);
        }
    }

    // Lets checked exceptions pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is; the RuntimeException return type lets callers write throw rethrow(x), which tells
        // Java that the path ends there.
        throw (T) thrown;
    }
}
