/*
 * Builds the Compose call screen: a full-screen view for an active or ringing call, a compact
 * header bar, round control buttons, a draggable local camera preview, an audio-route picker and
 * the icons these use. CallContent reads the CallState subtype to choose between incoming,
 * landscape and portrait layouts, then hands callbacks and remembered states down to ActionButton,
 * RoundToggleButton, MuteControl, SpeakerButton, VideoSurface and LocalVideoPreview. CallContent
 * owns states for control visibility, container size and avatar centre; LocalVideoPreview and
 * pipOffset use that size to place the preview. Every composable compares its arguments into dirty
 * bits, skips when nothing changed, otherwise emits nodes, and finally registers a lambda that can
 * rerun it with the same arguments.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import animation.Animatable;
import animation.Animations;
import animation.Tweens;
import animation.VectorConverters;
import app.sync.ActionTask2;
import app.sync.ActionThunk;
import app.sync.RetryBackoff;
import app.sync.AnimatableOffset;
import app.sync.AutoMicMode;
import app.sync.AudioRoute;
import app.sync.AudioRouteManager;
import app.sync.CallState;
import app.sync.ChatLambda;
import app.sync.ComposeLambda;
import app.sync.CountedFlag;
import app.sync.ToggleState;
import app.sync.RetryPolicy;
import app.sync.LiveDataSetter;
import app.sync.SizedState;
import app.sync.RetryTiming;
import app.sync.DispatchLambda;
import app.sync.StateUpdateLambda;
import androidx.compose.ui.util.Packing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.ComposeHelpers;
import kotlinx.coroutines.CoroutineScope;
import coroutines.NoWhenBranchException;
import draw.Clipping;
import draw.IconCache;
import font.FontFamily;
import font.FontWeight;
import fonts.Weights;
import geometry.Offset;
import gradient.Gradients;
import graphics.Color;
import graphics.Colors;
import graphics.SolidColor;
import helpers.ComposerGroupHelper;
import input.PointerHandler;
import input.PointerInput;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.ColumnWeights;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.RowWeights;
import layout.Rows;
import layout.SpacedArrangement;
import layout.Spacers;
import material.BottomSheets;
import material.DropdownMenus;
import material.Texts;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;
import path.PathBuilder;
import platform.Locals;
import ranges.Ranges;
import resources.StringResources;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.Marker;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import runtime.State;
import shape.Shapes;
import style.TextAlign;
import text.TextStyle;
import ui.Alignment;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import unit.Density;
import unit.IntSize;
import util.Extras;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * Holds only static composables and two helpers. Each composable keeps three bits per parameter in
 * its changed and dirty ints (masks 0x6, 0x30, 0x180 and so on, each three bits higher). When a
 * caller passes a nonzero slot, that answer is trusted. Otherwise the composer compares the value
 * and sets the slot to 4 (changed) or 2 (same). Callers pass a child's slots by shifting their own
 * dirty bits, so an argument that did not change is never compared twice.
 */
public abstract class CallScreenKt {
    /**
     * Draws a circular button filled with tint that holds the icon content, with a small label
     * under it. CallContent uses it for the two buttons of an incoming call.
     */
    public static final void ActionButton(String label, long tint, Function0 onClick, R0.a_2 icon, Composer composer, int changed) {
        composer.startRestartGroup(-2122654748);
        int dirty;
        // Slot 0 is label. Example: with changed = 0, a new label gives dirty = 4 and an equal
        // label gives dirty = 2. If the caller already set bits 1 or 2, those bits are used as
        // they are and no comparison runs.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 plus the low "same" bit of each of the four slots (2, 16, 128, 1024),
        // and 1170 is those four bits with bit 0 clear. Example: if only onClick changed, its slot
        // holds 256 and not 128, the masked value becomes 0x412, and the body runs again.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer column holds the tinted circle and, under it, the label.
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            Composables.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SetResolvedCompositionLocals;
            Composables.update(composer, locals, setLocals);
            NodeSetter setKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerGroupHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SetModifier;
            Composables.update(composer, materialized, setModifier);
            Modifier circle = androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 64),
                    Shapes.CIRCLE), tint, Colors.RECTANGLE);
            composer.startReplaceGroup(1977759773);
            // True only when onClick's slot holds 256 (4 shifted into slot 2), meaning the
            // callback changed. If a caller passed a fixed value such as 0x180 for that slot, the
            // test fails and the wrapper that was remembered first is kept.
            boolean invalid = (dirty & 0x380) == 256;
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerEmpty.value) {
                // Wraps onClick so the node receives the same Function0 across recompositions
                // until onClick itself changes.
                cached = new DelegatingAction(onClick::invoke, 1);
                composer.updateRememberedValue(cached);
            }
            Function0 clickAction = (Function0) cached;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.f(circle, false, null, clickAction, 7);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, boxPolicy, setMeasurePolicy);
            Composables.update(composer, boxLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerGroupHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Composables.update(composer, boxMaterialized, setModifier);
            // Shifting right by 9 moves icon's slot (bits 10–12) down to slot 0, so the icon
            // content receives its own changed/same answer.
            androidx.compose.runtime.ComposeOutlines.content(dirty >> 9 & 0xe, icon, composer, true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
            FontFamily fontFamily = Typography.tabularFamily;
            // The label is 12 sp medium from the shared Typography, drawn at 75% white, whatever
            // the tint.
            TextStyle labelStyle = Typography.textStyle(12, FontWeight.MEDIUM);
            // dirty & 0xe forwards label's slot unchanged, because label is the first argument of
            // Texts.text too.
            Texts.text(label, null, Color.withAlpha(0.75F, Color.WHITE), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, dirty & 0xe | 0x180, 0, 65530);
            composer.end(true);
        }
        // The registered block reruns ActionButton with the original arguments and the caller's
        // changed bits, not the dirty bits worked out here, so the next run compares afresh.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WrapperContent(label, tint, onClick, icon, changed, 0);
        }
    }

    /**
     * Draws a full-width header bar: a background, then a row with a call icon, the title, a
     * status line or running timer, and a hint string at the end. The bar's tap callback wraps
     * onBack. The header owns its own clock state, which runs only while the stage carries a start
     * time.
     */
    public static final void CallHeader(CallState stage, String title, Function0 onBack, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(571589889);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the "same" bits of stage, title and onBack. It skips only when all
        // three report no change.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour set comes from a composition local, so every text and icon tint in the
            // header follows the surrounding theme values.
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            long startedAt;
            // startedAt stays 0 for every stage except RetryBackoff and RetryTiming. Zero is later
            // read as "no timer", so a stage whose delayMillis is 0 also shows its status string.
            if (stage instanceof RetryBackoff) {
                startedAt = ((RetryBackoff) stage).delayMillis;
            } else if (stage instanceof RetryTiming) {
                startedAt = ((RetryTiming) stage).delayMillis;
            } else {
                startedAt = 0L;
            }
            // Each lookup runs inside its own group key. When the stage type changes between
            // recompositions, the composer therefore swaps the whole group instead of reusing a
            // slot written by another branch.
            String statusLine = stage instanceof ToggleState
                    ? ComposerGroupHelper.stringInGroup(composer, -911119544, 2131820716, composer, false)
                    : stage instanceof RetryTiming
                    ? ComposerGroupHelper.stringInGroup(composer, -911117041, 2131820717, composer, false)
                    : stage instanceof CountedFlag
                    ? ComposerGroupHelper.stringInGroup(composer, -911114419, 2131820715, composer, false)
                    : ComposerGroupHelper.stringInGroup(composer, -911112438, 2131820714, composer, false);
            composer.startReplaceGroup(-911108265);
            Object nowCached = composer.rememberedValue();
            Marker empty = ComposerEmpty.value;
            // The clock state is created once, holding the wall time at first composition. The
            // timer below reads it, so each value stored into it recomposes the header.
            if (nowCached == empty) {
                nowCached = Composables.mutableStateOf(System.currentTimeMillis(), Marker.structural);
                composer.updateRememberedValue(nowCached);
            }
            MutableState nowMs = (MutableState) nowCached;
            composer.end(false);
            Long startedAtKey = startedAt;
            composer.startReplaceGroup(-911105561);
            boolean startedAtChanged = composer.changed(startedAt);
            Object tickerCached = composer.rememberedValue();
            // The effect lambda captures startedAt, so it is rebuilt when startedAt changes. The
            // LaunchedEffect is keyed on the same value, so the old coroutine is cancelled and one
            // with the new start time is launched.
            if (startedAtChanged || tickerCached == empty) {
                tickerCached = (Function2) (s, c) -> ClockTickerKt.ClockTicker(startedAt, nowMs, (kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(tickerCached);
            }
            Function2 ticker = (Function2) tickerCached;
            composer.end(false);
            // Both the lambda and the effect key depend on startedAt alone. A new stage with the
            // same start time keeps the running ticker.
            Composables.launchedEffect(composer, startedAtKey, ticker);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fullWidth);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            Composables.update(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SetResolvedCompositionLocals;
            Composables.update(composer, locals, setLocals);
            NodeSetter setKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerGroupHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SetModifier;
            Composables.update(composer, materialized, setModifier);
            Modifier matchParent = androidx.compose.foundation.layout.b_2.a.b();
            State nowState = nowMs;
            // CallBackground is emitted first in the root box, so the bar drawn after it sits on
            // top.
            IconsKt.CallBackground(matchParent, 0, 0L, composer, 0);
            Modifier rowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            composer.startReplaceGroup(-1718845461);
            // The back wrapper is rebuilt only when onBack's slot holds 256. A stable onBack keeps
            // the first wrapper for the life of the header.
            boolean invalid = (dirty & 0x380) == 256;
            Object backCached = composer.rememberedValue();
            if (invalid || backCached == empty) {
                backCached = new DelegatingAction(onBack::invoke, 2);
                composer.updateRememberedValue(backCached);
            }
            Function0 backAction = (Function0) backCached;
            composer.end(false);
            Modifier barModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.f(Spacers.statusBarsPadding(androidx.compose.foundation.a_2.f(rowWidth,
                    false, null, backAction, 7)), 34), 16, 0.0F, 2);
            MeasurePolicy barPolicy = Boxes.boxMeasurePolicy(Alignment.centerStart, false);
            int barKeyHash = composer.compoundKeyHash;
            CompositionLocalMap barLocals = composer.currentCompositionLocalMap();
            Modifier barMaterialized = ModifierMaterializer.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, barPolicy, setMeasurePolicy);
            Composables.update(composer, barLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                ComposerGroupHelper.applyKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
            }
            Composables.update(composer, barMaterialized, setModifier);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            SpacedArrangement spacing = Arrangement.spacedBy(8);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, rowPolicy, setMeasurePolicy);
            Composables.update(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerGroupHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Composables.update(composer, rowMaterialized, setModifier);
            // The call icon is tinted with colors.content, the same colour as the title, so the
            // two always match.
            IconsKt.CallIcon(14, colors.content, false, null, composer, 390, 8);
            FontFamily fontFamily = Typography.tabularFamily;
            TextStyle titleStyle = Typography.textStyle(13, FontWeight.SEMI_BOLD);
            Texts.text(title, null, colors.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer,
                    dirty >> 3 & 0xe, 3072, 57338);
            // startedAt is non-zero only for RetryBackoff and RetryTiming. A RetryTiming
            // with a start time therefore shows the running timer here, not its own status string
            // picked above.
            if (startedAt != 0L) {
                // Elapsed whole seconds since startedAt, read from the ticking state. Example: now
                // − startedAt = 125,400 ms gives 125 s, shown as "2:05". A clock that reads
                // earlier than startedAt gives a negative value, which is clamped to 0 and shows
                // "0:00".
                int seconds = (int) ((((Number) nowState.getValue()).longValue() - startedAt) / 1000);
                if (seconds < 0) {
                    seconds = 0;
                }
                statusLine = String.format("%d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
            }
            TextStyle statusStyle = Typography.textStyle(13, FontWeight.MEDIUM);
            long contentColor = colors.content;
            // The status or timer is drawn at 85% of the content colour, a little fainter than the
            // title.
            IconsKt.StatusText(statusLine, statusStyle, Color.withAlpha(0.85F, contentColor), composer, 0);
            Spacers.spacer(composer, RowWeights.fillWeight());
            // The trailing hint is a fixed string resource in 12 sp normal weight, at the same 85%
            // alpha as the status.
            String hint = StringResources.stringResource(2131820718, composer);
            TextStyle hintStyle = Typography.textStyle(12, FontWeight.NORMAL);
            Texts.text(hint, null, Color.withAlpha(0.85F, contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 0, 0, 65530);
            ComposeHelpers.endNodes(composer, true, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original stage, title and onBack, so the header can
            // rerun by itself when the clock state changes.
            endRestartGroup.block = new ComposeCallAdapter(stage, title, onBack, changed, 1);
        }
    }

    /**
     * Builds the whole call screen inside one root box: remote video with a dark scrim, pulse
     * rings around the avatar, a full-screen tap layer, the local preview, a minimize button, and
     * a column with the avatar, name, status and control buttons. The stage subtype decides
     * whether the call counts as video and which button set appears. Tapping toggles controls
     * through remembered states, and those states also drive the fade of the controls.
     */
    public static final void CallContent(CallState stage, String name, int callId, byte[] avatar, boolean muted,
            AudioRouteManager audio, boolean cameraOn, VideoTrack localTrack, VideoTrack remoteTrack,
            boolean remoteVideoOn, float avatarPulse, float ringPulse, EglBase egl, Function0 onAnswer,
            Function0 onHangUp, Function1 onMute, AutoMicMode mode, boolean speaking, Function1 onModeSelect,
            Function1 onCamera, Function0 onSwitchCamera, Function0 onMinimize, Composer composer, int changed,
            int changed1, int changed2) {
        // Only these parameters are checked for null. Name, avatar, the two tracks, mode and the
        // later callbacks may reach the body as null, and code such as onModeSelect::invoke then
        // depends on them being present.
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(egl, "egl");
        Intrinsics.checkNotNullParameter(onAnswer, "onAnswer");
        Intrinsics.checkNotNullParameter(onHangUp, "onHangUp");
        Intrinsics.checkNotNullParameter(onMute, "onMute");
        Intrinsics.checkNotNullParameter(onCamera, "onCamera");
        composer.startRestartGroup(-2125371060);
        // Twenty-two parameters need more than one int of three-bit slots. dirty holds stage
        // through remoteVideoOn, dirty1 holds avatarPulse through onCamera, and dirty2 holds
        // onSwitchCamera and onMinimize.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(avatar) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(muted) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(audio) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(cameraOn) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(localTrack) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(remoteTrack) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(remoteVideoOn) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(avatarPulse) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(ringPulse) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(egl) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onAnswer) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onHangUp) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= composer.changedInstance(onMute) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(mode) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(speaking) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onModeSelect) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onCamera) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onSwitchCamera) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onMinimize) ? 32 : 16;
        }
        // All three words must show every compared slot as "same" with bit 0 clear before the
        // whole screen is skipped. A change to a single callback, for example onMinimize in
        // dirty2's slot 1, makes (dirty2 & 0x13) equal 0x22 and forces a recomposition.
        if ((dirty & 0x12492413) == 306783250 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Reading the configuration
            // local means a rotation recomposes the screen and switches to the landscape layout.
            boolean landscape = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation == 2;
            // Only RetryPolicy counts as incoming. It hides the minimize button and shows the
            // answer/decline pair instead of the normal controls.
            boolean incoming = stage instanceof RetryPolicy;
            boolean video;
            // Each stage subtype keeps its video flag in a differently named field. A CallState
            // outside these six types gives false, so the audio-only layout is used.
            if (stage instanceof SizedState) {
                video = ((SizedState) stage).visible;
            } else if (incoming) {
                video = ((RetryPolicy) stage).exhausted;
            } else if (stage instanceof CountedFlag) {
                video = ((CountedFlag) stage).flag;
            } else if (stage instanceof RetryBackoff) {
                video = ((RetryBackoff) stage).exhausted;
            } else if (stage instanceof RetryTiming) {
                video = ((RetryTiming) stage).exhausted;
            } else if (stage instanceof ToggleState) {
                video = ((ToggleState) stage).enabled;
            } else {
                video = false;
            }
            // The remote picture needs both a track and the remote-video flag. A track that
            // arrives while the flag is off shows the avatar.
            boolean showRemoteVideo = remoteTrack != null && remoteVideoOn;
            // The controls hide by themselves only while a video call shows the remote picture.
            boolean canAutoHide = video && showRemoteVideo && stage instanceof RetryBackoff;
            composer.startReplaceGroup(-1472926240);
            Object chromeCached = composer.rememberedValue();
            Marker empty = ComposerEmpty.value;
            // The four states here are remembered without keys, so they survive every stage change
            // and exist until CallContent leaves composition.
            if (chromeCached == empty) {
                chromeCached = Composables.mutableStateOfDefault(Boolean.TRUE);
                composer.updateRememberedValue(chromeCached);
            }
            // Controls start visible, so a new screen always opens with its buttons shown.
            MutableState chromeVisible = (MutableState) chromeCached;
            Object fillCached = ComposerGroupHelper.switchGroup(-1472924608, composer);
            if (fillCached == empty) {
                fillCached = Composables.mutableStateOfDefault(Boolean.TRUE);
                composer.updateRememberedValue(fillCached);
            }
            // Starts true. It is passed as VideoSurface's fill flag and to the tap handler, which
            // receives it along with chromeVisible.
            MutableState remoteFill = (MutableState) fillCached;
            Object sizeCached = ComposerGroupHelper.switchGroup(-1472923007, composer);
            if (sizeCached == empty) {
                sizeCached = Composables.mutableStateOfDefault(new IntSize(0L));
                composer.updateRememberedValue(sizeCached);
            }
            // Starts at a zero size. LocalVideoPreview returns early while the width half is 0, so
            // no preview appears before the root has reported a size.
            MutableState containerSize = (MutableState) sizeCached;
            Object centerCached = ComposerGroupHelper.switchGroup(-1472918009, composer);
            if (centerCached == empty) {
                centerCached = Composables.mutableStateOfDefault(new Offset(0L));
                composer.updateRememberedValue(centerCached);
            }
            MutableState avatarCenter = (MutableState) centerCached;
            composer.endReplaceGroup();
            Boolean autoHideKey = canAutoHide;
            Boolean chromeKey = isTrue(chromeVisible);
            composer.startReplaceGroup(-1472915312);
            boolean autoHideChanged = composer.changed(canAutoHide);
            Object hideCached = composer.rememberedValue();
            // The hide effect captures canAutoHide, so it is rebuilt when that flag flips. Its
            // keys also include chromeVisible's current value, so each show or hide cancels the
            // running coroutine and starts a new one.
            if (autoHideChanged || hideCached == empty) {
                hideCached = (Function2) (s, c) -> HintTimeoutResetKt.hintTimeoutReset(canAutoHide, chromeVisible, (kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(hideCached);
            }
            Function2 hideEffect = (Function2) hideCached;
            composer.endReplaceGroup();
            Composables.launchedEffectTwoKeys(autoHideKey, chromeKey, hideEffect, composer);
            // Animates toward 1 when controls show and toward 0 when hidden. Both the minimize
            // button and the controls column read the animated value rather than the boolean.
            State chromeAlpha = Animations.animateFloat(isTrue(chromeVisible) ? 1.0F : 0.0F, null, "chrome", composer, 3072, 22);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fillMax = androidx.compose.foundation.layout.c_2.c(modifierCompanion);
            composer.startReplaceGroup(-1472898997);
            Object onSizeCached = composer.rememberedValue();
            // Remembered without a key because containerSize never changes identity. The callback
            // is attached to the root and is the way the root's size reaches the preview.
            if (onSizeCached == empty) {
                onSizeCached = new StateUpdateLambda(8, containerSize);
                composer.updateRememberedValue(onSizeCached);
            }
            Function1 onSizeChanged = (Function1) onSizeCached;
            composer.endReplaceGroup();
            Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.ui.layout.a_2.e(fillMax, onSizeChanged),
                    Gradients.vertical(Extras.listOf(new Color[]{Color.of(Colors.fromArgb(4279644189L)), Color.of(Colors.fromArgb(4278850574L))})));
            BoxAlignment topStart = Alignment.topStart;
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Composables.currentCompositeKeyHash(composer);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, background);
            ComposeUiNode.Companion.getClass();
            NodeFactory rootFactory = UiNodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            NodeSetter rootKeySetter = ComposerGroupHelper.setMeasureAndLocals(composer, rootPolicy, composer, rootLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposerGroupHelper.applyKeyHash(rootKeyHash, composer, rootKeyHash, rootKeySetter);
            }
            Composables.update(composer, rootMaterialized, UiNodeSetters.getSetModifier());
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.startReplaceGroup(-1110635476);
            State containerSizeState;
            // The remote picture is the first child of the root box, so the scrim, rings, tap
            // layer, preview and controls all stack above it. The 16% black box darkens the video
            // so that white text stays readable.
            if (showRemoteVideo) {
                Intrinsics.checkNotNull(remoteTrack);
                Modifier fillVideo = androidx.compose.foundation.layout.c_2.c(modifierCompanion);
                boolean fill = (Boolean) remoteFill.getValue();
                containerSizeState = containerSize;
                // dirty1 >> 3 & 0x70 moves egl's slot (dirty1 bits 7–9) to VideoSurface's slot 1
                // (bits 4–6). 0x180 sets the modifier slot, because the full-size modifier is
                // built the same way each time.
                VideoSurface(remoteTrack, egl, fillVideo, fill, false, composer, dirty1 >> 3 & 0x70 | 0x180);
                Boxes.emptyBox(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.c(modifierCompanion),
                        Color.withAlpha(0.16F, Colors.black())), composer, 6);
            } else {
                containerSizeState = containerSize;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1110616513);
            // A packed Offset of 0 means the avatar has not reported a position yet. Rings drawn
            // then would centre on the top-left corner, so they wait; a real centre at exactly
            // (0,0) is treated the same. The rings appear only in portrait, on an RetryBackoff, with
            // no remote picture.
            if (!showRemoteVideo && !landscape && stage instanceof RetryBackoff && !Offset.isEqual(((Offset) avatarCenter.getValue()).packed, 0L)) {
                // Rings and glow both take the packed avatar centre, so they follow the avatar
                // when its position changes. Both are sized from the same 108 used for the avatar
                // itself.
                IconsKt.PulseRings(ringPulse, ((Offset) avatarCenter.getValue()).packed, androidx.compose.foundation.layout.c_2.c(modifierCompanion), 0, 0.0F, composer,
                        dirty1 >> 3 & 0xe | 0x180, 24);
                IconsKt.AvatarGlow(avatarPulse, 108, ((Offset) avatarCenter.getValue()).packed, androidx.compose.foundation.layout.c_2.c(modifierCompanion), composer,
                        dirty1 & 0xe | 0xc30);
            }
            composer.endReplaceGroup();
            Modifier tapArea = androidx.compose.foundation.layout.c_2.c(modifierCompanion);
            Boolean autoHideTapKey = canAutoHide;
            Boolean showRemoteKey = showRemoteVideo;
            composer.startReplaceGroup(-1110594491);
            // Uses the non-short-circuit | so both changed calls always run. Each one reads and
            // writes its own slot, and skipping the second would shift every later remembered
            // value. The handler is rebuilt when either flag changes because it captures both.
            boolean tapChanged = composer.changed(showRemoteVideo) | composer.changed(canAutoHide);
            Object tapCached = composer.rememberedValue();
            if (tapChanged || tapCached == empty) {
                tapCached = (Function2) (s, c) -> ObserveFlagPairKt.observeFlagPair((androidx.compose.ui.input.pointer.PointerInputScope) s, showRemoteVideo, remoteFill, canAutoHide, chromeVisible, (kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(tapCached);
            }
            Function2 tapHandler = (Function2) tapCached;
            composer.endReplaceGroup();
            PointerHandler emptyHandler = PointerInput.EMPTY;
            // The tap layer is keyed on canAutoHide and showRemoteVideo, so gesture detection
            // restarts with the new handler whenever either flag changes. It is emitted after the
            // video and rings, so it sits above them.
            Boxes.emptyBox(tapArea.then(new SuspendPointerInputElement(autoHideTapKey, showRemoteKey, tapHandler, 4)), composer, 0);
            composer.startReplaceGroup(-1110584537);
            if (video && cameraOn && localTrack != null) {
                // Bits are moved into LocalVideoPreview's slots. localTrack's slot (bits 22–24) >>
                // 21 lands in slot 0, egl's dirty1 slot >> 3 lands in slot 1, and onSwitchCamera's
                // dirty2 slot 0 << 12 lands in slot 4 (bits 13–15) as onClick.
                LocalVideoPreview(localTrack, egl, ((IntSize) containerSizeState.getValue()).packed, isTrue(chromeVisible), onSwitchCamera, composer,
                        dirty >> 21 & 0xe | dirty1 >> 3 & 0x70 | dirty2 << 12 & 0xe000);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1110574692);
            BoxAlignment center = Alignment.center;
            // The button leaves composition once the fade reaches exactly 0, so it cannot be
            // tapped while invisible. During the fade its alpha follows chromeAlpha.
            if (!incoming && ((Number) chromeAlpha.getValue()).floatValue() > 0.0F) {
                Modifier minimizeButton = androidx.compose.foundation.a_2.c(Clipping.clip(androidx.compose.foundation.layout.c_2.m(Extras.alpha(androidx.compose.foundation.layout.a_2.l(Spacers.statusBarsPadding(boxScope.a(modifierCompanion,
                        topStart)), 12), ((Number) chromeAlpha.getValue()).floatValue()), 40), Shapes.circle()),
                        Color.withAlpha(0.16F, Colors.white()));
                composer.startReplaceGroup(-1110562486);
                // 32 is the "changed" value for onMinimize in dirty2's slot 1. Only then is the
                // wrapper rebuilt.
                boolean minimizeChanged = (dirty2 & 0x70) == 32;
                Object minimizeCached = composer.rememberedValue();
                if (minimizeChanged || minimizeCached == empty) {
                    minimizeCached = new DelegatingAction(onMinimize::invoke, 4);
                    composer.updateRememberedValue(minimizeCached);
                }
                Function0 minimizeAction = (Function0) minimizeCached;
                composer.endReplaceGroup();
                Modifier minimizeClickable = androidx.compose.foundation.a_2.f(minimizeButton, false, null, minimizeAction, 7);
                MeasurePolicy minimizePolicy = Boxes.boxMeasurePolicy(center, false);
                int minimizeKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap minimizeLocals = composer.getCurrentCompositionLocalMap();
                Modifier minimizeMaterialized = ModifierMaterializer.materialize(composer, minimizeClickable);
                NodeFactory minimizeFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(minimizeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter minimizeKeySetter = ComposerGroupHelper.setMeasureAndLocals(composer, minimizePolicy, composer, minimizeLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), minimizeKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(minimizeKeyHash, composer, minimizeKeyHash, minimizeKeySetter);
                }
                Composables.update(composer, minimizeMaterialized, UiNodeSetters.getSetModifier());
                IconsKt.MinimizeIcon(16, Colors.white(), 0.0F, composer, 438, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Unlike the minimize button, the controls column stays composed at alpha 0 and only
            // fades.
            Modifier columnModifier = Extras.alpha(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifierCompanion),
                    24), ((Number) chromeAlpha.getValue()).floatValue());
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
            int columnKeyHash = Composables.currentCompositeKeyHash(composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory columnFactory = UiNodeSetters.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, columnPolicy, UiNodeSetters.getSetMeasurePolicy());
            Composables.update(composer, columnLocals, UiNodeSetters.getSetResolvedCompositionLocals());
            NodeSetter columnKeySetter = UiNodeSetters.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerGroupHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnKeySetter);
            }
            Composables.update(composer, columnMaterialized, UiNodeSetters.getSetModifier());
            // Landscape uses a 10 dp top gap instead of 64 dp, leaving room for the row of
            // controls on a short screen.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, landscape ? 10 : 64));
            composer.startReplaceGroup(-791300819);
            // Same condition as !showRemoteVideo, so the avatar and the rings above are never
            // shown together with remote video.
            if (remoteTrack == null || !remoteVideoOn) {
                composer.startReplaceGroup(-791289682);
                Object positionedCached = composer.rememberedValue();
                if (positionedCached == empty) {
                    // Remembered without a key because avatarCenter never changes identity. The
                    // callback is attached to the avatar box, so the rings learn the avatar's
                    // centre after layout.
                    positionedCached = new StateUpdateLambda(9, avatarCenter);
                    composer.updateRememberedValue(positionedCached);
                }
                Function1 onPositioned = (Function1) positionedCached;
                composer.endReplaceGroup();
                Modifier avatarModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, onPositioned);
                MeasurePolicy avatarPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int avatarKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
                NodeFactory avatarFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(avatarFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter avatarKeySetter = ComposerGroupHelper.setMeasureAndLocals(composer, avatarPolicy, composer, avatarLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(avatarKeyHash, composer, avatarKeyHash, avatarKeySetter);
                }
                Composables.update(composer, avatarMaterialized, UiNodeSetters.getSetModifier());
                // dirty >> 3 & 0xe moves name's slot 1 to slot 0. dirty & 0x1c00 keeps avatar's
                // slot 3 in place, since the byte array is the fourth argument in both calls.
                // 0x1b0 sets slots 1 and 2 for the null and the fixed 108.
                IconsKt.Avatar(name, null, 108, avatar, composer, dirty >> 3 & 0xe | 0x1b0 | dirty & 0x1c00, 0);
                composer.endNode();
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 18));
            }
            composer.endReplaceGroup();
            FontFamily fontFamily = Typography.tabularFamily;
            FontWeight bold = FontWeight.BOLD;
            TextStyle nameStyle = Typography.textStyle(26, Weights.extraBold());
            Texts.text(name, null, Colors.white(), 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, nameStyle,
                    composer, dirty >> 3 & 0xe | 0x180, 0, 65018);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 6));
            // The status line comes from stageText, which for a RetryBackoff stage also keeps its
            // own ticking clock inside this composition.
            IconsKt.StatusText(stageText(stage, composer), Typography.defaultTextStyle(15), Color.withAlpha(0.7F, Colors.white()), composer, 384);
            Spacers.spacer(composer, ColumnWeights.weight(modifierCompanion, 1.0F));
            // Three button layouts follow, each in its own replace group key. Switching between
            // incoming, landscape and portrait drops the old layout's remembered wrappers instead
            // of reusing them.
            if (incoming) {
                composer.startReplaceGroup(1240389324);
                Modifier buttonsModifier = Spacers.navigationBarsPadding(androidx.compose.foundation.layout.c_2.e(modifierCompanion));
                RowMeasurePolicy buttonsPolicy = Rows.rowMeasurePolicy(Arrangement.spaceEvenly, Alignment.verticalTop, composer, 6);
                int buttonsKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                NodeFactory buttonsFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                Composables.update(composer, buttonsPolicy, UiNodeSetters.getSetMeasurePolicy());
                Composables.update(composer, buttonsLocals, UiNodeSetters.getSetResolvedCompositionLocals());
                NodeSetter buttonsKeySetter = UiNodeSetters.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsKeySetter);
                }
                Composables.update(composer, buttonsMaterialized, UiNodeSetters.getSetModifier());
                // dirty1 >> 6 & 0x380 moves onHangUp's slot (bits 13–15) to ActionButton's onClick
                // slot (bits 7–9). 0xc30 sets the tint and icon slots, so ActionButton never
                // compares them and they never block its skip test. Hang-up is placed first,
                // answer second.
                ActionButton(StringResources.stringResource(2131820725, composer), Colors.fromArgb(4292430397L), onHangUp, CallIcons.hangUp, composer,
                        dirty1 >> 6 & 0x380 | 0xc30);
                // Same pattern for answer: onAnswer's slot (bits 10–12) >> 3 lands in bits 7–9.
                ActionButton(StringResources.stringResource(2131820713, composer), Colors.fromArgb(4280593477L), onAnswer, CallIcons.answer, composer,
                        dirty1 >> 3 & 0x380 | 0xc30);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (landscape) {
                composer.startReplaceGroup(1240973643);
                // Landscape keeps every control, including hang-up, in one centred row spaced 14
                // dp apart.
                Modifier rowModifier = Spacers.navigationBarsPadding(modifierCompanion);
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.spacedBy(14), Alignment.verticalCenter, composer, 54);
                int rowKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composables.update(composer, rowPolicy, UiNodeSetters.getSetMeasurePolicy());
                Composables.update(composer, rowLocals, UiNodeSetters.getSetResolvedCompositionLocals());
                NodeSetter rowKeySetter = UiNodeSetters.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                Composables.update(composer, rowMaterialized, UiNodeSetters.getSetModifier());
                // dirty >> 15 & 0xe moves audio's slot (bits 16–18) to slot 0 of SpeakerButton.
                SpeakerButton(audio, composer, dirty >> 15 & 0xe);
                composer.startReplaceGroup(604199454);
                if (video) {
                    String cameraLabel = StringResources.stringResource(2131820719, composer);
                    boolean cameraOff = !cameraOn;
                    composer.startReplaceGroup(604201937);
                    int cameraBits = 0x380000 & dirty;
                    // The wrapper is rebuilt when cameraOn's slot holds 1048576 or onCamera's slot
                    // holds 536870912. The wrapper captures the current cameraOn, so keeping an
                    // old one would pass a stale value on the next tap.
                    boolean cameraChanged = cameraBits == 1048576 | (dirty1 & 0x70000000) == 536870912;
                    Object cameraCached = composer.rememberedValue();
                    if (cameraChanged || cameraCached == empty) {
                        cameraCached = new BooleanToggle(0, onCamera::invoke, cameraOn);
                        composer.updateRememberedValue(cameraCached);
                    }
                    Function0 cameraAction = (Function0) cameraCached;
                    composer.endReplaceGroup();
                    // Defaults 56 sets bits 8, 16 and 32, so dimmed, onLongClick and ring take
                    // their defaults (false, null, false). 1572864 marks the icon slot as given,
                    // so RoundToggleButton does not compare the lambda.
                    RoundToggleButton(cameraLabel, cameraOff, cameraAction, false, null, false,
                            ComposableLambdas.composableLambda(1601107454, new ModeIconSwitch(cameraOn, 0), composer), composer, 1572864, 56);
                    String switchLabel = StringResources.stringResource(2131820726, composer);
                    composer.startReplaceGroup(604208660);
                    // The switch wrapper captures both onSwitchCamera and cameraOn, so it is
                    // rebuilt when either slot reports a change.
                    boolean switchChanged = (dirty2 & 0xe) == 4 | cameraBits == 1048576;
                    Object switchCached = composer.rememberedValue();
                    if (switchChanged || switchCached == empty) {
                        switchCached = new CallbackAction(0, onSwitchCamera, cameraOn);
                        composer.updateRememberedValue(switchCached);
                    }
                    Function0 switchAction = (Function0) switchCached;
                    composer.endReplaceGroup();
                    // Defaults 48 leaves bit 8 clear, so cameraOff is used as dimmed: the switch
                    // button fades to 40% while the camera is off.
                    RoundToggleButton(switchLabel, false, switchAction, cameraOff, null, false, CallIcons.switchCameraLandscape, composer, 1572912, 48);
                }
                composer.endReplaceGroup();
                // Video calls get a plain mute toggle. Audio calls get MuteControl, which adds the
                // mode menu and the speaking ring.
                if (video) {
                    composer.startReplaceGroup(1550756882);
                    String muteLabel = StringResources.stringResource(2131820730, composer);
                    composer.startReplaceGroup(604218446);
                    // The mute wrapper captures muted and onMute, so it is rebuilt when either
                    // changes. The BooleanToggle tag differs in each of the six places so each
                    // wrapper keeps its own behaviour.
                    boolean muteChanged = (dirty1 & 0x70000) == 131072 | (dirty & 0xe000) == 16384;
                    Object muteCached = composer.rememberedValue();
                    if (muteChanged || muteCached == empty) {
                        muteCached = new BooleanToggle(1, onMute::invoke, muted);
                        composer.updateRememberedValue(muteCached);
                    }
                    Function0 muteAction = (Function0) muteCached;
                    composer.endReplaceGroup();
                    // dirty >> 9 & 0x70 moves muted's slot (bits 13–15) to the active slot (bits
                    // 4–6), so the button skips when muted is unchanged.
                    RoundToggleButton(muteLabel, muted, muteAction, false, null, false,
                            ComposableLambdas.composableLambda(1213434869, new ModeIconSwitch(muted, 1), composer), composer,
                            dirty >> 9 & 0x70 | 0x180000, 56);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1551064185);
                    // Speaking raises the ring only during a RetryBackoff stage. MuteControl then
                    // also requires Voice mode and an unmuted mic.
                    boolean showRing = stage instanceof RetryBackoff && speaking;
                    composer.startReplaceGroup(604227374);
                    boolean muteChanged = (dirty & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072;
                    Object muteCached = composer.rememberedValue();
                    if (muteChanged || muteCached == empty) {
                        muteCached = new BooleanToggle(2, onMute::invoke, muted);
                        composer.updateRememberedValue(muteCached);
                    }
                    Function0 muteAction = (Function0) muteCached;
                    composer.endReplaceGroup();
                    // Bits: muted's slot (bits 13–15) >> 12 goes to slot 0, mode's dirty1 slot
                    // (bits 19–21) >> 15 goes to slot 1, and onModeSelect's dirty1 slot (bits
                    // 25–27) >> 12 goes to slot 4. speaking and onClick get 0, so MuteControl
                    // compares them itself.
                    MuteControl(muted, mode, showRing, muteAction, onModeSelect, composer,
                            dirty >> 12 & 0xe | dirty1 >> 15 & 0x70 | dirty1 >> 12 & 0xe000);
                    composer.endReplaceGroup();
                }
                // In landscape the hang-up circle sits inline at 58 dp. Portrait uses a separate
                // 72 dp circle below the row. Both use the same colour constant as the incoming
                // decline button.
                Modifier hangUpModifier = androidx.compose.foundation.a_2.c(Clipping.clip(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 58),
                        Shapes.circle()), Colors.fromArgb(4292430397L));
                composer.startReplaceGroup(604238986);
                // 16384 is "changed" for onHangUp in dirty1's slot 4.
                boolean hangUpChanged = (dirty1 & 0xe000) == 16384;
                Object hangUpCached = composer.rememberedValue();
                if (hangUpChanged || hangUpCached == empty) {
                    hangUpCached = new DelegatingAction(onHangUp::invoke, 0);
                    composer.updateRememberedValue(hangUpCached);
                }
                Function0 hangUpAction = (Function0) hangUpCached;
                composer.endReplaceGroup();
                Modifier hangUpClickable = androidx.compose.foundation.a_2.f(hangUpModifier, false, null, hangUpAction, 7);
                MeasurePolicy hangUpPolicy = Boxes.boxMeasurePolicy(center, false);
                int hangUpKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap hangUpLocals = composer.getCurrentCompositionLocalMap();
                Modifier hangUpMaterialized = ModifierMaterializer.materialize(composer, hangUpClickable);
                NodeFactory hangUpFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hangUpFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter hangUpKeySetter = ComposerGroupHelper.setMeasureAndLocals(composer, hangUpPolicy, composer, hangUpLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hangUpKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(hangUpKeyHash, composer, hangUpKeyHash, hangUpKeySetter);
                }
                Composables.update(composer, hangUpMaterialized, UiNodeSetters.getSetModifier());
                IconsKt.CallIcon(26, Colors.white(), true, null, composer, 438, 8);
                // The first endNode closes the hang-up box and the second closes the landscape
                // row. Order matters: closing them in the other order would end the row while the
                // box is still open.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1242686641);
                // Portrait spreads the toggles evenly across the width and puts hang-up on its own
                // line.
                Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion);
                RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangement.spaceEvenly, Alignment.verticalTop, composer, 6);
                int rowKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composables.update(composer, rowPolicy, UiNodeSetters.getSetMeasurePolicy());
                Composables.update(composer, rowLocals, UiNodeSetters.getSetResolvedCompositionLocals());
                NodeSetter rowKeySetter = UiNodeSetters.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowKeySetter);
                }
                Composables.update(composer, rowMaterialized, UiNodeSetters.getSetModifier());
                SpeakerButton(audio, composer, dirty >> 15 & 0xe);
                composer.startReplaceGroup(604266646);
                if (video) {
                    String cameraLabel = StringResources.stringResource(2131820719, composer);
                    boolean cameraOff = !cameraOn;
                    composer.startReplaceGroup(604268805);
                    int cameraBits = 0x380000 & dirty;
                    boolean cameraChanged = (dirty1 & 0x70000000) == 536870912 | cameraBits == 1048576;
                    Object cameraCached = composer.rememberedValue();
                    if (cameraChanged || cameraCached == empty) {
                        cameraCached = new BooleanToggle(3, onCamera::invoke, cameraOn);
                        composer.updateRememberedValue(cameraCached);
                    }
                    Function0 cameraAction = (Function0) cameraCached;
                    composer.endReplaceGroup();
                    RoundToggleButton(cameraLabel, cameraOff, cameraAction, false, null, false,
                            ComposableLambdas.composableLambda(1674043038, new ModeIconSwitch(cameraOn, 2), composer), composer, 1572864, 56);
                    String switchLabel = StringResources.stringResource(2131820726, composer);
                    composer.startReplaceGroup(604287508);
                    boolean switchChanged = (dirty2 & 0xe) == 4 | cameraBits == 1048576;
                    Object switchCached = composer.rememberedValue();
                    if (switchChanged || switchCached == empty) {
                        switchCached = new CallbackAction(1, onSwitchCamera, cameraOn);
                        composer.updateRememberedValue(switchCached);
                    }
                    Function0 switchAction = (Function0) switchCached;
                    composer.endReplaceGroup();
                    RoundToggleButton(switchLabel, false, switchAction, cameraOff, null, false, CallIcons.switchCamera, composer, 1572912, 48);
                }
                composer.endReplaceGroup();
                if (video) {
                    composer.startReplaceGroup(1553202162);
                    String muteLabel = StringResources.stringResource(2131820730, composer);
                    composer.startReplaceGroup(604297326);
                    boolean muteChanged = (dirty & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072;
                    Object muteCached = composer.rememberedValue();
                    if (muteChanged || muteCached == empty) {
                        muteCached = new BooleanToggle(4, onMute::invoke, muted);
                        composer.updateRememberedValue(muteCached);
                    }
                    Function0 muteAction = (Function0) muteCached;
                    composer.endReplaceGroup();
                    RoundToggleButton(muteLabel, muted, muteAction, false, null, false,
                            ComposableLambdas.composableLambda(1851525141, new ModeIconSwitch(muted, 3), composer), composer,
                            dirty >> 9 & 0x70 | 0x180000, 56);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1553509465);
                    boolean showRing = stage instanceof RetryBackoff && speaking;
                    composer.startReplaceGroup(604306254);
                    boolean muteChanged = (dirty & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072;
                    Object muteCached = composer.rememberedValue();
                    if (muteChanged || muteCached == empty) {
                        muteCached = new BooleanToggle(5, onMute::invoke, muted);
                        composer.updateRememberedValue(muteCached);
                    }
                    Function0 muteAction = (Function0) muteCached;
                    composer.endReplaceGroup();
                    MuteControl(muted, mode, showRing, muteAction, onModeSelect, composer,
                            dirty >> 12 & 0xe | dirty1 >> 15 & 0x70 | dirty1 >> 12 & 0xe000);
                    composer.endReplaceGroup();
                }
                // Closes the toggle row before the 22 dp gap, so the hang-up box below is a
                // sibling of the row, not a child.
                composer.endNode();
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 22));
                Modifier hangUpRow = Spacers.navigationBarsPadding(androidx.compose.foundation.layout.c_2.e(modifierCompanion));
                MeasurePolicy hangUpRowPolicy = Boxes.boxMeasurePolicy(center, false);
                int hangUpRowKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap hangUpRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier hangUpRowMaterialized = ModifierMaterializer.materialize(composer, hangUpRow);
                NodeFactory hangUpRowFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hangUpRowFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter hangUpRowKeySetter = ComposerGroupHelper.setMeasureAndLocals(composer, hangUpRowPolicy, composer, hangUpRowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hangUpRowKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(hangUpRowKeyHash, composer, hangUpRowKeyHash, hangUpRowKeySetter);
                }
                Composables.update(composer, hangUpRowMaterialized, UiNodeSetters.getSetModifier());
                Modifier hangUpModifier = androidx.compose.foundation.a_2.c(Clipping.clip(androidx.compose.foundation.layout.c_2.m(modifierCompanion,
                        72), Shapes.circle()), Colors.fromArgb(4292430397L));
                composer.startReplaceGroup(604324810);
                boolean hangUpChanged = (dirty1 & 0xe000) == 16384;
                Object hangUpCached = composer.rememberedValue();
                if (hangUpChanged || hangUpCached == empty) {
                    hangUpCached = new DelegatingAction(onHangUp::invoke, 3);
                    composer.updateRememberedValue(hangUpCached);
                }
                Function0 hangUpAction = (Function0) hangUpCached;
                composer.endReplaceGroup();
                Modifier hangUpClickable = androidx.compose.foundation.a_2.f(hangUpModifier, false, null, hangUpAction, 7);
                MeasurePolicy hangUpPolicy = Boxes.boxMeasurePolicy(center, false);
                int hangUpKeyHash = Composables.currentCompositeKeyHash(composer);
                CompositionLocalMap hangUpLocals = composer.getCurrentCompositionLocalMap();
                Modifier hangUpMaterialized = ModifierMaterializer.materialize(composer, hangUpClickable);
                NodeFactory hangUpFactory = UiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(hangUpFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter hangUpKeySetter = ComposerGroupHelper.setMeasureAndLocals(composer, hangUpPolicy, composer, hangUpLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hangUpKeyHash)) {
                    ComposerGroupHelper.applyKeyHash(hangUpKeyHash, composer, hangUpKeyHash, hangUpKeySetter);
                }
                Composables.update(composer, hangUpMaterialized, UiNodeSetters.getSetModifier());
                IconsKt.CallIcon(30, Colors.white(), true, null, composer, 438, 8);
                // Closes the hang-up button and then its centring box.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The trailing 12 dp gap is added for every layout, then the column and the root box
            // are closed in that order.
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
            composer.endNode();
            composer.endNode();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives all twenty-two arguments and the original three masks,
            // so a state change read here reruns CallContent with the same inputs.
            endRestartGroup.updateScope(new VideoCallContent(stage, name, callId, avatar, muted, audio, cameraOn, localTrack, remoteTrack,
                    remoteVideoOn, avatarPulse, ringPulse, egl, onAnswer, onHangUp, onMute, mode, speaking, onModeSelect, onCamera,
                    onSwitchCamera, onMinimize, changed, changed1, changed2));
        }
    }

    /**
     * Unboxes the state's Boolean. A state holding null would throw here, so callers pass only the
     * Boolean states created above with TRUE.
     */
    public static final boolean isTrue(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows a video track in a hosted view. It remembers three callbacks (create, release, update)
     * with their own keys and hands them to the view-interop call. The fill flag reaches only the
     * update callback, so changing it reconfigures the existing view without building a new one.
     */
    public static final void VideoSurface(VideoTrack videoTrack, EglBase egl, Modifier modifier, boolean fill, boolean mirror, Composer composer, int changed) {
        composer.startRestartGroup(-1422921004);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(videoTrack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(egl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(fill) ? 2048 : 1024;
        }
        dirty |= 0x6000;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1875815019);
            // The factory captures egl and videoTrack, so a new instance of either builds a new
            // factory, and the hosted view is rebuilt around the new track.
            boolean factoryChanged = composer.changedInstance(egl) | (0xe000 & dirty) == 16384 | composer.changedInstance(videoTrack);
            Object factoryCached = composer.rememberedValue();
            Marker empty = ComposerEmpty.value;
            if (factoryChanged || factoryCached == empty) {
                factoryCached = new MapEffectFactory(egl, false, videoTrack);
                composer.updateRememberedValue(factoryCached);
            }
            Function1 factory = (Function1) factoryCached;
            composer.end(false);
            composer.startReplaceGroup(1875843183);
            boolean trackChanged = composer.changedInstance(videoTrack);
            Object releaseCached = composer.rememberedValue();
            // The release callback captures the track, so it always releases the track it was
            // built for.
            if (trackChanged || releaseCached == empty) {
                releaseCached = new VideoSinkRemover(videoTrack, 1);
                composer.updateRememberedValue(releaseCached);
            }
            Function1 onRelease = (Function1) releaseCached;
            composer.end(false);
            composer.startReplaceGroup(1875836216);
            // 2048 is the "changed" value for fill's slot 3. Only a change of fill replaces the
            // update callback.
            boolean fillChanged = (dirty & 0x1c00) == 2048;
            Object updateCached = composer.rememberedValue();
            if (fillChanged || updateCached == empty) {
                updateCached = new RendererAndLayoutCallback(fill, 0);
                composer.updateRememberedValue(updateCached);
            }
            Function1 update = (Function1) updateCached;
            composer.end(false);
            // dirty >> 3 & 0x70 moves modifier's slot (bits 7–9) to slot 1, where the interop call
            // takes its modifier.
            androidx.compose.ui.viewinterop.a_2.b(factory, modifier, null, onRelease, update, composer, dirty >> 3 & 0x70, 4);
            mirror = false;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda(videoTrack, egl, modifier, fill, mirror, changed);
        }
    }

    /**
     * Draws a 64 dp circular toggle with an icon inside and a label below. active switches the
     * fill to near-opaque white and the icon to a dark tint. dimmed fades the whole column to 40%.
     * ring fades an extra ring in over 150 ms. Tap and long-press go to onClick and onLongClick.
     */
    public static final void RoundToggleButton(String label, boolean active, Function0 onClick, boolean dimmed, Function0 onLongClick,
            boolean ring, R0.a_2 icon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(128965238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of defaults means "use the default for dimmed". The slot is then set to 0xc00, so
        // it is never compared and never blocks skipping. Bits 16 and 32 do the same for
        // onLongClick and ring.
        int dimmedDefault = defaults & 8;
        if (dimmedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(dimmed) ? 2048 : 1024;
        }
        int longClickDefault = defaults & 0x10;
        Function0 longClick;
        if (longClickDefault != 0) {
            dirty |= 0x6000;
            longClick = onLongClick;
        } else if ((changed & 0x6000) == 0) {
            longClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            longClick = onLongClick;
        }
        int ringDefault = defaults & 0x20;
        if (ringDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(ring) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(icon) ? 1048576 : 524288;
        }
        // 0x92493 checks bit 0 and the "same" bit of all seven slots. A defaulted slot holds both
        // bits, so it always passes.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. The restart lambda gets the original
            // defaults mask, so each rerun applies them again.
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            if (ringDefault != 0) {
                ring = false;
            }
            // The target is 1 or 0 from ring, and the State object persists, so toggling ring
            // animates from the current alpha instead of jumping.
            State ringAlpha = Animations.animateFloat(ring ? 1.0F : 0.0F, Tweens.tween(150, 0, null, 6), "ring", composer, 3120, 20);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier alphaModifier = Extras.alpha(modifierCompanion, dimmed ? 0.4F : 1.0F);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, alphaModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SetMeasurePolicy;
            Composables.update(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SetResolvedCompositionLocals;
            Composables.update(composer, locals, setLocals);
            NodeSetter setKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerGroupHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.SetModifier;
            Composables.update(composer, materialized, setModifier);
            Modifier buttonSize = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 64);
            composer.startReplaceGroup(197128191);
            // ringAlpha is the same State object on every pass, so the drawing callback is built
            // once. The alpha is read through the captured State and not copied at build time.
            boolean ringChanged = composer.changed(ringAlpha);
            Object drawCached = composer.rememberedValue();
            if (ringChanged || drawCached == ComposerEmpty.value) {
                drawCached = new LayerLambda(ringAlpha, 1);
                composer.updateRememberedValue(drawCached);
            }
            Function1 drawRing = (Function1) drawCached;
            composer.end(false);
            Modifier clipped = Clipping.clip(androidx.compose.ui.draw.a_2.a(buttonSize, drawRing), Shapes.CIRCLE);
            long white = Color.WHITE;
            // The circle's background is white at 95% when active and at 16% otherwise. longClick
            // may be null when it is defaulted.
            Modifier button = androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.b(clipped,
                    Color.withAlpha(active ? 0.95F : 0.16F, white), Colors.RECTANGLE), longClick, null, onClick, 47);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, button);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, boxPolicy, setMeasurePolicy);
            Composables.update(composer, boxLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerGroupHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Composables.update(composer, boxMaterialized, setModifier);
            // An active button is near-white, so the icon switches to the dark colour constant to
            // stay visible. An inactive button keeps a white icon.
            long iconColor = active ? Colors.fromArgb(4278850574L) : white;
            // dirty >> 15 & 0x70 moves the icon lambda's slot (bits 19–21) to bits 4–6 of the
            // lambda's own changed argument.
            icon.invoke(new Color(iconColor), composer, dirty >> 15 & 0x70);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
            FontFamily fontFamily = Typography.tabularFamily;
            TextStyle labelStyle = Typography.textStyle(12, FontWeight.MEDIUM);
            Texts.text(label, null, Color.withAlpha(0.75F, white), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, dirty & 0xe | 0x180, 0, 65530);
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the values after defaults were applied, together with the original defaults
            // mask. A rerun reapplies the same defaults and reaches the same result.
            endRestartGroup.block = new FlagsLambda(label, active, onClick, dimmed, longClick, ring, icon, changed, defaults);
        }
    }

    /**
     * Wraps a mute RoundToggleButton in a box with a dropdown of mic modes. Tap calls onClick,
     * long-press opens the menu, and the ring shows only in Voice mode while unmuted and speaking.
     * Open or closed lives in a local state that this composable owns.
     */
    public static final void MuteControl(boolean muted, AutoMicMode audioMode, boolean speaking, Function0 onClick, Function1 onModeSelect,
            Composer composer, int changed) {
        composer.startRestartGroup(-912296425);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(muted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(audioMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(speaking) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onModeSelect) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The menu state is created once, starting closed. The open and close callbacks below
            // are remembered without keys because they only capture this state.
            composer.startReplaceGroup(-1049822934);
            Object expandedCached = composer.rememberedValue();
            Marker empty = ComposerEmpty.value;
            if (expandedCached == empty) {
                expandedCached = Composables.mutableStateOf(Boolean.FALSE, Marker.structural);
                composer.updateRememberedValue(expandedCached);
            }
            MutableState expanded = (MutableState) expandedCached;
            composer.end(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, boxPolicy, UiNodeSetters.SetMeasurePolicy);
            Composables.update(composer, locals, UiNodeSetters.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerGroupHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.update(composer, materialized, UiNodeSetters.SetModifier);
            String label = StringResources.stringResource(2131820730, composer);
            composer.startReplaceGroup(1480191638);
            Object openCached = composer.rememberedValue();
            if (openCached == empty) {
                openCached = new LiveDataSetter(14, expanded);
                composer.updateRememberedValue(openCached);
            }
            Function0 openMenu = (Function0) openCached;
            composer.end(false);
            // Bits: muted's slot 0 << 3 becomes the active slot 1, and onClick's slot 3 >> 3
            // becomes slot 2. 0x186000 marks the long-press and icon slots as given. Defaults 8
            // sets dimmed to false. Example: mode Voice, muted false and speaking true give ring
            // true.
            RoundToggleButton(label, muted, onClick, false, openMenu, audioMode == AutoMicMode.Voice && !muted && speaking,
                    ComposableLambdas.composableLambda(-164002471, new ComposeLambda(1, audioMode), composer), composer,
                    dirty << 3 & 0x70 | 0x186000 | dirty >> 3 & 0x380, 8);
            // Reading expanded here means opening or closing the menu recomposes MuteControl.
            boolean menuShown = (Boolean) expanded.getValue();
            composer.startReplaceGroup(1480198263);
            Object closeCached = composer.rememberedValue();
            if (closeCached == empty) {
                closeCached = new LiveDataSetter(15, expanded);
                composer.updateRememberedValue(closeCached);
            }
            Function0 closeMenu = (Function0) closeCached;
            composer.end(false);
            // The menu content captures audioMode, onModeSelect and the expanded state, so picking
            // an option can both report the mode and close the menu.
            DropdownMenus.menu(menuShown, closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(542608706, new OptionSheetContent(audioMode, onModeSelect::invoke, expanded, 0), composer), composer, 48, 48, 2044);
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLambda(muted, audioMode, speaking, onClick, onModeSelect, changed);
        }
    }

    /**
     * Draws the icon for a mic mode at the given size and tint. It is used inside the mute
     * button's icon lambda.
     */
    public static final void ModeIcon(AutoMicMode mode, int size, long tint, Composer composer, int changed) {
        composer.startRestartGroup(-94822265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ordinals 0, 1 and 2 map to MicIcon, VoiceModeIcon and SoundModeIcon. A new AutoMicMode
            // constant without a branch here throws NoWhenBranchException during composition.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.startReplaceGroup(-825595871);
                        composer.end(false);
                        throw new NoWhenBranchException(0);
                    }
                    composer.startReplaceGroup(-825590975);
                    // dirty >> 3 & 0x7e moves size's slot 1 and tint's slot 2 down one slot each,
                    // matching the icon functions' changed argument.
                    IconsKt.SoundModeIcon(size, dirty >> 3 & 0x7e, tint, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-825592733);
                    IconsKt.VoiceModeIcon(size, dirty >> 3 & 0x7e, tint, composer);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-825594402);
                IconsKt.MicIcon(size, dirty >> 3 & 0x7e, tint, composer);
                composer.end(false);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeRecomposeAction(mode, size, tint, changed, 0);
        }
    }

    /**
     * Shows the local camera in a small rounded window with a border, floating over the call. The
     * window snaps to the left or right edge and is clamped vertically between insets. Its
     * position is animated by an effect, and it can be dragged and tapped. Nothing is drawn until
     * the container width is known.
     */
    public static final void LocalVideoPreview(VideoTrack videoTrack, EglBase egl, long containerSize, boolean chromeVisible, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1548876101);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(videoTrack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(egl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(containerSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(chromeVisible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(Locals.density);
            boolean landscape = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).orientation == 2;
            // Portrait uses a 104 × 152 dp window and landscape 152 × 104 dp. Example: at density
            // 2.75 the portrait window is 286 × 418 px, with a 44 px margin and a 209 px top
            // inset.
            float pipWidthPx = density.toPx(landscape ? 152 : 104);
            float pipHeightPx = density.toPx(landscape ? 104 : 152);
            float cornerDp = 16;
            float marginPx = density.toPx(cornerDp);
            float topInsetPx = density.toPx(landscape ? 20 : 76);
            float bottomInsetPx = density.toPx(landscape ? 130 : 250);
            composer.startReplaceGroup(571028053);
            Object snapCached = composer.rememberedValue();
            Marker empty = ComposerEmpty.value;
            Marker structural = Marker.structural;
            // The window starts on the right edge. Its side flips only when atRight is changed,
            // and the position effect and drag handler both receive that state.
            if (snapCached == empty) {
                snapCached = Composables.mutableStateOf(Boolean.TRUE, structural);
                composer.updateRememberedValue(snapCached);
            }
            MutableState atRight = (MutableState) snapCached;
            Object yCached = ComposeHelpers.endAndStartGroup(571029656, composer, false);
            if (yCached == empty) {
                // pipY takes topInsetPx from the first composition only. A later change of
                // orientation moves the insets, but pipOffset then clamps the stored y into the
                // new range.
                yCached = Composables.mutableStateOf(topInsetPx, structural);
                composer.updateRememberedValue(yCached);
            }
            MutableState pipY = (MutableState) yCached;
            composer.end(false);
            Object scopeCached = composer.rememberedValue();
            // The coroutine scope is remembered once and passed to the drag handler, which can
            // launch animations on it outside composition.
            CoroutineScope coroutineScope = ((ScopeHolder) (scopeCached == empty
                    ? ComposerGroupHelper.rememberScope(Composables.coroutineContext(composer), composer) : scopeCached)).scope;
            composer.startReplaceGroup(571032777);
            Object offsetCached = composer.rememberedValue();
            if (offsetCached == empty) {
                // The animatable offset starts at the origin and is moved by the effect and the
                // drag handler. The offsetProvider below reads it each time the window is placed.
                offsetCached = new Animatable(new Offset(0L), VectorConverters.OFFSET, null, 12);
                composer.updateRememberedValue(offsetCached);
            }
            Animatable offset = (Animatable) offsetCached;
            Object draggingCached = ComposeHelpers.endAndStartGroup(571038102, composer, false);
            if (draggingCached == empty) {
                draggingCached = Composables.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(draggingCached);
            }
            MutableState dragging = (MutableState) draggingCached;
            composer.end(false);
            IntSize sizeKey = new IntSize(containerSize);
            Boolean chromeKey = chromeVisible;
            Boolean sideKey = (Boolean) atRight.getValue();
            composer.startReplaceGroup(571051321);
            int sizeBits = dirty & 0x380;
            // Every composer.changed call is joined with | and not ||. Each call reads and updates
            // its own slot, so all of them must run on every pass to keep the following remembered
            // values aligned.
            boolean positionChanged = sizeBits == 256 | composer.changedInstance(offset) | composer.changed(pipWidthPx) | composer.changed(marginPx)
                    | composer.changed(topInsetPx) | composer.changed(pipHeightPx);
            int chromeBits = dirty & 0x1c00;
            positionChanged = positionChanged | chromeBits == 2048 | composer.changed(bottomInsetPx);
            Object positionCached = composer.rememberedValue();
            if (positionChanged || positionCached == empty) {
                positionCached = (Function2) (s, c) -> RippleEffectKt.rippleEffect(containerSize, offset, dragging, pipWidthPx, marginPx, topInsetPx, atRight, pipY, pipHeightPx,
                        chromeVisible, bottomInsetPx, (kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(positionCached);
            }
            Function2 positionEffect = (Function2) positionCached;
            composer.end(false);
            // Keyed on container size, control visibility and side. A rotation, showing or hiding
            // the controls, or a side flip restarts the effect, so the window moves to its new
            // resting place.
            Composables.launchedEffectThreeKeys(sizeKey, chromeKey, sideKey, positionEffect, composer);
            // The upper 32 bits of an IntSize are its width. Zero means the root has not reported
            // a size yet. The restart group is closed and its block registered before returning,
            // because leaving it open would unbalance the composer's groups.
            if ((int) (containerSize >> 32) == 0) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new VideoTrackLambda(videoTrack, egl, containerSize, chromeVisible, onClick, changed, 0);
                }
                return;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(571057175);
            boolean offsetChanged = composer.changedInstance(offset);
            Object offsetProviderCached = composer.rememberedValue();
            if (offsetChanged || offsetProviderCached == empty) {
                offsetProviderCached = new AnimatableOffset(7, offset);
                composer.updateRememberedValue(offsetProviderCached);
            }
            Function1 offsetProvider = (Function1) offsetProviderCached;
            composer.end(false);
            Modifier window = Extras.border(androidx.compose.foundation.a_2.b(Clipping.clip(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.h(modifierCompanion,
                    offsetProvider), landscape ? (float) 152 : 104, landscape ? (float) 104 : 152), Shapes.rounded(cornerDp)), Color.BLACK, Colors.RECTANGLE),
                    1, Color.withAlpha(0.25F, Color.WHITE), Shapes.rounded(cornerDp));
            IntSize dragKey = new IntSize(containerSize);
            composer.startReplaceGroup(571071827);
            // The drag handler also captures coroutineScope, so a new scope instance rebuilds it.
            // The other keys are the same ones used for the position effect.
            boolean dragChanged = composer.changedInstance(offset) | composer.changed(pipWidthPx) | sizeBits == 256 | composer.changedInstance(coroutineScope)
                    | composer.changed(marginPx) | composer.changed(topInsetPx) | composer.changed(pipHeightPx) | chromeBits == 2048
                    | composer.changed(bottomInsetPx);
            Object dragCached = composer.rememberedValue();
            if (dragChanged || dragCached == empty) {
                dragCached = (Function2) (s, c) -> PanGestureHandlerKt.panGestureHandler((androidx.compose.ui.input.pointer.PointerInputScope) s, dragging, offset, pipWidthPx, containerSize, coroutineScope, atRight, pipY, marginPx,
                        topInsetPx, pipHeightPx, chromeVisible, bottomInsetPx, (kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(dragCached);
            }
            Function2 dragHandler = (Function2) dragCached;
            composer.end(false);
            // Keyed on the container size and the handler, so gesture detection restarts with fresh
            // bounds and insets whenever the handler is rebuilt.
            Modifier draggable = (Modifier) androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(window, dragKey, dragHandler, dragHandler);
            composer.startReplaceGroup(571095094);
            Object noOpCached = composer.rememberedValue();
            if (noOpCached == empty) {
                // This no-op callback has no inputs, so it is remembered once with no key.
                noOpCached = new app.sync.SwitchSupplier(5);
                composer.updateRememberedValue(noOpCached);
            }
            Function0 noOp = (Function0) noOpCached;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.i(draggable, null, onClick, noOp, 31);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = UiNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, boxPolicy, UiNodeSetters.SetMeasurePolicy);
            Composables.update(composer, locals, UiNodeSetters.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = UiNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerGroupHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.update(composer, materialized, UiNodeSetters.SetModifier);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceGroup(-990463982);
            // The renderer factory captures egl and videoTrack, so a new instance of either builds
            // a new factory and a new hosted view.
            boolean rendererChanged = composer.changedInstance(egl) | composer.changedInstance(videoTrack);
            Object rendererCached = composer.rememberedValue();
            if (rendererChanged || rendererCached == empty) {
                rendererCached = new ChatLambda(egl, 15, videoTrack);
                composer.updateRememberedValue(rendererCached);
            }
            Function1 rendererFactory = (Function1) rendererCached;
            composer.end(false);
            composer.startReplaceGroup(-990458115);
            // The release callback is rebuilt only for a new track, so it always releases the
            // track its view was showing.
            boolean trackChanged = composer.changedInstance(videoTrack);
            Object releaseCached = composer.rememberedValue();
            if (trackChanged || releaseCached == empty) {
                releaseCached = new VideoSinkRemover(videoTrack, 0);
                composer.updateRememberedValue(releaseCached);
            }
            Function1 onRelease = (Function1) releaseCached;
            composer.end(false);
            androidx.compose.ui.viewinterop.a_2.b(rendererFactory, fillMaxSize, null, onRelease, null, composer, 48, 20);
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VideoTrackLambda(videoTrack, egl, containerSize, chromeVisible, onClick, changed, 1);
        }
    }

    /**
     * Opens a bottom sheet of audio routes for audio. onDismiss is both the sheet's dismiss
     * callback and part of the content lambda, so picking a route can close the sheet.
     */
    public static final void AudioRouteSheet(AudioRouteManager audio, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-132439627);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(audio) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0xe moves onDismiss's slot 1 to the sheet's slot 0, where its dismiss
            // callback sits.
            BottomSheets.sheet(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-1443165448, new SheetOrDialogContent(audio, 0, onDismiss), composer), composer, dirty >> 3 & 0xe, 384, 4094);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda(changed, 2, audio, onDismiss);
        }
    }

    /**
     * Draws the icon for an audio route. Three of the four routes use vector images built on first
     * use and stored in static fields, so later frames reuse the same ImageVector. The speaker
     * route uses its own icon function.
     */
    public static final void AudioRouteIcon(AudioRoute route, int size, long tint, Composer composer, int changed) {
        composer.startRestartGroup(1525091917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(route) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ordinal 0 draws PhoneInTalk, 1 the speaker icon, 2 Headphones and 3 BluetoothAudio.
            // Any other ordinal throws NoWhenBranchException, so a new AudioRoute constant must
            // get its own branch here.
            int ordinal = route.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-1743641713);
                            composer.end(false);
                            throw new NoWhenBranchException(0);
                        }
                        composer.startReplaceGroup(-1743633314);
                        // Built once on first use and stored in Extras.bluetoothAudio. Every later
                        // call skips the path building.
                        ImageVector bluetooth = Extras.bluetoothAudio;
                        if (bluetooth == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BluetoothAudio", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = new PathBuilder(4);
                            path.moveTo(14.24F, 12.01F);
                            path.lineToRelative(2.32F, 2.32F);
                            path.curveToRelative(0.28F, -0.72F, 0.44F, -1.51F, 0.44F, -2.33F);
                            path.curveToRelative(0.0F, -0.82F, -0.16F, -1.59F, -0.43F, -2.31F);
                            path.lineToRelative(-2.33F, 2.32F);
                            path.close();
                            path.moveTo(19.53F, 6.71F);
                            path.lineToRelative(-1.26F, 1.26F);
                            path.curveToRelative(0.63F, 1.21F, 0.98F, 2.57F, 0.98F, 4.02F);
                            path.reflectiveCurveToRelative(-0.36F, 2.82F, -0.98F, 4.02F);
                            path.lineToRelative(1.2F, 1.2F);
                            path.curveToRelative(0.97F, -1.54F, 1.54F, -3.36F, 1.54F, -5.31F);
                            path.curveToRelative(-0.01F, -1.89F, -0.55F, -3.67F, -1.48F, -5.19F);
                            path.close();
                            path.moveTo(15.71F, 7.71F);
                            path.lineTo(10.0F, 2.0F);
                            path.lineTo(9.0F, 2.0F);
                            path.verticalLineToRelative(7.59F);
                            path.lineTo(4.41F, 5.0F);
                            path.lineTo(3.0F, 6.41F);
                            path.lineTo(8.59F, 12.0F);
                            path.lineTo(3.0F, 17.59F);
                            path.lineTo(4.41F, 19.0F);
                            path.lineTo(9.0F, 14.41F);
                            path.lineTo(9.0F, 22.0F);
                            path.horizontalLineToRelative(1.0F);
                            path.lineToRelative(5.71F, -5.71F);
                            path.lineToRelative(-4.3F, -4.29F);
                            path.lineToRelative(4.3F, -4.29F);
                            path.close();
                            path.moveTo(11.0F, 5.83F);
                            path.lineToRelative(1.88F, 1.88F);
                            path.lineTo(11.0F, 9.59F);
                            path.lineTo(11.0F, 5.83F);
                            path.close();
                            path.moveTo(12.88F, 16.29F);
                            path.lineTo(11.0F, 18.17F);
                            path.verticalLineToRelative(-3.76F);
                            path.lineToRelative(1.88F, 1.88F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            bluetooth = builder.build();
                            Extras.bluetoothAudio = bluetooth;
                        }
                        // dirty & 0x3f0 forwards the size and tint slots in place, since DrawIcon
                        // takes them in the same positions.
                        IconsKt.DrawIcon(bluetooth, size, tint, 0.0F, composer, dirty & 0x3f0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1743635942);
                        // Built once on first use and stored in IconCache.headphones, like the
                        // other cached vectors.
                        ImageVector headphones = IconCache.headphones;
                        if (headphones == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Headphones", false);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Color.BLACK);
                            PathBuilder path = ComposeHelpers.pathStartingAt(12.0F, 3.0F);
                            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.verticalLineToRelative(7.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(-1.0F);
                            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                            path.verticalLineToRelative(1.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.curveTo(21.0F, 7.03F, 16.97F, 3.0F, 12.0F, 3.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            headphones = builder.build();
                            IconCache.headphones = headphones;
                        }
                        IconsKt.DrawIcon(headphones, size, tint, 0.0F, composer, dirty & 0x3f0, 8);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1743640380);
                    // size's slot stays where it is, and tint's slot (bits 7–9) >> 6 moves to slot
                    // 0 to match SpeakerIcon's argument order.
                    IconsKt.SpeakerIcon(size, dirty & 0x70 | dirty >> 6 & 0xe, 0, tint, composer);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1743638469);
                // Built once on first use and stored in IconCache.phoneInTalk. The path data is
                // fixed vector geometry.
                ImageVector phoneInTalk = IconCache.phoneInTalk;
                if (phoneInTalk == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhoneInTalk", false);
                    int fillType = VectorDefaults.FILL_TYPE;
                    SolidColor fill = new SolidColor(Color.BLACK);
                    PathBuilder path = ComposeHelpers.pathStartingAt(20.0F, 15.5F);
                    path.curveToRelative(-1.25F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
                    path.curveToRelative(-0.35F, -0.11F, -0.74F, -0.03F, -1.02F, 0.24F);
                    path.lineToRelative(-2.2F, 2.2F);
                    path.curveToRelative(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
                    path.lineToRelative(2.2F, -2.21F);
                    path.curveToRelative(0.28F, -0.26F, 0.36F, -0.65F, 0.25F, -1.0F);
                    path.curveTo(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.lineTo(4.0F, 3.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.curveToRelative(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineToRelative(-3.5F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.close();
                    path.moveTo(19.0F, 12.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(3.87F, 0.0F, 7.0F, 3.13F, 7.0F, 7.0F);
                    path.close();
                    path.moveTo(15.0F, 12.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                    phoneInTalk = builder.build();
                    IconCache.phoneInTalk = phoneInTalk;
                }
                IconsKt.DrawIcon(phoneInTalk, size, tint, 0.0F, composer, dirty & 0x3f0, 8);
                composer.end(false);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeRecomposeAction(route, size, tint, changed, 1);
        }
    }

    /**
     * Shows a speaker RoundToggleButton that is active while the selected route is Speaker. Tap
     * runs a toggle task on audio, and long-press runs a task given audio and the sheet state.
     * While that state is true, AudioRouteSheet is composed with a dismiss callback that receives
     * the same state.
     */
    public static final void SpeakerButton(AudioRouteManager audio, Composer composer, int changed) {
        composer.startRestartGroup(-868567732);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(audio) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1298734526);
            Object sheetCached = composer.rememberedValue();
            Marker empty = ComposerEmpty.value;
            if (sheetCached == empty) {
                sheetCached = Composables.mutableStateOf(Boolean.FALSE, Marker.structural);
                composer.updateRememberedValue(sheetCached);
            }
            // The sheet state is owned here and starts closed. The expand task and the dismiss
            // callback both receive it.
            MutableState sheetOpen = (MutableState) sheetCached;
            composer.end(false);
            String label = StringResources.stringResource(2131820742, composer);
            // The value is read from selectedRoute at composition time, so the button's active
            // look follows the route stored in audio.
            boolean speakerOn = (AudioRoute) audio.selectedRoute.getValue() == AudioRoute.Speaker;
            composer.startReplaceGroup(-1298731374);
            boolean audioChanged = composer.changedInstance(audio);
            Object toggleCached = composer.rememberedValue();
            if (audioChanged || toggleCached == empty) {
                // Both tasks capture audio, so a new AudioRouteManager instance rebuilds them.
                // Otherwise they are kept across recompositions.
                toggleCached = new ActionThunk(3, audio);
                composer.updateRememberedValue(toggleCached);
            }
            Function0 onToggleSpeaker = (Function0) toggleCached;
            composer.end(false);
            composer.startReplaceGroup(-1298730016);
            boolean audioChanged2 = composer.changedInstance(audio);
            Object expandCached = composer.rememberedValue();
            if (audioChanged2 || expandCached == empty) {
                expandCached = new ActionTask2(audio, 7, sheetOpen);
                composer.updateRememberedValue(expandCached);
            }
            Function0 onExpand = (Function0) expandCached;
            composer.end(false);
            // Defaults 40 sets bits 8 and 32, so dimmed and ring are defaulted while the
            // long-press callback is passed through. 1572864 marks the icon slot as given.
            RoundToggleButton(label, speakerOn, onToggleSpeaker, false, onExpand, false,
                    ComposableLambdas.composableLambda(-1484145144, new ComposeLambda(2, audio), composer), composer, 1572864, 40);
            if ((Boolean) sheetOpen.getValue()) {
                composer.startReplaceGroup(-1298722415);
                Object dismissCached = composer.rememberedValue();
                if (dismissCached == empty) {
                    dismissCached = new LiveDataSetter(13, sheetOpen);
                    composer.updateRememberedValue(dismissCached);
                }
                Function0 onDismiss = (Function0) dismissCached;
                composer.end(false);
                // audio's slot is forwarded as slot 0, and 0x30 marks onDismiss as given, because
                // the dismiss callback is remembered without a key and stays the same instance.
                AudioRouteSheet(audio, onDismiss, composer, dirty & 0xe | 0x30);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchContent(audio, changed, 0);
        }
    }

    // Packs the preview's top-left corner: snapped to a side, and vertically kept between the insets.
    public static final long pipOffset(long containerSize, float pipWidthPx, float marginPx, float topInsetPx, androidx.compose.runtime.MutableState atRight,
            androidx.compose.runtime.MutableState pipY, float pipHeightPx, boolean chromeVisible, float bottomInsetPx) {
        // The lower 32 bits of containerSize are its height. Example: width 1080, height 2340,
        // pipWidth 286, margin 44, atRight true gives x = 750. With pipHeight 418, controls shown
        // and bottomInset 688, the upper bound is 1234, so a stored y of 2000 is clamped to 1234.
        // The coerceAtLeast keeps that bound at or above topInsetPx, so on a short container the
        // range never inverts.
        return Packing.packFloats(((Boolean) atRight.getValue()).booleanValue() ? (int) (containerSize >> 32) - pipWidthPx - marginPx : marginPx,
                Ranges.coerceIn(((Number) pipY.getValue()).floatValue(), topInsetPx,
                Ranges.coerceAtLeast((int) (containerSize & 0xffffffffL) - pipHeightPx - (chromeVisible ? bottomInsetPx : marginPx), topInsetPx)));
    }

    /**
     * Returns the status text for the stage. It runs inside the caller's composition, inside a
     * replace group, and every branch is given its own group key. When the stage type changes, the
     * old branch's slots, including the RetryBackoff clock, are dropped instead of reused.
     */
    public static final String stageText(CallState stage, Composer composer) {
        composer.startReplaceGroup(772845269);
        String statusLine;
        if (stage instanceof SizedState) {
            statusLine = ComposerGroupHelper.stringInGroup(composer, -1130953974, 2131820743, composer, false);
        } else if (stage instanceof RetryPolicy) {
            composer.startReplaceGroup(-1130951243);
            int groupKey;
            int stringId;
            // A RetryPolicy stage picks between two strings by its exhausted flag. Each choice
            // also gets its own group key, so flipping the flag swaps groups cleanly.
            if (((RetryPolicy) stage).exhausted) {
                groupKey = -1130950767;
                stringId = 2131820747;
            } else {
                groupKey = -1130948949;
                stringId = 2131820746;
            }
            statusLine = ComposerGroupHelper.stringInGroup(composer, groupKey, stringId, composer, false);
            composer.end(false);
        } else if (stage instanceof CountedFlag) {
            statusLine = ComposerGroupHelper.stringInGroup(composer, -1130946515, 2131820744, composer, false);
        } else if (stage instanceof RetryBackoff) {
            // Only an active call shows a running m:ss timer here; RetryTiming falls through
            // to a fixed string.
            composer.startReplaceGroup(-1130944046);
            long startedAt = ((RetryBackoff) stage).delayMillis;
            composer.startReplaceGroup(2034656053);
            composer.startReplaceGroup(-1909766393);
            Object nowCached = composer.rememberedValue();
            Marker empty = ComposerEmpty.value;
            if (nowCached == empty) {
                nowCached = Composables.mutableStateOf(System.currentTimeMillis(), Marker.structural);
                composer.updateRememberedValue(nowCached);
            }
            MutableState nowMs = (MutableState) nowCached;
            composer.end(false);
            Long startedAtKey = startedAt;
            composer.startReplaceGroup(-1909763697);
            Object tickerCached = composer.rememberedValue();
            // The ticker lambda is remembered with no key because it captures only the clock
            // state. The LaunchedEffect below is keyed on startedAt, so a new start time still
            // restarts the ticking.
            if (tickerCached == empty) {
                tickerCached = (Function2) (s, c) -> ClockTicker3Kt.ClockTicker3(nowMs, (kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(tickerCached);
            }
            Function2 ticker = (Function2) tickerCached;
            composer.end(false);
            Composables.launchedEffect(composer, startedAtKey, ticker);
            // Same arithmetic as in the header. Example: 61,999 ms elapsed gives 61 s and "1:01".
            // A clock earlier than startedAt is shown as "0:00".
            int seconds = (int) ((((Number) nowMs.getValue()).longValue() - startedAt) / 1000);
            if (seconds < 0) {
                seconds = 0;
            }
            statusLine = String.format("%d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(seconds % 60)}, 2));
            // Two ends close the two nested groups opened for this branch, so the outer group's
            // end below balances in every branch.
            composer.end(false);
            composer.end(false);
        } else if (stage instanceof RetryTiming) {
            statusLine = ComposerGroupHelper.stringInGroup(composer, -1130942289, 2131820748, composer, false);
        } else {
            statusLine = ComposerGroupHelper.stringInGroup(composer, -1130940312, 2131820745, composer, false);
        }
        // Closes the group opened at the top. Every branch, including the RetryBackoff one with
        // its nested groups, returns here with its own groups already closed.
        composer.end(false);
        return statusLine;
    }
}
