/*
 * Draws a circular media card for a file and plays its video inside it. TrackItem stacks several
 * layers in one box whose diameter animates between 200 and expandedSize: the video, the cover,
 * overlays, a border, badges and a click layer. It keeps per-file state for the downloaded video
 * file, the ready flag, playback progress, the user's pause and a pending seek, and all of this is
 * recreated whenever file.getId() changes. TrackItem hands that state and its callbacks to
 * VideoSurface, which keeps a MediaPlayer in remembered state and drives it through keyed effects.
 * LoadingIndicator, PausedIndicator and GlowingIndicator draw the progress ring shown over an
 * expanded card, and each composable here compares its arguments, skips when nothing changed and
 * registers a block that reruns the call.
 */
package app.ui;

import android.media.MediaPlayer;

import animation.AnimationSpecs;
import animation.Animations;
import app.sync.LiveDataSetter;
import app.sync.StateUpdateLambda;
import app.tasks.ColorMath;
import app.tasks2.FlingCurve;
import boxes.RowColumnPolicies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.Composables;
import compose.ComposeScope;
import compose.Composer;
import compose.ComposerEmpty;
import compose.Empty;
import compose.MutableState;
import compose.ScopeUpdateScope;
import compose.State;
import draw.ClipModifier;
import draw.DrawEffects;
import draw.IconCache;
import effects.GraphicsModifiers;
import graphics.Color2;
import graphics.ImageBitmap;
import graphics.Palette;
import graphics.SolidBrush;
import image.ImageWidgets;
import input.PointerInput;
import kotlin.jvm.internal.Intrinsics;
import layout.ContentScales;
import layout.MeasurePolicyLayout;
import material.TextWidget;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNodeSetters;
import platform.CompositionLocals;
import shape.Shapes;
import support.ComposerGroupHelper;
import text.StringFormats;
import textstyle.TextStyleCompat;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import unit.ImageSize;
import unit.ScreenDensity;
import vector.VectorBuilder;
import vector.VectorImage;

import im.amika.core.Store;

import java.io.File;
import java.util.Arrays;

/**
 * Holds only static composable functions and one helper; nothing is ever instantiated, and the
 * functions share no fields, only what they pass to each other as arguments.
 */
public abstract class MediaScreens {
    /**
     * Draws the ring through DrawEffects.canvas, using a draw lambda built by ProgressRingDrawer
     * with tag 0. The lambda is remembered, so a recomposition with the same progress and colors
     * reuses it instead of allocating a new one.
     */
    public static final void LoadingIndicator(float progress, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1625719726);
        int dirty;
        // Each parameter owns a 3-bit field of changed, and progress owns bits 1 to 3 (mask 6
        // tests its two low bits). When the caller already marked the field, that verdict is kept;
        // otherwise the composer compares, and 4 means the value differs while 2 means it is the
        // same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 plus the low bits of both fields, and 18 is 2 | 16, meaning both
        // arguments are the same and bit 0 is clear. For example, progress 0.4 twice with the same
        // modifier gives 18, and the body is skipped if the composer allows it.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            composer.startReplaceGroup(2135175315);
            // A field value of 4 under mask 0xe means progress was marked as changed. A new theme
            // color set from AppLocals.COLORS also forces a new drawer, because the old lambda
            // captured the old colors.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(colors);
            Object drawerValue = composer.rememberedValue();
            if (invalid || drawerValue == ComposerEmpty.EMPTY) {
                drawerValue = new ProgressRingDrawer(colors, progress, 0);
                composer.updateRememberedValue(drawerValue);
            }
            Function1 onDraw = (Function1) drawerValue;
            composer.end(false);
            // Shifting right by 3 moves the modifier's field from bits 4 to 6 down into bits 1 to
            // 3, which is slot 0, because the modifier is canvas's first argument.
            DrawEffects.canvas(modifier, onDraw, composer, dirty >> 3 & 0xe);
        }
        // A non-null scope gets a block holding the original arguments and changed mask, so the
        // function can be rerun on its own later.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableAdapter(progress, modifier, changed, 1);
        }
    }

    /**
     * Twenty-one value parameters do not fit in one 32-bit mask of 3-bit fields, so they are split
     * across changed (the first ten), changed1 (the next ten) and changed2 (onLongClick).
     */
    public static final void TrackItem(Store.File file, boolean available, Function1 bytesOf, Function1 frameOf,
            Function1 coverOf, Function1 reelOf, boolean flag, boolean expanded, boolean selected, float expandedSize,
            Float downloadProgress, Function0 onCancel, boolean autoPlay, Float progress, boolean failed,
            Function0 onRetry, Function0 onDownload, Function0 onCancelProgress, Function0 onOpen,
            Function0 onCompletion, Function0 onLongClick, Composer composer, int changed, int changed1,
            int changed2) {
        composer.startRestartGroup(-305495799);
        int dirtyBits;
        if ((changed & 6) == 0) {
            dirtyBits = changed | (composer.changedInstance(file) ? 4 : 2);
        } else {
            dirtyBits = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBits |= composer.changed(available) ? 32 : 16;
        }
        // coverOf sits in slot 4, bits 13 to 15; 16384 marks it as a different instance and 8192
        // as the same.
        if ((changed & 0x6000) == 0) {
            dirtyBits |= composer.changedInstance(coverOf) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyBits |= composer.changedInstance(reelOf) ? 131072 : 65536;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyBits |= composer.changed(expanded) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyBits |= composer.changed(selected) ? 67108864 : 33554432;
        }
        // expandedSize takes slot 9, bits 28 to 30, which is the last field that fits before the
        // 32-bit limit, so downloadProgress starts again at slot 0 of changed1.
        int dirty = (changed & 0x30000000) == 0
                ? dirtyBits | (composer.changed(expandedSize) ? 536870912 : 268435456) : dirtyBits;
        int dirtyBits1;
        if ((changed1 & 6) == 0) {
            dirtyBits1 = changed1 | (composer.changed(downloadProgress) ? 4 : 2);
        } else {
            dirtyBits1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyBits1 |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyBits1 |= composer.changed(autoPlay) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyBits1 |= composer.changed(progress) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyBits1 |= composer.changed(failed) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyBits1 |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyBits1 |= composer.changedInstance(onDownload) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyBits1 |= composer.changedInstance(onCancelProgress) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtyBits1 |= composer.changedInstance(onOpen) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirtyBits1 | (composer.changedInstance(onCompletion) ? 536870912 : 268435456) : dirtyBits1;
        // changed2 carries only onLongClick, in its slot 0.
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer.changedInstance(onLongClick) ? 4 : 2) : changed2;
        // Skipping needs every compared field of all three masks to read "same" and bit 0 to be
        // clear. For example, 306257938 is 0x12412012, which is the 0x12412013 mask without bit 0.
        // A single changed parameter such as selected breaks the match, and the whole card
        // recomposes.
        if ((dirty & 0x12412013) == 306257938 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Empty empty = ComposerEmpty.EMPTY;
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            // The target diameter is expandedSize when expanded and 200 when collapsed, and the
            // animated State is read later through sizeOf. Every layer re-reads it, so all layers
            // grow and shrink together.
            State size = Animations.animateDpAsState(expanded ? expandedSize : 200,
                    AnimationSpecs.spring(0.82F, 320.0F, null, 4), "\u043a\u0440\u0443\u0436\u043e\u043a", composer,
                    432, 8);
            // The cover is decoded at the expanded diameter in pixels whatever the current state,
            // so one bitmap under one key serves both sizes and nothing reloads while the card
            // animates.
            int sizePx = ((ScreenDensity) composer.consume(CompositionLocals.localDensity())).roundToPx(expandedSize);
            String coverKey = StringFormats.concat("cover:", file.getId());
            ImageBitmap cachedCover = BitmapCache.getCached(sizePx, "cover:" + file.getId());
            composer.startReplaceGroup(-1674600630);
            // The cover loader is rebuilt when the file instance changes, when coverOf's field
            // reads 16384 (changed), or when sizePx changes, for example after a density change.
            boolean coverInvalid = composer.changedInstance(file) | (dirty & 0xe000) == 16384
                    | composer.changed(sizePx);
            Object coverLoaderValue = composer.rememberedValue();
            if (coverInvalid || coverLoaderValue == empty) {
                coverLoaderValue = new BackgroundFileTask(file, coverOf, sizePx, "cover:");
                composer.updateRememberedValue(coverLoaderValue);
            }
            Function1 loadCover = (Function1) coverLoaderValue;
            composer.endReplaceGroup();
            // The cached bitmap and the loader both go to IconsKt.rememberLoaded, keyed by
            // "cover:" plus the id. The result can be null, which the cover layer below handles.
            ImageBitmap cover = (ImageBitmap) IconsKt.rememberLoaded(coverKey, cachedCover, loadCover, composer, 0, 0);
            // The video is fetched when expanded, or when it may autoplay while visible
            boolean shouldLoad;
            // Outcomes: expanded always loads; a collapsed card loads only when available and
            // autoPlay are both true and CallStateHolder.stateFor(id) currently holds true. Any
            // other collapsed case leaves the video unfetched.
            if (!expanded) {
                if (available && autoPlay) {
                    String visibleId = file.getId();
                    if ((Boolean) CallStateHolder.stateFor(visibleId).getValue()) {
                        shouldLoad = true;
                    } else {
                        shouldLoad = false;
                    }
                } else {
                    shouldLoad = false;
                }
            } else {
                shouldLoad = true;
            }
            // Changing any of the id, available, autoPlay or expanded disposes the previous run of
            // the effect and starts a new one.
            Object[] visibilityKeys = {file.getId(), available, autoPlay, expanded};
            composer.startReplaceGroup(-1674574564);
            int availableBits = dirty & 0x70;
            int expandedBits = dirty & 0x1c00000;
            // Each test reads one parameter's field as "changed": 32 in 0x70 is available, 8388608
            // in 0x1c00000 is expanded, and 256 in 0x380 of dirty1 is autoPlay.
            boolean visibilityInvalid = availableBits == 32 | expandedBits == 8388608 | (dirty1 & 0x380) == 256
                    | composer.changedInstance(file);
            Object visibilityValue = composer.rememberedValue();
            if (visibilityInvalid || visibilityValue == empty) {
                visibilityValue = new RecentSoundEffect(available, expanded, autoPlay, file);
                composer.updateRememberedValue(visibilityValue);
            }
            Function1 visibilityEffect = (Function1) visibilityValue;
            composer.endReplaceGroup();
            Composables.disposableEffectKeys(visibilityKeys, visibilityEffect, composer);
            String videoKey = file.getId();
            composer.startReplaceGroup(-1674549750);
            // The video file state is keyed on the id. When the card is reused for another file,
            // it starts again at null and never shows the previous file's video.
            boolean videoKeyChanged = composer.changed(videoKey);
            Object videoFileValue = composer.rememberedValue();
            if (videoKeyChanged || videoFileValue == empty) {
                videoFileValue = Composables.mutableStateOf(null);
                composer.updateRememberedValue(videoFileValue);
            }
            MutableState videoFile = (MutableState) videoFileValue;
            composer.endReplaceGroup();
            String loadKey = file.getId();
            Boolean loadFlag = shouldLoad;
            composer.startReplaceGroup(-1674546770);
            // The loader is launched with keys id and shouldLoad. Collapsing a card that cannot
            // autoplay flips shouldLoad to false and restarts the effect with the new flag.
            boolean loaderInvalid = composer.changed(shouldLoad) | composer.changed(videoFile)
                    | (dirty & 0x70000) == 131072 | composer.changedInstance(file);
            Object loaderValue = composer.rememberedValue();
            if (loaderInvalid || loaderValue == empty) {
                VideoFileLoader loader = new VideoFileLoader(shouldLoad, videoFile, reelOf, file);
                composer.updateRememberedValue(loader);
                loaderValue = loader;
            }
            Function2 loadVideo = (Function2) loaderValue;
            composer.endReplaceGroup();
            Composables.launchedEffectTwoKeys(loadKey, loadFlag, loadVideo, composer);
            boolean showVideo;
            // All three conditions must hold. For example, a fetched file on a collapsed card with
            // autoPlay off gives false, so the video layer and the mute badge are not composed.
            if (available && (File) videoFile.getValue() != null && shouldLoad) {
                showVideo = true;
            } else {
                showVideo = false;
            }
            String readyKey = file.getId();
            composer.startReplaceGroup(-1674531972);
            boolean readyKeyChanged = composer.changed(readyKey);
            Object readyValue = composer.rememberedValue();
            // ready starts false for each new id and is set only through the onReady callback
            // given to VideoSurface. Until then the cover layer stays visible.
            if (readyKeyChanged || readyValue == empty) {
                readyValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(readyValue);
            }
            MutableState ready = (MutableState) readyValue;
            composer.endReplaceGroup();
            Boolean showFlag = showVideo;
            composer.startReplaceGroup(-1674513968);
            boolean readyResetInvalid = composer.changed(showVideo) | composer.changed(ready);
            Object readyResetValue = composer.rememberedValue();
            if (readyResetInvalid || readyResetValue == empty) {
                // The coroutine is launched keyed on showVideo, so it runs again each time the
                // video layer appears or disappears, and it receives the ready state to act on.
                readyResetValue = new FlagResetCoroutine(showVideo, ready, null);
                composer.updateRememberedValue(readyResetValue);
            }
            Function2 readyReset = (Function2) readyResetValue;
            composer.endReplaceGroup();
            Composables.launchedEffect(composer, showFlag, readyReset);
            String progressKey = file.getId();
            composer.startReplaceGroup(-1674512391);
            boolean progressKeyChanged = composer.changed(progressKey);
            Object playbackProgressValue = composer.rememberedValue();
            if (progressKeyChanged || playbackProgressValue == empty) {
                // Playback progress, the user's pause and the pending seek target are each keyed
                // on the id, so a different file starts at 0, unpaused, with no seek.
                playbackProgressValue = Composables.mutableStateOf(0.0F);
                composer.updateRememberedValue(playbackProgressValue);
            }
            MutableState playbackProgress = (MutableState) playbackProgressValue;
            composer.endReplaceGroup();
            String pausedKey = file.getId();
            composer.startReplaceGroup(-1674504676);
            boolean pausedKeyChanged = composer.changed(pausedKey);
            Object pausedValue = composer.rememberedValue();
            if (pausedKeyChanged || pausedValue == empty) {
                pausedValue = Composables.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pausedValue);
            }
            MutableState paused = (MutableState) pausedValue;
            composer.endReplaceGroup();
            String seekKey = file.getId();
            composer.startReplaceGroup(-1674500285);
            boolean seekKeyChanged = composer.changed(seekKey);
            Object seekValue = composer.rememberedValue();
            if (seekKeyChanged || seekValue == empty) {
                seekValue = Composables.mutableStateOf(null);
                composer.updateRememberedValue(seekValue);
            }
            MutableState seekTarget = (MutableState) seekValue;
            composer.endReplaceGroup();
            // The user's paused state always wins. CallStateHolder.isActive() pauses only a
            // collapsed item that is showing video, and an expanded item ignores it.
            boolean pausedNow = (Boolean) paused.getValue() || showVideo && !expanded && CallStateHolder.isActive();
            Boolean expandedKey = expanded;
            composer.startReplaceGroup(-1674483364);
            // The reset coroutine is rebuilt when expanded's field reads changed or when the
            // paused or seek states are new instances, and it is launched keyed on expanded. It
            // therefore runs on each expand or collapse.
            boolean pauseResetInvalid = expandedBits == 8388608 | composer.changed(paused)
                    | composer.changed(seekTarget);
            Object pauseResetValue = composer.rememberedValue();
            if (pauseResetInvalid || pauseResetValue == empty) {
                pauseResetValue = new ResetStateCoroutine(paused, seekTarget, null, expanded);
                composer.updateRememberedValue(pauseResetValue);
            }
            Function2 pauseReset = (Function2) pauseResetValue;
            composer.endReplaceGroup();
            Composables.launchedEffect(composer, expandedKey, pauseReset);
            File video = (File) videoFile.getValue();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer box centers its children. Later children are drawn over earlier ones, so
            // the order below sets the stacking from the video at the bottom to the click layer on
            // top.
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size));
            Alignment center = Alignments.CENTER;
            MeasurePolicyLayout measurePolicy = RowColumnPolicies.measurePolicy(center, false);
            int keyHash = Composables.compositeKeyHash(composer);
            ComposeScope locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            ComposeNodeFactory factory = ComposeUiNodeSetters.getConstructor();
            // On first insertion a new layout node is created; on recomposition the existing one
            // is reused. In both cases the measure policy and locals are set again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter keyHashSetter = ComposerGroupHelper.setMeasurePolicyAndLocals(composer, measurePolicy,
                    composer, locals);
            // The composite key hash is written only on insertion or when it differs from the
            // value remembered for it, which avoids a redundant write on each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerGroupHelper.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.set(composer, materialized, ComposeUiNodeSetters.getSetModifier());
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.startReplaceGroup(-455037676);
            // The video is composed first so that the cover, drawn after it, hides the surface
            // until the player reports ready. This prevents a blank or black frame from flashing.
            if (showVideo && video != null) {
                Float seekTo = (Float) seekTarget.getValue();
                Modifier videoModifier = ClipModifier.clip(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size)), Shapes.circle());
                composer.startReplaceGroup(-455031326);
                boolean readyChanged = composer.changed(ready);
                Object readySetterValue = composer.rememberedValue();
                if (readyChanged || readySetterValue == empty) {
                    readySetterValue = new LiveDataSetter(21, ready);
                    composer.updateRememberedValue(readySetterValue);
                }
                Function0 onReady = (Function0) readySetterValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-455029859);
                boolean playbackProgressChanged = composer.changed(playbackProgress);
                Object progressSetterValue = composer.rememberedValue();
                if (playbackProgressChanged || progressSetterValue == empty) {
                    progressSetterValue = new StateUpdateLambda(12, playbackProgress);
                    composer.updateRememberedValue(progressSetterValue);
                }
                Function1 onProgress = (Function1) progressSetterValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-455028481);
                boolean seekTargetChanged = composer.changed(seekTarget);
                Object seekHandledValue = composer.rememberedValue();
                if (seekTargetChanged || seekHandledValue == empty) {
                    seekHandledValue = new LiveDataSetter(22, seekTarget);
                    composer.updateRememberedValue(seekHandledValue);
                }
                Function0 onSeekHandled = (Function0) seekHandledValue;
                composer.endReplaceGroup();
                // expanded is passed as both active and audible, so a collapsed autoplaying video
                // plays muted. The mask remaps expanded's field: bits 22 to 24 shifted right by 18
                // land in slot 1 (active), and shifted right by 15 land in slot 2 (audible).
                // onCompletion's slot 9 is copied as is, since it is also slot 9 in VideoSurface.
                VideoSurface(video, expanded, expanded, pausedNow, seekTo, videoModifier, onReady, onProgress,
                        onSeekHandled, onCompletion, composer,
                        dirty >> 18 & 0x70 | dirty >> 15 & 0x380 | 0x70000000 & dirty1);
            }
            composer.endReplaceGroup();
            // Cover image until the video reports it is ready
            composer.startReplaceGroup(-455018729);
            // The cover layer disappears once ready is true. If the cover is still null, a
            // surface-colored circle is composed instead, so the card never shows an empty hole.
            if (!(Boolean) ready.getValue()) {
                if (cover != null) {
                    composer.startReplaceGroup(-1220610292);
                    ImageWidgets.image(cover, ClipModifier.clip(
                            androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size)), Shapes.circle()),
                            ContentScales.CROP, 0.0F, composer, 24624, 232);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1220410900);
                    RowColumnPolicies.box(androidx.compose.foundation.a_2.c(ClipModifier.clip(
                            androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size)),
                            Shapes.circle()), colors.surface), composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-454998684);
            // A 35% black layer is added over an expanded, paused card, on the same animated
            // diameter and circle clip.
            if (expanded && (Boolean) paused.getValue()) {
                Modifier scrim = ClipModifier.clip(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size)), Shapes.circle());
                RowColumnPolicies.box(androidx.compose.foundation.a_2.c(scrim,
                        Color2.copyAlpha(0.35F, Palette.black())), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-454979198);
            // The ring shows only on an expanded, ready card. When paused, PausedIndicator gets a
            // diameter 30 smaller, for example 170 when the card is at 200; when playing,
            // GlowingIndicator gets the full diameter.
            if (expanded && (Boolean) ready.getValue()) {
                if ((Boolean) paused.getValue()) {
                    composer.startReplaceGroup(-454977893);
                    PausedIndicator(((Number) playbackProgress.getValue()).floatValue(),
                            androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size) - 30), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-454975953);
                    GlowingIndicator(((Number) playbackProgress.getValue()).floatValue(),
                            androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size)), composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-454970037);
            // The play badge is a separate 72 box with 28% black, composed only while an expanded
            // card is paused, and it holds a white play arrow.
            if (expanded && (Boolean) paused.getValue()) {
                Modifier playClip = ClipModifier.clip(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 72),
                        Shapes.circle());
                Modifier playModifier = androidx.compose.foundation.a_2.c(playClip,
                        Color2.copyAlpha(0.28F, Palette.black()));
                MeasurePolicyLayout playPolicy = RowColumnPolicies.measurePolicy(center, false);
                int playKeyHash = Composables.compositeKeyHash(composer);
                ComposeScope playLocals = composer.getCurrentCompositionLocalMap();
                Modifier playMaterialized = ModifierMaterializer.materialize(composer, playModifier);
                ComposeNodeFactory playFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(playFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter playKeyHashSetter = ComposerGroupHelper.setMeasurePolicyAndLocals(composer,
                        playPolicy, composer, playLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), playKeyHash)) {
                    ComposerGroupHelper.applyCompositeKeyHash(playKeyHash, composer, playKeyHash, playKeyHashSetter);
                }
                Composables.set(composer, playMaterialized, ComposeUiNodeSetters.getSetModifier());
                IconsKt.playArrowIcon(44, 54, Palette.white(), composer);
                composer.endNode();
            }
            composer.endReplaceGroup();
            Modifier outline = androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size));
            // The same thickness of 3 is reused below for the status progress ring and the
            // duration label.
            float thickness = 3;
            RowColumnPolicies.box(GraphicsModifiers.border(outline, thickness,
                    selected ? colors.borderSelected : colors.border, Shapes.circle()), composer, 0);
            composer.startReplaceGroup(-454945080);
            // While downloadProgress is non-null, a 56 box with 45% black holds a progress ring
            // wired to onCancel. This also suppresses the status badge below.
            if (downloadProgress != null) {
                Modifier downloadClip = ClipModifier.clip(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 56), Shapes.circle());
                Modifier downloadModifier = androidx.compose.foundation.a_2.c(downloadClip,
                        Color2.copyAlpha(0.45F, Palette.black()));
                MeasurePolicyLayout downloadPolicy = RowColumnPolicies.measurePolicy(center, false);
                int downloadKeyHash = Composables.compositeKeyHash(composer);
                ComposeScope downloadLocals = composer.getCurrentCompositionLocalMap();
                Modifier downloadMaterialized = ModifierMaterializer.materialize(composer, downloadModifier);
                ComposeNodeFactory downloadFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(downloadFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter downloadKeyHashSetter = ComposerGroupHelper.setMeasurePolicyAndLocals(composer,
                        downloadPolicy, composer, downloadLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), downloadKeyHash)) {
                    ComposerGroupHelper.applyCompositeKeyHash(downloadKeyHash, composer, downloadKeyHash,
                            downloadKeyHashSetter);
                }
                Composables.set(composer, downloadMaterialized, ComposeUiNodeSetters.getSetModifier());
                // downloadProgress's field in dirty1 stays in slot 0, and onCancel's slot 1 field
                // (bits 4 to 6) is shifted left by 9 into slot 4 (bits 13 to 15), because onCancel
                // is ProgressRing's fifth argument.
                IconsKt.ProgressRing(downloadProgress, 0.0F, 0.0F, 0L, onCancel, composer,
                        dirty1 & 0xe | dirty1 << 9 & 0xe000, 14);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-454921438);
            // The status badge appears only when there is no download in progress and the file is
            // not available. Its background is colors.accent when failed and 28% black otherwise.
            if (downloadProgress == null && !available) {
                Modifier statusClip = ClipModifier.clip(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 52), Shapes.circle());
                long statusColor;
                if (failed) {
                    statusColor = colors.accent;
                } else {
                    statusColor = Color2.copyAlpha(0.28F, Palette.black());
                }
                Modifier statusModifier = androidx.compose.foundation.a_2.c(statusClip, statusColor);
                MeasurePolicyLayout statusPolicy = RowColumnPolicies.measurePolicy(center, false);
                int statusKeyHash = Composables.compositeKeyHash(composer);
                ComposeScope statusLocals = composer.getCurrentCompositionLocalMap();
                Modifier statusMaterialized = ModifierMaterializer.materialize(composer, statusModifier);
                ComposeNodeFactory statusFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statusFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter statusKeyHashSetter = ComposerGroupHelper.setMeasurePolicyAndLocals(composer,
                        statusPolicy, composer, statusLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                    ComposerGroupHelper.applyCompositeKeyHash(statusKeyHash, composer, statusKeyHash,
                            statusKeyHashSetter);
                }
                Composables.set(composer, statusMaterialized, ComposeUiNodeSetters.getSetModifier());
                // The icon is chosen in order: failed shows retry; otherwise a non-null progress
                // shows a white ring; otherwise the download icon is shown. A failed item with a
                // progress value still shows retry.
                if (failed) {
                    composer.startReplaceGroup(-2092300731);
                    IconsKt.retryIcon(24, 54, Palette.white(), composer);
                    composer.endReplaceGroup();
                } else if (progress != null) {
                    composer.startReplaceGroup(-2092298583);
                    // progress's field in dirty1 (slot 3, bits 10 to 12) is shifted right by 9
                    // into slot 0. The constant 0xdb0 fills slots 1 to 3 for the literal size,
                    // thickness and color arguments.
                    IconsKt.ProgressRing(progress, 40, thickness, Palette.white(), null, composer,
                            dirty1 >> 9 & 0xe | 0xdb0, 16);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2092293852);
                    IconsKt.downloadIcon(26, 54, Palette.white(), composer);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-454899233);
            // The muted badge is shown only for a collapsed card showing video, which matches the
            // video being inaudible exactly when the card is collapsed.
            if (showVideo && !expanded) {
                Modifier muteClip = ClipModifier.clip(androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(modifierCompanion, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, 10, 7),
                        Shapes.circle());
                Modifier muteModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(
                        muteClip, Color2.copyAlpha(0.35F, Palette.black())), 6);
                MeasurePolicyLayout mutePolicy = RowColumnPolicies.measurePolicy(Alignments.TOP_START, false);
                int muteKeyHash = Composables.compositeKeyHash(composer);
                ComposeScope muteLocals = composer.getCurrentCompositionLocalMap();
                Modifier muteMaterialized = ModifierMaterializer.materialize(composer, muteModifier);
                ComposeNodeFactory muteFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(muteFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter muteKeyHashSetter = ComposerGroupHelper.setMeasurePolicyAndLocals(composer,
                        mutePolicy, composer, muteLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), muteKeyHash)) {
                    ComposerGroupHelper.applyCompositeKeyHash(muteKeyHash, composer, muteKeyHash, muteKeyHashSetter);
                }
                Composables.set(composer, muteMaterialized, ComposeUiNodeSetters.getSetModifier());
                // The muted icon is built once and stored in IconCache.volumeOff. Every later
                // composition reuses the built VectorImage instead of rebuilding the path.
                VectorImage volumeOff = IconCache.volumeOff;
                if (volumeOff == null) {
                    VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.VolumeOff", true);
                    SolidBrush fill = new SolidBrush(Color2.BLACK);
                    FlingCurve path = ColorMath.pathFrom(16.5F, 12.0F);
                    path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                    path.verticalLineToRelative(2.21F);
                    path.lineToRelative(2.45F, 2.45F);
                    path.curveToRelative(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                    path.close();
                    path.moveTo(19.0F, 12.0F);
                    path.curveToRelative(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                    path.lineToRelative(1.51F, 1.51F);
                    path.curveTo(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
                    path.curveToRelative(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                    path.verticalLineToRelative(2.06F);
                    path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                    path.close();
                    path.moveTo(4.27F, 3.0F);
                    path.lineTo(3.0F, 4.27F);
                    path.lineTo(7.73F, 9.0F);
                    path.lineTo(3.0F, 9.0F);
                    path.verticalLineToRelative(6.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.lineToRelative(5.0F, 5.0F);
                    path.verticalLineToRelative(-6.73F);
                    path.lineToRelative(4.25F, 4.25F);
                    path.curveToRelative(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                    path.verticalLineToRelative(2.06F);
                    path.curveToRelative(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                    path.lineTo(19.73F, 21.0F);
                    path.lineTo(21.0F, 19.73F);
                    path.lineToRelative(-9.0F, -9.0F);
                    path.lineTo(4.27F, 3.0F);
                    path.close();
                    path.moveTo(12.0F, 4.0F);
                    path.lineTo(9.91F, 6.09F);
                    path.lineTo(12.0F, 8.18F);
                    path.lineTo(12.0F, 4.0F);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, 0, fill);
                    volumeOff = IconCache.volumeOff = builder.build();
                }
                IconsKt.DrawIcon(volumeOff, 12, Palette.white(), 0.0F, composer, 432, 8);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-454880434);
            // Whole seconds are split into minutes and seconds. For example, a duration of 125.7
            // truncates to 125 and prints "2:05", and 3725 prints "62:05" because there is no
            // hours field. A duration of 0 or less shows no label.
            if (file.getDuration() > 0.0) {
                Object[] timeParts = new Object[2];
                int seconds = (int) file.getDuration();
                timeParts[0] = seconds / 60;
                timeParts[1] = seconds % 60;
                String durationText = String.format("%d:%02d", Arrays.copyOf(timeParts, 2));
                TextStyleCompat labelStyle = TextStyles.sized(11, ImageWidgets.defaultFontFamily());
                long textColor = Palette.white();
                TextWidget.text(durationText,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.c(ClipModifier.clip(
                        boxScope.a(modifierCompanion, Alignments.BOTTOM_START), Shapes.circle()),
                        Color2.copyAlpha(0.35F, Palette.black())), 8, thickness), textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65528);
            }
            composer.endReplaceGroup();
            // The click layer is composed last so it lies above every overlay, and it uses the
            // same animated diameter and circle clip as the card.
            Modifier clickArea = ClipModifier.clip(
                    androidx.compose.foundation.layout.c_2.m(modifierCompanion, sizeOf(size)), Shapes.circle());
            composer.startReplaceGroup(-454849963);
            // The action is rebuilt when any value it captures is marked changed: expanded,
            // available, downloadProgress, failed, onRetry, onDownload, progress,
            // onCancelProgress, onOpen, or a new paused state instance. Each mask picks that
            // parameter's field, and the constant is its "changed" value.
            boolean clickInvalid = expandedBits == 8388608 | composer.changed(paused) | availableBits == 32
                    | (dirty1 & 0xe) == 4 | (0xe000 & dirty1) == 16384 | (0x380000 & dirty1) == 1048576
                    | (dirty1 & 0x70000) == 131072 | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0x1c00000) == 8388608
                    | (dirty1 & 0xe000000) == 67108864;
            Object clickValue = composer.rememberedValue();
            if (clickInvalid || clickValue == empty) {
                // The callbacks are passed as method references, so each rebuild wraps them anew,
                // while the ToggleClickAction object itself is reused between rebuilds.
                clickValue = new ToggleClickAction(expanded, available, downloadProgress, failed, onDownload::invoke, onRetry::invoke,
                        progress, onCancelProgress::invoke, onOpen::invoke, paused);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.i(clickArea, onLongClick, null, onClick, 47);
            composer.startReplaceGroup(-454830361);
            Modifier gestures;
            // Gesture handling exists only on an expanded card. It is keyed on the file id, and
            // its handler receives the paused, progress and seek states it can change.
            if (!expanded) {
                gestures = modifierCompanion;
            } else {
                String gestureKey = file.getId();
                composer.startReplaceGroup(-454828656);
                boolean gestureInvalid = composer.changed(paused) | composer.changed(playbackProgress)
                        | composer.changed(seekTarget);
                Object gestureValue = composer.rememberedValue();
                if (gestureInvalid || gestureValue == empty) {
                    gestureValue = new HostMediaPlayerProvider(paused, playbackProgress, seekTarget);
                    composer.updateRememberedValue(gestureValue);
                }
                Function2 gestureHandler = (Function2) gestureValue;
                composer.endReplaceGroup();
                gestures = PointerInput.pointerInput(modifierCompanion, gestureKey, gestureHandler);
            }
            composer.endReplaceGroup();
            // The click and long-click handling is chained before the gesture input on one box.
            RowColumnPolicies.box(clickable.then(gestures), composer, 0);
            // Closes the outer box node opened for the card.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries every argument and all three masks, so this card can
            // recompose alone.
            scope.updateScope(new FileCard(file, available, bytesOf, frameOf, coverOf, reelOf, flag, expanded,
                    selected, expandedSize, downloadProgress, onCancel, autoPlay, progress, failed, onRetry, onDownload,
                    onCancelProgress, onOpen, onCompletion, onLongClick, changed, changed1, changed2));
        }
    }

    /**
     * Unwraps the animated State to its ImageSize value, so each caller gets the current diameter
     * as a float.
     */
    public static final float sizeOf(State state) {
        return ((ImageSize) state.getValue()).value;
    }

    /**
     * Plays a file through a MediaPlayer stored in remembered state, while the surface creation
     * happens in a view factory. Separate keyed effects prepare the player, set its volume from
     * active and audible, apply pause, perform seeks, poll progress and release the player. Each
     * effect restarts when the player instance or the prepared flag changes, so every step reruns
     * once preparation completes.
     */
    public static final void VideoSurface(File file, boolean active, boolean audible, boolean paused, Float seekTo,
            Modifier modifier, Function0 onReady, Function1 onProgress, Function0 onSeekHandled,
            Function0 onCompletion, Composer composer, int changed) {
        composer.startRestartGroup(259948407);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(audible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(paused) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(seekTo) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onReady) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onProgress) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSeekHandled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onCompletion) ? 536870912 : 268435456;
        }
        // All ten fields must read "same" (0x12492492 plus bit 0 clear) for the call to be
        // skipped.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2071933186);
            Object playerValue = composer.rememberedValue();
            Empty empty = ComposerEmpty.EMPTY;
            Empty policy = Empty.STATE_POLICY;
            // These four states are remembered without keys, so they persist when the file changes
            // at this call site. Changing files is handled by the effects keyed on the path and
            // the file.
            if (playerValue == empty) {
                playerValue = Composables.mutableStateWithPolicy(null, policy);
                composer.updateRememberedValue(playerValue);
            }
            MutableState player = (MutableState) playerValue;
            Object surfaceValue = ColorMath.nextRemembered(-2071931078, composer, false);
            if (surfaceValue == empty) {
                surfaceValue = Composables.mutableStateWithPolicy(null, policy);
                composer.updateRememberedValue(surfaceValue);
            }
            MutableState surface = (MutableState) surfaceValue;
            Object surfaceHolderValue = ColorMath.nextRemembered(-2071927687, composer, false);
            if (surfaceHolderValue == empty) {
                surfaceHolderValue = Composables.mutableStateWithPolicy(null, policy);
                composer.updateRememberedValue(surfaceHolderValue);
            }
            MutableState surfaceHolder = (MutableState) surfaceHolderValue;
            Object preparedValue = ColorMath.nextRemembered(-2071921071, composer, false);
            if (preparedValue == empty) {
                preparedValue = Composables.mutableStateWithPolicy(Boolean.FALSE, policy);
                composer.updateRememberedValue(preparedValue);
            }
            MutableState prepared = (MutableState) preparedValue;
            composer.end(false);
            // Wrapping the callbacks lets the view factory call the latest onCompletion and
            // onReady without being rebuilt when only those lambdas change.
            MutableState latestCompletion = Composables.rememberUpdatedState(onCompletion, composer);
            MutableState latestReady = Composables.rememberUpdatedState(onReady, composer);
            composer.startReplaceGroup(-2071902031);
            // The factory captures the file and all four states, so it is rebuilt for a new file
            // instance.
            boolean factoryInvalid = composer.changedInstance(file) | composer.changed(latestCompletion)
                    | composer.changed(latestReady);
            Object factoryValue = composer.rememberedValue();
            if (factoryInvalid || factoryValue == empty) {
                ChatScreenLambda viewFactory = new ChatScreenLambda(file, surface, surfaceHolder, prepared,
                        latestCompletion, latestReady, player, 0);
                composer.updateRememberedValue(viewFactory);
                factoryValue = viewFactory;
            }
            Function1 createView = (Function1) factoryValue;
            composer.end(false);
            // modifier's slot 5 field (bits 16 to 18) is shifted right by 12 into slot 1, because
            // the modifier is the second argument of the view call.
            androidx.compose.ui.viewinterop.a_2.a(createView, modifier, null, composer, dirty >> 12 & 0x70, 4);
            String path = file.getPath();
            MediaPlayer currentPlayer = (MediaPlayer) player.getValue();
            composer.startReplaceGroup(-2071830697);
            boolean fileChanged = composer.changedInstance(file);
            Object prepareValue = composer.rememberedValue();
            if (fileChanged || prepareValue == empty) {
                VideoPlayerUpdater preparer = new VideoPlayerUpdater(file, player, surface, surfaceHolder, prepared, null);
                composer.updateRememberedValue(preparer);
                prepareValue = preparer;
            }
            Function2 prepare = (Function2) prepareValue;
            composer.end(false);
            // The effect is keyed on the path and the current player instance. When preparation
            // stores a new player, the effect restarts with that instance as its key.
            Composables.launchedEffectTwoKeys(path, currentPlayer, prepare, composer);
            Boolean activeKey = active;
            MediaPlayer togglePlayerKey = (MediaPlayer) player.getValue();
            Boolean togglePreparedKey = ((Boolean) prepared.getValue()).booleanValue();
            composer.startReplaceGroup(-2071811489);
            int activeBits = dirty & 0x70;
            // The volume coroutine is rebuilt when active or audible is marked changed, and it is
            // relaunched on changes to active, the player or prepared. The volume is therefore
            // reapplied once preparation finishes.
            boolean toggleInvalid = activeBits == 32 | (dirty & 0x380) == 256;
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                MediaVolumeCoroutine toggle = new MediaVolumeCoroutine(player, prepared, null, active, audible);
                composer.updateRememberedValue(toggle);
                toggleValue = toggle;
            }
            Function2 toggleEffect = (Function2) toggleValue;
            composer.end(false);
            Composables.launchedEffectThreeKeys(activeKey, togglePlayerKey, togglePreparedKey, toggleEffect, composer);
            Boolean pausedKey = paused;
            MediaPlayer pausePlayerKey = (MediaPlayer) player.getValue();
            Boolean pausePreparedKey = (Boolean) prepared.getValue();
            composer.startReplaceGroup(-2071795596);
            int pausedBits = dirty & 0x1c00;
            // Only the paused field (bits 10 to 12, "changed" value 2048) forces a new pause
            // coroutine. The player and prepared keys relaunch it after preparation.
            boolean pauseInvalid = pausedBits == 2048;
            Object pauseValue = composer.rememberedValue();
            if (pauseInvalid || pauseValue == empty) {
                pauseValue = new PlaybackCoroutine(player, prepared, null, paused);
                composer.updateRememberedValue(pauseValue);
            }
            Function2 pauseEffect = (Function2) pauseValue;
            composer.end(false);
            Composables.launchedEffectThreeKeys(pausedKey, pausePlayerKey, pausePreparedKey, pauseEffect, composer);
            MediaPlayer seekPlayerKey = (MediaPlayer) player.getValue();
            Boolean seekPreparedKey = (Boolean) prepared.getValue();
            composer.startReplaceGroup(-2071788834);
            // The seek coroutine is rebuilt when seekTo or onSeekHandled is marked changed, and it
            // runs again for each new seekTo and after the player becomes prepared.
            boolean seekInvalid = (0xe000 & dirty) == 16384 | (0xe000000 & dirty) == 67108864;
            Object seekValue = composer.rememberedValue();
            if (seekInvalid || seekValue == empty) {
                VolumeSeekEffect seek = new VolumeSeekEffect(seekTo, onSeekHandled, player, prepared, null);
                composer.updateRememberedValue(seek);
                seekValue = seek;
            }
            Function2 seekEffect = (Function2) seekValue;
            composer.end(false);
            Composables.launchedEffectThreeKeys(seekTo, seekPlayerKey, seekPreparedKey, seekEffect, composer);
            Object[] progressKeys = new Object[4];
            progressKeys[0] = (MediaPlayer) player.getValue();
            progressKeys[1] = active;
            progressKeys[2] = paused;
            progressKeys[3] = (Boolean) prepared.getValue();
            composer.startReplaceGroup(-2071773811);
            // The poller is rebuilt when paused, active or onProgress changes. It is relaunched
            // when the player, active, paused or prepared changes, and each launch builds a new
            // AudioProgressPoller with the current values.
            boolean progressInvalid = pausedBits == 2048 | activeBits == 32 | (0x1c00000 & dirty) == 8388608;
            Object progressValue = composer.rememberedValue();
            if (progressInvalid || progressValue == empty) {
                Function2 reporter = (s, c) -> new AudioProgressPoller(active, paused, onProgress, player, prepared).run((kotlin.coroutines.Continuation) c);
                composer.updateRememberedValue(reporter);
                progressValue = reporter;
            }
            Function2 progressEffect = (Function2) progressValue;
            composer.end(false);
            Composables.launchedEffectKeys(progressKeys, progressEffect, composer);
            String releaseKey = file.getPath();
            composer.startReplaceGroup(-2071760740);
            Object releaseValue = composer.rememberedValue();
            // The release lambda is remembered once with the player state, and the disposable
            // effect is keyed on the path, so a path change disposes the previous run before the
            // next one starts.
            if (releaseValue == empty) {
                releaseValue = new StateUpdateLambda(11, player);
                composer.updateRememberedValue(releaseValue);
            }
            Function1 release = (Function1) releaseValue;
            composer.end(false);
            Composables.disposableEffect(releaseKey, release, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block carries all ten arguments and the original mask for an independent rerun.
            scope.block = new FileCardContent(file, active, audible, paused, seekTo, modifier, onReady, onProgress,
                    onSeekHandled, onCompletion, changed);
        }
    }

    /**
     * Draws the progress ring twice in a top-start box: a blurred, 60% opaque copy first, then the
     * sharp ring over it.
     */
    public static final void GlowingIndicator(float progress, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1250802676);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicyLayout measurePolicy = RowColumnPolicies.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            ComposeScope locals = composer.currentCompositionLocalScope();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Same node setup as in TrackItem, but written with the setter constants directly.
            Composables.set(composer, measurePolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
            Composables.set(composer, locals, ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS);
            ComposeNodeSetter keyHashSetter = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerGroupHelper.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.set(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // A softened, translucent copy of the ring drawn beneath the sharp one
            Modifier glow = GraphicsModifiers.alpha(DrawEffects.blur(boxScope.b(), 6), 0.6F);
            // Only progress's field is forwarded, so both inner calls can skip on an unchanged
            // progress. Their modifier slot is left at zero, which makes each inner call compare
            // its modifier itself.
            int progressBits = dirty & 0xe;
            LoadingIndicator(progress, glow, composer, progressBits);
            LoadingIndicator(progress, boxScope.b(), composer, progressBits);
            // Ends the box node as well as its group.
            composer.end(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableAdapter(progress, modifier, changed, 2);
        }
    }

    /**
     * Identical to LoadingIndicator except that the drawer is built with tag 1, so the paused ring
     * differs only in what ProgressRingDrawer draws for that tag.
     */
    public static final void PausedIndicator(float progress, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-744495324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppLocals.COLORS);
            composer.startReplaceGroup(1506931502);
            // The drawer is rebuilt when progress is marked changed (4 under 0xe) or the colors
            // object differs.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(colors);
            Object drawerValue = composer.rememberedValue();
            if (invalid || drawerValue == ComposerEmpty.EMPTY) {
                drawerValue = new ProgressRingDrawer(colors, progress, 1);
                composer.updateRememberedValue(drawerValue);
            }
            Function1 onDraw = (Function1) drawerValue;
            composer.end(false);
            // As in LoadingIndicator, the modifier's field moves to slot 0 for the canvas call.
            DrawEffects.canvas(modifier, onDraw, composer, dirty >> 3 & 0xe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableAdapter(progress, modifier, changed, 0);
        }
    }
}
