/*
 * Bundles six unrelated UI callbacks into one m4.c_2 implementation: invoke picks its branch from
 * stage, which each constructor fixes, and reads its inputs from six untyped slots whose meaning
 * changes per constructor. Branches 0 and 1 and the default branch (stage 5) consume or set a
 * value in stateHolder and then hand a suspending task, with host cast to a CoroutineScope, to
 * w4.x_2.r. Branch 2 switches a CameraRecorder on or off. Branch 3 opens a letter's decrypted file
 * either as a cached video or as audio playback. Branch 4 draws one frame of a progress-driven
 * sprite animation onto a canvas.
 */
package app.sync;

import app.graphics.RenderLayer;
import app.platform.PlatformBridge;
import app.render.ShapeRenderer;
import app.ui.AppColors;
import app.ui.Particle;
import app.ui.Wave;
import app.ui.WaveShape;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import im.amika.core.Store;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ScreenActionLambda implements m4.c_2 {
    /**
     * Branch selector from 0 to 5, written once by the constructor. Stage 5 has no case label, so
     * it runs the default branch, which casts the argument to String.
     */
    public final int stage;
    /**
     * host, source, output, context and secondary are untyped slots that each constructor fills
     * differently, and every branch casts them back. For example, host is a CoroutineScope for
     * stages 0, 1 and 5, a CameraRecorder for 2, a ChatSync for 3 and an O1.b_2 for 4. Changing a
     * constructor's assignments means updating the casts in the matching branch.
     */
    public final Object host;
    /**
     * Receives the first J0.b0_2 argument of each constructor. Branches 0 and 1 read it and then
     * clear it; 2 and 5 write a Boolean into it; 3 writes error text into it; 4 reads the
     * animation progress from it.
     */
    public final J0.b0_2 stateHolder;
    public final Object source;
    public final Object output;
    public final Object context;
    public final Object secondary;

    /**
     * Stage 5, passcode submission, is run by the default branch. Here context holds a J0.f0_2
     * rather than an Android Context.
     */
    public ScreenActionLambda(kotlinx.coroutines.CoroutineScope scope, J0.b0_2 mutableState, PasscodeController controller, J0.b0_2 mutableState2, J0.f0_2 progressState, J0.b0_2 mutableState3) {
        this.stage = 5;
        this.host = scope;
        this.stateHolder = mutableState;
        this.source = controller;
        this.output = mutableState2;
        this.context = progressState;
        this.secondary = mutableState3;
    }

    /**
     * Stage 4, animation drawing. layer goes to source and is drawn for each orbiting sprite;
     * layer2 goes to context and is drawn as the closing sprite. The Wave sits in output and
     * AppColors in secondary.
     */
    public ScreenActionLambda(O1.b_2 shortcutIconSource, Wave wave, AppColors appColors, J0.b0_2 mutableState, RenderLayer layer, RenderLayer layer2) {
        this.stage = 4;
        this.host = shortcutIconSource;
        this.output = wave;
        this.secondary = appColors;
        this.stateHolder = mutableState;
        this.source = layer;
        this.context = layer2;
    }

    /**
     * Stage 3, letter opening. stateHolder receives error text and output receives the cached
     * video File.
     */
    public ScreenActionLambda(ChatSync chatSync, Store.Talk talk, Context context, VoiceRecorder voiceMessageController, J0.b0_2 mutableState, J0.b0_2 mutableState2) {
        this.stage = 3;
        this.host = chatSync;
        this.secondary = talk;
        this.context = context;
        this.source = voiceMessageController;
        this.stateHolder = mutableState;
        this.output = mutableState2;
    }

    /**
     * Stage 2, camera toggle. The LifecycleOwner is stored in secondary and ChatSync in source.
     */
    public ScreenActionLambda(Context context, CameraRecorder cameraRecorder, LifecycleOwner lifecycleOwner, ChatSync chatSync, J0.b0_2 mutableState, J0.b0_2 mutableState2) {
        this.stage = 2;
        this.context = context;
        this.host = cameraRecorder;
        this.secondary = lifecycleOwner;
        this.source = chatSync;
        this.stateHolder = mutableState;
        this.output = mutableState2;
    }

    /**
     * Stage 1, attachment sending. ChatSync is kept in output, PlatformBridge in secondary and
     * CameraRecorder in source.
     */
    public ScreenActionLambda(kotlinx.coroutines.CoroutineScope coroutineScope, J0.b0_2 mutableState, ChatSync chatSync, Context context, PlatformBridge platformBridge, CameraRecorder cameraRecorder) {
        this.stage = 1;
        this.host = coroutineScope;
        this.stateHolder = mutableState;
        this.output = chatSync;
        this.context = context;
        this.secondary = platformBridge;
        this.source = cameraRecorder;
    }

    /**
     * Stage 0, image loading. The three extra holders go to output, secondary and source, and are
     * passed on to LoadBitmapTask in that order.
     */
    public ScreenActionLambda(kotlinx.coroutines.CoroutineScope coroutineScope, J0.b0_2 mutableState, Context context, J0.b0_2 mutableState2, J0.b0_2 mutableState3, J0.b0_2 mutableState4) {
        this.stage = 0;
        this.host = coroutineScope;
        this.stateHolder = mutableState;
        this.context = context;
        this.output = mutableState2;
        this.secondary = mutableState3;
        this.source = mutableState4;
    }

    /**
     * Runs the branch chosen by stage with obj as its single argument. The argument's type depends
     * on the branch: Uri, Boolean, Store.Letter, an e1.d_2 canvas or String. Every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.stage) {
            case 0:
                Uri uri = (Uri) obj;
                J0.b0_2 mutableState = this.stateHolder;
                Integer num = (Integer) mutableState.getValue();
                // The pending Integer is cleared before the null checks, so even a call with a
                // null uri consumes it. In this branch the Integer only gates the load and is not
                // passed on.
                mutableState.setValue(null);
                if (uri != null && num != null) {
                    // The task lambda builds a LoadBitmapTask from the captured fields and runs it
                    // with the continuation c it is given; s is not used.
                    w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.host, null, 0, (s, c) -> new LoadBitmapTask((Context) this.context, (J0.b0_2) this.output, uri, (J0.b0_2) this.secondary, (J0.b0_2) this.source).run((kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri2 = (Uri) obj;
                J0.b0_2 mutableState2 = this.stateHolder;
                Integer num2 = (Integer) mutableState2.getValue();
                // Same consume-then-check pattern as branch 0, but here num2 is forwarded to
                // attachmentSendTask together with the uri.
                mutableState2.setValue(null);
                if (uri2 != null && num2 != null) {
                    w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.host, null, 0, (s, c) -> AttachmentSendTaskKt.attachmentSendTask((ChatSync) this.output, num2, (Context) this.context, uri2, (PlatformBridge) this.secondary, (CameraRecorder) this.source, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean boolValue = (Boolean) obj;
                boolean booleanValue = boolValue.booleanValue();
                J0.b0_2 mutableState3 = this.stateHolder;
                // The on/off flag is stored before the camera call. The text written to output is
                // picked from two string resources by the same flag.
                mutableState3.setValue(boolValue);
                Context context = (Context) this.context;
                String localizedString = booleanValue ? LocaleHelper.getLocalizedString(context, 2131820627) : LocaleHelper.getLocalizedString(context, 2131820628);
                J0.b0_2 mutableState4 = (J0.b0_2) this.output;
                mutableState4.setValue(localizedString);
                CameraRecorder cameraRecorder = (CameraRecorder) this.host;
                // Turning on reads the circle front-camera setting from ChatSync's getMe() and
                // gives initCamera a StateSetterLambda built over output and stateHolder with
                // variant 0. Turning off only calls release.
                if (booleanValue) {
                    boolean circleFrontCamera = ((ChatSync) this.source).getMe().getCircleFrontCamera();
                    StateSetterLambda stateSetterLambda = new StateSetterLambda(mutableState4, mutableState3, 0);
                    cameraRecorder.initCamera((androidx.lifecycle.v_2) this.secondary, circleFrontCamera, stateSetterLambda);
                } else {
                    cameraRecorder.release();
                }
                return Unit.INSTANCE;
            case 3:
                Store.Letter letter = (Store.Letter) obj;
                // Throws on a null letter before any state changes.
                Intrinsics.checkNotNullParameter(letter, "letter");
                Store.File file = letter.getFile();
                Unit unit = Unit.INSTANCE;
                // A letter without a file returns Unit with no side effect. Otherwise the file is
                // decrypted once, up front, for both the circle path and the audio path, and
                // decryptFile may return null.
                if (file != null) {
                    ChatSync chatSync = (ChatSync) this.host;
                    byte[] decryptFile = chatSync.decryptFile(file);
                    boolean areEqual = Intrinsics.areEqual(file.getKind(), "circle");
                    Context context2 = (Context) this.context;
                    J0.b0_2 mutableState5 = this.stateHolder;
                    if (areEqual) {
                        // Circle letters are marked heard before the decryption result is checked,
                        // so a failed decrypt still marks the letter.
                        chatSync.markLetterHeard((Store.Talk) this.secondary, letter.getId());
                        if (decryptFile == null) {
                            mutableState5.setValue(LocaleHelper.getLocalizedString(context2, 2131820630));
                        } else {
                            // The decrypted bytes go to a file in the cache directory whose name
                            // is derived from "watch-", the file id and ".mp4".
                            File file2 = new File(context2.getCacheDir(), A.r_2.p("watch-", file.getId(), ".mp4"));
                            // Holds either Unit or a failure wrapper, as kotlin's runCatching does.
                            Object result;
                            try {
                                FilesKt.writeBytes(file2, decryptFile);
                                result = unit;
                            } catch (Throwable th) {
                                result = ResultKt.createFailure(th);
                            }
                            // output receives the File only when the write did not fail. When
                            // Z3.k_2.a yields a non-null value for the result, an error string is
                            // put into stateHolder instead.
                            if (!(result instanceof kotlin.Result.Failure)) {
                                ((J0.b0_2) this.output).setValue(file2);
                            }
                            if (Z3.k_2.a(result) != null) {
                                mutableState5.setValue(LocaleHelper.getLocalizedString(context2, 2131820631));
                            }
                        }
                    } else {
                        VoiceRecorder voiceMessageController = (VoiceRecorder) this.source;
                        // Non-circle letters toggle playback: if this letter is the one currently
                        // playing, it is stopped. Otherwise playback starts only when decryption
                        // succeeded, and an error string is set only when play returns false. A
                        // null decrypt on this path sets no error at all.
                        if (Intrinsics.areEqual(voiceMessageController.currentPlayingId(), letter.getId())) {
                            voiceMessageController.stopPlayback();
                        } else if (decryptFile != null && !voiceMessageController.play(letter.getId(), decryptFile)) {
                            mutableState5.setValue(LocaleHelper.getLocalizedString(context2, 2131820633));
                        }
                    }
                }
                return unit;
            case 4:
                // Draws one frame. Every threshold below is compared with the progress value read
                // from stateHolder, called p here: 0.16 ends the fly-in, 0.66 starts the spread
                // shrinking, and 0.82 starts the fade, the burst and the closing move.
                RenderLayer renderLayer = (RenderLayer) this.source;
                RenderLayer renderLayer2 = (RenderLayer) this.context;
                e1.d_2 canvas = (e1.d_2) obj;
                // Throws on a null canvas before anything is drawn.
                Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
                J0.S0_2 state = this.stateHolder;
                double doubleValue = ((Number) state.getValue()).doubleValue();
                // Spread of the orbiting sprites: eases in, holds, then falls back.
                double clamp = doubleValue < 0.16d ? 1.0d - Math.pow(1.0d - RangesKt.coerceIn(doubleValue / 0.16d, 0.0d, 1.0d), 3) : doubleValue < 0.66d ? 1.0d : doubleValue < 0.82d ? 1.0d - (1.0d - Math.pow(1.0d - RangesKt.coerceIn((doubleValue - 0.66d) / 0.15999999999999992d, 0.0d, 1.0d), 3)) : 0.0d;
                O1.b_2 shortcutIconSource = (O1.b_2) this.host;
                // scale comes from the O1.b_2 held in host and multiplies the burst radii and dot
                // sizes below, as well as min.
                float scale = shortcutIconSource.a();
                Wave wave = (Wave) this.output;
                float f = wave.centerX;
                // min turns centerX into a size factor: ((centerX / scale) - 30) / 128, capped at
                // 1.5, then times scale. With scale 2 and centerX 400 it is (200 - 30) / 128 × 2 ≈
                // 2.66. With centerX 500 the ratio hits the cap, giving 3.0.
                double min = Math.min(1.5d, ((f / scale) - 30.0d) / 128.0d) * scale;
                double doubleValue2 = ((Number) state.getValue()).doubleValue();
                // d fades the orbiting sprites and is handed to drawShape. It is 1 before p =
                // 0.82, then drops linearly over 0.06 (p = 0.85 gives 0.5). It is floored at 0
                // from p = 0.88, where the sprite loop is skipped.
                double d = doubleValue2 < 0.82d ? 1.0d : 1.0d - ((doubleValue2 - 0.82d) / 0.06d);
                if (d < 0.0d) {
                    d = 0.0d;
                }
                // Burst progress is (p - 0.82) / 0.3 clamped to 0..1, so p = 0.97 gives 0.5. It
                // stays 0 before 0.82, which skips the burst.
                double clamp2 = RangesKt.coerceIn((((Number) state.getValue()).doubleValue() - 0.82d) / 0.3d, 0.0d, 1.0d);
                float f2 = wave.centerY;
                // Burst of dots flying outwards near the end.
                if (!(clamp2 <= 0.0d)) {
                    // pow is the cubic ease-out of clamp2, so the dots move fast at first. Each
                    // dot sits at its radius times pow from the wave centre, and 1 - clamp2 goes
                    // to B0 alongside it, shrinking as the burst advances.
                    float pow = (float) (1.0d - Math.pow(1.0d - RangesKt.coerceIn(clamp2, 0.0d, 1.0d), 3));
                    // Ten dots at 36° steps. Even indices use radius 84·scale and the accent
                    // colour; odd ones use 60·scale and a constant passed through c1.M_2.d.
                    // Indices 0, 3, 6 and 9 get size 5·scale, the rest 3·scale.
                    for (int i = 0; i < 10; i++) {
                        double d2 = (i / 10.0d) * 2 * 3.141592653589793d;
                        float f3 = (i % 2 == 0 ? 84.0f : 60.0f) * scale;
                        long color = i % 2 == 0 ? ((AppColors) this.secondary).accent : c1.M_2.d(4294952255L);
                        float f4 = (i % 3 == 0 ? 5.0f : 3.0f) * scale;
                        double cos = Math.cos(d2);
                        e1.d_2.B0(canvas, color, f4, p4.a_2.c(((float) (cos * f3 * pow)) + f, f2 + ((float) (Math.sin(d2) * f3 * pow))), (float) (1.0d - clamp2), null, 0, 112);
                    }
                }
                // Seven sprites moving along the path of the chosen shape.
                if (d > 0.0d) {
                    // Each sprite i2 gets a base angle of i2/7 of a full turn and a direction d4
                    // of +1 for even and -1 for odd indices. Its radius d5 = 62 + (i2 % 4)·22 (62,
                    // 84, 106 or 128) is used only by shape 0.
                    int i2 = 0;
                    while (i2 < 7) {
                        double doubleValue3 = ((Number) state.getValue()).doubleValue();
                        WaveShape waveShape = wave.show;
                        Intrinsics.checkNotNullParameter(waveShape, "show");
                        double d3 = (i2 / 7.0d) * 2 * 3.141592653589793d;
                        double d4 = i2 % 2 == 0 ? 1.0d : -1.0d;
                        double d5 = ((i2 % 4) * 22.0d) + 62.0d;
                        Particle particle;
                        // The shape's ordinal picks one of ten paths, each giving a Particle whose
                        // x and y are offsets from the centre scaled by clamp, except a fixed -10
                        // in shape 7's y. Any other ordinal throws B4.B_2.
                        switch (waveShape.ordinal()) {
                            case 0: {
                                // Shape 0: sprites travel an ellipse of radius d5, squashed to
                                // 0.62 vertically. By i2 % 3 they move at 0.55, 0.73 or 0.91 turns
                                // per unit of p, in direction d4.
                                double d7 = ((((i2 % 3) * 0.18d) + 0.55d) * d4 * doubleValue3 * 2 * 3.141592653589793d) + d3;
                                particle = new Particle(Math.cos(d7) * d5 * clamp, Math.sin(d7) * d5 * 0.62d * clamp, 1.0d, d4 * 120 * doubleValue3);
                                break;
                            }
                            case 1: {
                                // Shape 1: even sprites follow an outer ellipse of 96 by 96·0.42
                                // and odd sprites an inner one of 54 by 54·0.42. The whole figure
                                // is rotated by 0.9·p radians using the standard cos/sin rotation.
                                double d7 = i2 % 2 == 0 ? 96.0d : 54.0d;
                                double d8 = (((i2 % 2 == 0 ? 0.0d : 0.5d) + 0.7d) * d4 * doubleValue3 * 2 * 3.141592653589793d) + d3;
                                double d9 = 0.9d * doubleValue3;
                                double d10 = Math.cos(d8) * d7;
                                double d11 = Math.sin(d8) * d7 * 0.42d;
                                particle = new Particle((Math.cos(d9) * d10 - Math.sin(d9) * d11) * clamp, (Math.cos(d9) * d11 + Math.sin(d9) * d10) * clamp, i2 % 2 == 0 ? 1.15d : 0.8d, d4 * 200 * doubleValue3);
                                break;
                            }
                            case 2: {
                                // Shape 2: a 58 by 26 ellipse whose size pulses by ±35% at two
                                // cycles per unit of p. The group drifts vertically by (p -
                                // 0.5)·150, from -75 at p = 0 to +75 at p = 1.
                                double d7 = (d4 * doubleValue3 * 3.2d * 3.141592653589793d) + d3;
                                double d8 = Math.sin(4 * doubleValue3 * 3.141592653589793d + i2) * 0.35d + 1;
                                particle = new Particle(Math.cos(d7) * 58 * d8 * clamp, (Math.sin(d7) * 26 * d8 + (doubleValue3 - 0.5d) * 150) * clamp, 1.0d, d4 * 260 * doubleValue3);
                                break;
                            }
                            case 3: {
                                // Shape 3: each sprite runs a 118 by 44 ellipse tilted by i2/7 of
                                // a half turn, so the seven orbits fan out. The angle also gains a
                                // ±0.6 sine wobble.
                                double d7 = (Math.sin(2 * doubleValue3 * 3.141592653589793d) * 0.6d) + ((2.4d * doubleValue3 * 3.141592653589793d) + d3);
                                double d8 = (i2 / 7.0d) * 3.141592653589793d;
                                double d9 = Math.cos(d7) * 118;
                                double d10 = Math.sin(d7) * 44;
                                particle = new Particle((Math.cos(d8) * d9 - Math.sin(d8) * d10) * clamp, (Math.cos(d8) * d10 + Math.sin(d8) * d9) * clamp, Math.abs(Math.cos(d7)) * 0.5d + 0.7d, 340 * doubleValue3);
                                break;
                            }
                            case 4: {
                                // Shape 4: a rotating ring whose radius swings between 46 and 98
                                // as |sin(2.5·angle)|, flattened to 0.8 vertically.
                                double d7 = doubleValue3 * 1.1d * 3.141592653589793d;
                                double d8 = d3 + d7;
                                double d9 = 2.5d * d8;
                                double d10 = (Math.abs(Math.sin(d9)) * 52) + 46;
                                particle = new Particle(Math.cos(d8) * d10 * clamp, Math.sin(d8) * d10 * 0.8d * clamp, (Math.abs(Math.sin(d9)) * 0.5d) + 0.8d, d7 * 40);
                                break;
                            }
                            case 5: {
                                // Shape 5: the sum of two circular motions at 1.3 and 0.7 times
                                // 2π·p, each with its own per-sprite phase.
                                double d7 = 2 * doubleValue3 * 3.141592653589793d;
                                double d8 = d7 * 1.3d + i2;
                                double d9 = i2 * 2.1d + d7 * 0.7d;
                                particle = new Particle((Math.sin(d9) * 34 + Math.cos(d8) * 62) * clamp, (Math.cos(d9) * 30 + Math.sin(d8) * 44) * clamp, (Math.sin(d8) * 0.4d) + 0.75d, d4 * 90 * doubleValue3);
                                break;
                            }
                            case 6: {
                                // Shape 6: sprites start one after another, each 0.3/7 of p after
                                // the previous one, and finish their run over 0.42 of p. For i2 =
                                // 0 at p = 0.21, t is 0.5, x is 30·(0 - 3.5)·0.5 = -52.5, and y is
                                // 190·0.5 - 140 - 0.5·|sin π|·70 = -45, both before clamp.
                                double d7 = RangesKt.coerceIn((doubleValue3 - ((i2 / 7.0d) * 0.3d)) / 0.42d, 0.0d, 1.0d);
                                double d8 = Math.abs(Math.sin(d7 * 2 * 3.141592653589793d));
                                double d9 = i2 - (7.0d / 2);
                                particle = new Particle(30 * d9 * d7 * clamp, (190 * d7 + -140 - (1 - d7) * d8 * 70) * clamp, 0.6d * d7 + 0.7d, d9 * 60 * d7);
                                break;
                            }
                            case 7: {
                                // Shape 7: a flat 104 by 30 ellipse, shifted by -10 vertically
                                // whatever clamp is.
                                double d7 = doubleValue3 * 1.9d * 3.141592653589793d + d3;
                                particle = new Particle(Math.cos(d7) * 104 * clamp, Math.sin(d7) * 30 * clamp - 10, (Math.sin(d7) + 1) / 2 + 0.5d, 0.0d);
                                break;
                            }
                            case 8: {
                                // Shape 8: sprites are spaced evenly along a line from -105 (i2 =
                                // 0) to 105 (i2 = 6) and displaced by a travelling sine of
                                // amplitude 40. The whole line is rotated by 1.3π·p.
                                double d7 = ((i2 / (7.0d - 1)) - 0.5d) * 210;
                                double d8 = Math.sin((3 * doubleValue3 * 3.141592653589793d) + ((i2 / 7.0d) * 3 * 3.141592653589793d)) * 40;
                                double d9 = doubleValue3 * 1.3d * 3.141592653589793d;
                                particle = new Particle((Math.cos(d9) * d7 - Math.sin(d9) * d8) * clamp, (Math.cos(d9) * d8 + Math.sin(d9) * d7) * clamp, 0.9d, d9 * 57);
                                break;
                            }
                            case 9: {
                                // Shape 9: sprites spiral outward at distance d7·p, where d7 is
                                // 120, 166 or 212 by i2 % 3. y adds 190·p² - 60, which starts at
                                // -60 and turns positive past p ≈ 0.56.
                                double d7 = ((i2 % 3) * 46.0d) + 120;
                                double d8 = Math.sin(d3) * d7 * doubleValue3;
                                particle = new Particle(Math.cos(d3) * d7 * doubleValue3 * clamp, (d8 + 190 * doubleValue3 * doubleValue3 - 60) * clamp, 1.2d - (0.5d * doubleValue3), d4 * 420 * doubleValue3);
                                break;
                            }
                            default:
                                throw new B4.B_2(0);
                        }
                        // The particle offset is scaled by min, with y stretched a further 1.3
                        // times, and added to the wave centre. For example, particle.x = 50 with
                        // min = 2 places the sprite at centerX + 100.
                        float x = f + ((float) (particle.x * min));
                        float y = f2 + ((float) (particle.y * min * 1.3d));
                        long position;
                        // During the opening phase the sprites fly in from the start point.
                        if (((Number) state.getValue()).doubleValue() < 0.16d) {
                            // Before p = 0.16 the sprite is interpolated from (startX, startY)
                            // toward its computed spot by the cubic ease-out of p / 0.16. At p =
                            // 0.08 it has covered 87.5% of the way.
                            double clamp5 = RangesKt.coerceIn(((Number) state.getValue()).doubleValue() / 0.16d, 0.0d, 1.0d);
                            float pow2 = (float) (1.0d - Math.pow(1.0d - clamp5, 3));
                            float f6 = wave.startX;
                            float f7 = wave.startY;
                            position = p4.a_2.c(((x - f6) * pow2) + f6, ((y - f7) * pow2) + f7);
                        } else {
                            position = p4.a_2.c(x, y);
                        }
                        // The size factor is 0.85 + (i2 % 5)·0.3 (from 0.85 to 2.05) times
                        // particle.scale, shrunk by the same opening ease before p = 0.16. For
                        // example, i2 = 3 with scale 1 gives 1.75.
                        double d31 = ((i2 % 5 * 0.3d) + 0.85d) * particle.scale;
                        double pow3 = ((Number) state.getValue()).doubleValue() < 0.16d ? 1.0d - Math.pow(1.0d - RangesKt.coerceIn(((Number) state.getValue()).doubleValue() / 0.16d, 0.0d, 1.0d), 3) : 1.0d;
                        float f8 = (float) (d31 * pow3);
                        // The packed position is split back into x2 and y2. The call taking (x2,
                        // y2) is undone by the same call with (-x2, -y2) in the outer finally.
                        float x2 = b1.c_2.e(position);
                        float y2 = b1.c_2.f(position);
                        ((R3.p_2) canvas.H().b).H(x2, y2);
                        // Each nested block records w() and calls j().p() before its change, and
                        // calls j().l() and M() in finally, innermost first. This keeps the calls
                        // balanced for every sprite even if drawShape throws.
                        try {
                            float f9 = (float) particle.angle;
                            A.d0_2 drawContext = canvas.H();
                            long saveCount = drawContext.w();
                            drawContext.j().p();
                            try {
                                ((R3.p_2) drawContext.b).B(f9, 0L);
                                A.d0_2 drawContext2 = canvas.H();
                                long saveCount2 = drawContext2.w();
                                drawContext2.j().p();
                                try {
                                    ((R3.p_2) drawContext2.b).scale(f8, f8, 0L);
                                    long size = renderLayer.size;
                                    // The offset is minus half of each 32-bit half of
                                    // renderLayer.size, which puts the layer's middle on the
                                    // translated origin.
                                    ShapeRenderer.drawShape(canvas, renderLayer, p4.a_2.c(-((int) (size >> 32)) / 2.0f, (-((int) (4294967295L & size))) / 2.0f), (float) d, 242);
                                } finally {
                                    drawContext2.j().l();
                                    drawContext2.M(saveCount2);
                                }
                            } finally {
                                drawContext.j().l();
                                drawContext.M(saveCount);
                            }
                        } finally {
                            ((R3.p_2) canvas.H().b).H(-x2, -y2);
                        }
                        i2++;
                    }
                }
                // Closing sprite: shrinks and moves towards the end point.
                if (((Number) state.getValue()).doubleValue() >= 0.7799999999999999d) {
                    // t = (p - 0.82) / 0.18, floored at 0. The scale falls as 4.8 - ease(t)·4.2,
                    // reaching 0.6 at t = 1, and the position moves from the centre toward the end
                    // point by ease(t). At p = 0.91, t = 0.5 and ease = 0.875, so the scale is
                    // 1.125.
                    double doubleValue5 = (((Number) state.getValue()).doubleValue() - 0.82d) / 0.18000000000000005d;
                    if (doubleValue5 < 0.0d) {
                        doubleValue5 = 0.0d;
                    }
                    float doubleValue6 = (float) (((Number) state.getValue()).doubleValue() < 0.82d ? 4.8d : 4.8d - ((1.0d - Math.pow(1.0d - RangesKt.coerceIn(doubleValue5, 0.0d, 1.0d), 3)) * 4.2d));
                    float pow4 = (float) (1.0d - Math.pow(1.0d - RangesKt.coerceIn(doubleValue5, 0.0d, 1.0d), 3));
                    b1.c_2 offset = (b1.c_2) wave.endOffset.b();
                    // The end point uses the offset from wave.endOffset.b() and falls back to
                    // (endX, endY) when that returns null.
                    long j3 = offset != null ? offset.a : p4.a_2.c(wave.endX, wave.endY);
                    long packOffset = ((Number) state.getValue()).doubleValue() < 0.82d ? p4.a_2.c(f, f2) : p4.a_2.c(((b1.c_2.e(j3) - f) * pow4) + f, ((b1.c_2.f(j3) - f2) * pow4) + f2);
                    float x3 = b1.c_2.e(packOffset);
                    float y3 = b1.c_2.f(packOffset);
                    ((R3.p_2) canvas.H().b).H(x3, y3);
                    try {
                        A.d0_2 drawContext3 = canvas.H();
                        long saveCount3 = drawContext3.w();
                        drawContext3.j().p();
                        try {
                            ((R3.p_2) drawContext3.b).scale(doubleValue6, doubleValue6, 0L);
                            long size2 = renderLayer2.size;
                            // Centred the same way as the orbiting sprites, but with fixed
                            // arguments 0.0f and 250 where those pass d and 242.
                            ShapeRenderer.drawShape(canvas, renderLayer2, p4.a_2.c(-((int) (size2 >> 32)) / 2.0f, (-((int) (4294967295L & size2))) / 2.0f), 0.0f, 250);
                        } finally {
                            drawContext3.j().l();
                            drawContext3.M(saveCount3);
                        }
                    } finally {
                        ((R3.p_2) canvas.H().b).H(-x3, -y3);
                    }
                }
                return Unit.INSTANCE;
            default:
                String typed = (String) obj;
                // A null argument throws here before stateHolder is touched.
                Intrinsics.checkNotNullParameter(typed, "typed");
                // stateHolder is set to TRUE before the task is handed to w4.x_2.r, and the same
                // holder object is passed into SubmitPasscode along with output, context and
                // secondary.
                Boolean bool = Boolean.TRUE;
                J0.b0_2 mutableState6 = this.stateHolder;
                mutableState6.setValue(bool);
                w4.x_2.r((kotlinx.coroutines.CoroutineScope) this.host, null, 0, (s, c) -> app.ui.SubmitPasscodeKt.SubmitPasscode((PasscodeController) this.source, typed, mutableState6, (J0.b0_2) this.output, (J0.f0_2) this.context, (J0.b0_2) this.secondary, (kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
        }
    }
}
