/*
 * Composable drawing for voice letters. drawLetter lays out a row with a round play button and a
 * column that holds the waveform player, the time, an optional speed chip and the letter status;
 * drawVoicePlayer, which it calls, draws the waveform with optional tap and drag seeking. Each
 * composable here packs each argument's flag into a 3-bit group of its changed words. It skips the
 * body when all groups hold the false code, and keeps handler lambdas in composer slots rebuilt
 * from those codes. It then hands its own arguments to the scope returned by composer.u().
 * isVoiceOnly and formatSpeed are plain helpers.
 */
package app.ui;

import app.sync.WaveformCanvasLambda;
import im.amika.core.Store;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class LetterViewsKt {

    public static final List SPEEDS = a4.n_2.L(new Float[]{0.5F, 1.0F, 1.5F, 2.0F, 2.5F});

    /**
     * Groups in changed: levels uses mask 6, color 0x30 and modifier 0x180. A zero group is filled
     * from composer.i, f or g: true gives 4, 32 or 256, and false gives 2, 16 or 128.
     */
    public static final void drawWaveform(byte[] levels, long color, V0.q_2 modifier, J0.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(levels, "levels");
        composer.Y(594803295);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(levels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // The body is skipped only when all three groups hold the false code and bit 0 is clear.
        // For example, 2|16|128 = 146 matches; a true color code gives 2|32|128, which masks to
        // 130 and forces drawing.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            V0.q_2 sized = androidx.compose.foundation.layout.c_2.f(modifier, 22);
            composer.W(-1875523133);
            // The drawer is rebuilt when the color group holds 32 or composer.i(levels) returns
            // true. The bitwise | evaluates the i call even when the color term is already true.
            boolean invalid = (dirty & 0x70) == 32 | composer.i(levels);
            Object drawer = composer.L();
            // On the first pass the slot holds the J0.l_2.a sentinel, so a drawer is created even
            // when no group holds a true code.
            if (invalid || drawer == J0.l_2.a) {
                drawer = new WaveformCanvasLambda(levels, color, 3);
                composer.g0(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composer.q(false);
            c5.d_2.a(sized, onDraw, composer, 0);
        }
        // A LabeledContent built from the four original arguments, including the unmodified
        // changed word, is stored in d of the scope returned by u(), when that scope is not null.
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabeledContent(levels, color, modifier, changed);
        }
    }

    /**
     * Bits 3 and 4 of defaults mark seekable and onSeek as omitted. An omitted seekable becomes
     * false, and an omitted onSeek becomes a DefaultCallbacks(12) kept in a composer slot.
     */
    public static final void drawVoicePlayer(byte[] bytes, float progress, long color, boolean seekable,
            Function1 onSeek, J0.p_2 composer, int changed, int defaults) {
        composer.Y(-2140070981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(bytes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        int seekableDefault = defaults & 8;
        // An omitted argument gets its whole group set (0xc00 or 0x6000) without consulting the
        // composer, so the skip test below sees it as matching.
        if (seekableDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(seekable) ? 2048 : 1024;
        }
        int onSeekDefault = defaults & 0x10;
        Function1 seekHandler;
        if (onSeekDefault != 0) {
            dirty |= 0x6000;
            seekHandler = onSeek;
        } else if ((changed & 0x6000) == 0) {
            seekHandler = onSeek;
            dirty |= composer.i(onSeek) ? 16384 : 8192;
        } else {
            seekHandler = onSeek;
        }
        // The 0x2493 mask tests one bit per group. With every argument holding the false code,
        // dirty is 2|16|128|1024|8192 = 9362 and the body is skipped.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.Q();
        } else {
            if (seekableDefault != 0) {
                seekable = false;
            }
            J0.V_2 emptySlot = J0.l_2.a;
            if (onSeekDefault != 0) {
                composer.W(-1978671336);
                Object fallback = composer.L();
                // The fallback is keyed only on the empty sentinel, so it is created once and then
                // reused for as long as the slot lives.
                if (fallback == emptySlot) {
                    fallback = new DefaultCallbacks(12);
                    composer.g0(fallback);
                }
                seekHandler = (Function1) fallback;
                composer.q(false);
            }
            V0.q_2 plain = V0.n_2.a;
            V0.q_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(plain, 24), 1.0F);
            composer.W(-1978652889);
            Unit gestureKey = Unit.INSTANCE;
            // matches is a constant true used only in the color term of the drawer check.
            boolean matches = true;
            V0.q_2 tapModifier;
            // Without seeking, no gesture handler is attached and the tap modifier is plain
            // itself.
            if (!seekable) {
                tapModifier = plain;
            } else {
                composer.W(-1978650626);
                // The tap handler, like the drag handler below, is rebuilt only when the onSeek
                // group holds the true code 16384 or the slot still holds the sentinel.
                int handlerChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object tapHandler = composer.L();
                if (handlerChanged != 0 || tapHandler == emptySlot) {
                    tapHandler = new SeekTapHandler(seekHandler);
                    composer.g0(tapHandler);
                }
                Function2 onTap = (Function2) tapHandler;
                composer.q(false);
                tapModifier = n1.w_2.a(plain, gestureKey, onTap);
            }
            composer.q(false);
            V0.q_2 withTap = sized.f(tapModifier);
            composer.W(-1978644064);
            if (seekable) {
                composer.W(-1978641801);
                int handlerChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object dragHandler = composer.L();
                if (handlerChanged != 0 || dragHandler == emptySlot) {
                    dragHandler = new SeekDragHandler(seekHandler);
                    composer.g0(dragHandler);
                }
                Function2 onDrag = (Function2) dragHandler;
                composer.q(false);
                // plain now carries the drag handler when seekable. It is combined after the tap
                // modifier through f, giving the order size, tap, drag.
                plain = n1.w_2.a(plain, gestureKey, onDrag);
            }
            composer.q(false);
            V0.q_2 full = withTap.f(plain);
            composer.W(-1978637743);
            // The drawer captures bytes, progress and color. It is rebuilt when composer.i(bytes)
            // is true, the progress group holds 32, or the color group holds 256; seekable and
            // onSeek play no part.
            boolean invalid = composer.i(bytes) | (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : matches);
            Object drawer = composer.L();
            if (invalid || drawer == emptySlot) {
                drawer = new VoiceWaveformDraw(bytes, progress, color);
                composer.g0(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composer.q(false);
            c5.d_2.a(full, onDraw, composer, 0);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // The stored lambda gets seekable and seekHandler after default resolution. So an
            // omitted seekable is saved as false and an omitted onSeek as the cached fallback,
            // while defaults is passed on unchanged.
            scope.d = new BytesLambda(bytes, progress, color, seekable, seekHandler, changed, defaults);
        }
    }

    /**
     * changed packs file through onPause into ten 3-bit groups, and changed1 packs ready through
     * state into eight. A zero group is filled from composer.d, e, g, h or i, with the higher code
     * meaning true.
     */
    public static final void drawLetter(Store.File file, boolean highlighted, boolean active, float progress,
            float speed, Function0 onPlay, Function1 onSeek, Function0 onSpeed, Float sendProgress, Function0 onPause,
            boolean ready, Float loadProgress, boolean failed, Function0 onShare, Function0 onDelete,
            Function0 onRetry, Store.Letter letter, int state, J0.p_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        Intrinsics.checkNotNullParameter(onSeek, "onSeek");
        Intrinsics.checkNotNullParameter(onSpeed, "onSpeed");
        composer.Y(-1397138443);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(file) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // These locals hold the false code for each group position and are reused when filling
        // changed1.
        int sameLoadProgress = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(highlighted) ? 32 : 16;
        }
        int sameFailed = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(active) ? 256 : 128;
        }
        int sameOnShare = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(progress) ? 2048 : 1024;
        }
        int sameOnDelete = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(speed) ? 16384 : 8192;
        }
        int sameOnRetry = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(onPlay) ? 131072 : 65536;
        }
        int sameLetter = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onSeek) ? 1048576 : 524288;
        }
        int sameState = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onSpeed) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(sendProgress) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onPause) ? 536870912 : 268435456;
        }
        int dirtyHigh;
        if ((changed1 & 6) == 0) {
            dirtyHigh = changed1 | (composer.h(ready) ? 4 : 2);
        } else {
            dirtyHigh = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyHigh |= composer.g(loadProgress) ? 32 : sameLoadProgress;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyHigh |= composer.h(failed) ? 256 : sameFailed;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyHigh |= composer.i(onShare) ? 2048 : sameOnShare;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyHigh |= composer.i(onDelete) ? 16384 : sameOnDelete;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyHigh |= composer.i(onRetry) ? 131072 : sameOnRetry;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyHigh |= composer.i(letter) ? 1048576 : sameLetter;
        }
        int dirty1 = (changed1 & 0xc00000) == 0 ? dirtyHigh | (composer.e(state) ? 8388608 : sameState) : dirtyHigh;
        // The body is skipped only when every group in both words holds the false code. For
        // example, ten false codes in dirty give 0x12492492, which is 306783378 under the mask.
        if ((dirty & 0x12492493) == 306783378 && (0x492493 & dirty1) == 4793490 && composer.C()) {
            composer.Q();
        } else {
            J0.V_2 emptySlot = J0.l_2.a;
            AppColors colors = (AppColors) composer.l(AppLocals.COLORS);
            V0.n_2 plain = V0.n_2.a;
            V0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(plain, 210), 44);
            V0.h_2 centerVertically = V0.b_2.l;
            m0.U_2 rowPolicy = m0.T_2.a(m0.l_2.h(10), centerVertically, composer, 54);
            // The same node sequence follows for the box, the column and the info row. It reads
            // the hash, locals and modifier, then calls m with nodeFactory when composer.O is true
            // and j0 otherwise. It then applies policy, locals, hash and modifier in that order,
            // with the hash applied only when O is true or the value read back by L() differs.
            int rowHash = composer.P;
            J0.m0_2 rowLocals = composer.n();
            V0.q_2 rowMaterialized = V0.a_2.d(composer, rowModifier);
            t1.n_2 nodeFactory = t1.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            J0.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            J0.d_2.Z(composer, rowLocals, setLocals);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                Q.J_2.s(rowHash, composer, rowHash, setHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            J0.d_2.Z(composer, rowMaterialized, setModifier);
            V0.q_2 circle = androidx.compose.foundation.layout.c_2.m(plain, 40);
            u0.d_2 circleShape = u0.e_2.a;
            V0.q_2 clipped = c5.e_2.g(circle, circleShape);
            long background;
            // With ready false, sendProgress null and failed true, the circle uses the warning
            // color. A failed letter still sending, with sendProgress 0.4, stays accent.
            if (!ready && sendProgress == null && failed) {
                background = colors.warning;
            } else {
                background = colors.accent;
            }
            c1.L_2 rectangle = c1.M_2.a;
            V0.q_2 filled = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            composer.W(-384405295);
            // The cached ClickHandler captures nine arguments. It is rebuilt when any of their
            // groups holds the true code, for example onPause 0x20000000 or ready 4.
            int clickChanged = ((dirty & 0x70000000) == 536870912 ? 1 : 0) | ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                    | ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty1 & 0x380) == 256 ? 1 : 0)
                    | ((dirty1 & 0xe000) == 16384 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty1 & 0x70) == 32 ? 1 : 0) | ((0x70000 & dirty1) == 131072 ? 1 : 0);
            Object clickAction = composer.L();
            if (clickChanged != 0 || clickAction == emptySlot) {
                composer.g0(clickAction = new ClickHandler(sendProgress, onPause::invoke, ready, onPlay::invoke, failed, onDelete::invoke,
                        onShare::invoke, loadProgress, onRetry::invoke));
            }
            Function0 onClick = (Function0) clickAction;
            composer.q(false);
            V0.q_2 clickable = androidx.compose.foundation.a_2.f(filled, false, null, onClick, 7);
            r1.F_2 boxPolicy = m0.q_2.e(V0.b_2.e, false);
            int boxHash = composer.P;
            J0.m0_2 boxLocals = composer.n();
            V0.q_2 boxMaterialized = V0.a_2.d(composer, clickable);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                Q.J_2.s(boxHash, composer, boxHash, setHash);
            }
            J0.d_2.Z(composer, boxMaterialized, setModifier);
            // Each branch below closes both of these groups, and any inner group, before the box
            // is closed. A change to one branch must keep its q(false) calls in step.
            composer.W(189966303);
            composer.W(-1240799332);
            // The button shows the send progress first, then the state of the local copy
            if (sendProgress != null) {
                // dirty >> 24 & 0xe moves the sendProgress group (0xe000000) into the first
                // argument slot, so the true code 0x4000000 becomes 4. 0x1b0 fills the next two
                // slots with fixed codes.
                IconsKt.ProgressRing(sendProgress, 34, (float) 2.5, colors.onAccent, null, composer,
                        dirty >> 24 & 0xe | 0x1b0, 16);
                composer.q(false);
                composer.q(false);
            } else {
                composer.q(false);
                composer.W(-1240792937);
                // A letter that is not ready and not sending shows the retry icon when failed, a
                // ring for loadProgress when one is given, and otherwise the download icon.
                if (!ready) {
                    if (failed) {
                        composer.W(-1240791201);
                        IconsKt.retryIcon(20, 6, colors.onAccent, composer);
                        composer.q(false);
                    } else if (loadProgress != null) {
                        composer.W(-1240788987);
                        // dirty1 >> 3 & 0xe moves the loadProgress group (0x70) into the first
                        // slot, so the true code 32 becomes 4.
                        IconsKt.ProgressRing(loadProgress, 34, (float) 2.5, colors.onAccent, null, composer,
                                dirty1 >> 3 & 0xe | 0x1b0, 16);
                        composer.q(false);
                    } else {
                        composer.W(-1240784130);
                        IconsKt.downloadIcon(20, 6, colors.onAccent, composer);
                        composer.q(false);
                    }
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.q(false);
                    // dirty >> 6 & 0xe moves the active group (0x380) into the first argument
                    // slot, so the true code 256 becomes 4.
                    A.e_2.e(active, null, g0.f_2.t(120, 0, null, 6), "\u0433\u043e\u043b\u043e\u0441",
                            R0.f_2.b(-807297300, new ConditionalContent(colors), composer), composer,
                            dirty >> 6 & 0xe | 0x6d80, 2);
                    composer.q(false);
                }
            }
            composer.q(true);
            V0.q_2 columnModifier = m0.V_2.a();
            m0.v_2 columnPolicy = m0.u_2.a(m0.l_2.h(3), V0.b_2.n, composer, 6);
            int columnHash = composer.P;
            J0.m0_2 columnLocals = composer.n();
            V0.q_2 columnMaterialized = V0.a_2.d(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                Q.J_2.s(columnHash, composer, columnHash, setHash);
            }
            J0.d_2.Z(composer, columnMaterialized, setModifier);
            byte[] waveform = file.getWaveform();
            // An inactive letter passes progress 0, draws in the muted color unless highlighted,
            // and cannot seek, because active is passed as seekable.
            float shownProgress = active ? progress : 0.0F;
            // dirty << 3 & 0x1c00 moves the active group into the player's seekable slot. dirty >>
            // 6 & 0xe000 moves the onSeek group into its slot, so 0x100000 becomes 16384, the code
            // that rebuilds the player's seek handlers. The other slots are 0, so the player fills
            // them itself.
            drawVoicePlayer(waveform, shownProgress, highlighted ? colors.accent : colors.muted, active, onSeek, composer,
                    dirty << 3 & 0x1c00 | dirty >> 6 & 0xe000, 0);
            V0.q_2 infoModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(plain, 1.0F),
                    20);
            m0.U_2 infoPolicy = m0.T_2.a(m0.l_2.h(8), centerVertically, composer, 54);
            int infoHash = composer.P;
            J0.m0_2 infoLocals = composer.n();
            V0.q_2 infoMaterialized = V0.a_2.d(composer, infoModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.d_2.Z(composer, infoPolicy, setMeasurePolicy);
            J0.d_2.Z(composer, infoLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), infoHash)) {
                Q.J_2.s(infoHash, composer, infoHash, setHash);
            }
            J0.d_2.Z(composer, infoMaterialized, setModifier);
            // While playing, the remaining time is shown instead of the full duration
            double duration;
            if (active) {
                duration = file.getDuration() * (1 - progress);
            } else {
                duration = file.getDuration();
            }
            Object[] parts = new Object[2];
            // An idle file of 125 seconds shows 2:05. While playing 95 seconds at progress 0.5,
            // the remaining 47.5 rounds to 48 and shows 0:48.
            int seconds = MathKt.roundToInt(duration);
            parts[0] = seconds / 60;
            parts[1] = seconds % 60;
            String time = String.format("%d:%02d", Arrays.copyOf(parts, 2));
            H1.r_2 fontFamily = Typography.tabularFamily;
            IconsKt.StatusText(time, Typography.textStyle(12, H1.z_2.e), colors.secondaryText, composer, 0);
            m0.e_2.b(composer, m0.V_2.a());
            composer.W(-1706776753);
            if (active) {
                String speedText = formatSpeed(speed);
                C1.L_2 speedStyle = Typography.textStyle(11, H1.z_2.g);
                V0.q_2 chip = androidx.compose.foundation.a_2.b(c5.e_2.g(plain, circleShape), c1.u_2.c(0.14F, colors.accent),
                        rectangle);
                composer.W(-1706765965);
                // The speed click lambda is rebuilt only when the onSpeed group (0x1c00000) holds
                // the true code 8388608.
                int speedChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object speedAction = composer.L();
                if (speedChanged != 0 || speedAction == emptySlot) {
                    speedAction = new ActionLambdas(onSpeed, 24);
                    composer.g0(speedAction);
                }
                Function0 onSpeedClick = (Function0) speedAction;
                composer.q(false);
                G0.P3_2.b(speedText,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(chip, false, null,
                        onSpeedClick, 7), 7, 1), colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, speedStyle, composer, 0, 0, 65528);
            }
            composer.q(false);
            composer.W(-1706761596);
            // A non-zero pinnedAt or editedAt marks the letter pinned or edited. dirty1 >> 15 &
            // 0x380 moves the state group (0x1c00000) into the third slot, so 8388608 becomes 256.
            if (letter != null) {
                AttachmentFieldKt.letterStatus(letter.getAt(), letter.getMine(), state, false,
                        letter.getPinnedAt() != 0L, letter.getEditedAt() != 0L, null, composer, dirty1 >> 15 & 0x380, 72);
            }
            // This closes the letter group, then the info row, column and outer row nodes, in
            // reverse order of opening.
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        J0.s0_2 scope = composer.u();
        if (scope != null) {
            // All eighteen arguments and both original change words are handed to
            // FileEditorContent.
            scope.d = new FileEditorContent(file, highlighted, active, progress, speed, onPlay, onSeek, onSpeed,
                    sendProgress, onPause, ready, loadProgress, failed, onShare, onDelete, onRetry, letter, state,
                    changed, changed1);
        }
    }

    /**
     * True only when text is empty, replyTo is null and editing is false, and the letter has
     * either a location, or an empty pack and a file of kind "voice". For example, a voice file
     * with a non-empty pack and no location gives false, and so does a null file with no location.
     */
    public static final boolean isVoiceOnly(Store.Letter letter, boolean editing) {
        if (letter.getText().length() == 0 && letter.getReplyTo() == null && !editing) {
            // A letter with a location counts without further checks
            if (letter.getLocation() == null) {
                if (!letter.getPack().isEmpty()) {
                    return false;
                }
                Store.File file = letter.getFile();
                if (!Intrinsics.areEqual(file != null ? file.getKind() : null, "voice")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final String formatSpeed(float speed) {
        // The speed is rounded to one decimal through speed * 10. Whole results print as an
        // integer, so 2.0 gives "2×" and 1.04 gives "1×". Others use %.1f with any dot turned into
        // a comma, so 1.25 gives "1,3×".
        float rounded = Math.round(speed * 10) / 10.0F;
        String text;
        if (rounded == Math.round(rounded)) {
            text = Math.round(rounded) + "×";
        } else {
            text = String.format("%.1f×", Arrays.copyOf(new Object[]{Float.valueOf(rounded)}, 1)).replace('.', ',');
            Intrinsics.checkNotNullExpressionValue(text, "replace(...)");
        }
        return text;
    }
}
